package com.solrinix.app.orderaccept;

import java.util.List;

/**
 * The reply of phoneGetDetail4Build (one order with its goods lines) and of phoneApprove4Build
 * (state and message only). Read only by OrderAcceptDetailActivity and its goods adapter.
 */
public class OrderAcceptDetailBean {

    String state;
    String message;
    ResultBean result;

    public static class ResultBean {
        String id, comId, comName, date, number, clientId, clientName, orderTypeName, payStyle, getTime, endSign;
        String outDate, areaId, areaName, depId, depName, personId, personName, priceType, generateSign;
        String returnDate, invoiceTypeId, invoiceTypeName, jsStyleId, jsStyleName, outstoreStyleId, outstoreStyleName;
        String wlComId, wlComName, addressType, tradePlace, clientPersonnelId, clientPersonnelName;
        String clientTel, clientMobile, clientAddress, remark;
        List<String> files;
        List<LinesBean> lines;
    }

    /** A goods line; price1 and price2 are the two prices the form chooses between. */
    public static class LinesBean {
        String goodsName;
        int num;
        double price1, price2, divMoney;

        double price(String priceType) {
            return "2".equals(priceType) ? price2 : price1;
        }
    }
}
