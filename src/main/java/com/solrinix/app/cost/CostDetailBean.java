/*
 * Holds the single-claim reply that CostDetailActivity parses: state decides success, message is
 * shown on failure, and data carries the claim header with its detail lines. The header fields
 * feed the activity's header views, and the detail lines feed CostDetailAdapter's rows. Values are
 * strings as sent, and only DetailsBean has setters.
 */
package com.solrinix.app.cost;

import java.util.List;

/**
 * The reply of getComRenderCharge: one expense claim with its detail lines.
 */
public class CostDetailBean {

    /**
     * Compared with "1" by CostDetailActivity; a null value there throws and ends in its timeout
     * dialog.
     */
    private String state;
    private String message;
    private DataBean data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String number;
        private String dates;
        private String comId;
        private String comName;
        private String finishSign;
        /**
         * "1" is shown as reviewed; any other value, null included, is shown as awaiting review.
         */
        private String checkSign;
        private String sumDetailMoney;
        private List<DetailsBean> details;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getDates() {
            return dates;
        }

        public String getComId() {
            return comId;
        }

        public String getComName() {
            return comName;
        }

        public String getFinishSign() {
            return finishSign;
        }

        public String getCheckSign() {
            return checkSign;
        }

        public String getSumDetailMoney() {
            return sumDetailMoney;
        }

        /**
         * Appended whole to the activity's list; a null list there throws into the same catch.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }
    }

    /**
     * One detail line; the ids are carried but only the names and money reach the screen, and
     * every field except comDepartmentName has a setter.
     */
    public static class DetailsBean {
        private String comChargeItemId;
        private String comChargeItemName;
        private String comPersonnelId;
        private String comPersonnelName;
        private String comDepartmentName;
        private String money;

        public String getComChargeItemId() {
            return comChargeItemId;
        }

        public void setComChargeItemId(String comChargeItemId) {
            this.comChargeItemId = comChargeItemId;
        }

        public String getComChargeItemName() {
            return comChargeItemName;
        }

        public void setComChargeItemName(String comChargeItemName) {
            this.comChargeItemName = comChargeItemName;
        }

        public String getComPersonnelId() {
            return comPersonnelId;
        }

        public void setComPersonnelId(String comPersonnelId) {
            this.comPersonnelId = comPersonnelId;
        }

        public String getComPersonnelName() {
            return comPersonnelName;
        }

        public void setComPersonnelName(String comPersonnelName) {
            this.comPersonnelName = comPersonnelName;
        }

        public String getComDepartmentName() {
            return comDepartmentName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
