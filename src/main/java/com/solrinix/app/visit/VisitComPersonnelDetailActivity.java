/*
 * Shows a paged list of visits fetched from pagedQueryComPersonnelVisitDetail, filtered by the
 * company, department, staff and date extras of the starting intent. onCreate wires the list and
 * the load-more listener, then asks for page 1. Each load-more raises pageNo and calls
 * getDataList, and the reply reaches mOnResponseNetFinishListener, which appends the page to
 * listDatas and stores totalPage. pageNo, totalPage and listDatas are the state these steps share,
 * and VisitFeedbackDetailActivity reuses all of it by overriding getDataList, which the load-more
 * listener then calls in its place.
 */
package com.solrinix.app.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访明细: the visits of one staff member (or of everyone the filters take in) between two dates,
 * paged, as counted on the visit statistics.
 */
public class VisitComPersonnelDetailActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The page last asked for, starting at 1; it is only raised, by one, just before a load-more
     * request.
     */
    protected int pageNo = 1;
    /**
     * Starts at 1, so a pull before the first reply finds pageNo >= totalPage and asks for
     * nothing; each successful reply replaces it with the server's count.
     */
    private int totalPage = 1;
    /**
     * The adapter is built on this same list, so replies append here and notifyDataSetChanged
     * redraws; swapping in a new list would detach it from the adapter.
     */
    private List<VisitDetailListBean.DataBean> listDatas = new ArrayList<>();
    private VisitDetailAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("拜访明细");
        // A missing name extra shows as empty; the dates are joined as given.
        tvCondition.setText(StringUtils.null2Length0(getIntent().getStringExtra("comName")) + "  "
                + StringUtils.null2Length0(getIntent().getStringExtra("comPersonnelName")) + "  "
                + getIntent().getStringExtra("date1") + " 至 " + getIntent().getStringExtra("date2"));

        listAdapter = new VisitDetailAdapter(listDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // Pull-down refresh is off, so the list only grows by loading later pages at its end.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 the user can load pages 2 and 3; at pageNo 3 this
                // branch only shows the toast and closes the footer after 500 ms.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }
            }
        });
        // Set before the first request so that its reply is handled by the listener below.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDataList();
    }

    /** Asks for page pageNo of the visits; the feedback detail asks for its own list. */
    protected void getDataList() {
        netUtil.getNetGetRequest(base_url + "/PhoneHomePageAnalyseAction.do?method=pagedQueryComPersonnelVisitDetail", params());
    }

    /** The filters the statistics screen passed on, with the page. */
    protected RequestParams params() {
        // Every request built through params(), the feedback list's included, shows the progress
        // dialog, and both reply callbacks dismiss it.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        // Sends the page already raised by the load-more listener, so page 2 is asked for on the
        // first pull.
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("comId", getIntent().getStringExtra("comId"));
        params.addBodyParameter("comDepartmentId", getIntent().getStringExtra("comDepartmentId"));
        params.addBodyParameter("comPersonnelId", getIntent().getStringExtra("comPersonnelId"));
        params.addBodyParameter("date1", getIntent().getStringExtra("date1"));
        params.addBodyParameter("date2", getIntent().getStringExtra("date2"));
        return params;
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the screen began to close is dropped before it touches
            // any view.
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            // Ends the load-more animation a pull started; on the first page there is none to end.
            mSmartRefreshLayout.finishLoadMore();
            try {
                VisitDetailListBean bean = ParseUtils.parseJson(result, VisitDetailListBean.class);
                if (bean.getState().equals("1")) {
                    // The server's page count replaces the starting 1 and decides whether later
                    // pulls request more.
                    totalPage = bean.getTotalPage();
                    listDatas.addAll(bean.getData());
                    listAdapter.notifyDataSetChanged();
                    // Only an empty first page is reported; an empty later page adds nothing and
                    // shows nothing.
                    if (pageNo == 1 && listDatas.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                } else {
                    ZCUtils.showMsg(VisitComPersonnelDetailActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any exception while parsing or reading the reply, such as a missing state, is
                // shown as an expired login; the null check keeps a second failing reply from
                // opening another dialog.
                if (alertDialog == null) {
                    showAlertDialog();
                    // Only the OK button stays, and onClick answers it by finishing every
                    // activity.
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                }
            }
        }

        @Override
        public void onResponseFailure(String result, String url) {
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            mSmartRefreshLayout.finishLoadMore();
            // The failure text is matched by substring: timeouts and refused connections get fixed
            // messages, anything else is shown as it came.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(VisitComPersonnelDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(VisitComPersonnelDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(VisitComPersonnelDetailActivity.this, result);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_alert_ok is the button of the login-timeout dialog opened in the reply handler.
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
        }
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        finish();
    }
}
