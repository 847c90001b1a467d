package com.solrinix.app.tirescan;

/**
 * The reply of a scanned or deleted tyre code: the tyre and the order it went out on.
 */
public class SaleOutTyreBean {

    private String state;
    private String message;
    private String code;
    private String goodsName;
    private String number;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNumber() {
        return number;
    }
}
