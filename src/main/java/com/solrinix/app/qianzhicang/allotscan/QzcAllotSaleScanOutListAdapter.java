/*
 * Binds one transfer order waiting for scan-out per row into item_qzc_order, putting the company
 * name in the state slot; isMall picks that slot's colour.
 */
package com.solrinix.app.qianzhicang.allotscan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A transfer order: number and company, the warehouses, date, and what has gone out of its quantity.
 */
public class QzcAllotSaleScanOutListAdapter extends BaseQuickAdapter<QzcAllotSaleOutScanBackBean.ResultBean, BaseViewHolder> {

    private boolean isMall;

    public QzcAllotSaleScanOutListAdapter(List<QzcAllotSaleOutScanBackBean.ResultBean> data) {
        super(R.layout.item_qzc_order, data);
    }

    /**
     * Rows already bound keep their colour until they are bound again.
     */
    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    @Override
    protected void convert(BaseViewHolder helper, QzcAllotSaleOutScanBackBean.ResultBean item) {
        // The count line is derived as num minus leaveNum over num, so num 10 with leaveNum 4
        // gives "已出 6/10"; a leaveNum above num would show a negative count.
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_state, item.getComName())
                .setTextColor(R.id.tv_state, mContext.getResources().getColor(isMall ? R.color.home_orange : R.color.blue))
                .setText(R.id.tv_house, item.getOutWarehouseName() + " → " + item.getInWarehouseName())
                .setText(R.id.tv_date, item.getDates())
                .setText(R.id.tv_num, "已出 " + (item.getNum() - item.getLeaveNum()) + "/" + item.getNum());
    }
}
