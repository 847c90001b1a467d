/*
 * Binds each stock row's name, type, brand, spec and store count. It ties the row's quantity box
 * to its DataBean, so the typed amount lives in the bean and not in the recycled view. Each
 * EditText keeps its current watcher in its tag, so the next bind can detach it before the view is
 * reused.
 */
package com.solrinix.app.motorcade.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.app.motorcade.bean.SelectNewTireBean;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The stock rows of a warehouse; the quantity typed on a row is kept in its inputNum.
 */
public class SearchNewTireAdapter extends BaseQuickAdapter<SelectNewTireBean.DataBean, BaseViewHolder> {

    public SearchNewTireAdapter(List<SelectNewTireBean.DataBean> data) {
        super(R.layout.item_select_newtire, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectNewTireBean.DataBean item) {
        helper.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_goodsType, item.getType())
                .setText(R.id.tv_goodsBrand, item.getBrand())
                .setText(R.id.tv_goodsSpec, item.getSpec())
                .setText(R.id.tv_storeNum, "库存 " + item.getStoreNum());
        EditText etInputNum = helper.getView(R.id.et_inputNum);
        // A recycled row still holds the watcher of the item it showed before.
        if (etInputNum.getTag() instanceof TextWatcher) {
            etInputNum.removeTextChangedListener((TextWatcher) etInputNum.getTag());
        }
        // The text is set while no watcher is attached, so showing the saved quantity never writes
        // back. Without the removal above, rebinding a row from item A to item B would copy B's
        // quantity into A.
        etInputNum.setText(item.getInputNum());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so typing " 3 " keeps "3"; an emptied box stores an
                // empty string.
                item.setInputNum(s.toString().trim());
            }
        };
        etInputNum.addTextChangedListener(watcher);
        etInputNum.setTag(watcher);
    }
}
