/*
 * Holds a parsed page of receipts: state and message report the call, totalPage bounds paging, and
 * data carries the rows InstoreConfirmListAdapter binds.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import java.util.List;

/**
 * The reply of pageList4InStore: one page of receipts into the front warehouses.
 */
public class InstoreConfirmListBean {

    private String state;
    private String message;
    /**
     * An int, so it reads 0 when never set.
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

    public static class DataBean {
        /**
         * mainId together with source names one receipt; the detail screen reads both from its
         * intent and sends both to the server.
         */
        private String mainId;
        /** "1" 入库, "2" 调拨. */
        private String source;
        /**
         * The text shown for the source code.
         */
        private String sourceName;
        private String numbers;
        private String comName;
        private String warehouseName;
        private String dates;
        /**
         * A string shown after "数量" in the row.
         */
        private String sumNum;
        /** "未收货" or "已收货". */
        private String state;

        public String getMainId() {
            return mainId;
        }

        public String getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getComName() {
            return comName;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getDates() {
            return dates;
        }

        public String getSumNum() {
            return sumNum;
        }

        public String getState() {
            return state;
        }
    }
}
