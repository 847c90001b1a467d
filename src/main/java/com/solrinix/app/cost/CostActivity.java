/*
 * Shows a paged list of expense claims with their line items, filtered by company, expense item,
 * date range, department, staff member and status. onCreate binds the views, seeds the start date
 * with the first day of the current month, builds the adapter and listeners in initData, then
 * loads page 1. getDataList sends the filters and pageNo through netUtil. The registered listener
 * flattens each returned claim into one header row followed by one row per detail, appending them
 * to costDatas. Pressing search, switching status, or returning from a child screen with result
 * code 2 resets pageNo to 1, empties costDatas and reloads; picking or clearing a filter only
 * changes what the next request sends.
 */
package com.solrinix.app.cost;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * 描述：报销
 */
public class CostActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;
    /**
     * Renders costDatas as header and detail rows; it is built in initData, so onCreate must call
     * initData before the first response arrives.
     */
    MultipleCostAdapter multipleItemAdapter;
    /**
     * Flattened rows for every page loaded so far; responses append to it, and every reload clears
     * it first.
     */
    private List<MultipleCostItemBean> costDatas = new ArrayList<>();
    /**
     * Page to request next; starts at 1, goes up by one per load-more, and goes back down by one
     * when that request fails.
     */
    private int pageNo = 1;
    /**
     * Taken from the last successful response; load-more stops once pageNo reaches it. For
     * example, with totalPage 3 and pageNo 3, a pull shows the no-more toast instead of sending a
     * request.
     */
    private int totalPage = 1;
    private String status = "1";//检索状态 1=待处理；2=待审核；3=已审核；空=全部
    /**
     * Filled from each successful response and forwarded unchanged to the detail screen; it is
     * null until the first load succeeds.
     */
    private String canCheckSign;//审核权限
    //查询参数
    @BindView(R.id.tv_comIds)
    TextView tv_comIds;
    @BindView(R.id.iv_clear_comIds)
    ImageView iv_clear_comIds;
    /**
     * Id of the chosen company filter; empty means none is chosen, and the empty value is still
     * sent with every request.
     */
    private String comIds = "";
    @BindView(R.id.tv_comChargeItemId)
    TextView tv_comChargeItemId;
    @BindView(R.id.iv_clear_comChargeItemId)
    ImageView iv_clear_comChargeItemId;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.tv_depIds)
    TextView tv_depIds;
    @BindView(R.id.iv_clear_depIds)
    ImageView iv_clear_depIds;
    @BindView(R.id.tv_comPersonnelIds)
    TextView tv_comPersonnelIds;
    @BindView(R.id.iv_clear_comPersonnelIds)
    ImageView iv_clear_comPersonnelIds;
    @BindView(R.id.tv_finishSign0)
    TextView tv_finishSign0;
    @BindView(R.id.tv_checkSign0)
    TextView tv_checkSign0;
    @BindView(R.id.tv_checkSign1)
    TextView tv_checkSign1;
    @BindView(R.id.tv_status_all)
    TextView tv_status_all;
    /**
     * Same rule as comIds: set from a picker result, reset to empty by the matching clear button,
     * always sent as-is.
     */
    private String depIds = "";
    private String comPersonnelIds = "";
    private String comChargeItemId = "";
    /**
     * Optional extra from the launching intent; sent with requests only when non-empty, and passed
     * on to the detail screen.
     */
    private String fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Must follow setContentView so the @BindView fields and onViewClicked can be wired to the
        // inflated views; tvTitle is used right after.
        ButterKnife.bind(this);

        String menuTitle = getIntent().getStringExtra("menuTitle");
        // Keeps the layout's own title when no menuTitle extra is given.
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }

        fromPage = getIntent().getStringExtra("fromPage");

        // Pads one-digit months so the start date reads year-MM-01: month 3 gives year-03-01, and
        // month 11 gives year-11-01.
        if (DateUtil.getCurMonth() >= 10) {
            tv_date1.setText(DateUtil.getCurYear() + "-" + DateUtil.getCurMonth() + "-01");
        } else {
            tv_date1.setText(DateUtil.getCurYear() + "-0" + DateUtil.getCurMonth() + "-01");
        }

        // initData registers the network listener, so it runs first and the first response reaches
        // mOnResponseNetFinishListener.
        initData();
        getDataList();
    }

    private void initData() {
        multipleItemAdapter = new MultipleCostAdapter(costDatas);
        // Row span is read from costDatas by position, so costDatas must stay in step with the
        // adapter's rows.
        multipleItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return costDatas.get(position).getSpanSize();
            }
        });
        multipleItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Detail rows carry their parent's id, finishSign and checkSign, so tapping a
                // detail row acts exactly like tapping its claim header.
                String finishSign = costDatas.get(position).getFinishSign();

                // finishSign "1" opens the detail screen with request code 5; any other value,
                // including null or empty, opens the edit screen with request code 6.
                if (!TextUtils.isEmpty(finishSign) && finishSign.equals("1")) {
                    //查看已执行的报销明细
                    Intent intent = new Intent(CostActivity.this, CostDetailActivity.class);
                    intent.putExtra("id", costDatas.get(position).getId());
                    intent.putExtra("fromPage", fromPage);
                    // canCheckSign comes from the most recent response, while checkSign is the
                    // row's own value.
                    intent.putExtra("canCheckSign", canCheckSign);
                    intent.putExtra("checkSign", costDatas.get(position).getCheckSign());
                    startActivityForResult(intent, 5);
                } else {
                    //修改单据
                    Intent intent = new Intent(CostActivity.this, CostAddActivity.class);
                    intent.putExtra("id", costDatas.get(position).getId());
                    // isAdd false distinguishes this edit launch from the add launch in
                    // onViewClicked, which passes no extras.
                    intent.putExtra("isAdd", false);
                    startActivityForResult(intent, 6);
                }
            }
        });

        //设置RecyclerView的layoutManager、adapter
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(multipleItemAdapter);

        // Routes netUtil results to mOnResponseNetFinishListener below.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        //初始化刷新控件
        mSmartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is switched off just above, so only load-more can start a request from
        // this layout.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When pageNo is already at the last page, no request is made and the loading
                // footer closes after 500 ms.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    // pageNo is advanced before the request so the response appends the next page;
                    // onResponseFailure steps it back if the request fails.
                    pageNo++;
                    getDataList();
                }
            }
        });
    }

    /**
     * Sends the current filters and pageNo; the progress dialog opened here is closed in both
     * listener callbacks. Both dates are read as displayed text, so an empty field sends an empty
     * date.
     */
    public void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null default shop id into an empty string instead of sending null.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("comId", comIds);
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        params.addBodyParameter("comDepartmentId", depIds);
        params.addBodyParameter("comPersonnelId", comPersonnelIds);
        params.addBodyParameter("comChargeItemId", comChargeItemId);//费用项目
        params.addBodyParameter("status", status);
        // Added only when the screen was launched with a fromPage extra.
        if (!TextUtils.isEmpty(fromPage)) {
            params.addBodyParameter("fromPage", fromPage);
        }

        // Results come back through mOnResponseNetFinishListener.
        netUtil.getNetGetRequest(base_url + "/PhoneChargeAction.do?method=getComRenderChargeList", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Ignores responses that arrive while the activity is closing, before any dialog or
            // view is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // Closes the load-more footer started by onLoadMore, if one is showing.
            endRefresh();
            try {
                CostBean response = ParseUtils.parseJson(result,
                        CostBean.class);
                // State "1" means success; any other state shows the server's message and leaves
                // costDatas unchanged.
                if (response.getState().equals("1")) {
                    // totalPage, the sum and canCheckSign are overwritten on each successful page,
                    // so they reflect the latest response.
                    totalPage = response.getTotalPage();

                    tv_sumMoney.setText(response.getSumMoney());//总金额

                    canCheckSign = response.getCanCheckSign();

                    // Each claim becomes one header row (first constructor value 1) followed by
                    // one row per detail (value 2). For example, claims with 3 and 1 details add 6
                    // rows, in that order, to the end of costDatas.
                    List<CostBean.DataBean> dataBeans = response.getData();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        MultipleCostItemBean multipleCostItemBean = new MultipleCostItemBean(1, 1);
                        multipleCostItemBean.setId(dataBeans.get(i).getId());
                        multipleCostItemBean.setSumDetailMoney(dataBeans.get(i).getSumDetailMoney());
                        multipleCostItemBean.setFinishSign(dataBeans.get(i).getFinishSign());
                        multipleCostItemBean.setDates(dataBeans.get(i).getDates());

                        multipleCostItemBean.setComName(dataBeans.get(i).getComName());
                        multipleCostItemBean.setCheckSign(dataBeans.get(i).getCheckSign());
                        multipleCostItemBean.setNumber(dataBeans.get(i).getNumber());
                        costDatas.add(multipleCostItemBean);

                        List<CostBean.DataBean.DetailsBean> detailsBeans = dataBeans.get(i).getDetails();
                        for (int j = 0; j < detailsBeans.size(); j++) {
                            MultipleCostItemBean multipleCostItemBean2 = new MultipleCostItemBean(2, 1);
                            multipleCostItemBean2.setMoney(detailsBeans.get(j).getMoney());
                            multipleCostItemBean2.setChargeItemName(detailsBeans.get(j).getComChargeItemName());
                            multipleCostItemBean2.setPersonnelName(detailsBeans.get(j).getComPersonnelName());
                            multipleCostItemBean2.setDepartmentName(detailsBeans.get(j).getComDepartmentName());
                            // Parent fields are copied to each detail row so that a click on it
                            // can open the claim.
                            multipleCostItemBean2.setFinishSign(dataBeans.get(i).getFinishSign());
                            multipleCostItemBean2.setCheckSign(dataBeans.get(i).getCheckSign());
                            multipleCostItemBean2.setId(dataBeans.get(i).getId());
                            // Only the last detail of a claim shows the separator line; a claim
                            // with no details adds only its header row.
                            if (j == detailsBeans.size() - 1) {
                                multipleCostItemBean2.setShowLine(true);
                            } else {
                                multipleCostItemBean2.setShowLine(false);
                            }
                            costDatas.add(multipleCostItemBean2);
                        }
                    }

                    // The empty-list toast is only for page 1; an empty later page simply adds
                    // nothing.
                    if (pageNo == 1 && dataBeans.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                    // One full refresh after the whole page is appended, rather than one per row.
                    multipleItemAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(CostActivity.this, response.getMessage());
                }
            } catch (Exception e) {
                // Any exception while parsing or building rows, such as an unparseable body, leads
                // to the login-timeout dialog; it is opened only while alertDialog is still null.
                if (alertDialog == null) {
                    showAlertDialog();

                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming closes every activity tracked by activityManager, not
                            // just this one.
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
            // Undoes the increment made by onLoadMore so the next pull asks for the same page
            // again; page 1 is never decremented.
            if (pageNo > 1) pageNo--;
            // Matches on the failure text: timeouts and refused connections get fixed messages,
            // and anything else is shown as received.
            if (msg.contains("timed out") || msg.contains("TimeoutException")) {
                ZCUtils.showMsg(CostActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(CostActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(CostActivity.this, msg);
            }
        }
    };

    /**
     * Single handler for every clickable view, wired by ButterKnife and chosen by view id.
     */
    @OnClick({R.id.ib_back, R.id.tv_add, R.id.tv_comIds, R.id.iv_clear_comIds, R.id.tv_comChargeItemId, R.id.iv_clear_comChargeItemId, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1, R.id.tv_depIds, R.id.iv_clear_depIds, R.id.tv_comPersonnelIds, R.id.iv_clear_comPersonnelIds, R.id.btn_search,
            R.id.tv_finishSign0, R.id.tv_checkSign0, R.id.tv_checkSign1, R.id.tv_status_all})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                // Search starts over: clearing costDatas and notifying before the request keeps
                // old rows from mixing with page 1 of the new filters.
                pageNo = 1;
                costDatas.clear();
                multipleItemAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_add:
                intent = new Intent(CostActivity.this, CostAddActivity.class);
                startActivityForResult(intent, 7);
                break;
            //查询部分-----
            case R.id.tv_comIds:
                // Request codes 1 to 4 open the picker for company, expense item, department and
                // staff; onActivityResult maps each code back to its filter.
                intent = new Intent(CostActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_comChargeItemId:
                intent = new Intent(CostActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "费用项目");
                intent.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent, 2);
                break;
            // Clear buttons only reset the filter and hide themselves; the list reloads on the
            // next search.
            case R.id.iv_clear_comIds:
                comIds = "";
                tv_comIds.setText("");
                iv_clear_comIds.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_depIds:
                depIds = "";
                tv_depIds.setText("");
                iv_clear_depIds.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_comPersonnelIds:
                comPersonnelIds = "";
                tv_comPersonnelIds.setText("");
                iv_clear_comPersonnelIds.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_comChargeItemId:
                comChargeItemId = "";
                tv_comChargeItemId.setText("");
                iv_clear_comChargeItemId.setVisibility(View.GONE);
                break;

            // This one button empties both the start and end date, so the next search sends no
            // date range.
            case R.id.iv_clear_date1:
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.tv_date1:
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(this,
                        tv_date1.getText().toString());
                dateTimePickDialogUtil.dateTimePicKDialog(tv_date1, iv_clear_date1);
                break;
            case R.id.tv_date2:
                dateTimePickDialogUtil = new DateTimePickDialogUtil(this,
                        tv_date2.getText().toString());
                // tv_date2's picker shares iv_clear_date1 with the start date, since there is no
                // separate clear button for it.
                dateTimePickDialogUtil.dateTimePicKDialog(tv_date2, iv_clear_date1);
                break;
            case R.id.tv_depIds:
                intent = new Intent(CostActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "部门");
                intent.putExtra("QUERYACTIVITY", true);
                // The current company choice, possibly empty, goes to the department picker.
                intent.putExtra("comId", comIds);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_comPersonnelIds:
                intent = new Intent(CostActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "职员");
                // The staff picker is sent both the company and the department choices currently
                // held.
                intent.putExtra("comId", comIds);
                intent.putExtra("depIds", depIds);
                startActivityForResult(intent, 4);
                break;
            case R.id.tv_finishSign0:
                // Each status tab does nothing when it is already active; otherwise it sets
                // status, turns its own label blue and the other three black, and reloads from
                // page 1.
                if (!status.equals("1")) {
                    status = "1";//1待处理

                    tv_finishSign0.setTextColor(getResources().getColor(R.color.blue));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));
                    pageNo = 1;
                    costDatas.clear();
                    multipleItemAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;

            case R.id.tv_checkSign0://待审核
                if (!status.equals("2")) {
                    status = "2";//2待审核

                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.blue));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));

                    pageNo = 1;
                    costDatas.clear();
                    multipleItemAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_checkSign1://已审核
                if (!status.equals("3")) {
                    status = "3";//3已审核

                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.blue));
                    tv_status_all.setTextColor(getResources().getColor(R.color.black));

                    pageNo = 1;
                    costDatas.clear();
                    multipleItemAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            case R.id.tv_status_all://全部
                // "All" is stored as an empty status, so the active check tests for emptiness
                // rather than for a value.
                if (!TextUtils.isEmpty(status)) {
                    status = "";
                    tv_finishSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign0.setTextColor(getResources().getColor(R.color.black));
                    tv_checkSign1.setTextColor(getResources().getColor(R.color.black));
                    tv_status_all.setTextColor(getResources().getColor(R.color.blue));
                    pageNo = 1;
                    costDatas.clear();
                    multipleItemAdapter.notifyDataSetChanged();
                    getDataList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Finishes whichever of refresh or load-more is running; the null checks guard against calls
     * while the layout is not bound.
     */
    public void endRefresh() {
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Click handling lives in onViewClicked; this override does nothing.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is acted on. Codes 1 to 4 store the picked Id, show the Name and
        // reveal the matching clear button, while 5 to 7 reload from page 1 after the detail, edit
        // or add screen returns.
        if (requestCode == 1 && resultCode == 2) {
            comIds = data.getStringExtra("Id");
            tv_comIds.setText(data.getStringExtra("Name"));
            iv_clear_comIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 2 && resultCode == 2) {
            comChargeItemId = data.getStringExtra("Id");
            tv_comChargeItemId.setText(data.getStringExtra("Name"));
            iv_clear_comChargeItemId.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 2) {
            depIds = data.getStringExtra("Id");
            tv_depIds.setText(data.getStringExtra("Name"));
            iv_clear_depIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 4 && resultCode == 2) {
            comPersonnelIds = data.getStringExtra("Id");
            tv_comPersonnelIds.setText(data.getStringExtra("Name"));
            iv_clear_comPersonnelIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 5 && resultCode == 2) {
            //明细返回，刷新单据汇总界面明细报销状态
            pageNo = 1;
            costDatas.clear();
            multipleItemAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 6 && resultCode == 2) {
            //修改单据返回，刷新单据汇总界面明细报销状态
            pageNo = 1;
            costDatas.clear();
            multipleItemAdapter.notifyDataSetChanged();
            getDataList();
        } else if (requestCode == 7 && resultCode == 2) {
            //添加单据返回，刷新单据汇总界面明细报销状态
            pageNo = 1;
            costDatas.clear();
            multipleItemAdapter.notifyDataSetChanged();
            getDataList();
        }
    }
}
