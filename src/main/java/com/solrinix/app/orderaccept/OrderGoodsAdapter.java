/*
 * Binds each goods line with its quantity, its unit price at the current price type and its line
 * money. priceType is held here as well as in the activity, so setPriceType must be called
 * whenever the choice changes; it then redraws every row.
 */
package com.solrinix.app.orderaccept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;
import java.util.Locale;

/**
 * The goods lines of an order at the price the form has chosen.
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<OrderAcceptDetailBean.LinesBean, BaseViewHolder> {

    private String priceType = "1";

    public OrderGoodsAdapter(List<OrderAcceptDetailBean.LinesBean> data) {
        super(R.layout.item_order_goods, data);
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAcceptDetailBean.LinesBean item) {
        // For num 3 at price 12.5, the row shows 12.50 and 37.50. Locale.ROOT keeps a dot as the
        // decimal separator.
        double price = item.price(priceType);
        helper.setText(R.id.tv_goodsName, item.goodsName)
                .setText(R.id.tv_num, String.valueOf(item.num))
                .setText(R.id.tv_price, String.format(Locale.ROOT, "%.2f", price))
                .setText(R.id.tv_money, String.format(Locale.ROOT, "%.2f", item.num * price));
    }
}
