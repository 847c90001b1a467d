/*
 * Binds each order row: number, client name, status text, date, order source name, quantity and
 * total. Each value is taken as a string straight from the bean, without formatting.
 */
package com.solrinix.app.orderaccept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

public class OrderAcceptAdapter extends BaseQuickAdapter<OrderAcceptBean.ResultBean, BaseViewHolder> {

    public OrderAcceptAdapter(List<OrderAcceptBean.ResultBean> data) {
        super(R.layout.item_order_accept, data);
    }

    /**
     * The status column shows endSignName, the display text, not the raw endSign code.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderAcceptBean.ResultBean item) {
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_client, item.getClientName())
                .setText(R.id.tv_state, item.getEndSignName())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_from, item.getOrderTypeName())
                .setText(R.id.tv_num, item.getNum())
                .setText(R.id.tv_total, item.getTotal());
    }
}
