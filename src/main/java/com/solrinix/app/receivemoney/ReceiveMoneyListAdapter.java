/*
 * Fills each receipt row from one result: number, a status word worked out from the two flags,
 * date, client, staff and amount.
 */
package com.solrinix.app.receivemoney;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A receipt row: number and state, then date, client, staff and amount.
 */
public class ReceiveMoneyListAdapter extends BaseQuickAdapter<ReceiveMoneyListBean.ResultBean, BaseViewHolder> {

    public ReceiveMoneyListAdapter(List<ReceiveMoneyListBean.ResultBean> data) {
        super(R.layout.item_receive_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveMoneyListBean.ResultBean item) {
        // finishSign "0" gives 草稿. Otherwise checkSign "1" gives 已收款, and anything else, null
        // included, gives 已领单未收款. So finishSign null with checkSign "1" reads 已收款.
        String status = "0".equals(item.getFinishSign()) ? "草稿" : "1".equals(item.getCheckSign()) ? "已收款" : "已领单未收款";
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_clientName, item.getClientName())
                .setText(R.id.tv_comPersonnelName, item.getComPersonnelName())
                .setText(R.id.tv_money, item.getMoney());
    }
}
