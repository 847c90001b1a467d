/*
 * Binds each PayListBean.ResultBean to the item_pay layout, copying number, supplier name, status
 * name, date, staff name and money into six text views. The row's id, finishSign and checkSign are
 * carried in the item but not shown.
 */
package com.solrinix.app.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PayListBean.ResultBean, BaseViewHolder> {

    public PayListAdapter(List<PayListBean.ResultBean> data) {
        super(R.layout.item_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.ResultBean item) {
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_manufacturer, item.getManufacturerName())
                .setText(R.id.tv_status, item.getStatusName())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_person, item.getPersonName())
                .setText(R.id.tv_money, item.getMoney());
    }
}
