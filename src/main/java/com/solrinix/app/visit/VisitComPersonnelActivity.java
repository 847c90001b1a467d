/*
 * Shows a per-employee visit summary for a company over a date range, with totals in a list header
 * and paged rows below. onCreate fills the filters from intent extras and stored preferences,
 * builds the list, header and load-more handling in initData, then requests the first page through
 * getDataList. Each reply comes back to mOnResponseNetFinishListener, which fills the header
 * totals and appends rows to listDatas. The load-more handler, the search button and that listener
 * share pageNo and totalPage to step through pages. The filter views and onActivityResult keep
 * comId, comDepartmentId and comPersonnelId, which go into every request and into the detail
 * screens opened from row or header taps.
 */
package com.solrinix.app.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class VisitComPersonnelActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.tv_comDepartment)
    TextView tv_comDepartment;
    @BindView(R.id.iv_clear_tv_comDepartment)
    ImageView iv_clear_tv_comDepartment;
    @BindView(R.id.tv_comPersonnel)
    TextView tv_comPersonnel;
    @BindView(R.id.iv_clear_tv_comPersonnel)
    ImageView iv_clear_tv_comPersonnel;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * comId starts from the stored company_id. It is replaced when a company is picked.
     */
    private String comId;
    /**
     * Null until a department is picked and "" after the clear icon is used. It is sent as-is in
     * requests and detail intents.
     */
    private String comDepartmentId;
    /**
     * Same life cycle as comDepartmentId, but for the employee picker and its clear icon.
     */
    private String comPersonnelId;
    /**
     * Rows from every page fetched since the last search, backing the adapter. Positions from row
     * taps index straight into this list.
     */
    private List<VisitCompersonnelListBean.DataBean> listDatas = new ArrayList<>();
    private VisitCompersonnelAdapter visitCompersonnelAdapter;
    /**
     * The page number last requested. getDataList sends it, load-more raises it, and search resets
     * it to 1.
     */
    private int pageNo = 1;
    /**
     * Taken from each successful reply. It starts at 1, so load-more refuses further pages until a
     * reply reports more.
     */
    private int totalPage = 1;

    /**
     * Views inside the list header, found in initData. The response listener rewrites their text
     * on every successful reply.
     */
    private TextView tv_sumBfCountAll,tv_sumBfCountYkf,tv_sumBfCountWkf,tv_sumClientCountAll,tv_sumClientCountYkf,tv_sumClientCountWkf,
            tv_feedback_title,tv_sumFeedBackNumAll,tv_sumFeedBackNumYkf;
    private TextView tv_sumFeedBackNumWkf,tv_sumSellNum,tv_sumSellNum2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compersonnel_visit);
        Watermark.getInstance().show(this,Constant.WATERMARK);
        // Binding must happen before any bound field is touched, such as tvTitle just below.
        ButterKnife.bind(this);
        String tvTitleStr = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(tvTitleStr)) {
            tvTitle.setText(tvTitleStr);
        }

        // The company filter starts from preferences; "" is used when nothing is stored.
        comId = SpUtils.getInstance(this).getString("company_id","");
        String companyName = SpUtils.getInstance(this).getString("company_name","");
        tvCompany.setText(companyName);

        Intent intent = getIntent();
        String date1Str = intent.getStringExtra("date1");
        String date2Str = intent.getStringExtra("date2");
        // If either date extra is missing, only date1 is set, to Mutils.getYm() followed by "-01",
        // and date2 keeps its layout text. Only when both extras are present are both dates taken
        // from the intent.
        if (TextUtils.isEmpty(date1Str) || TextUtils.isEmpty(date2Str)) {
            //设置默认日期
            tv_date1.setText(Mutils.getYm()+"-01");
        } else {
            tv_date1.setText(date1Str);
            tv_date2.setText(date2Str);
        }

        // initData registers the response listener on netUtil, so it has to run before the first
        // request is sent.
        initData();
        getDataList();
    }

    private void initData() {
        visitCompersonnelAdapter = new VisitCompersonnelAdapter(listDatas);
        // Row cell taps are told apart by view id. The six visit and client count cells open
        // VisitComPersonnelDetailActivity for that row's employee. The three feedback cells open
        // feedback details for that employee with the development label "", "已开发" or "未开发".
        visitCompersonnelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_bfCountAll:
                    case R.id.tv_bfCountWkf:
                    case R.id.tv_bfCountYkf:
                    case R.id.tv_clientCountAll:
                    case R.id.tv_clientCountWkf:
                    case R.id.tv_clientCountYkf:
                        Intent intent1 = new Intent(VisitComPersonnelActivity.this, VisitComPersonnelDetailActivity.class);
                        intent1.putExtra("comId", comId);
                        intent1.putExtra("comName", tvCompany.getText().toString());
                        // The dates are read from the text views at tap time, so the detail screen
                        // gets whatever is shown, even if it has not been searched yet.
                        intent1.putExtra("date1", tv_date1.getText().toString());
                        intent1.putExtra("date2", tv_date2.getText().toString());
                        intent1.putExtra("comPersonnelId", listDatas.get(position).getComPersonnelId());
                        intent1.putExtra("comPersonnelName", listDatas.get(position).getComPersonnelName());
                        // This may be null if no department was ever picked.
                        intent1.putExtra("comDepartmentId", comDepartmentId);
                        startActivity(intent1);
                        break;
                    case R.id.tv_feedBackNumAll:
                        startFeedBackDetail(listDatas.get(position).getComPersonnelId(),"");
                        break;
                    case R.id.tv_feedBackNumYkf:
                        startFeedBackDetail(listDatas.get(position).getComPersonnelId(),"已开发");
                        break;
                    case R.id.tv_feedBackNumWkf:
                        startFeedBackDetail(listDatas.get(position).getComPersonnelId(),"未开发");
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(visitCompersonnelAdapter);

        // The header is inflated without a parent and its views are kept in fields, because every
        // successful reply writes new totals into them.
        View inflate = View.inflate(this, R.layout.header_visit_compersonnel, null);
        tv_sumBfCountAll = (TextView) inflate.findViewById(R.id.tv_sumBfCountAll);
        tv_sumBfCountYkf = (TextView) inflate.findViewById(R.id.tv_sumBfCountYkf);
        tv_sumBfCountWkf = (TextView) inflate.findViewById(R.id.tv_sumBfCountWkf);
        tv_sumClientCountAll = (TextView) inflate.findViewById(R.id.tv_sumClientCountAll);
        tv_sumClientCountYkf = (TextView) inflate.findViewById(R.id.tv_sumClientCountYkf);
        tv_sumClientCountWkf = (TextView) inflate.findViewById(R.id.tv_sumClientCountWkf);

        tv_feedback_title = (TextView) inflate.findViewById(R.id.tv_feedback_title);
        tv_sumFeedBackNumAll = (TextView) inflate.findViewById(R.id.tv_sumFeedBackNumAll);
        tv_sumFeedBackNumYkf = (TextView) inflate.findViewById(R.id.tv_sumFeedBackNumYkf);
        tv_sumFeedBackNumWkf = (TextView) inflate.findViewById(R.id.tv_sumFeedBackNumWkf);
        // The header feedback totals pass an empty employee id, unlike the row cells, which pass
        // the row's own comPersonnelId.
        tv_sumFeedBackNumAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFeedBackDetail("","");
            }
        });
        tv_sumFeedBackNumYkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFeedBackDetail("","已开发");
            }
        });
        tv_sumFeedBackNumWkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFeedBackDetail("","未开发");
            }
        });

        tv_sumSellNum = (TextView) inflate.findViewById(R.id.tv_sumSellNum);
        tv_sumSellNum2 = (TextView) inflate.findViewById(R.id.tv_sumSellNum2);
        visitCompersonnelAdapter.addHeaderView(inflate);

        // All replies to requests made through netUtil on this screen arrive in
        // mOnResponseNetFinishListener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        // Pull-to-refresh is off; only scrolling to the bottom triggers load-more.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with totalPage 3 the loads go pageNo 1→2→3. At 3 a "no more" toast
                // shows and the loader closes after a 500 ms delay instead of sending a request.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    // listDatas is not cleared here, so the next page's rows are appended below
                    // the current ones.
                    pageNo++;
                    getDataList();
                }
            }
        });
    }

    /**
     * Opens VisitFeedbackDetailActivity with the current company, dates and department plus the
     * given employee id and development label. Callers pass "" when not narrowing to one employee
     * or label.
     */
    private void startFeedBackDetail(String comPersonnelId,String developeSignName) {
        Intent intent1 = new Intent(VisitComPersonnelActivity.this, VisitFeedbackDetailActivity.class);
        intent1.putExtra("comId", comId);
        intent1.putExtra("comPersonnelId", comPersonnelId);
        intent1.putExtra("date1", tv_date1.getText().toString());
        intent1.putExtra("date2", tv_date2.getText().toString());
        intent1.putExtra("comDepartmentId", comDepartmentId);
        intent1.putExtra("developeSignName", developeSignName);
        startActivity(intent1);
    }

    /**
     * 请求方法
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String data, String url) {
            // A reply that arrives after the screen has started finishing is ignored, so no views
            // or dialogs are touched on a closing activity.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();

            // Closes the load-more spinner if this reply answered a load-more.
            endRefresh();
            try {
                VisitCompersonnelListBean visitListBean = ParseUtils.parseJson(data, VisitCompersonnelListBean.class);

                String status = visitListBean.getState();
                // State "1" means success. Any other state shows the server's message and leaves
                // the rows and totals unchanged.
                if (status.equals("1")) {
                    tv_sumBfCountAll.setText(visitListBean.getSumBfCountAll());
                    tv_sumBfCountYkf.setText(visitListBean.getSumBfCountYkf());
                    tv_sumBfCountWkf.setText(visitListBean.getSumBfCountWkf());
                    tv_sumClientCountAll.setText(visitListBean.getSumClientCountAll());
                    tv_sumClientCountYkf.setText(visitListBean.getSumClientCountYkf());
                    tv_sumClientCountWkf.setText(visitListBean.getSumClientCountWkf());

                    tv_sumSellNum.setText(visitListBean.getSumSellNum());
                    tv_sumSellNum2.setText(visitListBean.getSumSellNum2());
                    String isShowFeedBack = visitListBean.getIsShowFeedBack();
                    // Only "1" shows the feedback title and its three totals; any other value,
                    // including null, hides them.
                    if ("1".equals(isShowFeedBack)) {
                        tv_feedback_title.setVisibility(View.VISIBLE);
                        tv_sumFeedBackNumAll.setVisibility(View.VISIBLE);
                        tv_sumFeedBackNumYkf.setVisibility(View.VISIBLE);
                        tv_sumFeedBackNumWkf.setVisibility(View.VISIBLE);
                        tv_sumFeedBackNumAll.setText(visitListBean.getSumFeedBackNumAll());
                        tv_sumFeedBackNumYkf.setText(visitListBean.getSumFeedBackNumYkf());
                        tv_sumFeedBackNumWkf.setText(visitListBean.getSumFeedBackNumWkf());
                    }else{
                        tv_feedback_title.setVisibility(View.GONE);
                        tv_sumFeedBackNumAll.setVisibility(View.GONE);
                        tv_sumFeedBackNumYkf.setVisibility(View.GONE);
                        tv_sumFeedBackNumWkf.setVisibility(View.GONE);
                    }

                    // The same flag is passed to the adapter so the rows show or hide their
                    // feedback cells to match the header.
                    visitCompersonnelAdapter.setIsShowFeedBack(isShowFeedBack);
                    // totalPage is refreshed on every successful reply, so the load-more limit
                    // follows the latest server count.
                    totalPage = visitListBean.getTotalPage();
                    List<VisitCompersonnelListBean.DataBean> data1 = visitListBean.getData();
                    // Rows are appended, never replaced. Only the search button clears listDatas,
                    // before it asks for page 1.
                    listDatas.addAll(data1);
                    // The "no data" toast only shows when the first page comes back empty; an
                    // empty later page shows nothing.
                    if (pageNo == 1 && data1.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                    visitCompersonnelAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(VisitComPersonnelActivity.this, visitListBean.getMessage());
                }

            } catch (Exception e) {
                // Any exception while parsing or applying the reply lands here. It shows the base
                // alert with a login-timeout message whose only button closes all activities. That
                // happens only while alertDialog is still null.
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
        public void onResponseFailure(String errorMessage, String url) {
            if (isFinishing()) {
                return;
            }
            // Unlike the success path, the progress dialog is null-checked before it is dismissed.
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            endRefresh();
            // The failure text is matched on substrings. "timed out" or "TimeoutException" gives a
            // retry-later message, "refused" asks to check the server, and anything else is shown
            // unchanged.
            if (errorMessage.contains("timed out")|| errorMessage.contains("TimeoutException")) {
                ZCUtils.showMsg(VisitComPersonnelActivity.this, "连接超时，请稍候重试！");
            } else if (errorMessage.contains("refused")) {
                ZCUtils.showMsg(VisitComPersonnelActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(VisitComPersonnelActivity.this, errorMessage);
            }
        }
    };

    /**
     * 分页查询数据
     */
    public void getDataList() {
        // The current page and all filters are sent. The dates are read from the text views at
        // call time, so a changed date also affects later load-more pages.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null shop company id into an empty string. comDepartmentId and
        // comPersonnelId are passed without that conversion.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("comDepartmentId", comDepartmentId);
        params.addBodyParameter("comPersonnelId", comPersonnelId);
        netUtil.getNetGetRequest(base_url + "/PhoneHomePageAnalyseAction.do?method=pagedQueryComPersonnelVisit", params);
    }

    @Override
    public void onClick(View v) {
        // This handles the OK button of the base class's alert dialog: it closes the dialog and
        // every activity.
        switch (v.getId()) {
            case R.id.btn_alert_ok:// 登录
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
        }
    }

    /**
     * The ten ids listed here match the clickable views wired in the view binder. The picker
     * request codes 1, 2 and 4 match the branches in onActivityResult.
     */
    @OnClick({R.id.ib_back, R.id.tv_company, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1, R.id.tv_comDepartment, R.id.iv_clear_tv_comDepartment, R.id.tv_comPersonnel,R.id.iv_clear_tv_comPersonnel, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_company:
                Intent intent = new Intent();
                intent.setClass(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_date1:
                // The picker starts from the date currently shown and writes the chosen date back
                // into tv_date1.
                DateTimePickDialogUtil dateTimePickDialogUtil1 = new DateTimePickDialogUtil(this, tv_date1.getText().toString());
                dateTimePickDialogUtil1.dateTimePicKDialog(tv_date1, iv_clear_date1);
                break;

            case R.id.tv_date2:
                DateTimePickDialogUtil dateTimePickDialogUtil2 = new DateTimePickDialogUtil(this, tv_date2.getText().toString());
                dateTimePickDialogUtil2.dateTimePicKDialog(tv_date2, iv_clear_date1);
                break;
            // This single clear icon empties both dates, not just date1.
            case R.id.iv_clear_date1:
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.tv_comDepartment:
                Intent intent2 = new Intent(this, ClientInfoQueryActivity.class);
                intent2.putExtra("QUERYTITLE", "部门");
                intent2.putExtra("comId",comId);//公司
                intent2.putExtra("QUERYACTIVITY", true);
                // The department picker gets comId so it can list that company's departments.
                startActivityForResult(intent2, 2);
                break;
            case R.id.iv_clear_tv_comDepartment:
                // Clearing sets the id to "" rather than null, and the filter is not applied until
                // the next search or page load.
                tv_comDepartment.setText("");
                comDepartmentId = "";
                break;
            case R.id.tv_comPersonnel:
                // The employee picker gets both the company and the current department id so it
                // can narrow its list.
                Intent intent4 = new Intent(this, ClientInfoQueryActivity.class);
                intent4.putExtra("QUERYTITLE", "职员");
                intent4.putExtra("comId",comId);//公司
                intent4.putExtra("depIds",comDepartmentId);//部门
                intent4.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent4, 4);
                break;
            case R.id.iv_clear_tv_comPersonnel:
                tv_comPersonnel.setText("");
                comPersonnelId = "";
                break;
            case R.id.btn_search:
                // Search starts over: page 1, an empty list, then a request. The adapter is
                // refreshed only when the reply arrives.
                pageNo = 1;
                listDatas.clear();
                getDataList();
                break;
        }
    }

    /**
     * Closes whichever spinner is running; it does nothing when the layout is not bound or is
     * idle.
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
        //公司
        if (requestCode == 1 && resultCode == 2) {
            comId = data.getStringExtra("Id");
            String sName = data.getStringExtra("Name");
            tvCompany.setText(sName);
        } else if (requestCode == 2 && resultCode == 2) {//部门
            String sName = data.getStringExtra("Name");
            // An empty name keeps the previous department id, but the clear icon is still shown.
            if(!TextUtils.isEmpty(sName)){
                comDepartmentId = data.getStringExtra("Id");
                tv_comDepartment.setText(sName);
            }
            iv_clear_tv_comDepartment.setVisibility(View.VISIBLE);

        } else if (requestCode == 4 && resultCode == 2) {//职员
            String sName = data.getStringExtra("Name");
            // Same rule as the department: the id changes only when a name came back, and the
            // clear icon is shown either way.
            if(!TextUtils.isEmpty(sName)){
                comPersonnelId = data.getStringExtra("Id");
                tv_comPersonnel.setText(sName);
            }
            iv_clear_tv_comPersonnel.setVisibility(View.VISIBLE);

        }
    }


}
