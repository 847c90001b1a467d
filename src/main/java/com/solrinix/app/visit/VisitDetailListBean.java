package com.solrinix.app.visit;

import java.util.List;

/**
 * The reply of the visit and feedback details: one page of visits.
 */
public class VisitDetailListBean {

    private String state;
    private String message;
    private int totalPage;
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

    public List<DataBean> getData() {
        return data;
    }

    /** A visit; remark is what was done there, or in the feedback list what the client said. */
    public static class DataBean {
        private String visitDate;
        private String comPersonnelName;
        private String clientName;
        private String developeSignName;
        private String remark;

        public String getVisitDate() {
            return visitDate;
        }

        public String getComPersonnelName() {
            return comPersonnelName;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDevelopeSignName() {
            return developeSignName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
