/*
 * Holds a parsed page of in-store orders: state and message report the call, totalPage bounds
 * paging, sumNum and sumMoney total every order, and each order nests its goods lines in details.
 * The adapter shows MulInstoreSearchListBean rows, whose fields mirror an order and a line here,
 * so this nested form has to be flattened into that list before display.
 */
package com.solrinix.app.qianzhicang.instoresearch;

import java.util.List;

/**
 * The reply of pageQuery: one page of in-store orders with their lines, and the sums of all.
 */
public class InstoreSearchListBean {

    private String state;
    private String message;
    private int totalPage;
    private String sumNum;
    /**
     * Sums stay strings and are shown as sent.
     */
    private String sumMoney;
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getSumNum() {
        return sumNum;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String mainId;
        private String source;
        private String numbers;
        private String dates;
        private String sumNum;
        /**
         * sumNum and sumTotal are the order's own totals, shown on its header row after 数量 and 金额.
         */
        private String sumTotal;
        private List<DetailsBean> details;

        public String getMainId() {
            return mainId;
        }

        public String getSource() {
            return source;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getDates() {
            return dates;
        }

        public String getSumNum() {
            return sumNum;
        }

        public String getSumTotal() {
            return sumTotal;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean {
            private String goodsName;
            /**
             * num, price and total are the line's strings; the row puts an x before num.
             */
            private String num;
            private String price;
            private String total;

            public String getGoodsName() {
                return goodsName;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
