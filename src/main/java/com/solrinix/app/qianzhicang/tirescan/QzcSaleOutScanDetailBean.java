/*
 * Holds the parsed order detail that QzcSaleOutScanningActivity reads. State and message decide
 * between success and an error message, and data replaces the list's lines on each success.
 */
package com.solrinix.app.qianzhicang.tirescan;

import java.util.List;

/**
 * The reply of getSendGoodsDetail: the goods lines of a send-goods order with their scanned tyres.
 */
public class QzcSaleOutScanDetailBean {

    private String state;
    private String message;
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        /**
         * num and scanNum are text and are shown without any parsing.
         */
        private String num;
        private String scanNum;

        public String getGoodsName() {
            return goodsName;
        }

        public String getNum() {
            return num;
        }

        public String getScanNum() {
            return scanNum;
        }
    }
}
