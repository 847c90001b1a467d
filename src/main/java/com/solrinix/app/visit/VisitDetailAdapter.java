/*
 * Binds one visit to a row of item_visit_detail, showing date, staff name, client name,
 * developeSignName and remark as plain text. Both the visit detail screen and the feedback detail
 * screen use it unchanged.
 */
package com.solrinix.app.visit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

public class VisitDetailAdapter extends BaseQuickAdapter<VisitDetailListBean.DataBean, BaseViewHolder> {

    public VisitDetailAdapter(List<VisitDetailListBean.DataBean> data) {
        super(R.layout.item_visit_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitDetailListBean.DataBean item) {
        helper.setText(R.id.tv_visitDate, item.getVisitDate())
                .setText(R.id.tv_comPersonnelName, item.getComPersonnelName())
                .setText(R.id.tv_clientName, item.getClientName())
                .setText(R.id.tv_developeSignName, item.getDevelopeSignName())
                .setText(R.id.tv_remark, item.getRemark());
    }
}
