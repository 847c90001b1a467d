/*
 * Holds a parsed page of transfer orders waiting to be scanned out: state and message report the
 * outcome, totalPage bounds paging, and result carries the rows QzcAllotSaleScanOutListAdapter
 * binds.
 */
package com.solrinix.app.qianzhicang.allotscan;

import java.util.List;

/**
 * The reply of scanQRCodeListStoreMoves: one page of transfer orders to scan out.
 */
public class QzcAllotSaleOutScanBackBean {

    private String state;
    private String message;
    /**
     * An int, so it reads 0 when never set.
     */
    private int totalPage;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String number;
        private String comName;
        private String outWarehouseName;
        private String inWarehouseName;
        private String dates;
        /**
         * num and leaveNum are ints because the list adapter subtracts them to get the gone-out
         * count: 10 and 4 give 6.
         */
        private int num;
        /** What is still to go out. */
        private int leaveNum;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getComName() {
            return comName;
        }

        public String getOutWarehouseName() {
            return outWarehouseName;
        }

        public String getInWarehouseName() {
            return inWarehouseName;
        }

        public String getDates() {
            return dates;
        }

        public int getNum() {
            return num;
        }

        public int getLeaveNum() {
            return leaveNum;
        }
    }
}
