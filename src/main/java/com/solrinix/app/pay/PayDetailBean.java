package com.solrinix.app.pay;

/**
 * The reply of getDetail (one payment), and of save and check (state and message only). Read by
 * PayDetailActivity and PayAddActivity.
 */
public class PayDetailBean {

    String state;
    String message;
    ResultBean result;

    public static class ResultBean {
        String id, number, comId, comName, manufacturerId, manufacturerName, depId, depName;
        String personId, personName, date, money, remark, checkSign;
    }
}
