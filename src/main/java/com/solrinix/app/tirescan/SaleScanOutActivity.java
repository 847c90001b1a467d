/*
 * Shows a paged list of sale-out scan records fetched from the server, filtered by a number or
 * client text and an optional date range. Fetch requests go out through the shared netUtil. Each
 * successful response appends one page to retailStoreList, refreshes the adapter and recomputes
 * the total sendNum over every loaded row. Search, load-more and returning from a child screen
 * share pageNo, totalPage and the list. A new search resets them to page 1 before fetching, and
 * load-more advances them one page at a time. Tapping a row opens SaleOutScanningActivity with
 * that record's id and number.
 */
package com.solrinix.app.tirescan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SaleScanOutActivity extends BaseActivity {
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
    private SaleScanOutListAdapter listAdapter;
    /**
     * Backing list handed to the adapter, so it must be mutated in place and followed by
     * notifyDataSetChanged; it accumulates rows across pages until a search or a child result
     * clears it.
     */
    private List<SaleOutScanBackBean.ResultBean> retailStoreList = new ArrayList<>();
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;

    //分页
    private int pageNo = 1;
    /**
     * Replaced by the server's total after each successful response; while both are still 1, a
     * load-more is treated as having no further pages.
     */
    private int totalPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_salescanout);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);

        String menuTitle = getIntent().getStringExtra("menuTitle");
        // Without the extra, the title keeps whatever the layout provides.
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // initData registers the response listener, so it must run before the first request or
        // that response would go unhandled.
        initData();
        getDataList();

    }

    /**
     * Left empty because clicks are dispatched by onViewClicked via the binder.
     */
    @Override
    public void onClick(View view) {
    }

    private void initData() {
        listAdapter = new SaleScanOutListAdapter(retailStoreList);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SaleScanOutActivity.this, SaleOutScanningActivity.class);
                // Row data is read from retailStoreList at the clicked position, which matches the
                // adapter because both share that list.
                intent.putExtra("id", retailStoreList.get(position).getId());
                intent.putExtra("number", retailStoreList.get(position).getNumber());
                // Request code 1 is shared with the delete screen, so onActivityResult reloads
                // after either child returns result code 2.
                startActivityForResult(intent, 1);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        //关闭下拉刷新
        mSmartRefreshLayout.setEnableRefresh(false);
        //分页加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPage 3 and pageNo 3 the user gets the no-more toast and the footer
                // closes after 500 ms; at pageNo 2 the page becomes 3 and is requested.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    // Advanced before the request because getDataList() sends the current pageNo;
                    // given back if that request fails.
                    pageNo++;
                    getDataList();
                }
            }
        });
        et_number_client.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is only made visible here; it is hidden again solely by the clear
                // button handler.
                if (!TextUtils.isEmpty(charSequence)) {
                    iv_clear_number_client.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 获取列表数据
     */
    public void getDataList() {
        // Dismissed in either response callback, so every call here expects one callback from
        // netUtil.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // A null default shop company ID is sent as an empty string instead of failing.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));

        params.addBodyParameter("nowPage", pageNo + "");//当前页码
        // Text and both dates are sent exactly as displayed, so empty fields go out as empty
        // strings.
        params.addBodyParameter("text", et_number_client.getText().toString());
        params.addBodyParameter("dates1", tv_date1.getText().toString());//起始时间
        params.addBodyParameter("dates2", tv_date2.getText().toString());//结束时间
        netUtil.getNetGetRequest(base_url + "/SellOutStoreDetailAction.do?method=scanQRCodeListOutStores", params);
    }


    @OnClick({R.id.ib_back, R.id.tv_deldte, R.id.iv_clear_number_client, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clear_number_client:
                et_number_client.setText("");
                iv_clear_number_client.setVisibility(View.GONE);
                break;
            // A new search discards loaded rows and restarts at page 1, so results of the previous
            // filter are not mixed in.
            case R.id.btn_search:
                //查询
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_deldte:
                Intent intent = new Intent(this, SaleOutTyreDeleteActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_date1:
                // The picker starts from the date currently shown and writes the chosen value back
                // into the same TextView.
                new DateTimePickDialogUtil(this, tv_date1.getText().toString()).dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(this, tv_date2.getText().toString()).dateTimePicKDialog(tv_date2, null);
                break;
            case R.id.iv_clear_date1:
                // This one clear button empties both ends of the date range.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
        }
    }

    /**
     * Only the active animation is finished, so calling this when nothing is loading changes
     * nothing.
     */
    public void endRefresh() {
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {//下拉刷新中
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {//上拉加载数据中
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {

        @Override
        public void onResponseSucceed(String json, String url) {
            // Skips all UI work once the activity is closing, since the response can arrive after
            // the user has left.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            endRefresh();

            try {
                SaleOutScanBackBean sumBean = ParseUtils.parseJson(json, SaleOutScanBackBean.class);
                // State "1" means success; any other value shows the server's message and leaves
                // the list as it was.
                if (sumBean.getState().equals("1")) {
                    totalPage = sumBean.getTotalPage();
                    List<SaleOutScanBackBean.ResultBean> result = sumBean.getResult();//本页数据
                    // Rows are appended, so after page 2 the list holds pages 1 and 2 together.
                    retailStoreList.addAll(result);
                    mSubmitLayout.setVisibility(View.VISIBLE);
                    if (retailStoreList.size() != 0) {
                        int sums = 0;
                        // The total covers every loaded page, not just this one: rows with sendNum
                        // 3 and 5 on page 1 and 2 on page 2 give 10.
                        for (int i = 0; i < retailStoreList.size(); i++) {
                            sums += retailStoreList.get(i).getSendNum();
                        }
                        mAllNumTv.setText(sums + "");
                    }
                    // An empty first page overrides the visibility set above, hiding the bar and
                    // showing 0.
                    if (pageNo == 1 && result.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                        mSubmitLayout.setVisibility(View.GONE);
                        mAllNumTv.setText("0");
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(SaleScanOutActivity.this, sumBean.getMessage());
                }
            } catch (Exception e) {
                // The dialog is set up only while alertDialog is null, so repeated failures do not
                // stack new handlers.
                if (alertDialog == null) {  //token过期，重新登录
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming closes every activity tracked by activityManager.
                            activityManager.finishAllActivity();
                        }
                    });
                }

                mSubmitLayout.setVisibility(View.GONE);
                mAllNumTv.setText("0");
            }
        }

        @Override
        public void onResponseFailure(String strMsg, String url) {
            if (isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            endRefresh();
            // Gives back the page advanced by load-more; page 1 is never decremented.
            if (pageNo > 1) pageNo--;
            mSubmitLayout.setVisibility(View.GONE);
            mAllNumTv.setText("0");
            // The raw failure text is matched by substring: timeouts and refused connections get
            // fixed messages, anything else is shown as received.
            if (strMsg.contains("timed out") || strMsg.contains("TimeoutException")) {
                ZCUtils.showMsg(SaleScanOutActivity.this, "连接超时，请稍候重试！");
            } else if (strMsg.contains("refused")) {
                ZCUtils.showMsg(SaleScanOutActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(SaleScanOutActivity.this, strMsg);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from a request-code-1 child triggers a full reload from page 1; other
        // results leave the list untouched.
        if (requestCode == 1 && resultCode == 2) {
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        }
    }
}
