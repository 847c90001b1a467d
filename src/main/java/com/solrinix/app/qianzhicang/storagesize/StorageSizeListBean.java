/*
 * Holds a parsed capacity reply as getter-only fields; each DataBean feeds one row of the capacity
 * list adapter.
 */
package com.solrinix.app.qianzhicang.storagesize;

import java.util.List;

/**
 * The reply of listStorage: one page of capacity rows, a storage location or a warehouse each.
 */
public class StorageSizeListBean {

    /**
     * Unlike the other replies here, the status is an int, so a missing value reads as 0.
     */
    private int state;
    private String message;
    private int totalPage;
    private List<DataBean> data;

    public int getState() {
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

    public static class DataBean {
        /**
         * The id is kept, but the adapter shows only the name, the warehouse name and the three
         * counts, all as text.
         */
        private String id;
        private String name;
        private String warehouseName;
        private String capacity;
        private String num;
        private String freeNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getNum() {
            return num;
        }

        public String getFreeNum() {
            return freeNum;
        }
    }
}
