/*
 * Lists service-cost records in pages, with filters for company, in/out source and a date range,
 * and shows the in, out and total sums returned with each page. The filters are held in comId,
 * source and the two date text views. getDataList sends them with pageNo, and the single NetUtil
 * listener appends the returned rows to retailStoreList, which the list adapter shares, and
 * updates totalPage. A new search resets pageNo to 1 and clears the list first, while pull-up
 * load-more asks for the next page until totalPage is reached. onCreate must build the adapter and
 * register the listener before the first request.
 */
package com.solrinix.app.qianzhicang.servicecost;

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
import android.widget.RelativeLayout;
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
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库服务费
 */
public class ServiceCostActivity extends BaseActivity {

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
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ServiceCostListAdapter listAdapter;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.btn_search)
    Button btn_search;
    /**
     * Filter values sent with every request. The company picker and the source popup set them, and
     * their clear buttons reset them to an empty string.
     */
    private String comId;// 公司id
    private String source;// 入库来源
    /**
     * pageNo is the page last requested and totalPage is the count the server reports; both start
     * at 1. Example: if page 1 reports totalPage 3, two pulls request pages 2 and 3, and a third
     * pull only shows the no-more toast.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    @BindView(R.id.tv_ruku)
    TextView tv_ruku;
    @BindView(R.id.tv_chuku)
    TextView tv_chuku;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Backing list shared with listAdapter. Responses append to it, so a new search must clear it
     * first or the old rows would stay above the new ones.
     */
    private List<ServiceCostListBean.ResultBean> retailStoreList = new ArrayList<>();
    /**
     * Single handler for every list request on this screen. Both callbacks return early once the
     * activity is finishing, so no view of a closing screen is touched, and both end the load-more
     * animation.
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            if (ServiceCostActivity.this.isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            mSmartRefreshLayout.finishLoadMore();
            try {
                ServiceCostListBean serviceCostListBean = ParseUtils.parseJson(result, ServiceCostListBean.class);
                // Only state "1" counts as success. Any other state shows the server message and
                // leaves the list, sums and totalPage unchanged.
                if (serviceCostListBean.getState().equals("1")) {
                    totalPage = serviceCostListBean.getTotalPage();
                    List<ServiceCostListBean.ResultBean> recordInfos = serviceCostListBean.getResult();
                    // Rows are appended rather than replaced, which is what lets successive pages
                    // build one list.
                    retailStoreList.addAll(recordInfos);
                    // The three sums are overwritten on every page, so they always show the latest
                    // response's values.
                    tv_ruku.setText(serviceCostListBean.getSumIn());
                    tv_chuku.setText(serviceCostListBean.getSumOut());
                    tv_all.setText(serviceCostListBean.getSumAll());
                    // 做个数的错误处理
                    if (pageNo == 1) {
                        if ((recordInfos.size() == 0)) {
                            ToastUtil.showShortToast("没有数据");
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(ServiceCostActivity.this, serviceCostListBean.getMessage());
                }
            } catch (Exception e) {
                // Any exception while parsing or reading the response lands here, including a null
                // state or result. The dialog is built only while alertDialog is null, shows a
                // single button, and that button closes every activity through the activity
                // manager.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityManager.finishAllActivity();
                        }
                    });
                }
            }
        }

        @Override
        public void onResponseFailure(String error, String url) {
            if (ServiceCostActivity.this.isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            mSmartRefreshLayout.finishLoadMore();
            // Undoes the increment made by load-more so the failed page is requested again on the
            // next pull. For example, a failed request for page 3 leaves pageNo at 2, and a failed
            // first page stays at 1.
            if (pageNo > 1) pageNo--;
            // The error text is matched by substring to choose a message: timeouts are checked
            // first, then refused connections, and otherwise the raw error is shown.
            if ((error.contains("timed out")) || (error.contains("TimeoutException"))) {
                ZCUtils.showMsg(ServiceCostActivity.this, "连接超时，请稍候重试！");
            } else if (error.contains("refused")) {
                ZCUtils.showMsg(ServiceCostActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(ServiceCostActivity.this, error);
            }
        }
    };
    private List<PopuItemBean> popDatas = new ArrayList<>();
    private PopupWindow popupRvWindow;
    private PopItemAdapter popItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_cost);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Must follow setContentView, because every bound id is looked up as required.
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // For the correlation types 客户 and 多客户, the title bar, the status-bar strip and the search
        // button switch to a white style; other types keep the layout's styling.
        String correlation_type = SpUtils.getInstance(this).getString("correlation_type", "");
        if (correlation_type.equals("客户") || correlation_type.equals("多客户")) {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        // initData has to run before getDataList: it creates listAdapter and registers the
        // response listener that the first response needs.
        initData();
        getDataList();
    }

    private void initData() {
        initPopuDatas();
        initpopupRvWindow();
        tv_date1.setText(Mutils.getYm() + "-" + "01");
        listAdapter = new ServiceCostListAdapter(retailStoreList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-down refresh is turned off. Only pull-up load-more is wired, and a new search is
        // started with the search button or the source popup.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Stops at the last reported page. Because no request is sent, finishLoadMore(500)
                // closes the footer itself after a short delay.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    // pageNo is raised before the request is sent, and the failure callback lowers
                    // it again if the request fails.
                    pageNo++;
                    getDataList();
                }
            }
        });
    }

    /**
     * Shows the progress dialog, which the response callbacks dismiss, and sends the current
     * filters with pageNo. The dates are read straight from the text views, so cleared dates are
     * sent as empty strings. Callers starting a new search reset pageNo and clear the list before
     * calling this.
     */
    public void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));// 当前的商城comid
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("comId", comId); // 请求公司id
        params.addBodyParameter("source", source);// 入库来源
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseServiceChargeAction.do?method=listData", params);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.ib_back, R.id.tv_select_company, R.id.iv_clear_com, R.id.tv_from, R.id.iv_clear_from, R.id.btn_search, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1})
    public void onViewClicked(View view) {
        // The clear buttons only reset a filter and its label. None of them sends a request, so
        // the list changes on the next search.
        switch (view.getId()) {
            case R.id.btn_search:
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clear_com:
                comId = "";
                tv_select_company.setText("");
                iv_clear_com.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_date1:
                // A single clear button empties both the start and the end date.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.iv_clear_from:
                source = "";
                tv_from.setText("");
                iv_clear_from.setVisibility(View.GONE);
                break;
            case R.id.tv_date1:
                // Passes the view's current text as the starting value and the view itself as the
                // target.
                new DateTimePickDialogUtil(this, tv_date1.getText().toString()).dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(this, tv_date2.getText().toString()).dateTimePicKDialog(tv_date2, null);
                break;
            case R.id.tv_from:
                // Opened only when not already showing, so repeated taps do not re-anchor it.
                if (!popupRvWindow.isShowing()) {
                    PopWindowUtil.showAsDropDown(popupRvWindow, view, 0, 0);
                }
                break;
            case R.id.tv_select_company:
                Intent intent = new Intent(this, ClientInfoQueryActivity.class);
                // Opens the picker in query mode with request code 1. onActivityResult accepts its
                // answer only with result code 2.
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司(2)");
                startActivityForResult(intent, 1);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code pair, including a cancelled pick, leaves the company filter as it was. On
        // a match, the returned Id becomes comId and the clear icon is shown.
        if ((requestCode == 1) && (resultCode == 2)) {
            String comID = data.getStringExtra("Id");
            String comName = data.getStringExtra("Name");
            comId = comID;
            tv_select_company.setText(comName);
            iv_clear_com.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化popuwindow
     */
    private void initpopupRvWindow() {
        // The null check means the window is built only once, even if this method is called again.
        if (popupRvWindow == null) {
            View contentView = View.inflate(this, R.layout.popup_rv, null);
            RecyclerView rvKindClass = (RecyclerView) contentView.findViewById(R.id.pop_recycler);
            LinearLayout rlBottomBt = (LinearLayout) contentView.findViewById(R.id.pop_bottom);

            // Three columns, so the five source options are laid out as a row of three and a row
            // of two.
            rvKindClass.setLayoutManager(new GridLayoutManager(this, 3));

            popItemAdapter = new PopItemAdapter(popDatas);
            popItemAdapter.setMall(isMall());
            popItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking an option sets the filter and at once starts a fresh search from
                    // page 1, unlike the clear buttons, which wait for the next search.
                    tv_from.setText(popDatas.get(position).getName());
                    source = popDatas.get(position).getValue();
                    iv_clear_from.setVisibility(View.VISIBLE);
                    popItemAdapter.setCurrentSelected(position);
                    pageNo=1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                    popupRvWindow.dismiss();
                }
            });
            rvKindClass.setAdapter(popItemAdapter);

            // Tapping the bottom strip closes the popup without changing the selection.
            rlBottomBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupRvWindow.dismiss();
                }
            });

            popupRvWindow = new PopupWindow(this);
            popupRvWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupRvWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupRvWindow.setContentView(contentView);
            // Because the window is outside-touchable and focusable, a tap outside it or the back
            // key dismisses the popup.
            popupRvWindow.setOutsideTouchable(true);
            popupRvWindow.setFocusable(true);
            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupRvWindow.setBackgroundDrawable(dw);
        }
    }

    /**
     * 初始化populist数据
     */
    private void initPopuDatas() {
        // Each item pairs a displayed name with the value sent as source. The last item, 全部来源,
        // sends an empty string, the same value the source clear button sets.
        PopuItemBean pop1 = new PopuItemBean("入库", "入库");
        PopuItemBean pop2 = new PopuItemBean("入库(调入)", "入库(调入)");
        PopuItemBean pop3 = new PopuItemBean("出库", "出库");
        PopuItemBean pop4 = new PopuItemBean("出库(调出)", "出库(调出)");
        PopuItemBean pop6 = new PopuItemBean("全部来源", "");

        popDatas.add(pop1);
        popDatas.add(pop2);
        popDatas.add(pop3);
        popDatas.add(pop4);
        popDatas.add(pop6);
    }
}
