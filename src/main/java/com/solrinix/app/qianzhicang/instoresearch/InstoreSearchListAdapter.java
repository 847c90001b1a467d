/*
 * Shows in-store orders as one flat list of two row kinds: each row's getItemType picks layout 1
 * for an order header or 2 for a goods line. The list must therefore already be flattened, with
 * each order followed by its own lines.
 */
package com.solrinix.app.qianzhicang.instoresearch;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * In-store orders, each followed by its lines; an order's 撤销 goes to the child-click listener,
 * and the last line of an order draws the line that closes it.
 */
public class InstoreSearchListAdapter extends BaseMultiItemQuickAdapter<MulInstoreSearchListBean, BaseViewHolder> {

    /**
     * Picks the cancel text colour; false gives blue.
     */
    private boolean isMall;

    public InstoreSearchListAdapter(List<MulInstoreSearchListBean> data) {
        super(data);
        // These type numbers must match the itemType values MulInstoreSearchListBean rows carry.
        addItemType(1, R.layout.item_instore_order);
        addItemType(2, R.layout.item_instore_detail);
    }

    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    @Override
    protected void convert(BaseViewHolder helper, MulInstoreSearchListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // addOnClickListener sends taps on tv_cancel to the adapter's item-child click
                // listener, where the row position identifies the order.
                helper.setText(R.id.tv_numbers, item.getNumbers())
                        .setText(R.id.tv_source, item.getSource())
                        .setText(R.id.tv_dates, item.getDates())
                        .setText(R.id.tv_orderNum, "数量" + item.getSumNum())
                        .setText(R.id.tv_orderTotal, "金额" + item.getSumTotal())
                        .setTextColor(R.id.tv_cancel, mContext.getResources().getColor(isMall ? R.color.home_orange : R.color.blue))
                        .addOnClickListener(R.id.tv_cancel);
                break;
            case 2:
                // setGone hides view_line unless showLine is true, so a line row left at the
                // default draws no divider.
                helper.setText(R.id.tv_goodsName, item.getGoodsName())
                        .setText(R.id.tv_num, "x" + item.getNum())
                        .setText(R.id.tv_price, item.getPrice())
                        .setText(R.id.tv_total, item.getTotal())
                        .setGone(R.id.view_line, item.isShowLine());
                break;
        }
    }
}
