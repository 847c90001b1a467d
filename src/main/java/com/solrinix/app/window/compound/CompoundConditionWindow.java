/*
 * A drop-down PopupWindow whose left column lists condition labels and whose three-column grid
 * lists the chosen condition's choices from the listCondition request. The label in current
 * decides both what is requested and which id set in picked the grid shows and toggles, so picks
 * under each label survive switching labels until 重置. Each request, whether on show, on a label
 * tap or on search, replaces choices when its reply succeeds. The listener is told of choice taps,
 * searches, clears and 确定, and reads the picks back through getConditionIds; setLeftCondition has
 * to run before show so that current is set.
 */
package com.solrinix.app.window.compound;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.supportsale.ClientInfoQueryBean;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The compound-condition pop-up: the conditions it is given on the left, the choices of the one
 * picked on the right as the back end lists them (narrowed by the search box where showSearchTie
 * asks for it), each tapped on or off; 重置 clears the picks and 确定 calls onEnter. A label's "(n)"
 * is not part of its name: getConditionIds("类型") gives the ids picked under "类型(2)".
 */
public class CompoundConditionWindow extends PopupWindow {

    /**
     * Each callback fires after the window's own work: onClick after a choice toggles, onSearch
     * after the request is sent, onClear after picks are cleared; onEnter only reaches the
     * listener, so dismissing is up to it.
     */
    public interface OnClickWindowListener {
        void onSearch(View v);

        void onEnter(View v);

        void onClear(View v);

        void onClick(View v);
    }

    private final Activity activity;
    /**
     * A NetUtil of its own, whose listener is set in the constructor, so this window's replies
     * come to mOnResponseNetFinishListener below.
     */
    private final NetUtil netUtil = new NetUtil();
    private final LinearLayout llLeft;
    private final View llSearch;
    private final EditText etSearch;
    /**
     * Bare label to the ids picked under it; the LinkedHashSet keeps tap order for
     * getConditionIds. Example: tapping ids 7, 3 and then 7 again under 类型 leaves {3}.
     */
    private final Map<String, Set<String>> picked = new HashMap<>();
    /**
     * The grid's data; ChoiceAdapter is built on this same list, so replies refill it in place.
     */
    private final List<ClientInfoQueryBean.DataBean> choices = new ArrayList<>();
    private final ChoiceAdapter choiceAdapter = new ChoiceAdapter();
    /**
     * The bare label whose choices are shown; null until setLeftCondition runs.
     */
    private String current;
    private boolean fromQzc;
    /**
     * The blue colour resource by default; setMallColor switches to home_orange, which only
     * affects labels and rows coloured after the call.
     */
    private int selectedColor;
    private OnClickWindowListener listener;

    public CompoundConditionWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        selectedColor = activity.getResources().getColor(R.color.blue);
        View view = View.inflate(activity, R.layout.window_compound_condition, null);
        llLeft = (LinearLayout) view.findViewById(R.id.ll_condition_left);
        llSearch = view.findViewById(R.id.ll_condition_search);
        etSearch = (EditText) view.findViewById(R.id.et_condition_search);
        RecyclerView rvCondition = (RecyclerView) view.findViewById(R.id.rv_condition);
        rvCondition.setLayoutManager(new GridLayoutManager(activity, 3));
        rvCondition.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                String id = choices.get(position).getId();
                // Ids are kept per label, so the same id under two conditions is tracked
                // separately.
                Set<String> ids = picked.get(current);
                if (ids == null) picked.put(current, ids = new LinkedHashSet<>());
                // remove returns false when the id was not picked, so one tap toggles it: a picked
                // id is dropped, any other is added.
                if (!ids.remove(id)) ids.add(id);
                // Redraws the whole grid, because convert reads each row's colour from picked.
                choiceAdapter.notifyDataSetChanged();
                if (listener != null) listener.onClick(v);
            }
        });
        view.findViewById(R.id.btn_condition_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // current is unchanged, so the search narrows the condition already shown, using
                // the box's text inside load().
                load();
                if (listener != null) listener.onSearch(v);
            }
        });
        view.findViewById(R.id.btn_condition_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the picks under every label, not only the one shown.
                picked.clear();
                choiceAdapter.notifyDataSetChanged();
                if (listener != null) listener.onClear(v);
            }
        });
        view.findViewById(R.id.btn_condition_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onEnter(v);
            }
        });
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the search box can take input; outside touches together with a non-null
        // background let a tap outside dismiss the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMallColor() {
        selectedColor = activity.getResources().getColor(R.color.home_orange);
    }

    /** The conditions on the left; the first one is shown. */
    public void setLeftCondition(String[] labels) {
        // Drops any earlier labels, so calling this again rebuilds the column; picks stay keyed by
        // label and are kept.
        llLeft.removeAllViews();
        for (final String label : labels) {
            TextView tvLabel = (TextView) View.inflate(activity, R.layout.item_pop, null);
            // select matches labels by their shown text, so the text must be the bare form that
            // picked is keyed by.
            tvLabel.setText(bare(label));
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(bare(label));
                    // Each label tap reloads at once, with whatever text is still in the search
                    // box.
                    load();
                }
            });
            llLeft.addView(tvLabel);
        }
        // labels needs at least one entry; this only records and colours the first label, and
        // nothing loads until show or a tap.
        select(bare(labels[0]));
    }

    /** Keeps the choices to those of the front warehouses' goods. */
    public void setFromQzc(boolean fromQzc) {
        // Read at each load and sent as "true" or "false", so it takes effect with the next
        // request.
        this.fromQzc = fromQzc;
    }

    public void showSearchTie(boolean show) {
        llSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnClickWindowListener(OnClickWindowListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff);
        // Every show reloads the current condition, so the grid is fetched again each time the
        // window opens.
        load();
    }

    /** The ids picked under the label, comma separated; "" for none. */
    public String getConditionIds(String label) {
        // Looked up by bare label: picks {3, 9} under 类型 give "3,9", while asking for "类型(2)"
        // finds nothing and gives "".
        Set<String> ids = picked.get(label);
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    private static String bare(String label) {
        // Cuts at the first '(' only: "类型(2)" gives "类型", "A(b)(c)" gives "A", and a label without
        // '(' comes back unchanged.
        int paren = label.indexOf('(');
        return paren < 0 ? label : label.substring(0, paren);
    }

    private void select(String label) {
        current = label;
        // Recolours every label by comparing its text with the selected one, so two labels with
        // the same bare text both light up.
        for (int i = 0; i < llLeft.getChildCount(); i++) {
            TextView tvLabel = (TextView) llLeft.getChildAt(i);
            tvLabel.setTextColor(tvLabel.getText().toString().equals(label) ? selectedColor
                    : activity.getResources().getColor(R.color.text_color_base));
        }
    }

    private void load() {
        // Token and base URL come from SpUtils preferences; with no stored base_url the base_url
        // string resource is used.
        SpUtils sp = SpUtils.getInstance(activity);
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", sp.getString("token_id", ""));
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("condition", current);
        // Sent on every load, label taps included, so text typed for one condition also filters
        // the next one.
        params.addBodyParameter("name", etSearch.getText().toString().trim());
        params.addBodyParameter("fromQzc", String.valueOf(fromQzc));
        netUtil.getNetGetRequest(sp.getString("base_url", activity.getString(R.string.base_url))
                + "/PhoneNewTyreNumStoreAction.do?method=listCondition", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Drops replies that arrive after the host activity began finishing.
            if (activity.isFinishing()) return;
            try {
                ClientInfoQueryBean bean = ParseUtils.parseJson(result, ClientInfoQueryBean.class);
                if (bean.getState().equals("1")) {
                    // Picks live in picked, not in choices, so replacing the list keeps them; a
                    // picked id missing from the new list is simply not shown.
                    choices.clear();
                    choices.addAll(bean.getData());
                    choiceAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(activity, bean.getMessage());
                }
            } catch (Exception e) {
                // Any exception while parsing or reading the reply, such as a missing state, is
                // reported as an expired login.
                ZCUtils.showMsg(activity, "登录超时请重新登录");
            }
        }

        @Override
        public void onResponseFailure(String result, String url) {
            if (activity.isFinishing()) return;
            // Timeouts and refused connections are matched by substring and get fixed messages;
            // any other failure text is shown as it came.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(activity, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(activity, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(activity, result);
            }
        }
    };

    /** The choices of the shown condition; the picked ones in the selected colour. */
    private class ChoiceAdapter extends BaseQuickAdapter<ClientInfoQueryBean.DataBean, BaseViewHolder> {

        ChoiceAdapter() {
            // Built on the outer choices list, so refills in the reply handler show without
            // handing the adapter new data.
            super(R.layout.item_pop, choices);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClientInfoQueryBean.DataBean item) {
            // The picks under the label shown now; a row is coloured only when its id is in that
            // set.
            Set<String> ids = picked.get(current);
            helper.setText(R.id.tv_pop_item, item.getName());
            helper.setTextColor(R.id.tv_pop_item, ids != null && ids.contains(item.getId()) ? selectedColor
                    : mContext.getResources().getColor(R.color.text_color_base));
        }
    }
}
