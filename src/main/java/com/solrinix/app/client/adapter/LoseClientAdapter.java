package com.solrinix.app.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.app.client.bean.LoseClientBean;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A client row: name, company and the order date the list is about; the first order for 新增客户,
 * the last order for the others.
 */
public class LoseClientAdapter extends BaseQuickAdapter<LoseClientBean.ResultBean, BaseViewHolder> {

    private String title;

    public LoseClientAdapter(List<LoseClientBean.ResultBean> data, String title) {
        super(R.layout.item_lose_client, data);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoseClientBean.ResultBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_comName, item.getComName());
        if ("新增客户".equals(title)) {
            helper.setText(R.id.tv_date, "首次下单 " + item.getFirstOrderDate());
        } else {
            helper.setText(R.id.tv_date, "最后下单 " + item.getLastOrderDate());
        }
    }
}
