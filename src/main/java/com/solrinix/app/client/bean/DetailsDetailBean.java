/*
 * Holds one price row of a goods as parsed from a reply. It is Serializable so it can travel
 * inside GoodsBean.GoodBean, which is Serializable too and keeps a list of these rows. All fields
 * are Strings with no setters, so values come only from a parser writing fields directly. The
 * limitClientSalesPolicy fields are passed through as text; nothing here checks or converts them.
 */
package com.solrinix.app.client.bean;

import java.io.Serializable;

/**
 * One price row of a goods: its batch, prices and the sales policy behind them.
 */
public class DetailsDetailBean implements Serializable {

    /**
     * realPrice and price are both kept as given. This class does not derive one from the other.
     */
    private String realPrice;
    private String price;
    private String goodsBatchSort;
    private String clientSalesPolicyNewId;
    private String clientSalesPolicyGoodsNewId;
    private String favourableOne;
    private String discount;
    private String limitClientSalesPolicyMaxNum;
    private String limitClientSalesPolicyMinNum;
    private String limitClientSalesPolicyPriceSign;
    private String limitClientSalesPolicyPriceType;
    private String limitClientSalesPolicyPriceTypeInfo;

    public String getRealPrice() {
        return realPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsBatchSort() {
        return goodsBatchSort;
    }

    public String getClientSalesPolicyNewId() {
        return clientSalesPolicyNewId;
    }

    public String getClientSalesPolicyGoodsNewId() {
        return clientSalesPolicyGoodsNewId;
    }

    public String getFavourableOne() {
        return favourableOne;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLimitClientSalesPolicyMaxNum() {
        return limitClientSalesPolicyMaxNum;
    }

    public String getLimitClientSalesPolicyMinNum() {
        return limitClientSalesPolicyMinNum;
    }

    public String getLimitClientSalesPolicyPriceSign() {
        return limitClientSalesPolicyPriceSign;
    }

    public String getLimitClientSalesPolicyPriceType() {
        return limitClientSalesPolicyPriceType;
    }

    public String getLimitClientSalesPolicyPriceTypeInfo() {
        return limitClientSalesPolicyPriceTypeInfo;
    }
}
