/*
 * Holds the parsed reply of the staff visit statistics request: state and message tell whether it
 * worked, totalPage bounds the paging, the sum fields carry the totals, and data holds one page of
 * rows. Every count is kept as a String and shown as given, so no arithmetic is done on it. There
 * are no setters, so the fields can only be filled by reflection, as a JSON parser does, and their
 * names must match the reply's keys.
 */
package com.solrinix.app.visit;

import java.util.List;

/**
 * The reply of pagedQueryComPersonnelVisit: one page of staff with their visit counts, and the
 * totals over every staff member the filters take in.
 */
public class VisitCompersonnelListBean {

    private String state;
    private String message;
    /**
     * A primitive, so a reply without this key leaves 0 rather than null.
     */
    private int totalPage;
    /**
     * Kept as text like the row counts; a missing key leaves null, which a TextView shows as
     * empty.
     */
    private String sumBfCountAll;
    private String sumBfCountYkf;
    private String sumBfCountWkf;
    private String sumClientCountAll;
    private String sumClientCountYkf;
    private String sumClientCountWkf;
    /**
     * The same flag VisitCompersonnelAdapter takes: only "1" shows the feedback cells.
     */
    private String isShowFeedBack;
    private String sumFeedBackNumAll;
    private String sumFeedBackNumYkf;
    private String sumFeedBackNumWkf;
    private String sumSellNum;
    private String sumSellNum2;
    /**
     * Left null when the reply carries no data key.
     */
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

    public String getSumBfCountAll() {
        return sumBfCountAll;
    }

    public String getSumBfCountYkf() {
        return sumBfCountYkf;
    }

    public String getSumBfCountWkf() {
        return sumBfCountWkf;
    }

    public String getSumClientCountAll() {
        return sumClientCountAll;
    }

    public String getSumClientCountYkf() {
        return sumClientCountYkf;
    }

    public String getSumClientCountWkf() {
        return sumClientCountWkf;
    }

    public String getIsShowFeedBack() {
        return isShowFeedBack;
    }

    public String getSumFeedBackNumAll() {
        return sumFeedBackNumAll;
    }

    public String getSumFeedBackNumYkf() {
        return sumFeedBackNumYkf;
    }

    public String getSumFeedBackNumWkf() {
        return sumFeedBackNumWkf;
    }

    public String getSumSellNum() {
        return sumSellNum;
    }

    public String getSumSellNum2() {
        return sumSellNum2;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One staff row; comPersonnelId is the only field VisitCompersonnelAdapter does not show, and
     * it matches the comPersonnelId extra the detail screen sends as a filter.
     */
    public static class DataBean {
        private String comPersonnelId;
        private String comPersonnelName;
        /**
         * The All, Ykf and Wkf forms of visits, clients and feedback make up the nine cells the
         * adapter makes tappable.
         */
        private String bfCountAll;
        private String bfCountYkf;
        private String bfCountWkf;
        private String clientCountAll;
        private String clientCountYkf;
        private String clientCountWkf;
        private String feedBackNumAll;
        private String feedBackNumYkf;
        private String feedBackNumWkf;
        private String sellNum;
        private String sellNum2;

        public String getComPersonnelId() {
            return comPersonnelId;
        }

        public String getComPersonnelName() {
            return comPersonnelName;
        }

        public String getBfCountAll() {
            return bfCountAll;
        }

        public String getBfCountYkf() {
            return bfCountYkf;
        }

        public String getBfCountWkf() {
            return bfCountWkf;
        }

        public String getClientCountAll() {
            return clientCountAll;
        }

        public String getClientCountYkf() {
            return clientCountYkf;
        }

        public String getClientCountWkf() {
            return clientCountWkf;
        }

        public String getFeedBackNumAll() {
            return feedBackNumAll;
        }

        public String getFeedBackNumYkf() {
            return feedBackNumYkf;
        }

        public String getFeedBackNumWkf() {
            return feedBackNumWkf;
        }

        public String getSellNum() {
            return sellNum;
        }

        public String getSellNum2() {
            return sellNum2;
        }
    }
}
