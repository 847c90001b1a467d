/*
 * Fills each row of a send-goods order list from one scan result: order number, client name,
 * company, date and a scanned-of-sent count. The client name is orange after setMall(true) and
 * blue otherwise. convert reads the flag only when a row binds, so rows already on screen keep
 * their colour until they bind again.
 */
package com.solrinix.app.qianzhicang.tirescan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A send-goods order: number and client, company, date, and scanned of sent quantity.
 */
public class QzcSaleScanOutListAdapter extends BaseQuickAdapter<QzcSaleOutScanBackBean.ResultBean, BaseViewHolder> {

    private boolean isMall;

    public QzcSaleScanOutListAdapter(List<QzcSaleOutScanBackBean.ResultBean> data) {
        super(R.layout.item_qzc_order, data);
    }

    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    @Override
    protected void convert(BaseViewHolder helper, QzcSaleOutScanBackBean.ResultBean item) {
        // For scanNum 3 and sendNum 10 the count reads "已扫 3/10".
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_state, item.getClientName())
                .setTextColor(R.id.tv_state, mContext.getResources().getColor(isMall ? R.color.home_orange : R.color.blue))
                .setText(R.id.tv_house, item.getComName())
                .setText(R.id.tv_date, item.getDates())
                .setText(R.id.tv_num, "已扫 " + item.getScanNum() + "/" + item.getSendNum());
    }
}
