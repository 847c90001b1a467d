/*
 * Binds each goods line of an order into the item layout; the rows are rebound whenever the scan
 * screen reloads the order.
 */
package com.solrinix.app.qianzhicang.tirescan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A goods line of a send-goods order: goods, quantity and how many tyres are scanned.
 */
public class QzcSaleOutScanDetailAdapter extends BaseQuickAdapter<QzcSaleOutScanDetailBean.DataBean, BaseViewHolder> {

    public QzcSaleOutScanDetailAdapter(List<QzcSaleOutScanDetailBean.DataBean> data) {
        super(R.layout.item_order_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QzcSaleOutScanDetailBean.DataBean item) {
        // The quantity is shown bare and the scanned count after 已扫 and a space, so scanNum "3"
        // reads 已扫 3.
        helper.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_num, item.getNum())
                .setText(R.id.tv_done, "已扫 " + item.getScanNum());
    }
}
