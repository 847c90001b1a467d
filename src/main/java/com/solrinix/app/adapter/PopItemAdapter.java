/*
 * Binds each PopuItemBean's name into a grid cell and colours only the cell whose data index
 * equals currentSelected. Selecting a cell redraws every row so the colour moves.
 */
package com.solrinix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solrinix.app.bean.PopuItemBean;
import com.solrinix.zhichengsoft.R;

import java.util.List;

/**
 * The cells of a pop-up filter grid; the selected one is drawn in the app's colour.
 */
public class PopItemAdapter extends BaseQuickAdapter<PopuItemBean, BaseViewHolder> {

    /**
     * -1 matches no data index, so every cell starts in the base text colour.
     */
    private int currentSelected = -1;
    /**
     * Defaults to false, so the selected cell is blue until setMall(true) is called.
     */
    private boolean isMall;

    public PopItemAdapter(List<PopuItemBean> data) {
        super(R.layout.item_pop, data);
    }

    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    public void setCurrentSelected(int position) {
        currentSelected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PopuItemBean item) {
        // Adapter positions count header views, so the header count is subtracted to get the data
        // index; with one header, the cell at adapter position 3 is data index 2.
        boolean selected = helper.getAdapterPosition() - getHeaderLayoutCount() == currentSelected;
        helper.setText(R.id.tv_pop_item, item.getName());
        helper.setTextColor(R.id.tv_pop_item, mContext.getResources().getColor(
                selected ? (isMall ? R.color.home_orange : R.color.blue) : R.color.text_color_base));
    }
}
