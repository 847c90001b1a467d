package com.solrinix.app.client.bean;

/**
 * The reply of the shopping cart's save.
 */
public class AddShopCarBean {

    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
