/*
 * Binds each detail line of one claim to an item_cost_detail row; CostDetailActivity passes its
 * own details list, so rows appear after it appends and notifies.
 */
package com.solrinix.app.cost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The detail lines of one claim: item, person, department, money.
 */
public class CostDetailAdapter extends BaseQuickAdapter<CostDetailBean.DetailsBean, BaseViewHolder> {

    public CostDetailAdapter(List<CostDetailBean.DetailsBean> data) {
        super(R.layout.item_cost_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailBean.DetailsBean item) {
        // Same layout and ids as the detail rows in MultipleCostAdapter, but view_line is left
        // untouched.
        helper.setText(R.id.tv_chargeItemName, item.getComChargeItemName())
                .setText(R.id.tv_personnelName, item.getComPersonnelName())
                .setText(R.id.tv_departmentName, item.getComDepartmentName())
                .setText(R.id.tv_money, item.getMoney());
    }
}
