/*
 * Binds each stock-detail row into the item layout as three lines: location, batch and stock
 * count.
 */
package com.solrinix.app.qianzhicang.storesearch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

public class StoreSearchDetailAdapter extends BaseQuickAdapter<StoreSearchDetailBean.DataBean, BaseViewHolder> {

    public StoreSearchDetailAdapter(List<StoreSearchDetailBean.DataBean> data) {
        super(R.layout.item_store_search_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSearchDetailBean.DataBean item) {
        // The warehouse and storage names are joined by a space, so W1 and S-01 give "W1 S-01".
        // Batch and count get Chinese labels, as in 批次B2 and 库存5, and a null part prints as null.
        helper.setText(R.id.tv_warehouseName, item.getWarehouseName() + " " + item.getStorageName())
                .setText(R.id.tv_batch, "批次" + item.getBatch())
                .setText(R.id.tv_num, "库存" + item.getNum());
    }
}
