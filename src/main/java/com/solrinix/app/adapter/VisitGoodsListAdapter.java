/*
 * Lists the goods lines of a visit in a ListView. Each row shows a name built from five parts and
 * a line of figures. Its 删除 reports the row's position to a callback. Deleting is left to the
 * screen, which removes the row from the shared list and then refreshes this adapter.
 */
package com.solrinix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.solrinix.app.bean.AddVisitGoodsBean;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods lines of a visit, each with a 删除 that asks the screen to delete it. It shows the
 * list it is given itself, not a copy: the screen removes rows from that list.
 */
public class VisitGoodsListAdapter extends BaseAdapter {

    /**
     * The screen implements this to remove the row at the given position.
     */
    public interface OnDelteInterface {
        void onDelteItem(int position);
    }

    private final Context context;
    /**
     * Starts empty, so getCount is 0 before setDataList; it must never be null, since getCount
     * calls size() on it.
     */
    private List<AddVisitGoodsBean> dataList = new ArrayList<>();
    private OnDelteInterface onDelteInterface;

    public VisitGoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<AddVisitGoodsBean> dataList) {
        // Keeps the caller's list itself and does not redraw; the caller must call
        // notifyDataSetChanged after setting or changing it.
        this.dataList = dataList;
    }

    public List<AddVisitGoodsBean> getDataList() {
        return dataList;
    }

    public void setOnDelteItem(OnDelteInterface onDelteInterface) {
        this.onDelteInterface = onDelteInterface;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when rows before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused, and only missing views are inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_visit_goods, parent, false);
        }
        // null2Length0 turns a null part into "", and trim drops only the outer spaces. For
        // example, a null typeName gives " tag use class factory", which is trimmed, but a null
        // part in the middle leaves two spaces there.
        AddVisitGoodsBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_goods)).setText((StringUtils.null2Length0(bean.getTypeName()) + " "
                + StringUtils.null2Length0(bean.getTagName()) + " " + StringUtils.null2Length0(bean.getUseName()) + " "
                + StringUtils.null2Length0(bean.getClassName()) + " " + StringUtils.null2Length0(bean.getFactoryName())).trim());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("数量 " + StringUtils.null2Length0(bean.getNum())
                + "  金额 " + StringUtils.null2Length0(bean.getMoney()) + "  库存 " + StringUtils.null2Length0(bean.getStoreNum())
                + "  库存金额 " + StringUtils.null2Length0(bean.getStoreMoney()));
        // A new listener is set on each bind so that a recycled view reports the position it now
        // shows, not the one it was created for.
        convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap on 删除 does nothing.
                if (onDelteInterface != null) {
                    onDelteInterface.onDelteItem(position);
                }
            }
        });
        return convertView;
    }
}
