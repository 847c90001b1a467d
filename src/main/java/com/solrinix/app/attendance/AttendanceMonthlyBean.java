/*
 * Holds the parsed attendance-monthly reply: a staff total, the day counts of last and this month,
 * and for each month the attendance counts and fines. It has getters only, so every value comes
 * from parsing; a missing key stays null.
 */
package com.solrinix.app.attendance;

/**
 * The reply of getAttendanceMonthly: the staff total, the days of each month and each month's
 * counts and fines.
 */
public class AttendanceMonthlyBean {

    private String state;
    private String message;
    private String personnelSum;
    /**
     * lastDays and thisDays are each month's day count as text, separate from the per-month detail
     * objects.
     */
    private String lastDays;
    private String thisDays;
    private LastMonthInfoBean lastMonthInfo;
    private ThisMonthInfoBean thisMonthInfo;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getPersonnelSum() {
        return personnelSum;
    }

    public String getLastDays() {
        return lastDays;
    }

    public String getThisDays() {
        return thisDays;
    }

    public LastMonthInfoBean getLastMonthInfo() {
        return lastMonthInfo;
    }

    public ThisMonthInfoBean getThisMonthInfo() {
        return thisMonthInfo;
    }

    /**
     * Adds no fields; last month uses MonthInfoBean's eleven fields.
     */
    public static class LastMonthInfoBean extends MonthInfoBean {
    }

    /**
     * The same shape as last month, under its own type.
     */
    public static class ThisMonthInfoBean extends MonthInfoBean {
    }

    /** The counts and fines of one month, each as the text shown. */
    public static class MonthInfoBean {
        private String normal;
        private String rest;
        private String missing;
        private String late;
        private String early;
        private String overtime;
        private String goOut;
        /**
         * The fines are text like the counts; sumMoney is received from the reply, not added up
         * from the three fines here.
         */
        private String lateMoney;
        private String earlyMoney;
        private String missingMoney;
        private String sumMoney;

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

        public String getLateMoney() {
            return lateMoney;
        }

        public String getEarlyMoney() {
            return earlyMoney;
        }

        public String getMissingMoney() {
            return missingMoney;
        }

        public String getSumMoney() {
            return sumMoney;
        }
    }
}
