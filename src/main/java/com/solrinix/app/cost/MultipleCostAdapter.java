/*
 * Draws the flattened claims list from MultipleCostItemBean rows, choosing the layout by each
 * row's itemType and filling only the fields that type uses.
 */
package com.solrinix.app.cost;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * Shows the claims list: a claim (number, date, company, state, money), then its detail lines
 * (item, person, department, money), a line under the last one.
 */
public class MultipleCostAdapter extends BaseMultiItemQuickAdapter<MultipleCostItemBean, BaseViewHolder> {

    public MultipleCostAdapter(List<MultipleCostItemBean> data) {
        super(data);
        // Type 1 maps to the claim layout and type 2 to the detail layout, matching
        // MultipleCostItemBean's itemType.
        addItemType(1, R.layout.item_cost);
        addItemType(2, R.layout.item_cost_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleCostItemBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Status is pending processing unless finishSign is "1"; then checkSign "1" gives
                // reviewed and anything else awaiting review, so finishSign "1" with checkSign "0"
                // shows 待审核.
                String status = !"1".equals(item.getFinishSign()) ? "待处理" : "1".equals(item.getCheckSign()) ? "已审核" : "待审核";
                helper.setText(R.id.tv_number, item.getNumber())
                        .setText(R.id.tv_dates, item.getDates())
                        .setText(R.id.tv_status, status)
                        .setText(R.id.tv_comName, item.getComName())
                        .setText(R.id.tv_sumDetailMoney, item.getSumDetailMoney());
                break;
            case 2:
                // setGone shows view_line when showLine is true and hides it otherwise.
                helper.setText(R.id.tv_chargeItemName, item.getChargeItemName())
                        .setText(R.id.tv_personnelName, item.getPersonnelName())
                        .setText(R.id.tv_departmentName, item.getDepartmentName())
                        .setText(R.id.tv_money, item.getMoney())
                        .setGone(R.id.view_line, item.isShowLine());
                break;
        }
    }
}
