/*
 * Binds each IOU of the list reply to an item_iou_manager row, showing the server's text for
 * names, dates, amounts and states.
 */
package com.solrinix.app.ioumanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The IOU rows: client and date, the money owed and repaid, and both states.
 */
public class IouManagerAdapter extends BaseQuickAdapter<IouManagerBean.DataBean, BaseViewHolder> {

    public IouManagerAdapter(List<IouManagerBean.DataBean> data) {
        super(R.layout.item_iou_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IouManagerBean.DataBean item) {
        // Amounts get fixed labels, so money "500" shows as "欠款 500"; the two state texts arrive
        // already formatted.
        helper.setText(R.id.tv_clientName, item.getClientName())
                .setText(R.id.tv_debtDate, item.getDebtDate())
                .setText(R.id.tv_money, "欠款 " + item.getMoney())
                .setText(R.id.tv_repayMoney, "已还 " + item.getRepayMoney())
                .setText(R.id.tv_qysState, item.getQysStateStr())
                .setText(R.id.tv_repayState, item.getRepayStateStr());
    }
}
