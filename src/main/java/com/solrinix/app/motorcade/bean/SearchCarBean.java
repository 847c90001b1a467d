/*
 * Holds a paged car-list reply: state and message for the outcome, the total match count as a
 * string, the page count as an int, and the rows of this page. Each row pairs the car's id with
 * its number, registration mark, type name, managing company name, and driver name and phone, all
 * as strings.
 */
package com.solrinix.app.motorcade.bean;

import java.util.List;

/**
 * The reply of listClientCar: one page of the fleet's client cars and their count.
 */
public class SearchCarBean {

    private String state;
    private String message;
    private String totalCount;
    private int totalPage;
    private List<ResultBean> result;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * SearchCarDetailBean reuses this row type for its single car, so a field added here appears
     * in both replies.
     */
    public static class ResultBean {
        private String id;
        private String carNum;
        private String registrationMark;
        private String carTypeName;
        private String managementComName;
        private String driverName;
        private String driverPhone;

        public String getId() {
            return id;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getRegistrationMark() {
            return registrationMark;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getManagementComName() {
            return managementComName;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }
    }
}
