/*
 * Shows a paged list of orders fetched from the server, filtered by company, client, date range,
 * order source and management approval state. onCreate binds the views, then initData builds the
 * source popup and the list adapter and registers the network listener. getDataList sends the
 * current filters with pageNo, and the shared listener appends each returned page to
 * retailStoreList and updates the totals. Each filter change (not the date pickers or the clear
 * buttons) resets pageNo to 1, clears the list and queries again. Pull-up loading advances pageNo
 * until it reaches totalPage.
 */
package com.solrinix.app.orderaccept;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.solrinix.app.adapter.PopItemAdapter;
import com.solrinix.app.bean.PopuItemBean;
import com.solrinix.app.client.utils.PopWindowUtil;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
import com.solrinix.app.utils.Mutils;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

public class OrderAcceptActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.iv_clear_com)
    ImageView iv_clear_com;


    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;

    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.iv_clear_client)
    ImageView iv_clear_client;

    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.iv_clear_from)
    ImageView iv_clear_from;

    @BindView(R.id.btn_search)
    Button btn_search;

    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_all)
    TextView tv_all;


    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_totalCount)
    TextView tv_totalCount;
    @BindView(R.id.tv_totalMoney)
    TextView tv_totalMoney;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;


    private OrderAcceptAdapter listAdapter;
    /**
     * One-based page to request next. It is rolled back by one when a later page fails, so the
     * next load-more retries that same page.
     */
    private int pageNo = 1;
    /**
     * Taken from each successful response. Starting at 1 means load-more does nothing until the
     * server reports more pages.
     */
    private int totalPage = 1;

    /**
     * Backing list shared with listAdapter. Pages are appended in request order, and it is cleared
     * whenever the filters change.
     */
    private List<OrderAcceptBean.ResultBean> retailStoreList = new ArrayList<>();

    /**
     * Set from the company picker result and emptied by the clear button. It stays null, and is
     * sent as such, until one of those happens.
     */
    private String comId;
    private String clientId;
    private String orderType;//是否是电子商务订单
    /**
     * Starts at "0", matching tv_0 as the initial approval tab. tv_1 sets "1" and tv_all sends an
     * empty string.
     */
    private String endSign="0";//管理层审核结果


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_accept);
        // setContentView must come before ButterKnife.bind, or the required lookups would find no
        // views and throw.
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            // An empty or absent menuTitle leaves the layout's own title in place.
            tvTitle.setText(menuTitle);
        }
        // initData registers the network listener, so it must run before the first getDataList or
        // the first response would have no handler.
        initData();
        getDataList();
    }

    private void initData() {
        initPopuDatas();
        initpopupRvWindow();
        // Start date defaults to Mutils.getYm() with "-01" appended. The end date keeps whatever
        // the layout gives it.
        tv_date1.setText(Mutils.getYm() + "-01");
        listAdapter = new OrderAcceptAdapter(retailStoreList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);

        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-down refresh is off. The list is reloaded only through filter changes or the
        // detail-screen result.
        mSmartRefreshLayout.setEnableRefresh(false);
        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and pageNo 3, no request is sent, a toast appears, and
                // the loading footer is closed after 500 ms.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                    return;
                }
                // Incremented before the request. The failure paths undo this when the page does
                // not arrive.
                pageNo++;
                getDataList();
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OrderAcceptActivity.this, OrderAcceptDetailActivity.class);
                // position indexes retailStoreList directly, which holds because the adapter was
                // built on that same list.
                intent.putExtra("id", retailStoreList.get(position).getId());
                intent.putExtra("endSign", retailStoreList.get(position).getEndSign());
                // Request code 3 makes onActivityResult reload from page one when the detail
                // screen returns result code 2.
                startActivityForResult(intent,3);
            }
        });
    }


    /**
     * Each call fetches exactly one page for the current filters. Callers reset pageNo and clear
     * the list first when they want a fresh result set.
     */
    public void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // Converts a missing Constant.DEFAULT_SHOP_COMID to an empty string, so this parameter
        // always carries a value.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("comId", comId);

        params.addBodyParameter("clientId", clientId);
        params.addBodyParameter("orderType", orderType);//是否是电子商务订单查询
        params.addBodyParameter("endSign", endSign);
        // The dates are read from the text views, so clearing them sends empty strings and typing
        // through the picker changes the next query.
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        netUtil.getNetGetRequest(base_url + "/MobilePhoneClientInStoreOrderAction.do?method=phonePagedQuery4Build", params);

    }

    /**
     * Receives the result of every request this screen makes through netUtil, so both callbacks
     * work from the current pageNo.
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A response that arrives after the activity began finishing is dropped before any
            // view is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // Closes the load-more footer whether the page was accepted or rejected.
            mSmartRefreshLayout.finishLoadMore();
            try {
                OrderAcceptBean resultBean = ParseUtils.parseJson(result, OrderAcceptBean.class);
                // State "1" means the page is accepted. Any other state shows the server's message
                // and is treated like a failed page.
                if (resultBean.getState().equals("1")) {
                    // Updated on every accepted page, so a later page can change how far load-more
                    // may go.
                    totalPage = resultBean.getTotalPage();
                    //合计数量和金额
                    tv_totalCount.setText(resultBean.getSumNum());
                    tv_totalMoney.setText(resultBean.getSumTotal());

                    List<OrderAcceptBean.ResultBean> tempList = resultBean.getResult();
                    // Appended rather than replaced. Callers that want a fresh list clear it
                    // before requesting page 1.
                    retailStoreList.addAll(tempList);

                    // The "no data" toast appears only for an empty first page. An empty later
                    // page appends nothing silently.
                    if (pageNo == 1 && tempList.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    // Example: if page 2 is rejected, pageNo returns to 1 and the next pull-up
                    // asks for page 2 again. Page 1 never drops below 1.
                    if (pageNo > 1) pageNo--;
                    ZCUtils.showMsg(OrderAcceptActivity.this, resultBean.getMessage());
                }

            } catch (Exception e) {
                //可能是登录超时
                if (alertDialog == null) {
                    // Any parse or field exception lands here and shows the login-timeout dialog.
                    // It is shown only while alertDialog is null, so repeated failures do not
                    // stack dialogs.
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Confirming closes every activity tracked by activityManager, not
                            // just this screen.
                            activityManager.finishAllActivity();
                        }
                    });
                }
            }
        }

        @Override
        public void onResponseFailure(String result, String url) {
            if (isFinishing()) {
                return;
            }
            // Guarded against null here, unlike in the success path.
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            mSmartRefreshLayout.finishLoadMore();
            // Same rollback as a rejected page, keeping pageNo pointing at the last page actually
            // loaded.
            if (pageNo > 1) pageNo--;
            // The raw failure text is matched for timeout and refused-connection wording to pick a
            // friendlier message. Any other text is shown as-is.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(OrderAcceptActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(OrderAcceptActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(OrderAcceptActivity.this, result);
            }
        }
    };


    /**
     * Every id here is also wired by the generated binder to this one method, and the switch on
     * getId picks the action.
     */
    @OnClick({R.id.ib_back, R.id.iv_clear_com, R.id.tv_com, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1, R.id.tv_client, R.id.iv_clear_client, R.id.tv_from, R.id.iv_clear_from, R.id.btn_search, R.id.tv_0, R.id.tv_1, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clear_com:
                // Clearing a filter only empties its value and label. The list is not reloaded
                // until a search or another filter change.
                comId = "";
                tv_com.setText("");
                iv_clear_com.setVisibility(View.GONE);
                break;

            case R.id.iv_clear_date1://日期重置为空
                // This one clear button empties both the start and end dates.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.iv_clear_client:
                clientId = "";
                tv_client.setText("");
                iv_clear_client.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_from:
                orderType = "";
                tv_from.setText("");
                iv_clear_from.setVisibility(View.GONE);
                break;
            case R.id.tv_0://管理层审批情况
                // The three approval tabs work the same way: highlight the chosen tab, set
                // endSign, and reload from page one with an emptied list.
                tv_0.setTextColor(changeColor);
                tv_1.setTextColor(this.getResources().getColor(R.color.text_color_base));
                tv_all.setTextColor(this.getResources().getColor(R.color.text_color_base));
                endSign = "0";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_1:
                tv_0.setTextColor(this.getResources().getColor(R.color.text_color_base));
                tv_1.setTextColor(changeColor);
                tv_all.setTextColor(this.getResources().getColor(R.color.text_color_base));
                endSign = "1";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_all:
                tv_0.setTextColor(this.getResources().getColor(R.color.text_color_base));
                tv_1.setTextColor(this.getResources().getColor(R.color.text_color_base));
                tv_all.setTextColor(changeColor);
                endSign = "";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_com:
                Intent intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "公司");
                intent.putExtra("ISNEWGETCOM", true);
                intent.putExtra("QUERYACTIVITY", true);
                // Request code 1 marks a company pick. onActivityResult reads "Id" and "Name" back
                // when the result code is 2.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_date1:
                // The picker opens on the field's current text and writes its choice back into
                // tv_date1.
                new DateTimePickDialogUtil(this, tv_date1.getText().toString()).dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(this, tv_date2.getText().toString()).dateTimePicKDialog(tv_date2, null);
                break;

            case R.id.tv_client:
                Intent intent2 = new Intent(this, ClientInfoQueryActivity.class);
                intent2.putExtra("QUERYACTIVITY", true);
                intent2.putExtra("QUERYTITLE", "客户");
                // Request code 2 marks a client pick and is handled like the company pick.
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_from://来源
                // The check stops the popup from being shown a second time while it is already
                // open. It drops below ll_shaixuan.
                if (!popupRvWindow.isShowing()) {
                    PopWindowUtil.showAsDropDown(popupRvWindow, ll_shaixuan, 0, 0);
                }

                break;
            case R.id.btn_search:
                // Search reuses the current filters and restarts paging from the first page.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 counts as a selection. Any other code leaves the filters untouched,
        // and data is read only on that path.
        if (requestCode == 1 && resultCode == 2) {
            String strComId = data.getStringExtra("Id");
            String comIdName = data.getStringExtra("Name");
            comId = strComId;
            tv_com.setText(comIdName);
            iv_clear_com.setVisibility(View.VISIBLE);
        } else if (requestCode == 2 && resultCode == 2) {
            String clientId1 = data.getStringExtra("Id");
            String clientName = data.getStringExtra("Name");
            clientId = clientId1;
            tv_client.setText(clientName);
            iv_clear_client.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 2) {
            // A result code of 2 from the detail screen triggers a reload. Paging restarts at page
            // 1 so the changed order appears in fresh results.
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        }


    }

    /**
     * 初始化筛选弹框
     */
    private void initpopupRvWindow() {
        // Built once and reused. popDatas must already be filled, which initData does by calling
        // initPopuDatas first.
        if (popupRvWindow == null) {
            View contentView = View.inflate(this, R.layout.popup_rv, null);
            RecyclerView mRv = contentView.findViewById(R.id.pop_recycler);
            LinearLayout bottomLL = contentView.findViewById(R.id.pop_bottom);

            // Three columns, matching the three source options.
            mRv.setLayoutManager(new GridLayoutManager(this, 3));
            popItemAdapter = new PopItemAdapter(popDatas);
            popItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    tv_from.setText(popDatas.get(position).getName());
                    // The option's value becomes orderType. The "all" option sends an empty
                    // string.
                    orderType = popDatas.get(position).getValue();

                    iv_clear_from.setVisibility(View.VISIBLE);

                    // Keeps the highlight on the chosen option in the popup.
                    popItemAdapter.setCurrentSelected(position);

                    pageNo = 1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();

                    // Dismissed after the reload starts, so the popup closes as soon as a choice
                    // is made.
                    popupRvWindow.dismiss();
                }
            });
            mRv.setAdapter(popItemAdapter);

            bottomLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the area below the options closes the popup without changing the
                    // filter.
                    popupRvWindow.dismiss();
                }
            });

            popupRvWindow = new PopupWindow(this);
            popupRvWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupRvWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupRvWindow.setContentView(contentView);
            // Outside-touchable plus focusable means a touch outside or a back press closes the
            // popup. The transparent background keeps the list behind it visible.
            popupRvWindow.setOutsideTouchable(true);
            popupRvWindow.setFocusable(true);

            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupRvWindow.setBackgroundDrawable(dw);
        }
    }

    private List<PopuItemBean> popDatas = new ArrayList<>();
    private PopupWindow popupRvWindow;
    private PopItemAdapter popItemAdapter;

    /**
     * Adds three source options whose values are "1", "0" and "". Calling it twice would duplicate
     * them, which initData avoids by calling it once.
     */
    private void initPopuDatas() {
        PopuItemBean bean = new PopuItemBean("商城下单", "1");
        PopuItemBean bean1 = new PopuItemBean("业务员下单", "0");
        PopuItemBean bean2 = new PopuItemBean("全部", "");
        popDatas.add(bean);
        popDatas.add(bean1);
        popDatas.add(bean2);
    }

    /**
     * Left empty; clicks on this screen are handled in onViewClicked.
     */
    @Override
    public void onClick(View view) {
    }

}
