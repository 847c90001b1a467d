/*
 * Holds the parsed reply of the monthly-detail query, one DetailsBean per person, with getters
 * only and no setters.
 */
package com.solrinix.app.attendance;

import java.util.List;

/**
 * The reply of getAttendanceMonthlyDetail: each person's figures of this month.
 */
public class AttendanceMonthlyDetailBean {

    private String state;
    private String message;
    /**
     * If the reply has no details key this stays null; the detail screen's addAll then throws, and
     * its catch shows the login-timeout alert.
     */
    private List<DetailsBean> details;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /** One person's month, each figure as the text shown. */
    public static class DetailsBean {
        /**
         * name and deptName head each row, and the figures follow.
         */
        private String name;
        private String deptName;
        private String normal;
        private String rest;
        private String missing;
        private String late;
        private String early;
        private String overtime;
        private String goOut;
        /**
         * Shown by MonthlyDetailAdapter as 罚款, the person's fine total, kept as the reply's text.
         */
        private String sumMoney;

        public String getName() {
            return name;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getNormal() {
            return normal;
        }

        public String getRest() {
            return rest;
        }

        public String getMissing() {
            return missing;
        }

        public String getLate() {
            return late;
        }

        public String getEarly() {
            return early;
        }

        public String getOvertime() {
            return overtime;
        }

        public String getGoOut() {
            return goOut;
        }

        public String getSumMoney() {
            return sumMoney;
        }
    }
}
