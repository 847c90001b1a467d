package com.solrinix.app.receivemoney;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The balances with a tick (a child click the screen handles) and the amount to use, which is
 * written back into the row as it is typed. In detail mode neither can be changed.
 */
public class UseBalanceAdapter extends BaseQuickAdapter<UseBalanceBean.BalancesBean, BaseViewHolder> {

    private boolean detail;

    public UseBalanceAdapter(List<UseBalanceBean.BalancesBean> data) {
        super(R.layout.item_use_balance, data);
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UseBalanceBean.BalancesBean item) {
        helper.setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_balance, item.getBalance())
                .setText(R.id.tv_remark, item.getRemark());
        CheckBox check = helper.getView(R.id.cb_check);
        check.setChecked(item.isCheck());
        check.setEnabled(!detail);
        helper.addOnClickListener(R.id.cb_check);
        EditText input = helper.getView(R.id.et_input);
        // A recycled row drops the watcher of the row it showed before.
        if (input.getTag() instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) input.getTag());
        }
        input.setText(item.getInput());
        input.setEnabled(!detail);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setInput(s.toString());
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(watcher);
    }
}
