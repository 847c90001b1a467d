/*
 * Binds each goods line of a receipt into item_order_line, the row layout shared with the
 * transfer-out detail list.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A goods line of a receipt: goods and quantity.
 */
public class InstoreConfirmDetailAdapter extends BaseQuickAdapter<InstoreConfirmDetailBean.DataBean, BaseViewHolder> {

    public InstoreConfirmDetailAdapter(List<InstoreConfirmDetailBean.DataBean> data) {
        super(R.layout.item_order_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstoreConfirmDetailBean.DataBean item) {
        // tv_done is blanked because receipt lines carry no gone-out count to fill it.
        helper.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_num, item.getNum())
                .setText(R.id.tv_done, "");
    }
}
