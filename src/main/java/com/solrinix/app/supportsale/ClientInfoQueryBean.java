/*
 * Carries a reply's state, message, page count and entries, each entry having only an id and a
 * name.
 */
package com.solrinix.app.supportsale;

import java.util.List;

/**
 * The reply of queryInfo: one page of what a picker lists.
 */
public class ClientInfoQueryBean {

    private String state;
    private String message;
    /**
     * ClientInfoQueryActivity treats state "1" as success, then stores totalPage to stop load-more
     * and appends data.
     */
    private int totalPage;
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
