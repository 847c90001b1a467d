package com.solrinix.app.qianzhicang.allotscan;

import com.solrinix.app.qianzhicang.tirescan.QzcSaleOutScanningActivity;

/**
 * 调拨扫描出库: the scan-out screen on the transfer order named by id.
 */
public class QzcAllotSaleOutScanningActivity extends QzcSaleOutScanningActivity {

    @Override
    protected String title() {
        return "调拨扫描出库";
    }

    @Override
    protected String detailPath() {
        return "/StoreMoveDetailAction.do?method=getStoreMoveDetail";
    }

    @Override
    protected String scanPath() {
        return "/StoreMoveDetailAction.do?method=scanQRCodeStoreMove";
    }
}
