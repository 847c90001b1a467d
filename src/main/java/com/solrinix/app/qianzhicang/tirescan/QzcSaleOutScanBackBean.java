/*
 * Holds a parsed page of send-goods orders as getter-only fields, one ResultBean per order with
 * its number, client, company, date and counts.
 */
package com.solrinix.app.qianzhicang.tirescan;

import java.util.List;

/**
 * The reply of getSendGoodsList: one page of send-goods orders to scan out.
 */
public class QzcSaleOutScanBackBean {

    /**
     * The status is text like most replies here, while totalPage is an int that reads as 0 when
     * missing.
     */
    private String state;
    private String message;
    private int totalPage;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String number;
        private String clientName;
        private String comName;
        private String dates;
        /**
         * sendNum is an int but scanNum is text, so scanNum must be parsed before the two counts
         * can be compared.
         */
        private int sendNum;
        private String scanNum;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getClientName() {
            return clientName;
        }

        public String getComName() {
            return comName;
        }

        public String getDates() {
            return dates;
        }

        public int getSendNum() {
            return sendNum;
        }

        public String getScanNum() {
            return scanNum;
        }
    }
}
