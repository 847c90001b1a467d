/*
 * Fills each row of the send-goods order list from one ResultBean through BaseQuickAdapter, using
 * the item_sale_scan_out layout.
 */
package com.solrinix.app.tirescan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A send-goods order row: number, client, date, and tyres scanned out of those to send.
 */
public class SaleScanOutListAdapter extends BaseQuickAdapter<SaleOutScanBackBean.ResultBean, BaseViewHolder> {

    public SaleScanOutListAdapter(List<SaleOutScanBackBean.ResultBean> data) {
        super(R.layout.item_sale_scan_out, data);
    }

    /**
     * The count reads scanned over to send; for example, scanNum 3 and sendNum 10 show as 已扫3/10.
     */
    @Override
    protected void convert(BaseViewHolder helper, SaleOutScanBackBean.ResultBean item) {
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_clientName, item.getClientName())
                .setText(R.id.tv_num, "已扫" + item.getScanNum() + "/" + item.getSendNum());
    }
}
