/*
 * Holds a single-car reply whose result has the same shape as a row of SearchCarBean, next to the
 * usual state and message.
 */
package com.solrinix.app.motorcade.bean;

/**
 * The reply of getClientCar: one car.
 */
public class SearchCarDetailBean {

    private String state;
    private String message;
    private SearchCarBean.ResultBean result;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public SearchCarBean.ResultBean getResult() {
        return result;
    }
}
