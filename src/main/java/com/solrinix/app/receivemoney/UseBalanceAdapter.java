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
 * A balance row: a tick, the balance's document and what is left of it, and the amount to use
 * now, written back into the row as it is typed. In detail mode nothing can be changed.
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
                .setText(R.id.tv_tagName, item.getTagName())
                .setText(R.id.tv_balance, item.getBalance());
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        cbCheck.setChecked(item.isCheck());
        cbCheck.setEnabled(!detail);
        EditText etInput = helper.getView(R.id.et_input);
        // A recycled row still holds the watcher of the row it showed before.
        if (etInput.getTag() instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
        }
        etInput.setText(item.getInput());
        etInput.setEnabled(!detail);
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
        etInput.addTextChangedListener(watcher);
        etInput.setTag(watcher);
        if (!detail) {
            helper.addOnClickListener(R.id.cb_check);
        }
    }
}
