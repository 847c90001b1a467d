/*
 * Holds one parsed reply as plain fields with getters and no setters, so each value stays null or
 * 0 unless it is set by reflection. The nested row type carries the per-charge text that the list
 * adapter shows.
 */
package com.solrinix.app.qianzhicang.servicecost;

import java.util.List;

/**
 * The reply of the service charges: one page of charges and the in, out and all sums.
 */
public class ServiceCostListBean {

    /**
     * The status is kept as text, so it is compared as a string, unlike the int state of the
     * capacity reply.
     */
    private String state;
    private String message;
    private int totalPage;
    /**
     * The three sums arrive as text and are kept unparsed, so any arithmetic on them needs parsing
     * first.
     */
    private String sumIn;
    private String sumOut;
    private String sumAll;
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

    public String getSumIn() {
        return sumIn;
    }

    public String getSumOut() {
        return sumOut;
    }

    public String getSumAll() {
        return sumAll;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String numbers;
        private String source;
        private String dates;
        private String warehouseName;
        private String goodsName;
        /**
         * Count and fee are text too; the adapter puts an x before num and shows money as it is.
         */
        private String num;
        private String money;

        public String getNumbers() {
            return numbers;
        }

        public String getSource() {
            return source;
        }

        public String getDates() {
            return dates;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getNum() {
            return num;
        }

        public String getMoney() {
            return money;
        }
    }
}
