/*
 * A read-only holder with getters only: money and sumMoney stay as strings, so nothing here
 * converts or rounds amounts, and totalPage is the only numeric field. The rows of the current
 * page are the ResultBean list.
 */
package com.solrinix.app.pay;

import java.util.List;

/**
 * The reply of phonePagedQuery: one page of payments and the summed money of every payment the
 * filters match.
 */
public class PayListBean {

    private String state;
    private String message;
    /**
     * An int, so it reads as 0 when nothing assigns it.
     */
    private int totalPage;
    private String sumMoney;
    /**
     * May be null if the reply carried no rows; nothing here replaces it with an empty list.
     */
    private List<ResultBean> result;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One payment row; the adapter shows six of its fields, while id, finishSign and checkSign are
     * kept for whatever opens the payment.
     */
    public static class ResultBean {
        private String id;
        /**
         * Flags are kept as text, to be compared as strings rather than read as booleans.
         */
        private String finishSign;
        private String checkSign;
        private String number;
        private String manufacturerName;
        private String personName;
        private String date;
        private String money;
        private String statusName;

        public String getId() {
            return id;
        }

        public String getFinishSign() {
            return finishSign;
        }

        public String getCheckSign() {
            return checkSign;
        }

        public String getNumber() {
            return number;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public String getPersonName() {
            return personName;
        }

        public String getDate() {
            return date;
        }

        public String getMoney() {
            return money;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
