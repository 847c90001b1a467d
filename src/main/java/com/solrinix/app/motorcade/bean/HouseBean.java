/*
 * Holds a warehouse-list reply: a state and message for the outcome, and a list of warehouses,
 * each an id with its display name. There are only getters, so the values come from whatever
 * deserializes the reply.
 */
package com.solrinix.app.motorcade.bean;

import java.util.List;

/**
 * The reply of listComWarehouse: the warehouses a client's stock can come from.
 */
public class HouseBean {

    private String state;
    private String message;
    private List<ResultBean> result;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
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
