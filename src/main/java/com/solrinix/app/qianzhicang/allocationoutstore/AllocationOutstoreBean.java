/*
 * Holds a parsed page of transfer-out orders: state and message report the call's outcome,
 * totalPage bounds paging, sumNum is the quantity over every order, and arr carries the rows
 * AllocationOutstoreAdapter binds.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import java.util.List;

/**
 * The reply of getMoveOrderList: one page of transfer-out orders and the quantity of all of them.
 */
public class AllocationOutstoreBean {

    private String state;
    private String message;
    private String sumNum;
    /**
     * An int, so it reads 0 when never set.
     */
    private int totalPage;
    private List<ArrBean> arr;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getSumNum() {
        return sumNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {
        /**
         * id, type and comName are not read by AllocationOutstoreAdapter when it binds a row.
         */
        private String id;
        private String numbers;
        private String type;
        private String dates;
        private String comName;
        private String outWarehouseName;
        private String warehouseName;
        /**
         * num and remainNum are strings shown as sent; the adapter pairs them on one line.
         */
        private String num;
        private String remainNum;
        /** "0" not out yet, "2" partly out, "1" all out. */
        private String state_;
        /**
         * The text the adapter shows in place of the state_ code.
         */
        private String stateName;

        public String getId() {
            return id;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getType() {
            return type;
        }

        public String getDates() {
            return dates;
        }

        public String getComName() {
            return comName;
        }

        public String getOutWarehouseName() {
            return outWarehouseName;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getNum() {
            return num;
        }

        public String getRemainNum() {
            return remainNum;
        }

        public String getState_() {
            return state_;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
