/*
 * Binds each goods line of a transfer-out order into item_order_line, the row layout the
 * receipt-line adapter also uses.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A goods line of a transfer-out order: goods, quantity and how many have gone out.
 */
public class AllcationOutstoreDetailAdapter extends BaseQuickAdapter<AllcationOutstoreDetailBean.DataBean, BaseViewHolder> {

    public AllcationOutstoreDetailAdapter(List<AllcationOutstoreDetailBean.DataBean> data) {
        super(R.layout.item_order_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllcationOutstoreDetailBean.DataBean item) {
        // Quantity and gone-out count are shown as the strings the server sent, with no
        // arithmetic: outNum "3" gives "已出 3".
        helper.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_num, item.getNum())
                .setText(R.id.tv_done, "已出 " + item.getOutNum());
    }
}
