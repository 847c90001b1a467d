/*
 * Holds one page of the IOU list reply; the data rows feed IouManagerAdapter, while state, message
 * and totalPage describe the reply as a whole.
 */
package com.solrinix.app.ioumanager;

import java.util.List;

/**
 * The reply of listClientDebt: one page of the client IOUs.
 */
public class IouManagerBean {

    private String state;
    private String message;
    /**
     * Kept as an int, while every amount below stays a string.
     */
    private int totalPage;
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One IOU; the adapter shows every field except id and qysSign.
     */
    public static class DataBean {
        private String id;
        private String clientName;
        private String debtDate;
        /**
         * money and repayMoney are shown as sent, with only a label in front.
         */
        private String money;
        private String repayMoney;
        /**
         * Both state fields are display text and are put on screen without mapping.
         */
        private String qysStateStr;
        private String repayStateStr;
        /** "1" when the IOU has a signed document to show. */
        private String qysSign;

        public String getId() {
            return id;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDebtDate() {
            return debtDate;
        }

        public String getMoney() {
            return money;
        }

        public String getRepayMoney() {
            return repayMoney;
        }

        public String getQysStateStr() {
            return qysStateStr;
        }

        public String getRepayStateStr() {
            return repayStateStr;
        }

        public String getQysSign() {
            return qysSign;
        }
    }
}
