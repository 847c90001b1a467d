/*
 * Holds the parsed receipt detail: state "1" marks success, the header fields fill the detail
 * screen's four text views, and data feeds its goods list.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import java.util.List;

/**
 * The reply of getInStoreDetail: a receipt and its goods lines.
 */
public class InstoreConfirmDetailBean {

    private String state;
    private String message;
    private String numbers;
    private String sourceName;
    private String warehouseName;
    private String dates;
    /**
     * Must be non-null on success, because the detail screen appends it straight into its list.
     */
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getDates() {
        return dates;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private String num;

        public String getGoodsName() {
            return goodsName;
        }

        public String getNum() {
            return num;
        }
    }
}
