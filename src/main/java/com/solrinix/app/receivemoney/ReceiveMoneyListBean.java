/*
 * Holds a receipt reply: a state string where "1" means success, the server's message, and the
 * receipts themselves. The detail and add screens read only the first receipt in result. There are
 * no setters, and nothing in these screens changes a parsed value.
 */
package com.solrinix.app.receivemoney;

import java.util.List;

/**
 * The reply of the receipt list (one page and the total of every matching receipt); the receipt
 * reply of the detail and edit screens has the same shape with one row.
 */
public class ReceiveMoneyListBean {

    private String state;
    private String message;
    /**
     * Kept as an int, unlike the other values, which are all strings.
     */
    private int totalPage;
    /**
     * This and every amount here arrive as text and are shown as they are; these classes do no
     * arithmetic on them.
     */
    private String sumMoney;
    /**
     * The detail and add screens call get(0) on this list, so a successful reply to them needs at
     * least one row.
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

    /** One receipt; finishSign "1" a formal one, checkSign "1" collected. */
    public static class ResultBean {
        /**
         * The add screen stores and posts the ids on save; the matching names are only shown.
         */
        private String id;
        private String number;
        private String date;
        private String comId;
        private String comName;
        private String clientId;
        private String clientName;
        private String depId;
        private String depName;
        private String comPersonnelId;
        private String comPersonnelName;
        private String money;
        private String remark;
        /**
         * Both flags are compared as strings with equals, so a null flag matches neither "0" nor
         * "1".
         */
        private String finishSign;
        private String checkSign;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getDate() {
            return date;
        }

        public String getComId() {
            return comId;
        }

        public String getComName() {
            return comName;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDepId() {
            return depId;
        }

        public String getDepName() {
            return depName;
        }

        public String getComPersonnelId() {
            return comPersonnelId;
        }

        public String getComPersonnelName() {
            return comPersonnelName;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getFinishSign() {
            return finishSign;
        }

        public String getCheckSign() {
            return checkSign;
        }
    }
}
