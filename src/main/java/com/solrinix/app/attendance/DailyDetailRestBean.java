/*
 * Holds the parsed reply of the daily leave-detail query: departments, and under each the people
 * on leave with their leave time and remark. It has getters only.
 */
package com.solrinix.app.attendance;

import java.util.List;

/**
 * The reply of getAttendanceDailyDetailRest: the people on leave on one date, by department.
 */
public class DailyDetailRestBean {

    private String state;
    private String message;
    /**
     * Each entry is one department and its people on leave; a missing key leaves this null.
     */
    private List<RetsDetailsBean> retsDetails;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RetsDetailsBean> getRetsDetails() {
        return retsDetails;
    }

    public static class RetsDetailsBean {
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
             * The leave time is kept as the reply's text, without parsing.
             */
            private String restTime;
            private String remark;

            public String getName() {
                return name;
            }

            public String getRestTime() {
                return restTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
