/*
 * Binds MultipleOrderItemBean rows of four item types. The constructor maps each type code to a
 * layout, and convert uses the holder's view type to choose which fields to write. Header rows of
 * types 1 and 12 write the department name and count. Type 2 rows show the clock-in time, the
 * clock-out time and a state. Type 22 rows show a rest time and a remark.
 */
package com.solrinix.app.attendance;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * Shows the attendance detail rows: a department header with its count, then its people numbered
 * from 1.
 */
public class MultipleShopOrderAdapter extends BaseMultiItemQuickAdapter<MultipleOrderItemBean, BaseViewHolder> {

    public MultipleShopOrderAdapter(List<MultipleOrderItemBean> data) {
        super(data);
        // Types 1 and 12 share the department layout, so one data list can hold both kinds of
        // header, each followed by its own person rows.
        addItemType(1, R.layout.item_attendance_dept);
        addItemType(2, R.layout.item_attendance_person);
        addItemType(12, R.layout.item_attendance_dept);
        addItemType(22, R.layout.item_attendance_rest);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleOrderItemBean item) {
        switch (helper.getItemViewType()) {
            // Both header types write the same two views, which is why the cases share one branch.
            case 1:
            case 12:
                helper.setText(R.id.tv_deptName, item.getDeptName())
                        .setText(R.id.tv_count, item.getCount() + "人");
                break;
            case 2:
                // The index is zero-based, so the first person (index 0) is numbered 1. A view
                // type not listed in the switch gets nothing written.
                helper.setText(R.id.tv_index, String.valueOf(item.getIndex() + 1))
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_inTime, item.getInTime())
                        .setText(R.id.tv_outTime, item.getOutTime())
                        .setText(R.id.tv_states, item.getStates());
                break;
            case 22:
                helper.setText(R.id.tv_index, String.valueOf(item.getIndex() + 1))
                        .setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_restTime, item.getRestTime())
                        .setText(R.id.tv_remark, item.getRemark());
                break;
        }
    }
}
