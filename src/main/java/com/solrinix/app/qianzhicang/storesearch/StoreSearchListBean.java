/*
 * Holds a parsed stock-query reply as getter-only fields: paging, three sums, the company flag,
 * and one ResultBean per goods for the list adapter.
 */
package com.solrinix.app.qianzhicang.storesearch;

import java.util.List;

/**
 * The reply of the stock query: one page of goods a company holds, with the stock, available and
 * on-road sums, and whether the rows come from more than one company ("1").
 */
public class StoreSearchListBean {

    private String state;
    private String message;
    /**
     * The page count is an int, so a missing value reads as 0.
     */
    private int totalPage;
    /**
     * The sums are text, like the rows' num1, num2 and onRoadNum, which the adapter labels 库存, 可用
     * and 在途.
     */
    private String sumNum1;
    private String sumNum2;
    private String sumOnRoadNum;
    /**
     * A text flag in the form the adapter's setIsShowCom takes; the adapter shows the company only
     * for "1".
     */
    private String isShowCom;
    private List<ResultBean> result;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getSumNum1() {
        return sumNum1;
    }

    public String getSumNum2() {
        return sumNum2;
    }

    public String getSumOnRoadNum() {
        return sumOnRoadNum;
    }

    public String getIsShowCom() {
        return isShowCom;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id and comId are carried with each row but are not shown by the adapter.
         */
        private String id;
        private String comId;
        private String goodsName;
        private String comName;
        private String num1;
        private String num2;
        private String onRoadNum;

        public String getId() {
            return id;
        }

        public String getComId() {
            return comId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getComName() {
            return comName;
        }

        public String getNum1() {
            return num1;
        }

        public String getNum2() {
            return num2;
        }

        public String getOnRoadNum() {
            return onRoadNum;
        }
    }
}
