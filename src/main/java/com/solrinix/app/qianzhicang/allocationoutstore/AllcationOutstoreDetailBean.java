/*
 * Holds the parsed reply for one transfer-out order's goods lines: state and message tell whether
 * the call worked, and data carries the rows that AllcationOutstoreDetailAdapter binds.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import java.util.List;

/**
 * The reply of getMoveOrderDetail: the goods lines of a transfer-out order.
 */
public class AllcationOutstoreDetailBean {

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
         * Both counts stay strings, so they are shown as received and never summed here.
         */
        private String num;
        private String outNum;

        public String getGoodsName() {
            return goodsName;
        }

        public String getNum() {
            return num;
        }

        public String getOutNum() {
            return outNum;
        }
    }
}
