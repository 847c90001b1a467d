package com.solrinix.app.client.bean;

import java.util.List;

/**
 * The reply of listLoseClient, listHyClient and listNewClient: one page of clients and the total.
 */
public class LoseClientBean {

    private String state;
    private String message;
    private int totalPage;
    private String totalCount;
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

    public String getTotalCount() {
        return totalCount;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /** A client: its name, its company and the dates of its first and last order. */
    public static class ResultBean {
        private String id;
        private String name;
        private String comName;
        private String firstOrderDate;
        private String lastOrderDate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getComName() {
            return comName;
        }

        public String getFirstOrderDate() {
            return firstOrderDate;
        }

        public String getLastOrderDate() {
            return lastOrderDate;
        }
    }
}
