/*
 * Shows a paged list of move orders from the server, filtered by warehouse, date range and a state
 * tab, and opens a detail screen for any row whose state is not "1". onCreate binds views, and
 * initData wires the adapter, the load-more listener and the shared network listener before
 * getDataList sends the first query. The query is built from pageNo, state, moveinComWarehouseId
 * and the two date TextViews. The response listener appends each page to retailStoreList, so every
 * path that resets pageNo to 1 clears the list first. Picking a warehouse and returning from the
 * detail screen both come back through onActivityResult.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class AllocationOutstoreActivity extends BaseActivity {
    /**
     * pageNo is the page last requested, starting at 1; totalPage is replaced by each successful
     * response and bounds load-more.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    /**
     * This same list instance backs the adapter, so clear or addAll followed by
     * notifyDataSetChanged is how the screen is updated.
     */
    private List<AllocationOutstoreBean.ArrBean> retailStoreList = new ArrayList<>();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private AllocationOutstoreAdapter listAdapter;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_house)
    TextView tv_house;
    @BindView(R.id.iv_clear_house)
    ImageView iv_clear_house;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.tv_totalCount)
    TextView tv_totalCount;
    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_all)
    TextView tv_all;
    /**
     * Null until a warehouse is picked and "" after it is cleared; it is sent as is in every
     * query.
     */
    private String moveinComWarehouseId;
    /**
     * Sent as the state parameter. The tabs set it to "0" for tv_0, "2" for tv_1, "1" for tv_2 and
     * "" for tv_all.
     */
    private String state="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allcation_outstore);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding must follow setContentView, since the binder looks up every required id in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // The empty default lets equals run without a null check when no value is stored.
        String correlationType = SpUtils.getInstance(this).getString("correlation_type", "");
        // For either of these two stored correlation types the title bar, back icon and search
        // button are restyled to a white theme.
        if (correlationType.equals("客户") || correlationType.equals("多客户")) {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        // tv_0 starts highlighted to match the initial state "0".
        tv_0.setTextColor(changeColor);
        // initData must come first: it sets the start date and registers the network listener that
        // getDataList's response relies on.
        initData();
        getDataList();

    }

    private void initData() {
        // The start date defaults to Mutils.getYm() followed by "-01", while the end date keeps
        // whatever the layout gives it.
        tv_date1.setText(Mutils.getYm() + "-01");
        listAdapter = new AllocationOutstoreAdapter(retailStoreList);
        listAdapter.setMall(isMall());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-to-refresh is off; new pages come only from load-more, and a reload goes through
        // search, a tab or the detail screen's result.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageNo 3 and totalPage 3 this shows the no-more toast; with pageNo 2 it
                // moves to page 3 and fetches it.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    // The 500 ms delay keeps the load-more footer visible briefly before it
                    // closes.
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes retailStoreList directly, which holds because the adapter was
                // built on this same list.
                AllocationOutstoreBean.ArrBean item = retailStoreList.get(position);
                if (item.getState_().equals("1")) {
                    return;
                }
                Intent intent = new Intent(AllocationOutstoreActivity.this, AllcationOutstoreDetailActivity.class);
                intent.putExtra("comName",retailStoreList.get(position).getComName());
                intent.putExtra("date",retailStoreList.get(position).getDates());
                intent.putExtra("number",retailStoreList.get(position).getNumbers());
                intent.putExtra("houseName",retailStoreList.get(position).getWarehouseName());
                intent.putExtra("remainNum",retailStoreList.get(position).getRemainNum());
                intent.putExtra("id",retailStoreList.get(position).getId());
                intent.putExtra("type",retailStoreList.get(position).getType());
                // Request code 3 marks the detail screen; a result code of 2 from it reloads the
                // list from page 1 in onActivityResult.
                startActivityForResult(intent,3);

            }
        });
    }

    /**
     * Sends one page request built from the current filters; the answer arrives in
     * mOnResponseNetFinishListener, registered on netUtil in initData.
     */
    public void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("state", state);
        params.addBodyParameter("moveinComWarehouseId", moveinComWarehouseId);
        params.addBodyParameter("beforeComwarehouseSign","1");
        // Dates are sent exactly as shown in the TextViews, so after the clear button both are
        // sent empty.
        params.addBodyParameter("dates1",  tv_date1.getText().toString());
        params.addBodyParameter("dates2",  tv_date2.getText().toString());
        netUtil.getNetGetRequest(base_url + "/PhoneMoveAction.do?method=getMoveOrderList", params);

    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A response that arrives after the activity has begun finishing is dropped, so no
            // views or dialogs are touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // This ends the load-more footer both for page 1 and for later pages.
            mSmartRefreshLayout.finishLoadMore();
            try {
                AllocationOutstoreBean bean = ParseUtils.parseJson(result, AllocationOutstoreBean.class);
                if (bean.getState().equals("1")) {
                    totalPage = bean.getTotalPage();
                    tv_totalCount.setText(bean.getSumNum());
                    List<AllocationOutstoreBean.ArrBean> arrBeans = bean.getArr();
                    // Rows are appended rather than replacing the list, which is why every reset
                    // clears retailStoreList before calling getDataList.
                    retailStoreList.addAll(arrBeans);

                    // The no-data toast only appears for an empty first page; an empty later page
                    // adds nothing silently.
                    if (pageNo == 1) {
                        if (arrBeans.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                    }
                    listAdapter.notifyDataSetChanged();

                } else {
                    ZCUtils.showMsg(AllocationOutstoreActivity.this, bean.getMessage());

                }
            } catch (Exception e) {
                // Any exception while parsing or applying the result shows a login-timeout dialog
                // with only an OK button, which finishes all activities. The alertDialog null
                // check keeps a second failure from opening another dialog.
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
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            mSmartRefreshLayout.finishLoadMore();
            // The failed page is rolled back so the next load-more asks for it again: pageNo 2
            // fails, becomes 1, and the next load-more requests 2.
            if (pageNo > 1) pageNo--;
            // The message is chosen by substrings of result: timeouts and refused connections get
            // fixed texts, and anything else shows result itself.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(AllocationOutstoreActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(AllocationOutstoreActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AllocationOutstoreActivity.this, result);
            }
        }
    };

    /**
     * One handler for all eleven clickable views, dispatched by view id.
     */
    @OnClick({ R.id.ib_back, R.id.tv_house, R.id.iv_clear_house, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1, R.id.btn_search,R.id.tv_0,R.id.tv_1,R.id.tv_2,R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_house:

                Intent intent1 = new Intent(this, ClientInfoQueryActivity.class);
                intent1.putExtra("QUERYACTIVITY", true);
                intent1.putExtra("QUERYTITLE", "仓库");
                intent1.putExtra("ISNESTORE", true);
                // Request code 1 marks the warehouse picker; its chosen Id and Name come back in
                // onActivityResult when the result code is 2.
                startActivityForResult(intent1, 1);
                break;
            case R.id.iv_clear_house:
                // Clearing the warehouse does not query again; the new filter applies on the next
                // search or tab tap.
                moveinComWarehouseId = "";
                tv_house.setText("");
                iv_clear_house.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_date1:
                // This one button clears both dates, so the next query sends neither bound.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.tv_date1:
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(this,
                        tv_date1.getText().toString());
                // The picker is given tv_date1 and its current text; like the warehouse filter, a
                // new date takes effect only on the next query.
                dateTimePickDialog.dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                DateTimePickDialogUtil dateTimePickDialog2 = new DateTimePickDialogUtil(this,
                        tv_date2.getText().toString());
                dateTimePickDialog2.dateTimePicKDialog(tv_date2, null);
                break;
            case R.id.btn_search:
                // Search restarts from page 1 and empties the list first, because the response
                // appends.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            // Each tab highlights itself, greys the other three, sets state and reloads from page
            // 1 the same way search does.
            case R.id.tv_0:
                tv_0.setTextColor(changeColor);
                tv_1.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_2.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_all.setTextColor(getResources().getColor(R.color.text_color_base));
                state = "0";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_1:
                tv_0.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_1.setTextColor(changeColor);
                tv_2.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_all.setTextColor(getResources().getColor(R.color.text_color_base));
                state = "2";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_2:
                tv_0.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_1.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_2.setTextColor(changeColor);
                tv_all.setTextColor(getResources().getColor(R.color.text_color_base));
                state = "1";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_all:
                tv_0.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_1.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_2.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_all.setTextColor(changeColor);
                state = "";
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;

        }
    }


    /**
     * Bound clicks go through onViewClicked, so this override does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The warehouse picker answers with result code 2 and extras Id and Name. Storing them
        // updates the filter and shows the clear icon but does not trigger a query.
        if (requestCode == 1 && resultCode == 2) {
            String houseId = data.getStringExtra("Id");
            String houseName = data.getStringExtra("Name");

            moveinComWarehouseId = houseId;
            tv_house.setText(houseName);
            iv_clear_house.setVisibility(View.VISIBLE);
        }else if (requestCode == 3 && resultCode == 2) {
            // Coming back from the detail screen with result code 2 reloads from page 1 under the
            // current filters.
            pageNo = 1;
            retailStoreList.clear();
            listAdapter.notifyDataSetChanged();
            getDataList();
        }
    }
}
