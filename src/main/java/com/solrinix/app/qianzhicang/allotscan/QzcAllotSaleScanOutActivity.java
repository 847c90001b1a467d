/*
 * Lists allot sale-out scan records, filtered by number or client text, a date range and a
 * company, and loads further pages when the list is pulled up. getDataList sends the filters and
 * the current pageNo to the server; the shared mOnResponseNetFinishListener parses the reply,
 * appends it to retailStoreList and recalculates the footer total. A search, or a result code of 2
 * from a screen opened with request code 1, resets pageNo to 1 and clears the list before fetching
 * again. Tapping a row opens the scanning screen, and the company picker returns through
 * onActivityResult with request code 2.
 */
package com.solrinix.app.qianzhicang.allotscan;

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

/**
 * 调拨扫描出库
 */

public class QzcAllotSaleScanOutActivity extends BaseActivity {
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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.submitLayout)
    LinearLayout mSubmitLayout;
    @BindView(R.id.allNumTv)
    TextView mAllNumTv;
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
    @BindView(R.id.tv_num_title)
    TextView tv_num_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    /**
     * One list object is shared with the adapter and gains rows from each page in turn, so every
     * reset must clear it and notify the adapter.
     */
    private List<QzcAllotSaleOutScanBackBean.ResultBean> retailStoreList = new ArrayList<>();
    private QzcAllotSaleScanOutListAdapter listAdapter;
    /**
     * Set from the company picker's "Id" extra and reset to an empty string by iv_clear_com; until
     * either happens it is null.
     */
    private String comId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salescanout_qzc_allot);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding has to follow setContentView, because the views are found in the content view,
        // and has to come before any field is used below.
        ButterKnife.bind(this);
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
        // initData registers the response listener on netUtil, so it must run before the first
        // getDataList, or the reply to that request would not reach this screen.
        initData();
        getDataList();
    }

    /**
     * 1-based page number; load-more raises it, and it is lowered again when a request fails.
     */
    private int pageNo = 1;

    /**
     * 初始化数据
     */
    private void initData() {
        listAdapter = new QzcAllotSaleScanOutListAdapter(retailStoreList);
        listAdapter.setMall(isMall());
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QzcAllotSaleScanOutActivity.this, QzcAllotSaleOutScanningActivity.class);
                // The row's id and number come from the same position in retailStoreList, so the
                // list and the adapter must stay in step.
                intent.putExtra("id", retailStoreList.get(position).getId());
                intent.putExtra("number", retailStoreList.get(position).getNumber());
                // Request code 1 is shared with the delete screen, and onActivityResult reloads
                // the list when either screen returns result code 2.
                startActivityForResult(intent, 1);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-down refresh is turned off; new pages arrive only through load-more.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPage 3 and pageNo 3, no request is sent and the footer closes after
                // 500 ms; with pageNo 2, pageNo becomes 3 and that page is fetched.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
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
                // Shows the clear icon once there is text; the icon is hidden again only from the
                // clear-button handler.
                if (!TextUtils.isEmpty(s)) {
                    iv_clear_number_client.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Starts at 1, so load-more is refused until a successful reply supplies the real page count.
     */
    private int totalPage = 1;

    /**
     * 获取调拨出库扫描列表
     */
    public void getDataList() {
        // The progress dialog is dismissed in both response callbacks.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("nowPage", pageNo + "");
        // The filter texts go out as shown on screen, so empty date or search fields are sent as
        // empty strings.
        params.addBodyParameter("text", et_number_client.getText().toString());
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("beforeComwarehouseSign", "1");
        params.addBodyParameter("dates1", tv_date1.getText().toString());
        params.addBodyParameter("dates2", tv_date2.getText().toString());
        netUtil.getNetGetRequest(base_url + "/StoreMoveDetailAction.do?method=scanQRCodeListStoreMoves",
                params);
    }

    @Override
    public void onClick(View v) {
        // Handles the base alert's buttons: OK closes every activity in activityManager, and the
        // other button only dismisses the dialog.
        switch (v.getId()) {
            case R.id.btn_alert_ok:// 确定
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                // 关闭所有Activity，退出应用程序
                break;
            case R.id.btn_alert_no:
                alertDialog.dismiss();
                break;
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_clear_number_client, R.id.btn_search, R.id.tv_deldte, R.id.tv_date1,
            R.id.tv_date2, R.id.iv_clear_date1, R.id.tv_select_company, R.id.iv_clear_com})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                // A new search always starts again from page 1 with an empty list, so old rows
                // never mix with the new filter's results.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_deldte:
                startActivityForResult(new Intent(this, QzcAllotSaleOutTyreDeleteActivity.class), 1);
                break;
            case R.id.tv_date1:
                // The picker opens on the field's current text and writes the chosen value back
                // into tv_date1.
                new DateTimePickDialogUtil(this, tv_date1.getText().toString()).dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.iv_clear_date1:
                // The single clear icon empties both ends of the date range.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.iv_clear_number_client:
                et_number_client.setText("");
                iv_clear_number_client.setVisibility(View.GONE);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(this, tv_date2.getText().toString()).dateTimePicKDialog(tv_date2, null);
                break;
            case R.id.tv_select_company:
                Intent intentAct = new Intent();
                intentAct.setClass(QzcAllotSaleScanOutActivity.this, ClientInfoQueryActivity.class);
                intentAct.putExtra("QUERYACTIVITY", true);
                intentAct.putExtra("QUERYTITLE", "公司");
                // Request code 2 is what onActivityResult checks for to read the picked company.
                startActivityForResult(intentAct, 2);
                break;
            case R.id.iv_clear_com:
                comId = "";
                tv_select_company.setText("");
                iv_clear_com.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Closes whichever animation is running, refresh or load-more; the null checks leave it
     * harmless if the layout field is not bound.
     */
    public void endRefresh() {
        if (mSmartRefreshLayout != null &&
                mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout
                .getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // 关闭进度条
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            endRefresh();
            try {
                QzcAllotSaleOutScanBackBean bean = ParseUtils.parseJson(result, QzcAllotSaleOutScanBackBean.class);
                // The reply is treated as usable only when state is "1"; any other value shows the
                // server's message and leaves the list as it was.
                if (bean.getState().equals("1")) {
                    totalPage = bean.getTotalPage();
                    List<QzcAllotSaleOutScanBackBean.ResultBean> resultBeans = bean.getResult();
                    // New rows are appended rather than replacing the list, because pages build up
                    // as the user loads more.
                    retailStoreList.addAll(resultBeans);
                    mSubmitLayout.setVisibility(View.VISIBLE);
                    if (retailStoreList.size() != 0) {
                        int sumNum = 0;
                        for (int i = 0; i < retailStoreList.size(); i++) {
                            // The total covers every row loaded so far, not just this page: rows
                            // with num 5 and leaveNum 2, then num 3 and leaveNum 0, give 3 + 3 =
                            // 6.
                            sumNum += retailStoreList.get(i).getNum() - retailStoreList.get(i).getLeaveNum();
                        }
                        mAllNumTv.setText(sumNum + "");
                    }
                    // Only an empty first page counts as no data; an empty later page keeps the
                    // earlier rows and their total.
                    if (pageNo == 1 && resultBeans.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                        mSubmitLayout.setVisibility(View.GONE);
                        mAllNumTv.setText("0");
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(QzcAllotSaleScanOutActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any exception while parsing or reading the reply leads here; the re-login alert
                // is set up only while alertDialog is still null, and its OK button closes all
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
        public void onResponseFailure(String error, String url) {
            if (isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            endRefresh();
            // Undoes the increment made by load-more, so the next attempt asks for the same page
            // again; page 1 is never taken below 1.
            if (pageNo > 1) pageNo--;
            mSubmitLayout.setVisibility(View.GONE);
            mAllNumTv.setText("0");
            // Timeout and refused-connection texts get fixed messages; any other error text is
            // shown as it is.
            if (error.contains("timed out") || error.contains("TimeoutException")) {
                ZCUtils.showMsg(QzcAllotSaleScanOutActivity.this, "连接超时，请稍候重试！");
            } else if (error.contains("refused")) {
                ZCUtils.showMsg(QzcAllotSaleScanOutActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(QzcAllotSaleScanOutActivity.this, error);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the row click and the delete screen use request code 1, so either one can trigger a
        // reload from page 1 by returning result code 2.
        if (requestCode == 1 && resultCode == 2) {
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        } else {
            // The company picker returns the selected id and name; the clear icon is shown so the
            // filter can be removed later.
            if (requestCode == 2 && data != null) {
                comId = data.getStringExtra("Id");
                tv_select_company.setText(data.getStringExtra("Name"));
                iv_clear_com.setVisibility(View.VISIBLE);
            }
        }
    }

}
