/*
 * Holds the parsed reply of the daily-detail query as two levels: departments, and under each the
 * people with their in and out times and state. It has getters only.
 */
package com.solrinix.app.attendance;

import java.util.List;

/**
 * The reply of getAttendanceDailyDetail: the people of one state on one date, by department.
 */
public class DailyDetailBean {

    private String state;
    private String message;
    /**
     * Each entry is one department; a key missing from the reply leaves this null.
     */
    private List<DailyDetailsBean> dailyDetails;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<DailyDetailsBean> getDailyDetails() {
        return dailyDetails;
    }

    public static class DailyDetailsBean {
        private String deptName;
        private List<DetailBean> detail;

        public String getDeptName() {
            return deptName;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String name;
            /**
             * inTime and outTime are kept as the reply's text; no time parsing is done here.
             */
            private String inTime;
            private String outTime;
            /**
             * The person's state as text, separate from the reply-level state above.
             */
            private String states;

            public String getName() {
                return name;
            }

            public String getInTime() {
                return inTime;
            }

            public String getOutTime() {
                return outTime;
            }

            public String getStates() {
                return states;
            }
        }
    }
}
