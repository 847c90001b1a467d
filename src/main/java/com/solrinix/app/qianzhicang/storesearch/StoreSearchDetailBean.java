/*
 * Holds the parsed stock-detail reply that StoreSearchDetailActivity reads. State and message
 * decide between success and an error message, goodsName becomes the title, and data fills the
 * list.
 */
package com.solrinix.app.qianzhicang.storesearch;

import java.util.List;

/**
 * The reply of the stock detail: one goods' stock, a row per warehouse location and batch.
 */
public class StoreSearchDetailBean {

    /**
     * The status is text. The activity treats "1" as success and calls equals on it, so a missing
     * state throws there.
     */
    private String state;
    private String message;
    private String goodsName;
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String warehouseName;
        private String storageName;
        private String batch;
        /**
         * The stock count is text, shown after 库存 by the detail adapter.
         */
        private String num;

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getStorageName() {
            return storageName;
        }

        public String getBatch() {
            return batch;
        }

        public String getNum() {
            return num;
        }
    }
}
