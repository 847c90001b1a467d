/*
 * Binds each car of the search result to an item_search_car row; SearchCarDetailActivity shows the
 * same four fields plus the driver and phone.
 */
package com.solrinix.app.motorcade.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.app.motorcade.bean.SearchCarBean;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The car rows: number and mark, car type and management company.
 */
public class SearchCarAdapter extends BaseQuickAdapter<SearchCarBean.ResultBean, BaseViewHolder> {

    public SearchCarAdapter(String base_url, List<SearchCarBean.ResultBean> data) {
        super(R.layout.item_search_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCarBean.ResultBean item) {
        // Each of the four text views gets the row's value as sent, with no formatting.
        helper.setText(R.id.tv_carNum, item.getCarNum())
                .setText(R.id.tv_registrationMark, item.getRegistrationMark())
                .setText(R.id.tv_carTypeName, item.getCarTypeName())
                .setText(R.id.tv_managementComName, item.getManagementComName());
    }
}
