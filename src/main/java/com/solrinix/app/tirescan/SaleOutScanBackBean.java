/*
 * Carries a reply's state and message, its page count and the orders of that page, each with id,
 * number, date, client name and two tyre counts.
 */
package com.solrinix.app.tirescan;

import java.util.List;

/**
 * The reply of scanQRCodeListOutStores: one page of sale send-goods orders.
 */
public class SaleOutScanBackBean {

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

    /** One order: the tyres to send and those scanned out so far. */
    public static class ResultBean {
        private String id;
        private String number;
        private String date;
        private String clientName;
        /**
         * Both counts are ints, so one that is never assigned reads 0 rather than null, unlike the
         * String fields.
         */
        private int sendNum;
        private int scanNum;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getDate() {
            return date;
        }

        public String getClientName() {
            return clientName;
        }

        public int getSendNum() {
            return sendNum;
        }

        public int getScanNum() {
            return scanNum;
        }
    }
}
