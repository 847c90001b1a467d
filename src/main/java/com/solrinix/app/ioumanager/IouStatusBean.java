package com.solrinix.app.ioumanager;

import java.util.List;

/**
 * The reply of getDebtState: the choices of the two IOU status filters.
 */
public class IouStatusBean {

    private List<String> qysStateStrArr;
    private List<String> repayStateStrArr;

    public List<String> getQysStateStrArr() {
        return qysStateStrArr;
    }

    public List<String> getRepayStateStrArr() {
        return repayStateStrArr;
    }
}
