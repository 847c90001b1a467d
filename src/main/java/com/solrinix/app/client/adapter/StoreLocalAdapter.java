/*
 * Lists warehouse results as name-and-state chips and marks one as chosen. Each row's adapter
 * position is compared with currentSelect. The field starts at 0, so the first chip counts as
 * chosen until setCurrentSelect changes it. The caller must refresh the list after setting it,
 * because convert only runs when a row is bound.
 */
package com.solrinix.app.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.app.bean.ComWarehouseBean;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The local warehouses of a goods as chips; the chosen one is drawn red.
 */
public class StoreLocalAdapter extends BaseQuickAdapter<ComWarehouseBean.ResultBean, BaseViewHolder> {

    private int currentSelect;

    public StoreLocalAdapter(List<ComWarehouseBean.ResultBean> data) {
        super(R.layout.item_store_local, data);
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComWarehouseBean.ResultBean item) {
        boolean selected = helper.getAdapterPosition() == currentSelect;
        // Name and stock state are joined with one space, so name A and state 10 show as "A 10".
        helper.setText(R.id.tv_name, item.getName() + " " + item.getStoreState());
        // Colour and background are set in both branches, so a recycled view never keeps the red
        // look of an earlier chosen row.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(selected ? R.color.red2 : R.color.black));
        helper.getView(R.id.tv_name).setBackgroundResource(selected ? R.drawable.bg_shape_fillet_red_graypink : R.drawable.bg_shape_fillet);
    }
}
