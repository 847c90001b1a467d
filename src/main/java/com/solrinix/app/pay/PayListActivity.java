/*
 * Shows a paged, filterable list of pay records fetched from the server, and lets the user open,
 * edit or add a record. onCreate sets the layout, binds the views and defaults the start date to
 * the first of the current month. It then calls initData, which wires the adapter, the load-more
 * listener and the network callback, and getDataList, which sends the first request. The filter
 * state (company, supplier, department, personnel, dates, status) lives in fields and text views
 * that getDataList reads on every request. Because the response listener only appends a page to
 * listDatas, every full reload first resets pageNo to 1 and clears the list.
 */
package com.solrinix.app.pay;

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

public class PayListActivity extends BaseActivity {
    @BindView(R.id.iv_clear_comPersonnelIds)
    ImageView iv_clear_comPersonnelIds;
    @BindView(R.id.iv_clear_comIds)
    ImageView iv_clear_comIds;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.iv_clear_depIds)
    ImageView iv_clear_depIds;
    @BindView(R.id.iv_clear_manufacturerIds)
    ImageView iv_clear_manufacturerIds;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_checkSign0)
    TextView tv_checkSign0;
    @BindView(R.id.tv_checkSign1)
    TextView tv_checkSign1;
    @BindView(R.id.tv_comIds)
    TextView tv_comIds;
    @BindView(R.id.tv_comPersonnelIds)
    TextView tv_comPersonnelIds;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.tv_depIds)
    TextView tv_depIds;
    @BindView(R.id.tv_finishSign0)
    TextView tv_finishSign0;
    @BindView(R.id.tv_manufacturerIds)
    TextView tv_manufacturerIds;
    @BindView(R.id.tv_status_all)
    TextView tv_status_all;
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    /**
     * This list object is handed to PayListAdapter in initData. Responses append to it and item
     * clicks index into it, so it is always cleared in place and never replaced, which keeps the
     * adapter showing the same instance.
     */
    private List<PayListBean.ResultBean> listDatas = new ArrayList<>();
    /**
     * The page number is 1-based. onLoadMore raises it before a request, and onResponseFailure
     * lowers it again when it is above 1, so a failed page is requested again on the next
     * load-more.
     */
    private int pageNo = 1;
    /**
     * This holds the page count from the latest successful response. Its starting value of 1 means
     * load-more is refused until the server reports more pages.
     */
    private int totalPage = 1;
    /**
     * Set only by the four status tabs in onViewClicked: tv_finishSign0 sets "1", tv_checkSign0
     * sets "2", tv_checkSign1 sets "3" and tv_status_all sets "". The starting value of "1"
     * matches the first tab.
     */
    private String status = "1";       // 状态 1=未完成，2=未审核，3=已审核，空=全部
    /**
     * These id filters start empty and are filled by the picker results in onActivityResult.
     * getDataList sends them as they stand, so an unset filter goes out as an empty string.
     */
    private String comIds = "";        // 公司的id
    private String manufacturerIds = "";   // 供应商的id
    private String depIds = "";         // 部门的id
    private String comPersonnelIds = "";       // 职员的id
    PayListAdapter payListAdapter;


    /**
     * ButterKnife.bind must come after setContentView because it finds the views in the content
     * view. Every later step in this method uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        // The title extra is optional; when it is absent or empty, the title view keeps the text
        // from the layout.
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // Builds the start date as year-month-01, adding a leading zero for single-digit months.
        // Month 3 gives <year>-03-01 and month 11 gives <year>-11-01. tv_date2 is not touched
        // here.
        int month = DateUtil.getCurMonth();
        if (month >= 10) {
            tv_date1.setText(DateUtil.getCurYear() + "-" + DateUtil.getCurMonth() + "-01");
        } else {
            tv_date1.setText(DateUtil.getCurYear() + "-0" + DateUtil.getCurMonth() + "-01");
        }


        // initData registers mOnResponseNetFinishListener on netUtil, so it must run before
        // getDataList or the first response would not reach this activity's handler.
        initData();

        getDataList();

    }

    private void initData() {
        payListAdapter = new PayListAdapter(listDatas);
        payListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A finishSign of "1" opens PayDetailActivity with request code 5. Anything else,
                // including null or empty, opens PayAddActivity in edit mode with request code 6.
                // In onActivityResult, both codes reload the list from page 1 when the result code
                // is 2.
                String finishSign = listDatas.get(position).getFinishSign();//是否完成标志 1=完成
                // 1=完成查看详情，否则编辑
                if (!TextUtils.isEmpty(finishSign) && finishSign.equals("1")) {
                    Intent intent = new Intent(PayListActivity.this, PayDetailActivity.class);
                    intent.putExtra("id", listDatas.get(position).getId());
                    intent.putExtra("checkSign", listDatas.get(position).getCheckSign());
                    startActivityForResult(intent, 5);
                } else {
                    Intent intent = new Intent(PayListActivity.this, PayAddActivity.class);
                    intent.putExtra("id", listDatas.get(position).getId());
                    intent.putExtra("isAdd", false);
                    startActivityForResult(intent, 6);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(payListAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-to-refresh is off, so only load-more at the bottom triggers requests from this
        // layout. Full reloads come from the search button, the status tabs and the results of
        // child screens.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // With totalPage 3, two load-more actions raise pageNo to 2 and then 3. A third
                // action shows the toast and closes the footer after 500 ms itself, because no
                // request will arrive to close it.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }
            }
        });
    }

    /**
     * 结果返回
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {

        @Override
        public void onResponseSucceed(String result, String url) {
            // The guard keeps a late response from touching the views or dialogs of an activity
            // that is closing.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // Closes a load-more footer left open by onLoadMore before the outcome is handled.
            endRefresh();
            try {
                // Any exception thrown in this block, whether from parsing or from a missing field
                // such as a null state or result list, ends in the catch below, which shows the
                // re-login dialog.
                PayListBean bean = ParseUtils.parseJson(result, PayListBean.class);
                if (bean.getState().equals("1")) {

                    // totalPage and the sum label are overwritten by every page. The sum string
                    // from the server is shown as it arrives.
                    totalPage = bean.getTotalPage();
                    String sumMoney = bean.getSumMoney();
                    tv_sumMoney.setText(sumMoney);

                    List<PayListBean.ResultBean> result1 = bean.getResult();
                    // New rows are appended, never swapped in. Callers that want a fresh list must
                    // clear listDatas and reset pageNo first.
                    listDatas.addAll(result1);

                    // The "no data" toast appears only when the first page is empty; an empty
                    // later page adds nothing and shows no message.
                    if (pageNo == 1 && result1.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }

                    payListAdapter.notifyDataSetChanged();
                } else {
                    // When state is not "1", the server's message is shown and the list is left as
                    // it was.
                    ZCUtils.showMsg(PayListActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // The dialog is built only while alertDialog is null. The NO button is hidden, and
                // OK finishes all activities through activityManager.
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
        public void onResponseFailure(String result, String url) {
            if (isFinishing()) {
                return;
            }
            // Unlike the success path, this path checks myProgressDialog for null before
            // dismissing it.
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            endRefresh();
            // This undoes the increment from onLoadMore, so the same page is asked for on the next
            // load-more; on page 1 nothing changes.
            if (pageNo > 1) pageNo--;
            // The failure text is matched by substring. "timed out" or "TimeoutException" shows a
            // timeout message, "refused" asks the user to check the server, and any other text is
            // shown as received.
            if (result.contains("timed out")
                    || result.contains("TimeoutException")) {
                ZCUtils.showMsg(PayListActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(PayListActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(PayListActivity.this, result);
            }
        }
    };


    /**
     * Shows the progress dialog and sends pageNo with every current filter. The dates are read
     * from the text views, so whatever the views display is what the server receives, including
     * empty text after a clear. The result arrives later in mOnResponseNetFinishListener.
     */
    public void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null default shop company id into an empty string, so the parameter
        // is always present.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");        // 第几页（默认为1）
        params.addBodyParameter("comIds", comIds);       // 公司的id
        params.addBodyParameter("manufacturerIds", manufacturerIds);   // 供应商的id
        params.addBodyParameter("date1", tv_date1.getText().toString());    // 日期 从
        params.addBodyParameter("date2", tv_date2.getText().toString());    // 日期 到
        params.addBodyParameter("depIds", depIds);         // 部门的id
        params.addBodyParameter("comPersonnelIds", comPersonnelIds);   // 职员的id
        params.addBodyParameter("status", status);     // 状态 1=未完成，2=未审核，3=已审核，空=全部
        String url = base_url + "/PhonePayNewAction.do?method=phonePagedQuery";
        netUtil.getNetGetRequest(url, params);
    }

    /**
     * 结束刷新或加载更多
     */
    public void endRefresh() {
        if (mSmartRefreshLayout != null
                && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null
                && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * This is the single handler for every listed id; the ViewBinder attaches a listener to
     * exactly these views and forwards each click here.
     */
    @OnClick({R.id.tv_add, R.id.btn_search, R.id.ib_back, R.id.tv_comIds, R.id.iv_clear_comIds, R.id.tv_manufacturerIds, R.id.iv_clear_manufacturerIds, R.id.tv_depIds, R.id.iv_clear_depIds, R.id.tv_comPersonnelIds, R.id.iv_clear_comPersonnelIds, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1, R.id.tv_finishSign0, R.id.tv_checkSign0, R.id.tv_checkSign1, R.id.tv_status_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(PayListActivity.this, PayAddActivity.class), 7);
                break;
            // The list is reset before the request because the response handler only appends.
            case R.id.btn_search:
                pageNo = 1;
                listDatas.clear();
                payListAdapter.notifyDataSetChanged();
                getDataList();
                break;
            // Each status tab acts only when it changes the status, so tapping the active tab does
            // not refetch. The chosen tab turns blue and the other three turn black, and the list
            // then reloads from page 1.
            case R.id.tv_finishSign0:
                if (!status.equals("1")) {
                    status = "1";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.blue));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    listDatas.clear();
                    payListAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_checkSign0:
                if (!status.equals("2")) {
                    status = "2";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.blue));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    listDatas.clear();
                    payListAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_checkSign1:
                if (!status.equals("3")) {
                    status = "3";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.blue));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    listDatas.clear();
                    payListAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_status_all:
                if (!TextUtils.isEmpty(status)) {
                    status = "";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.blue));
                    pageNo = 1;
                    listDatas.clear();
                    payListAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            // Request codes 1 to 4 select company, supplier, department and personnel;
            // onActivityResult reads each picker's Id and Name extras under the same code.
            case R.id.tv_comIds:
                Intent intent1 = new Intent(this, ClientInfoQueryActivity.class);
                intent1.putExtra("QUERYACTIVITY", true);
                intent1.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent1, 1);
                break;
            // Clearing the company also clears the department, because the department picker is
            // opened with the company id. The supplier and personnel selections are kept.
            case R.id.iv_clear_comIds:
                comIds = "";
                tv_comIds.setText("");
                iv_clear_comIds.setVisibility(View.GONE);

                depIds = "";
                tv_depIds.setText("");
                iv_clear_depIds.setVisibility(View.GONE);
                break;
            case R.id.tv_manufacturerIds:
                Intent intent2 = new Intent(this, ClientInfoQueryActivity.class);
                intent2.putExtra("QUERYTITLE", "供应商");
                intent2.putExtra("QUERYACTIVITY", true);
                // The supplier picker receives the current company id, which is empty when no
                // company is chosen.
                intent2.putExtra("comId4eqOrIsNull", comIds);
                startActivityForResult(intent2, 2);
                break;
            case R.id.iv_clear_manufacturerIds:
                manufacturerIds = "";
                tv_manufacturerIds.setText("");
                iv_clear_manufacturerIds.setVisibility(View.GONE);
                break;
            case R.id.tv_depIds:
                // A department can be picked only after a company, since the picker needs comIds.
                if (TextUtils.isEmpty(comIds)) {
                    ToastUtil.showShortToast("请先选择公司");
                    return;
                }
                Intent intent3 = new Intent(this, ClientInfoQueryActivity.class);
                intent3.putExtra("QUERYTITLE", "部门");
                intent3.putExtra("QUERYACTIVITY", true);
                intent3.putExtra("comId", comIds);
                startActivityForResult(intent3, 3);
                break;
            case R.id.iv_clear_depIds:
                depIds = "";
                tv_depIds.setText("");
                iv_clear_depIds.setVisibility(View.GONE);
                break;
            case R.id.tv_comPersonnelIds:
                Intent intent4 = new Intent(this, ClientInfoQueryActivity.class);
                intent4.putExtra("QUERYACTIVITY", true);
                intent4.putExtra("QUERYTITLE", "职员");
                intent4.putExtra("comId", comIds);
                startActivityForResult(intent4, 4);
                break;
            case R.id.iv_clear_comPersonnelIds:
                comPersonnelIds = "";
                tv_comPersonnelIds.setText("");
                iv_clear_comPersonnelIds.setVisibility(View.GONE);
                break;
            // Both date pickers are given iv_clear_date1, and that single icon clears both dates.
            // Changing any filter other than status does not fetch data; the change takes effect
            // on the next search.
            case R.id.tv_date1:
                DateTimePickDialogUtil dateTimePickDialogUtil1 = new DateTimePickDialogUtil(PayListActivity.this, tv_date1.getText().toString());
                dateTimePickDialogUtil1.dateTimePicKDialog(tv_date1, iv_clear_date1);
                break;
            case R.id.tv_date2:
                DateTimePickDialogUtil dateTimePickDialogUtil2 = new DateTimePickDialogUtil(PayListActivity.this, tv_date2.getText().toString());
                dateTimePickDialogUtil2.dateTimePicKDialog(tv_date2, iv_clear_date1);
                break;
            case R.id.iv_clear_date1:
                tv_date1.setText("");
                tv_date2.setText("");
                break;
        }
    }

    /**
     * Left empty because every click in this screen is routed through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires result code 2 from the child screen; any other code is ignored.
        // Choosing a company clears the department and supplier, since both are picked relative to
        // the company.
        if (requestCode == 1 && resultCode == 2) {
            // This branch relies on the picker returning Id and Name extras whenever it sets
            // result code 2.
            comIds = data.getStringExtra("Id");
            tv_comIds.setText(data.getStringExtra("Name"));
            iv_clear_comIds.setVisibility(View.VISIBLE);

            depIds = "";
            tv_depIds.setText("");
            iv_clear_depIds.setVisibility(View.GONE);

            manufacturerIds = "";
            tv_manufacturerIds.setText("");
            iv_clear_manufacturerIds.setVisibility(View.GONE);
        } else if (requestCode == 2 && resultCode == 2) {
            manufacturerIds = data.getStringExtra("Id");
            tv_manufacturerIds.setText(data.getStringExtra("Name"));
            iv_clear_manufacturerIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 2) {
            depIds = data.getStringExtra("Id");
            tv_depIds.setText(data.getStringExtra("Name"));
            iv_clear_depIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 4 && resultCode == 2) {
            comPersonnelIds = data.getStringExtra("Id");
            tv_comPersonnelIds.setText(data.getStringExtra("Name"));
            iv_clear_comPersonnelIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 5 && resultCode == 2) {
            // Codes 5, 6 and 7 (detail, edit and add) all reload the list from page 1 after the
            // child screen reports result code 2.
            pageNo = 1;
            listDatas.clear();
            payListAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 6 && resultCode == 2) {
            pageNo = 1;
            listDatas.clear();
            payListAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 7 && resultCode == 2) {
            pageNo = 1;
            listDatas.clear();
            payListAdapter.notifyDataSetChanged();
            getDataList();
        }
    }
}
