package com.solrinix.app.qianzhicang.allotscan;

import java.util.List;

/**
 * The reply of getStoreMoveDetail: the goods lines of a transfer order with their tyres out.
 */
public class QzcAllotSaleOutScanDetailBean {

    private String state;
    private String message;
    private List<DataBean> data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private String num;
        private String outNum;

        public String getGoodsName() {
            return goodsName;
        }

        public String getNum() {
            return num;
        }

        public String getOutNum() {
            return outNum;
        }
    }
}
