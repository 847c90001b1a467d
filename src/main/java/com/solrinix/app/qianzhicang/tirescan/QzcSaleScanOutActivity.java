/*
 * Shows a paged list of send-goods records filtered by a name or number text, a date range and a
 * picked company, and opens a scanning screen for a tapped record. onCreate binds the views, then
 * initData wires the adapter, the load-more listener and the text watcher, and getDataList sends
 * the current filters with pageNo. The shared mOnResponseNetFinishListener appends each returned
 * page to retailStoreList, recomputes the send-count total and refreshes the adapter. Because
 * responses only append, a new search or a result code 2 from a request-1 screen resets pageNo to
 * 1 and clears the list before fetching again.
 */
package com.solrinix.app.qianzhicang.tirescan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

public class QzcSaleScanOutActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_deldte)
    TextView tv_deldte;
    @BindView(R.id.et_number_client)
    EditText et_number_client;
    @BindView(R.id.iv_clear_number_client)
    ImageView iv_clear_number_client;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.tv_select_company)
    TextView tv_select_company;
    @BindView(R.id.iv_clear_com)
    ImageView iv_clear_com;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.submitLayout)
    LinearLayout mSubmitLayout;
    @BindView(R.id.allNumTv)
    TextView mAllNumTv;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_num_title)
    TextView tv_num_title;

    private QzcSaleScanOutListAdapter listAdapter;//列表数据
    /**
     * Backing list shared by the adapter and the item click handler; responses append to it, so it
     * must be cleared whenever pageNo goes back to 1.
     */
    private List<QzcSaleOutScanBackBean.ResultBean> retailStoreList = new ArrayList<>();
    /**
     * Company filter sent with every request; it stays null until a company is picked and becomes
     * an empty string after the clear icon is used.
     */
    private String comId;
    private int pageNo = 1;//当前页数
    /**
     * 总页数
     */
    private int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salescanout_qzc);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // The mall variant switches the title bar to black text on white and changes the search
        // button background.
        if (isMall()) {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            tv_deldte.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        tv_num_title.setTextColor(changeColor);
        mAllNumTv.setTextColor(changeColor);
        // initData must run before getDataList: it creates the adapter the response notifies and
        // registers the response listener with netUtil.
        initData();
        getDataList();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        listAdapter = new QzcSaleScanOutListAdapter(retailStoreList);
        listAdapter.setMall(isMall());
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QzcSaleScanOutActivity.this, QzcSaleOutScanningActivity.class);
                intent.putExtra("id", retailStoreList.get(position).getId());
                intent.putExtra("number", retailStoreList.get(position).getNumber());
                // Request code 1 lets onActivityResult reload the list when this screen returns
                // result code 2.
                startActivityForResult(intent, 1);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-to-refresh is off; new data comes from the search button, from the activity
        // results, or from load-more paging.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPage 3 and pageNo 3 no request is sent; a toast shows and the footer
                // is closed after 500 ms.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    // The page number is raised before the request; the failure callback lowers it
                    // again so a retry asks for the same page.
                    ++pageNo;
                    getDataList();
                }
            }
        });
        et_number_client.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only shows the clear icon; erasing the text by typing does not hide it,
                // only the icon's own click does.
                if (!TextUtils.isEmpty(s))
                    iv_clear_number_client.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 获取销售单列表
     */
    public void getDataList() {
        // The progress dialog is dismissed in both response callbacks.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        // Empty filter fields are sent as empty strings; comId may be null before any company is
        // picked.
        params.addBodyParameter("name", et_number_client.getText().toString());
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("dates1", tv_date1.getText().toString());
        params.addBodyParameter("dates2", tv_date2.getText().toString());
        netUtil.getNetGetRequest(base_url + "/OutStoreLinkTN4SourceDetailAction.do?method=getSendGoodsList", params);
    }

    /**
     * Handles the base class alert dialog buttons: OK closes every activity through
     * activityManager, No only closes the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
            case R.id.btn_alert_no:
                alertDialog.dismiss();
                break;

        }
    }

    @OnClick({R.id.btn_search, R.id.iv_clear_date1, R.id.ib_back, R.id.tv_date1, R.id.tv_date2,
            R.id.iv_clear_number_client, R.id.tv_select_company, R.id.iv_clear_com, R.id.tv_deldte})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The clear must come before the fetch because the response appends; otherwise
                // rows from the old search would stay above the new first page.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_date1:
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(QzcSaleScanOutActivity.this, tv_date1.getText().toString());
                dateTimePickDialogUtil.dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                DateTimePickDialogUtil dateTimePickDialogUtil2 = new DateTimePickDialogUtil(QzcSaleScanOutActivity.this, tv_date2.getText().toString());
                dateTimePickDialogUtil2.dateTimePicKDialog(tv_date2, null);
                break;
            // The single clear icon empties both ends of the date range.
            case R.id.iv_clear_date1:
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.iv_clear_number_client:
                et_number_client.setText("");
                iv_clear_number_client.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_com:
                // Clearing sends an empty comId on later requests and hides the icon until a new
                // company is picked.
                comId = "";
                tv_select_company.setText("");
                iv_clear_com.setVisibility(View.GONE);
                break;
            case R.id.tv_select_company:
                Intent intent = new Intent();
                intent.setClass(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                // Request code 2 routes the picked company back through onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_deldte:
                // The delete screen also uses request code 1, so a result code 2 from it reloads
                // the list too.
                startActivityForResult(new Intent(QzcSaleScanOutActivity.this, QzcSaleOutTyreDeleteActivity.class), 1);
                break;
            default:
                break;
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Skips all UI work when the response arrives after the activity has started closing.
            if (isFinishing())
                return;
            myProgressDialog.dismiss();
            //刷新状态
            endRefresh();
            try {
                QzcSaleOutScanBackBean scanBackBean = ParseUtils.parseJson(result, QzcSaleOutScanBackBean.class);
                // Only state "1" counts as success; any other state shows the server message and
                // leaves the list unchanged.
                if (scanBackBean.getState().equals("1")) {
                    totalPage = scanBackBean.getTotalPage();
                    List<QzcSaleOutScanBackBean.ResultBean> resultBeans = scanBackBean.getResult();
                    retailStoreList.addAll(resultBeans);
                    mSubmitLayout.setVisibility(View.VISIBLE);
                    // The total covers every page loaded so far, not only the latest: rows with
                    // sendNum 2 and 5 show 7.
                    if (retailStoreList.size() != 0) {
                        int sumNum = 0;
                        for (int i = 0; i < retailStoreList.size(); i++) {
                            sumNum += retailStoreList.get(i).getSendNum();
                        }
                        mAllNumTv.setText(sumNum + "");
                    }
                    // An empty first page hides the footer and shows 0; an empty later page leaves
                    // the current rows and total as they are.
                    if (pageNo == 1 && resultBeans.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                        mSubmitLayout.setVisibility(View.GONE);
                        mAllNumTv.setText("0");
                    }
                    listAdapter.notifyDataSetChanged();

                } else {
                    ZCUtils.showMsg(QzcSaleScanOutActivity.this, scanBackBean.getMessage());
                }

            } catch (Exception e) {
                // Any exception while parsing or handling the response is shown as a login
                // timeout; the dialog is built only when none exists yet, and its OK closes all
                // activities.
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
                mSubmitLayout.setVisibility(View.GONE);
                mAllNumTv.setText("0");
            }
        }

        @Override
        public void onResponseFailure(String result, String url) {
            if (isFinishing())
                return;
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            //刷新状态
            endRefresh();
            // Undoes the load-more increment so the next attempt asks for the same page; page 1 is
            // never lowered.
            if (pageNo > 1) pageNo--;
            mSubmitLayout.setVisibility(View.GONE);
            mAllNumTv.setText("0");
            // The message is chosen by matching text in the failure result: timeout wording, then
            // "refused", otherwise the raw result is shown.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(QzcSaleScanOutActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(QzcSaleScanOutActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(QzcSaleScanOutActivity.this, result);
            }
        }
    };

    /**
     * Closes whichever indicator the layout currently shows, refresh header or load-more footer;
     * both response callbacks call it so the footer stops spinning after each request.
     */
    public void endRefresh() {
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from a request-1 screen (scanning or delete) starts a fresh load from page
        // 1.
        if (requestCode == 1 && resultCode == 2) {
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 2 && data != null) {//查询选公司
            comId = data.getStringExtra("Id");
            tv_select_company.setText(data.getStringExtra("Name"));
            iv_clear_com.setVisibility(View.VISIBLE);
        }
    }
}
