package com.solrinix.app.bean;

import java.util.List;

/**
 * The reply of getOutOfComWarehouse: the warehouses holding a goods. An id ends in "_1" for a
 * local warehouse and "_0" for an out-of-town one.
 */
public class ComWarehouseBean {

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
        private String storeState;
        private String goodsNum;
        private String inputNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStoreState() {
            return storeState;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getInputNum() {
            return inputNum;
        }

        /** The quantity the user takes from this warehouse; not in the reply. */
        public void setInputNum(String inputNum) {
            this.inputNum = inputNum;
        }
    }
}
