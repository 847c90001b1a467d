/*
 * Holds the list reply for expense claims as a read-only tree: a page of claims in data, each
 * claim with its detail lines, plus the total money of all claims found and the review permission.
 * No field has a setter or constructor, so values arrive only through reflective parsing and the
 * field names must stay in step with the reply. Money is kept as strings, not numbers.
 */
package com.solrinix.app.cost;

import java.util.List;

/**
 * The reply of getComRenderChargeList: one page of expense claims, each with its detail lines,
 * the total money of all claims found and the review permission.
 */
public class CostBean {

    /**
     * Status text of the reply; the other replies in this document are checked against "1" for
     * success.
     */
    private String state;
    private String message;
    private int totalPage;
    private String sumMoney;
    private String canCheckSign;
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

    public String getSumMoney() {
        return sumMoney;
    }

    public String getCanCheckSign() {
        return canCheckSign;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One claim; its fields match the claim-row fields of MultipleCostItemBean, and its details
     * match that class's detail-row fields (money, item, person, department).
     */
    public static class DataBean {
        private String id;
        private String sumDetailMoney;
        private String finishSign;
        private String dates;
        private String comName;
        private String checkSign;
        private String number;
        private List<DetailsBean> details;

        public String getId() {
            return id;
        }

        public String getSumDetailMoney() {
            return sumDetailMoney;
        }

        public String getFinishSign() {
            return finishSign;
        }

        public String getDates() {
            return dates;
        }

        public String getComName() {
            return comName;
        }

        public String getCheckSign() {
            return checkSign;
        }

        public String getNumber() {
            return number;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean {
            private String money;
            private String comChargeItemName;
            private String comPersonnelName;
            private String comDepartmentName;

            public String getMoney() {
                return money;
            }

            public String getComChargeItemName() {
                return comChargeItemName;
            }

            public String getComPersonnelName() {
                return comPersonnelName;
            }

            public String getComDepartmentName() {
                return comDepartmentName;
            }
        }
    }
}
