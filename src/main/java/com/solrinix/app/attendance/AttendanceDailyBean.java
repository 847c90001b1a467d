/*
 * Holds the parsed attendance-daily reply: a staff total and the same ten counts for yesterday and
 * for today. It has getters only; a key missing from the reply leaves its field null.
 */
package com.solrinix.app.attendance;

/**
 * The reply of getAttendanceDaily: the staff total and each day's counts.
 */
public class AttendanceDailyBean {

    private String state;
    private String message;
    /**
     * The total is kept as text, like every count here, so no number parsing happens in this
     * class.
     */
    private String personnelSum;
    private YesterdayInfoBean yesterdayInfo;
    private TodayInfoBean todayInfo;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getPersonnelSum() {
        return personnelSum;
    }

    public YesterdayInfoBean getYesterdayInfo() {
        return yesterdayInfo;
    }

    public TodayInfoBean getTodayInfo() {
        return todayInfo;
    }

    /**
     * Adds no fields; yesterday's counts use DayInfoBean's ten fields under their own type.
     */
    public static class YesterdayInfoBean extends DayInfoBean {
    }

    /**
     * Likewise adds nothing; today's counts have the same shape as yesterday's.
     */
    public static class TodayInfoBean extends DayInfoBean {
    }

    /** The counts of one day, each as the text shown. */
    public static class DayInfoBean {
        /**
         * The counts are strings, not numbers, so a screen shows them as received.
         */
        private String normal;
        private String withinCom;
        private String goOut;
        private String rest;
        private String missing;
        private String late;
        private String early;
        private String overtime;
        /**
         * summary and noSummary are two more counts kept beside the attendance ones.
         */
        private String summary;
        private String noSummary;

        public String getNormal() {
            return normal;
        }

        public String getWithinCom() {
            return withinCom;
        }

        public String getGoOut() {
            return goOut;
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

        public String getSummary() {
            return summary;
        }

        public String getNoSummary() {
            return noSummary;
        }
    }
}
