/*
 * Shows warehouse rows, each with its stock and an entered quantity. It ticks the row whose
 * adapter position equals currentSelect. The adapter only draws state. Taps on the tick area and
 * on the minus, quantity and plus views go to the adapter's child-click listener, where the caller
 * must change inputNum or currentSelect and refresh.
 */
package com.solrinix.app.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.app.bean.ComWarehouseBean;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The out-of-town warehouses of a goods, each with its stock and the quantity taken from it; one
 * at a time is ticked.
 */
public class StoreOutAdapter extends BaseQuickAdapter<ComWarehouseBean.ResultBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row starts ticked.
     */
    private int currentSelect = -1;

    public StoreOutAdapter(List<ComWarehouseBean.ResultBean> data) {
        super(R.layout.item_store_out, data);
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComWarehouseBean.ResultBean item) {
        helper.getView(R.id.iv_check).setBackgroundResource(helper.getAdapterPosition() == currentSelect
                ? R.drawable.checkbox_pressed_yellow : R.drawable.checkbox_normal_yellow);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_store, item.getStoreState());
        // A row never edited has no inputNum, so it shows 0 rather than null.
        helper.setText(R.id.tv_input, item.getInputNum() == null ? "0" : item.getInputNum());
        // Registers the four views for child clicks. The handler tells them apart by view id.
        helper.addOnClickListener(R.id.ll_left);
        helper.addOnClickListener(R.id.tv_sub);
        helper.addOnClickListener(R.id.tv_input);
        helper.addOnClickListener(R.id.tv_add);
    }
}
