/*
 * Binds each VisitCompersonnelListBean.DataBean to a row of item_visit_compersonnel, showing the
 * name, the visit, client and feedback counts and the two sell numbers as text. Nine count cells
 * are registered as child click targets, so a tap on one reaches the host's child-click listener
 * with that view and the row position. The feedback block's visibility follows isShowFeedBack,
 * which is read every time a row is bound.
 */
package com.solrinix.app.visit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * One staff member's visit counts; the count and feedback cells report their taps to the screen.
 */
public class VisitCompersonnelAdapter extends BaseQuickAdapter<VisitCompersonnelListBean.DataBean, BaseViewHolder> {

    /**
     * Null until setIsShowFeedBack is called; only the exact string "1" counts as on, so null or
     * "0" hides the feedback block.
     */
    private String isShowFeedBack;

    public VisitCompersonnelAdapter(List<VisitCompersonnelListBean.DataBean> data) {
        super(R.layout.item_visit_compersonnel, data);
    }

    /** "1" shows the feedback cells, as the header does. */
    public void setIsShowFeedBack(String isShowFeedBack) {
        // Rows already on screen keep their old visibility until the adapter is notified again.
        this.isShowFeedBack = isShowFeedBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitCompersonnelListBean.DataBean item) {
        // BaseViewHolder.setGone takes whether the view is visible, so true here shows the
        // feedback block and false makes it GONE.
        helper.setText(R.id.tv_comPersonnelName, item.getComPersonnelName())
                .setText(R.id.tv_bfCountAll, item.getBfCountAll())
                .setText(R.id.tv_bfCountYkf, item.getBfCountYkf())
                .setText(R.id.tv_bfCountWkf, item.getBfCountWkf())
                .setText(R.id.tv_clientCountAll, item.getClientCountAll())
                .setText(R.id.tv_clientCountYkf, item.getClientCountYkf())
                .setText(R.id.tv_clientCountWkf, item.getClientCountWkf())
                .setText(R.id.tv_feedBackNumAll, item.getFeedBackNumAll())
                .setText(R.id.tv_feedBackNumYkf, item.getFeedBackNumYkf())
                .setText(R.id.tv_feedBackNumWkf, item.getFeedBackNumWkf())
                .setText(R.id.tv_sellNum, item.getSellNum())
                .setText(R.id.tv_sellNum2, item.getSellNum2())
                .setGone(R.id.ll_feedBack, "1".equals(isShowFeedBack));
        // The name and sell-number cells are not registered, so tapping them sends nothing to the
        // child-click listener.
        helper.addOnClickListener(R.id.tv_bfCountAll)
                .addOnClickListener(R.id.tv_bfCountYkf)
                .addOnClickListener(R.id.tv_bfCountWkf)
                .addOnClickListener(R.id.tv_clientCountAll)
                .addOnClickListener(R.id.tv_clientCountYkf)
                .addOnClickListener(R.id.tv_clientCountWkf)
                .addOnClickListener(R.id.tv_feedBackNumAll)
                .addOnClickListener(R.id.tv_feedBackNumYkf)
                .addOnClickListener(R.id.tv_feedBackNumWkf);
    }
}
