/*
 * Binds each charge in the given list into the item layout, one text view per field, and fills
 * every view on each bind, so a recycled row never keeps an earlier charge's text.
 */
package com.solrinix.app.qianzhicang.servicecost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * One service charge a row: order, source, date, goods, warehouse, count and fee.
 */
public class ServiceCostListAdapter extends BaseQuickAdapter<ServiceCostListBean.ResultBean, BaseViewHolder> {

    public ServiceCostListAdapter(List<ServiceCostListBean.ResultBean> data) {
        super(R.layout.item_service_cost, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceCostListBean.ResultBean item) {
        // Values go in as received, with no formatting. Only the count gets a prefix: num "3"
        // shows as x3, and a null num shows as xnull.
        helper.setText(R.id.tv_numbers, item.getNumbers())
                .setText(R.id.tv_source, item.getSource())
                .setText(R.id.tv_dates, item.getDates())
                .setText(R.id.tv_warehouseName, item.getWarehouseName())
                .setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_money, item.getMoney());
    }
}
