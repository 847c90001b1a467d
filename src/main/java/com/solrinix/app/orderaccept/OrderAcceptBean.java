/*
 * Holds a paged order reply: state, message, page count, the two totals and the rows of this page.
 * sumNum and sumTotal come as strings and are not recomputed from the rows. That is why they cover
 * every match while result holds only one page.
 */
package com.solrinix.app.orderaccept;

import java.util.List;

/**
 * The reply of phonePagedQuery4Build: one page of client in-store orders with the summed quantity
 * and money of every order the filters match.
 */
public class OrderAcceptBean {

    private String state;
    private String message;
    private int totalPage;
    private String sumNum;
    private String sumTotal;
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

    public String getSumNum() {
        return sumNum;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One order row, in which every field is a string, num and total included. endSign is the raw
     * status code, while endSignName is the text OrderAcceptAdapter shows. id and endSign are not
     * displayed in the list.
     */
    public static class ResultBean {
        private String id;
        private String endSign;
        private String number;
        private String clientName;
        private String date;
        private String orderTypeName;
        private String num;
        private String total;
        private String endSignName;

        public String getId() {
            return id;
        }

        public String getEndSign() {
            return endSign;
        }

        public String getNumber() {
            return number;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDate() {
            return date;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getNum() {
            return num;
        }

        public String getTotal() {
            return total;
        }

        public String getEndSignName() {
            return endSignName;
        }
    }
}
