/*
 * Binds one AttendanceMonthlyDetailBean.DetailsBean per row: name, department, one line of seven
 * counts and the fine. It shows the list it is given, so the screen's changes appear after a
 * notify.
 */
package com.solrinix.app.attendance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A person's month: name and department, then the counts and the fines.
 */
public class MonthlyDetailAdapter extends BaseQuickAdapter<AttendanceMonthlyDetailBean.DetailsBean, BaseViewHolder> {

    public MonthlyDetailAdapter(List<AttendanceMonthlyDetailBean.DetailsBean> data) {
        super(R.layout.item_attendance_monthly, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceMonthlyDetailBean.DetailsBean item) {
        // The counts are joined by string concatenation, so a null count prints as "null". With
        // normal "20" and rest "4", the line begins "正常20 休息4".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_deptName, item.getDeptName())
                .setText(R.id.tv_figures, "正常" + item.getNormal() + " 休息" + item.getRest()
                        + " 缺勤" + item.getMissing() + " 迟到" + item.getLate() + " 早退" + item.getEarly()
                        + " 加班" + item.getOvertime() + " 外出" + item.getGoOut())
                .setText(R.id.tv_sumMoney, "罚款" + item.getSumMoney());
    }
}
