/*
 * Shows each picker entry as one row holding only its name; the entry's id stays in the shared
 * list, which the activity reads by position on a tap.
 */
package com.solrinix.app.supportsale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

public class ClientInfoQueryAdapter extends BaseQuickAdapter<ClientInfoQueryBean.DataBean, BaseViewHolder> {

    public ClientInfoQueryAdapter(List<ClientInfoQueryBean.DataBean> data) {
        super(R.layout.item_client_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientInfoQueryBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
