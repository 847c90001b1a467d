/*
 * Binds stock-query rows into the item layout; one flag, set through setIsShowCom, decides on each
 * bind whether the company line is visible.
 */
package com.solrinix.app.qianzhicang.storesearch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * A goods' stock, available and on-road counts; the company is shown when isShowCom is "1".
 */
public class StoreSearchListAdapter extends BaseQuickAdapter<StoreSearchListBean.ResultBean, BaseViewHolder> {

    /**
     * Null until set. Null hides the company line, as does any value other than "1".
     */
    private String isShowCom;

    public StoreSearchListAdapter(List<StoreSearchListBean.ResultBean> data) {
        super(R.layout.item_store_search, data);
    }

    public void setIsShowCom(String isShowCom) {
        this.isShowCom = isShowCom;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSearchListBean.ResultBean item) {
        // The company text is filled even when the line is hidden, so turning the flag on and
        // rebinding shows it with no other change. Counts read like 库存12, 可用10 and 在途2.
        helper.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_comName, item.getComName())
                .setGone(R.id.tv_comName, "1".equals(isShowCom))
                .setText(R.id.tv_num1, "库存" + item.getNum1())
                .setText(R.id.tv_num2, "可用" + item.getNum2())
                .setText(R.id.tv_onRoadNum, "在途" + item.getOnRoadNum());
    }
}
