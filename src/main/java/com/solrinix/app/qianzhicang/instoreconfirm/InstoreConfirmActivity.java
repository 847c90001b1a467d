/*
 * Shows a paged list of inbound receipt records for the current store, filtered by company,
 * document source, a date range and a receipt status, and opens a detail screen for rows that are
 * not yet received. getDataList sends the current filter state and pageNo through netUtil. The
 * shared response listener appends the returned rows to retailStoreList, which backs the adapter.
 * The search button, the status tabs, the source pop-up's confirm button and a return from the
 * detail screen all reset pageNo to 1 and clear the list before they request again. Load-more
 * raises pageNo by one, and a failed request rolls it back.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.client.utils.PopWindowUtil;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
import com.solrinix.app.utils.Mutils;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

public class InstoreConfirmActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_company)
    TextView tv_select_company;
    @BindView(R.id.iv_clear_com)
    ImageView iv_clear_com;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.iv_clear_from)
    ImageView iv_clear_from;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_un_receive)
    TextView tv_un_receive;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_all)
    TextView tv_all;

    private PopupWindow popupFilterWindow;

    /**
     * pageNo is the page most recently requested. totalPage comes from the last successful
     * response and stops load-more once pageNo reaches it.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    private InstoreConfirmListAdapter listAdapter;
    /**
     * Rows gathered across pages. The list is given to the adapter once when the adapter is built,
     * and afterwards it is only cleared or appended to, never replaced.
     */
    private List<InstoreConfirmListBean.DataBean> retailStoreList = new ArrayList<>();
    private String comId;//公司id
    private String source;//作业单来源
    /**
     * This value is sent to the server unchanged. "0" matches the unreceived tab highlighted in
     * onCreate, "1" the received tab, and an empty string the all tab.
     */
    private String status="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instore_confirm);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // ButterKnife.bind must run after setContentView because it looks the views up in the
        // inflated layout, and every field use below depends on it.
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // When the stored correlation_type is one of the two customer values, the title bar
        // switches to a white background with black text, a different back icon and a different
        // search button background.
        String auth = SpUtils.getInstance(this).getString("correlation_type", "");
        if (auth.equals("客户") || auth.equals("多客户")) {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        // Highlights the unreceived tab so the display matches the initial status of "0".
        tv_un_receive.setTextColor(changeColor);
        // initData must run before getDataList because it creates the adapter and registers the
        // listener that receives getDataList's reply.
        initData();
        getDataList();
    }

    private void initData() {
        // The start date defaults to the text from Mutils.getYm() followed by "-01". The end date
        // keeps whatever text the layout gives it.
        tv_date1.setText(Mutils.getYm() + "-01");
        initpopupFilterWindow();
        listAdapter = new InstoreConfirmListAdapter(retailStoreList);
        listAdapter.setMall(isMall());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // This one listener handles every netUtil reply on this screen and does not check the url.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-to-refresh is turned off. Only load-more at the bottom is enabled, and a full reset
        // goes through search or the status tabs.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with totalPage 3 the first two pulls fetch pages 2 and 3, and the
                // third pull only shows the toast. finishLoadMore(500) stops the spinner after a
                // delay because no response will arrive to stop it.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose state is "已收货" ignore taps. Any other row opens the detail screen
                // with its source and mainId under request code 3, which onActivityResult checks.
                if (retailStoreList.get(position).getState().equals("已收货")) {
                    return;
                } else {
                    Intent intent = new Intent(InstoreConfirmActivity.this, InstoreConfirmDetailActivity.class);
                    intent.putExtra("source", retailStoreList.get(position).getSource());
                    intent.putExtra("mainId", retailStoreList.get(position).getMainId());
                    startActivityForResult(intent, 3);
                }
            }
        });
    }

    /**
     * Builds the request from the current filter fields and hands it to netUtil. The reply arrives
     * later in mOnResponseNetFinishListener, which only appends rows, so a caller that wants a
     * fresh list must clear retailStoreList and set pageNo first.
     */
    public void getDataList() {
        // 过程中弹出提示（进度框）
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);// 用户标识
        // null2Length0 sends a null default store ID as an empty string.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));// 当前所在门店COM_ID
        params.addBodyParameter("pageNo", "" + pageNo);//当前页数
        params.addBodyParameter("comId", comId);//公司id
        params.addBodyParameter("source", source);//作业单来源
        params.addBodyParameter("status", status);//收货单状态
        // Both dates are read from the text views at the moment of the call, so a cleared date is
        // sent as an empty string.
        params.addBodyParameter("dates1", tv_date1.getText().toString());
        params.addBodyParameter("dates2", tv_date2.getText().toString());

        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseInStoreAction.do?method=pageList4InStore", params);
    }

    @OnClick({R.id.ib_back, R.id.tv_select_company, R.id.iv_clear_com, R.id.tv_from, R.id.iv_clear_from,
            R.id.btn_search, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1,R.id.tv_un_receive,R.id.tv_receive,R.id.tv_all})
    public void onViewClicked(View view) {
        // Search and the three status tabs reset paging, clear the list and reload. The clear
        // buttons only reset their own filter and wait for the next search.
        switch (view.getId()) {
            case R.id.btn_search:
                pageNo=1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clear_com:
                // Clearing the company sets comId to an empty string rather than null, and the
                // list is not reloaded until the next search.
                comId = "";
                tv_select_company.setText("");
                iv_clear_com.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_date1:
                // The single date clear button empties both the start date and the end date.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.iv_clear_from:
                source = "";
                tv_from.setText("");
                iv_clear_from.setVisibility(View.GONE);
                break;
                // An empty status selects every record. The other two tabs go back to black so
                // only the chosen tab shows changeColor.
                case R.id.tv_all:
                tv_un_receive.setTextColor(getResources().getColor(R.color.black));
                tv_receive.setTextColor(getResources().getColor(R.color.black));
                tv_all.setTextColor(changeColor);
                status="";
                pageNo=1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_date1:
                // The picker opens at the current text of the date view and receives that view to
                // write the chosen date into.
                new DateTimePickDialogUtil(InstoreConfirmActivity.this, tv_date1.getText().toString()).dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(InstoreConfirmActivity.this, tv_date2.getText().toString()).dateTimePicKDialog(tv_date2, null);
                break;

            case R.id.tv_from:
                // The guard stops the pop-up from being shown again while it is already visible.
                if (!popupFilterWindow.isShowing()) {
                    PopWindowUtil.showAsDropDown(popupFilterWindow, view, 0, 0);//在作业单来源下方显示筛选窗口
                }
                break;
            case R.id.tv_receive:
                tv_un_receive.setTextColor(getResources().getColor(R.color.black));
                tv_receive.setTextColor(changeColor);
                tv_all.setTextColor(getResources().getColor(R.color.black));
                status="1";
                pageNo=1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_select_company:
                // The company picker returns under request code 1, and onActivityResult reads Id
                // and Name only when the result code is 2.
                Intent selectGroupIntent = new Intent(InstoreConfirmActivity.this, ClientInfoQueryActivity.class);
                selectGroupIntent.putExtra("QUERYACTIVITY", true);
                selectGroupIntent.putExtra("QUERYTITLE", "公司(2)");
                startActivityForResult(selectGroupIntent, 1);
                break;

            case R.id.tv_un_receive:
                tv_un_receive.setTextColor(changeColor);
                tv_receive.setTextColor(getResources().getColor(R.color.black));
                tv_all.setTextColor(getResources().getColor(R.color.black));
                // This restores the default unreceived filter. After the reload, control runs on
                // into default, which only breaks.
                status="0";
                pageNo=1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for matching request and result pairs. The company and source results
        // set their filter and show the clear icon but do not reload the list.
        if (requestCode == 1 && resultCode == 2) {
            //公司 ClientInfoQueryActivity点击后传回来的
            String id = data.getStringExtra("Id");
            String name = data.getStringExtra("Name");

            comId = id;
            tv_select_company.setText(name);
            iv_clear_com.setVisibility(View.VISIBLE);
        }else if (requestCode == 2 && resultCode == 100) {
            //作业单来源
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            source=id;
            tv_from.setText(name);
            iv_clear_from.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 2) {
            // Returning from the detail screen with result 2 reloads page 1.
            pageNo=1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        }
    }

    /**
     * The null check builds the source pop-up only once. The three radio buttons map to a source
     * of "", "1" and "2", and the confirm button applies the choice and reloads from page 1.
     */
    private void initpopupFilterWindow() {
        if (popupFilterWindow == null) {
            View popupView = View.inflate(this, R.layout.pop_orderquery_filter3, null);
            LinearLayout ll_orderquery_filter = (LinearLayout) popupView.findViewById(R.id.ll_orderquery_filter);

            RadioButton rb_all = (RadioButton) popupView.findViewById(R.id.rb_all); //全部
            RadioButton rb_1 = (RadioButton) popupView.findViewById(R.id.rb_1); //入库
            RadioButton rb_2 = (RadioButton) popupView.findViewById(R.id.rb_2); //调拨
            Button btn_filter_confirm = (Button) popupView.findViewById(R.id.btn_filter_confirm);
            if (isMall()){
                rb_all.setBackgroundResource(R.drawable.radio_button_message_leave_pink);
                rb_1.setBackgroundResource(R.drawable.radio_button_message_leave_pink);
                rb_2.setBackgroundResource(R.drawable.radio_button_message_leave_pink);
                btn_filter_confirm.setBackgroundResource(R.drawable.client_btn_selector_setconfig);
            }
            // The window is full-screen, focusable and outside-touchable, with a transparent
            // background drawable, so it covers the screen and can be dismissed by touching
            // outside it.
            popupFilterWindow = new PopupWindow(this);
            popupFilterWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupFilterWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupFilterWindow.setContentView(popupView);
            popupFilterWindow.setOutsideTouchable(true);
            popupFilterWindow.setFocusable(true);
            popupFilterWindow.update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupFilterWindow.setBackgroundDrawable(dw);
            //添加pop窗口关闭事件
            popupFilterWindow.setOnDismissListener(new poponDismissListener());

            // A tap on the ll_orderquery_filter layout also dismisses the window.
            ll_orderquery_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupFilterWindow.dismiss();
                }
            });

            btn_filter_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // If no radio button is checked, source and tv_from keep their old values, but
                    // the list is still cleared and reloaded.
                    if (rb_all.isChecked()) {
                        source = "";
                        tv_from.setText("全部");
                    } else if (rb_1.isChecked()) {
                        source = "1";
                        tv_from.setText("入库");
                    } else if (rb_2.isChecked()) {
                        source = "2";
                        tv_from.setText("调拨");
                    }
                    popupFilterWindow.dismiss();
                    pageNo=1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                }
            });
        }
        // Calls backgroundAlpha(1f) here, and the dismiss listener does the same each time the
        // pop-up closes.
        backgroundAlpha(1f);
    }

    /**
     * 添加pop窗口关闭事件
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Both callbacks return early once the activity is finishing, so no view or dialog is touched
     * after the screen closes.
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            if (InstoreConfirmActivity.this.isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // finishLoadMore ends any load-more spinner. It runs on every reply, whether the
            // request came from load-more or from a reset.
            mSmartRefreshLayout.finishLoadMore();
            try {
                // Any exception from parsing or from reading the bean, such as a body that is not
                // JSON, is treated as an expired login. It shows one dialog whose OK button
                // finishes all activities, and a non-null alertDialog stops repeat dialogs.
                InstoreConfirmListBean instoreConfirmListBean = ParseUtils.parseJson(result, InstoreConfirmListBean.class);
                // State "1" means success: totalPage is updated and the rows are appended, so page
                // 2 lands after page 1's rows. Any other state shows the server message and leaves
                // the list unchanged.
                if (instoreConfirmListBean.getState().equals("1")) {
                    totalPage = instoreConfirmListBean.getTotalPage();
                    List<InstoreConfirmListBean.DataBean> dataList = instoreConfirmListBean.getData();
                    retailStoreList.addAll(dataList);
                    // The empty-result toast appears only for the first page, so a later page that
                    // returns no rows gives no toast.
                    if (pageNo == 1 && dataList.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(InstoreConfirmActivity.this, instoreConfirmListBean.getMessage());
                }

            } catch (Exception e) {
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activityManager.finishAllActivity();
                        }
                    });
                }
            }
        }

        @Override
        public void onResponseFailure(String failure, String url) {
            if (InstoreConfirmActivity.this.isFinishing()) {
                return;
            }
            if (myProgressDialog != null)
                myProgressDialog.dismiss();
            mSmartRefreshLayout.finishLoadMore();
            // Undoes the increment made by load-more so the same page is retried next time. Page 1
            // is never lowered.
            if (pageNo > 1) pageNo--;
            // The failure text is matched by substring. Timeouts and refused connections get fixed
            // messages, and any other failure is shown as received.
            if (failure.contains("timed out") || failure.contains("TimeoutException")) {
                ZCUtils.showMsg(InstoreConfirmActivity.this, "连接超时，请稍候重试！");
            } else if (failure.contains("refused")) {
                ZCUtils.showMsg(InstoreConfirmActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(InstoreConfirmActivity.this, failure);
            }
        }
    };
}
