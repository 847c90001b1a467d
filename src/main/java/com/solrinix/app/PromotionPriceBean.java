/*
 * Holds the parsed reply of a promotional-price query. It has getters but no setters, so its
 * fields get their values only from the JSON parsing that builds it.
 */
package com.solrinix.app;

/**
 * The reply of getPromotionalPrice: the price of a goods for a quantity and batch, and the policy
 * that gives it.
 */
public class PromotionPriceBean {

    /**
     * state is an int here, while the attendance replies keep their state as a String, so it is
     * compared as a number.
     */
    private int state;
    private String message;
    /**
     * The price and the discount fields are kept as the reply's text; no arithmetic is done on
     * them here.
     */
    private String price;
    private String clientSalesPolicyGoodsNewId;
    private String discount;
    private String favourableOne;
    private String priceType;
    private String priceTypeInfo;
    private String limitTimeAndNumFlag;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getPrice() {
        return price;
    }

    public String getClientSalesPolicyGoodsNewId() {
        return clientSalesPolicyGoodsNewId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFavourableOne() {
        return favourableOne;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPriceTypeInfo() {
        return priceTypeInfo;
    }

    public String getLimitTimeAndNumFlag() {
        return limitTimeAndNumFlag;
    }
}
