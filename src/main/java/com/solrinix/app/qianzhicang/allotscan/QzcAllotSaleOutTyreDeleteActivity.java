package com.solrinix.app.qianzhicang.allotscan;

import com.solrinix.app.qianzhicang.tirescan.QzcSaleOutTyreDeleteActivity;

/**
 * 删除胎号 on transfer orders: a typed tyre code is taken back from the transfer order that scanned it.
 */
public class QzcAllotSaleOutTyreDeleteActivity extends QzcSaleOutTyreDeleteActivity {

    @Override
    protected String deletePath() {
        return "/StoreMoveDetailAction.do?method=deleteTyre";
    }
}
