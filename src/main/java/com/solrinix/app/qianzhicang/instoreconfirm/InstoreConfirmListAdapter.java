/*
 * Binds one receipt per row into item_qzc_order; the state slot shows the state text itself, in
 * home_orange when isMall is set and blue otherwise.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A receipt: number and state, source and warehouse, date and quantity.
 */
public class InstoreConfirmListAdapter extends BaseQuickAdapter<InstoreConfirmListBean.DataBean, BaseViewHolder> {

    private boolean isMall;

    public InstoreConfirmListAdapter(List<InstoreConfirmListBean.DataBean> data) {
        super(R.layout.item_qzc_order, data);
    }

    /**
     * Takes effect only on rows bound after the call.
     */
    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstoreConfirmListBean.DataBean item) {
        // The house line joins sourceName, two spaces, comName, one space and warehouseName, for
        // example "入库  X Y".
        helper.setText(R.id.tv_number, item.getNumbers())
                .setText(R.id.tv_state, item.getState())
                .setTextColor(R.id.tv_state, mContext.getResources().getColor(isMall ? R.color.home_orange : R.color.blue))
                .setText(R.id.tv_house, item.getSourceName() + "  " + item.getComName() + " " + item.getWarehouseName())
                .setText(R.id.tv_date, item.getDates())
                .setText(R.id.tv_num, "数量 " + item.getSumNum());
    }
}
