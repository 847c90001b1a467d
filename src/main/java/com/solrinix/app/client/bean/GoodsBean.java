/*
 * Groups two nested types that describe a goods as the lists return it. The outer class has no
 * fields and serves only as a namespace. GoodBean holds the goods' ids, name and sales-policy
 * values as Strings, plus two lists: batches as GoodsBatchSortsBean and price rows as
 * DetailsDetailBean. Both nested types and DetailsDetailBean are Serializable, so a whole GoodBean
 * can go into an Intent. This works only if the list objects the parser creates are serializable
 * too.
 */
package com.solrinix.app.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods as the goods lists give it, with its batches and price rows.
 */
public class GoodsBean {

    /**
     * Static, so it can be created without an outer GoodsBean instance. Every field is read-only
     * here.
     */
    public static class GoodBean implements Serializable {
        private String goodsName;
        private String goodsId;
        private String comId;
        /**
         * A single batch value kept beside the full batch list in goodsBatchSorts. This class does
         * not tie the two together.
         */
        private String goodsBatchSort;
        private String favourableOne;
        private String discount;
        private String limitClientSalesPolicyMaxNum;
        private String limitClientSalesPolicyMinNum;
        private String limitClientSalesPolicyPriceSign;
        private String limitClientSalesPolicyPriceType;
        private String limitClientSalesPolicyPriceTypeInfo;
        private String clientSalesPolicyGoodsNewId;
        private String showNumSign;
        private String points;
        private String num;
        /**
         * Null unless the parser fills it, because nothing here creates an empty list. Check
         * before iterating.
         */
        private List<GoodsBatchSortsBean> goodsBatchSorts;
        private List<DetailsDetailBean> detailsDetail;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getComId() {
            return comId;
        }

        public String getGoodsBatchSort() {
            return goodsBatchSort;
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

        public String getClientSalesPolicyGoodsNewId() {
            return clientSalesPolicyGoodsNewId;
        }

        public String getShowNumSign() {
            return showNumSign;
        }

        public String getPoints() {
            return points;
        }

        public String getNum() {
            return num;
        }

        public List<GoodsBatchSortsBean> getGoodsBatchSorts() {
            return goodsBatchSorts;
        }

        public List<DetailsDetailBean> getDetailsDetail() {
            return detailsDetail;
        }
    }

    /**
     * Wraps one batch value, so the reply's batch list parses as a list of objects.
     */
    public static class GoodsBatchSortsBean implements Serializable {
        private String goodsBatchSort;

        public String getGoodsBatchSort() {
            return goodsBatchSort;
        }
    }
}
