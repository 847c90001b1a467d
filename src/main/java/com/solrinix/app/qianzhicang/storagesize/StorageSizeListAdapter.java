/*
 * Binds capacity rows into the item layout; setSet decides, when each row is bound, whether the
 * name line has the warehouse name in front.
 */
package com.solrinix.app.qianzhicang.storagesize;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * Capacity rows; by location (set "0") a row names its warehouse too.
 */
public class StorageSizeListAdapter extends BaseQuickAdapter<StorageSizeListBean.DataBean, BaseViewHolder> {

    /**
     * Null until setSet runs, which gives the name-only form; a change only reaches rows as they
     * are bound again.
     */
    private String set;

    public StorageSizeListAdapter(List<StorageSizeListBean.DataBean> data) {
        super(R.layout.item_storage_size, data);
    }

    public void setSet(String set) {
        this.set = set;
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageSizeListBean.DataBean item) {
        // With set "0", warehouse W1 and name S-01 give "W1 S-01". Each count gets a Chinese
        // prefix, so capacity 100 shows as 容量100 and freeNum 40 as 剩余40.
        helper.setText(R.id.tv_name, "0".equals(set) ? item.getWarehouseName() + " " + item.getName() : item.getName())
                .setText(R.id.tv_capacity, "容量" + item.getCapacity())
                .setText(R.id.tv_num, "在库" + item.getNum())
                .setText(R.id.tv_freeNum, "剩余" + item.getFreeNum());
    }
}
