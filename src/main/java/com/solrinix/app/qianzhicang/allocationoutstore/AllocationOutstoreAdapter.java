/*
 * Binds one transfer-out order per row into item_qzc_order, the row layout shared with the receipt
 * and transfer-scan lists; its only state is the isMall flag, which picks the colour of the state
 * text.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A transfer-out order: number and state, the warehouses, date and quantities.
 */
public class AllocationOutstoreAdapter extends BaseQuickAdapter<AllocationOutstoreBean.ArrBean, BaseViewHolder> {

    private boolean isMall;

    public AllocationOutstoreAdapter(List<AllocationOutstoreBean.ArrBean> data) {
        super(R.layout.item_qzc_order, data);
    }

    /**
     * Rows already bound are not refreshed, so call this before the data is shown or follow it
     * with a notify call; until it is called the flag is false and the blue colour is used.
     */
    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocationOutstoreBean.ArrBean item) {
        // The row shows stateName, not the state_ code, and joins the quantities as text: num "10"
        // and remainNum "4" give "数量 10  未出 4".
        helper.setText(R.id.tv_number, item.getNumbers())
                .setText(R.id.tv_state, item.getStateName())
                .setTextColor(R.id.tv_state, mContext.getResources().getColor(isMall ? R.color.home_orange : R.color.blue))
                .setText(R.id.tv_house, item.getOutWarehouseName() + " → " + item.getWarehouseName())
                .setText(R.id.tv_date, item.getDates())
                .setText(R.id.tv_num, "数量 " + item.getNum() + "  未出 " + item.getRemainNum());
    }
}
