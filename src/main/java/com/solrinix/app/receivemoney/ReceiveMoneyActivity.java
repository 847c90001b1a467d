/*
 * Shows a paged list of receipt records fetched from the server, filtered by company, client,
 * department, staff, date range and status. Filter values live in string fields and in the two
 * date TextViews. getDataList sends them together with pageNo, and the shared net listener appends
 * each successful page to retailStoreList and refreshes the adapter. A status-tab change, a
 * search, or a return with result code 2 from the detail, edit or add screen resets pageNo to 1
 * and clears the list before reloading. Load-more instead advances pageNo, and picker screens hand
 * back an Id and Name under request codes 1 to 4.
 */
package com.solrinix.app.receivemoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.solrinix.app.utils.DateUtil;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款管理页面
 */
public class ReceiveMoneyActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;//查询总金额
    //RecyclerView相关
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    //刷新控件
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter and the response handler share retailStoreList: replies add rows to it, and item
     * clicks read records from it by position.
     */
    private ReceiveMoneyListAdapter listAdapter;
    private List<ReceiveMoneyListBean.ResultBean> retailStoreList = new ArrayList<>();
    /**
     * pageNo is the page requested next; every fresh query sets it back to 1 before calling
     * getDataList.
     */
    private int pageNo = 1;
    private int totalPage = 1;

    @BindView(R.id.tv_finishSign0)
    TextView tv_finishSign0;//状态：草稿单
    @BindView(R.id.tv_checkSign0)
    TextView tv_checkSign0;//状态：已领单，未收款
    @BindView(R.id.tv_checkSign1)
    TextView tv_checkSign1;//状态：已收款
    @BindView(R.id.tv_status_all)
    TextView tv_status_all;//状态：全部


    @BindView(R.id.tv_comIds)
    TextView tv_comIds;//公司
    @BindView(R.id.iv_clear_comIds)
    ImageView iv_clear_comIds;
    @BindView(R.id.tv_clientIds)
    TextView tv_clientIds;//客户
    @BindView(R.id.iv_clear_clientIds)
    ImageView iv_clear_clientIds;
    @BindView(R.id.tv_date1)
    TextView tv_date1;//日期1
    @BindView(R.id.tv_date2)
    TextView tv_date2;//日期2
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.tv_comPersonnelIds)
    TextView tv_comPersonnelIds;//业务员
    @BindView(R.id.iv_clear_comPersonnelIds)
    ImageView iv_clear_comPersonnelIds;
    @BindView(R.id.tv_depIds)
    TextView tv_depIds;//部门
    @BindView(R.id.iv_clear_depIds)
    ImageView iv_clear_depIds;


    /**
     * When this is "home", the add button is hidden, non-formal records open the detail screen
     * instead of the editor, and getDataList adds formSign=1.
     */
    private String from;//home表示来自首页

    /**
     * finishSign and checkSign are sent as they are. The four status tabs set them as pairs: draft
     * is "0"/"", tv_checkSign0 is ""/"0", tv_checkSign1 is ""/"1", and all is ""/"". The start
     * state matches the draft tab.
     */
    private String finishSign = "0";//状态：1：正式单，0：草稿单
    private String checkSign = "";//状态：已领单，未收款
    //查询条件
    private String comIds = "";//公司
    private String clientIds = "";//客户
    private String depIds = "";//部门
    private String comPersonnelIds = "";//业务员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_money);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Must run before any view field is used below; every @BindView field is null until this
        // call.
        ButterKnife.bind(this);
        // menuTitle is optional; without it, the title text from the layout stays.
        String title = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        //获取上个页面传值，然后判断直接查询
        Intent intent = getIntent();
        String date1 = intent.getStringExtra("date1");
        String date2 = intent.getStringExtra("date2");
        String comId = intent.getStringExtra("comId");
        String comName = intent.getStringExtra("comName");
        from = intent.getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {//如果是从首页进来
            if (from.equals("home")) {//来自首页
                tv_add.setVisibility(View.GONE);//隐藏新增按钮
            }
        }

        // A comId from the caller presets the company filter and shows its clear icon, in the same
        // way a company picker result does in onActivityResult.
        if (!TextUtils.isEmpty(comId)) {//首页参数，公司名称
            comIds = comId;
            tv_comIds.setText(comName);
            iv_clear_comIds.setVisibility(View.VISIBLE);
        }
        // Only when both dates are passed does the screen open on the tv_checkSign1 tab ("" / "1")
        // instead of drafts. The tab colours are set by hand to match the flags, since nothing
        // else keeps them in step.
        if (!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {//首页参数，日期
            tv_date1.setText(date1);
            tv_date2.setText(date2);
            finishSign = "";
            checkSign = "1";
            tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
            tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
            tv_checkSign1.setTextColor(getResources().getColor(R.color.blue));
            tv_status_all.setTextColor(getResources().getColor(R.color.black));
        } else {//默认开始时间为本月第一天
            // Pads the month to two digits: month 3 gives "-03-01" and month 11 gives "-11-01".
            // tv_date2 is left empty on this path.
            if (DateUtil.getCurMonth() >= 10) {
                tv_date1.setText(DateUtil.getCurYear() + "-" + DateUtil.getCurMonth() + "-01");
            } else {
                tv_date1.setText(DateUtil.getCurYear() + "-0" + DateUtil.getCurMonth() + "-01");
            }
        }

        // initData must run first: it creates the adapter and registers the listener that receives
        // the reply to getDataList.
        initData();
        getDataList();
    }

    //初始化视图内容
    private void initData() {
        //设置recycleview
        listAdapter = new ReceiveMoneyListAdapter(retailStoreList);
        // Records with finishSign "1" always open ReceiveMoneyDetailActivity under request 5.
        // Other records open ReceiveMoneyAddActivity with isAdd false under request 6, unless from
        // is "home", in which case they also go to the detail screen.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These locals shadow the activity's filter fields of the same name and hold the
                // clicked record's own status.
                String finishSign = retailStoreList.get(position).getFinishSign();
                String checkSign = retailStoreList.get(position).getCheckSign();
                if (!TextUtils.isEmpty(finishSign) && finishSign.equals("1")) {//状态为正式单，跳详情页面
                    if (!TextUtils.isEmpty(checkSign) && checkSign.equals("1")) {
                    }
                    Intent intent = new Intent(ReceiveMoneyActivity.this, ReceiveMoneyDetailActivity.class);
                    intent.putExtra("id", retailStoreList.get(position).getId());
                    intent.putExtra("from", from);
                    startActivityForResult(intent, 5);
                } else {//来自首页，不能更新
                    if (!TextUtils.isEmpty(from) && from.equals("home")) {
                        Intent intent = new Intent(ReceiveMoneyActivity.this, ReceiveMoneyDetailActivity.class);
                        intent.putExtra("id", retailStoreList.get(position).getId());
                        intent.putExtra("from", from);
                        startActivityForResult(intent, 5);
                    } else {
                        Intent intent = new Intent(ReceiveMoneyActivity.this, ReceiveMoneyAddActivity.class);
                        intent.putExtra("id", retailStoreList.get(position).getId());
                        intent.putExtra("isAdd", false);
                        startActivityForResult(intent, 6);
                    }

                }

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // Replies to requests made through netUtil, successful or failed, are delivered to
        // mOnResponseNetFinishListener from here on.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        //刷新控件设置
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // totalPage is taken from the latest successful response and starts at 1, so
                // load-more does nothing until a reply reports more pages. pageNo is advanced
                // before the request is sent and given back if that request fails.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    // No request is sent on this path, so the footer is closed here after a 500 ms
                    // delay instead of by a reply.
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }

            }
        });
    }

    /**
     * 获取列表数据
     */
    public void getDataList() {
        // The dialog is dismissed by whichever listener callback handles the reply.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("comIds", comIds);
        params.addBodyParameter("clientIds", clientIds);
        params.addBodyParameter("depIds", depIds);
        params.addBodyParameter("comPersonnelIds", comPersonnelIds);
        // The dates are read from the TextViews rather than from fields, so whatever the pickers
        // or the clear icon left there is sent, including an empty string.
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        params.addBodyParameter("finishSign", finishSign);
        params.addBodyParameter("checkSign", checkSign);
        // formSign is added only for the "home" entry; other callers send no formSign at all.
        if (!TextUtils.isEmpty(from)) {//如果是从首页进来,传首页参数
            if (from.equals("home")) {//来自首页
                params.addBodyParameter("formSign", "1");
            }
        }
        netUtil.getNetGetRequest(base_url + "/PhoneIncomeNewAction.do?method=phonePagedQuery", params);
    }

    @OnClick({R.id.ib_back, R.id.tv_add, R.id.btn_search,
            R.id.tv_comIds, R.id.iv_clear_comIds,
            R.id.tv_clientIds, R.id.iv_clear_clientIds,
            R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1,
            R.id.tv_comPersonnelIds, R.id.iv_clear_comPersonnelIds,
            R.id.tv_depIds, R.id.iv_clear_depIds,
            R.id.tv_finishSign0, R.id.tv_checkSign0, R.id.tv_checkSign1, R.id.tv_status_all,
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_back://返回按钮
                finish();
                break;
            case R.id.tv_add://新增收款单
                startActivityForResult(new Intent(ReceiveMoneyActivity.this, ReceiveMoneyAddActivity.class), 7);
                break;
            // Request codes 1 to 4 map to company, client, department and staff in
            // onActivityResult. The client, department and staff pickers receive the current
            // comIds as comId, and the staff picker also gets depIds.
            case R.id.tv_comIds:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent, 1);
                break;
            // Clearing a filter only resets local state; the list is not reloaded until search or
            // a status tab is pressed.
            case R.id.iv_clear_comIds:
                comIds = "";
                tv_comIds.setText("");
                iv_clear_comIds.setVisibility(View.GONE);
                break;
            case R.id.tv_clientIds:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "客户");
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("comId", comIds);
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_clear_clientIds:
                clientIds = "";
                tv_clientIds.setText("");
                iv_clear_clientIds.setVisibility(View.GONE);
                break;
            case R.id.tv_comPersonnelIds:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "职员");
                intent.putExtra("comId", comIds);
                intent.putExtra("depIds", depIds);
                startActivityForResult(intent, 4);
                break;
            case R.id.iv_clear_comPersonnelIds:
                comPersonnelIds = "";
                tv_comPersonnelIds.setText("");
                iv_clear_comPersonnelIds.setVisibility(View.GONE);
                break;
            case R.id.tv_depIds:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "部门");
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("comId", comIds);
                startActivityForResult(intent, 3);
                break;
            case R.id.iv_clear_depIds:
                depIds = "";
                tv_depIds.setText("");
                iv_clear_depIds.setVisibility(View.GONE);
                break;
            // Both date pickers receive their field's current text and the single iv_clear_date1
            // icon shared by the whole range.
            case R.id.tv_date1:
                new DateTimePickDialogUtil(this, tv_date1
                        .getText().toString())
                        .dateTimePicKDialog(tv_date1,
                                iv_clear_date1);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(this, tv_date2
                        .getText().toString())
                        .dateTimePicKDialog(tv_date2,
                                iv_clear_date1);
                break;
            case R.id.iv_clear_date1:
                // The one clear icon empties both ends of the range; the list is not reloaded
                // here.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            // Each of the first three status tabs reloads only when its flag is not already set,
            // so tapping the active tab does nothing. tv_status_all has no such check and reloads
            // on every tap.
            case R.id.tv_finishSign0://点击该状态才能切换
                if (!finishSign.equals("0")) {
                    finishSign = "0";
                    checkSign = "";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.blue));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    // The order matters: pageNo goes back to 1 and the list is cleared and
                    // notified before the request. Otherwise the new first page would be appended
                    // after the old rows.
                    pageNo = 1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_checkSign0:
                if (!checkSign.equals("0")) {
                    finishSign = "";
                    checkSign = "0";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.blue));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_checkSign1:
                if (!checkSign.equals("1")) {
                    finishSign = "";
                    checkSign = "1";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.blue));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_status_all:
                finishSign = "";
                checkSign = "";
                tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                tv_status_all.setTextColor(getResources().getColor(R.color.blue));
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            // Search reruns the query with the current filters, starting from page 1.
            case R.id.btn_search:
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            default:
                break;
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {

        @Override
        public void onResponseSucceed(String responeStr, String url) {
            // A reply can arrive after the activity has begun finishing; returning early keeps it
            // from touching views and dialogs.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // Closes whichever of the refresh and load-more animations is running.
            endRefresh();
            try {
                ReceiveMoneyListBean bean = ParseUtils.parseJson(responeStr, ReceiveMoneyListBean.class);
                // Only state "1" is treated as success. Any other state shows the server's message
                // and leaves the list and totalPage unchanged.
                if (bean.getState().equals("1")) {
                    totalPage = bean.getTotalPage();
                    tv_sumMoney.setText(bean.getSumMoney());
                    List<ReceiveMoneyListBean.ResultBean> result = bean.getResult();
                    // Rows are appended, not replaced, which is why every fresh query clears
                    // retailStoreList first. The "no data" toast appears only when the first page
                    // comes back empty.
                    retailStoreList.addAll(result);
                    if (pageNo == 1) {
                        if (result.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(ReceiveMoneyActivity.this, bean.getMessage());
                }
            } catch (Exception e) {

                // Any exception while parsing or applying the reply lands here and is reported as
                // an expired login. The alertDialog null check keeps a second bad reply from
                // building another dialog, and its single button closes all activities through
                // activityManager.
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
        public void onResponseFailure(String msg, String url) {
            if (isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            endRefresh();
            if (pageNo > 1) pageNo--;
            // The message is matched by substring: timeouts and refused connections get fixed
            // texts, and anything else is shown as it arrived.
            if (msg.contains("timed out") || msg.contains("TimeoutException")) {
                ZCUtils.showMsg(ReceiveMoneyActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(ReceiveMoneyActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(ReceiveMoneyActivity.this, msg);
            }
        }
    };

    /**
     * 刷新控件结束刷新
     */
    public void endRefresh() {
        // Each state is checked on its own so only the animation actually running is finished. The
        // null checks cover a call made while the layout field is not set.
        if (null != mSmartRefreshLayout && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (null != mSmartRefreshLayout && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is acted on. Any other result, such as a back press from a picker,
        // leaves the filters and the list as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {//公司
            // The picker returns the chosen Id and its display Name. Choosing one does not reload
            // the list; the user still has to search.
            comIds = data.getStringExtra("Id");
            tv_comIds.setText(data.getStringExtra("Name"));
            iv_clear_comIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 2 && resultCode == 2) {//客户
            clientIds = data.getStringExtra("Id");
            tv_clientIds.setText(data.getStringExtra("Name"));
            iv_clear_clientIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 2) {//部门
            depIds = data.getStringExtra("Id");
            tv_depIds.setText(data.getStringExtra("Name"));
            iv_clear_depIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 4 && resultCode == 2) {//业务员
            comPersonnelIds = data.getStringExtra("Id");
            tv_comPersonnelIds.setText(data.getStringExtra("Name"));
            iv_clear_comPersonnelIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 5 && resultCode == 2) {//详情页返回，刷新列表
            // Returns from the detail (5), edit (6) and add (7) screens all trigger the same full
            // reload from page 1 with the current filters.
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 6 && resultCode == 2) {//修改页返回，刷新列表
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 7 && resultCode == 2) {//新增页返回，刷新列表
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        }
    }
}
