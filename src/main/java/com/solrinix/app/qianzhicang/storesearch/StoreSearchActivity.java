/*
 * Stock search screen: the user picks company, warehouse and storage filters on a picker screen,
 * types a goods name and sets extra conditions in a CompoundConditionWindow, then a paged request
 * is sent and its rows are appended to retailStoreList, which the RecyclerView shows. The filter
 * ids live in comId, comWarehouseIds and comStorageIds; onActivityResult sets them and the clear
 * icons empty them. pageNo and totalPage drive load-more: a new search resets pageNo to 1 and
 * empties the list, load-more increments it, and a failed page rolls it back. Tapping a row opens
 * a detail screen with the row's ids plus the current filters.
 */
package com.solrinix.app.qianzhicang.storesearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.app.window.compound.CompoundConditionWindow;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 库存查询
 */

public class StoreSearchActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_select_company)
    TextView tv_select_company;
    @BindView(R.id.iv_clear_com)
    ImageView iv_clear_com;
    @BindView(R.id.et_goodsName)
    EditText et_goodsName;
    @BindView(R.id.tv_select_house)
    TextView tv_select_house;
    @BindView(R.id.iv_clear_house)
    ImageView iv_clear_house;
    @BindView(R.id.tv_select_storage)
    TextView tv_select_storage;
    @BindView(R.id.iv_clear_storage)
    ImageView iv_clear_storage;
    @BindView(R.id.tv_query)
    TextView tv_query;
    @BindView(R.id.view_revocation)
    View view_revocation;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.tv_sumNum1)
    TextView tv_sumNum1;
    @BindView(R.id.tv_sumNum2)
    TextView tv_sumNum2;
    @BindView(R.id.tv_sumOnRoadNum)
    TextView tv_sumOnRoadNum;
    private String comId; // 当前选择的公司id
    private String comWarehouseIds; // 当前选择的仓库id
    private String comStorageIds; // 当前选择的货位id
    /**
     * A 1-based page number for the current or next request; new searches, load-more and the
     * failure rollback all change it.
     */
    private int pageNo = 1;
    /**
     * Taken from each successful response; it starts at 1, so load-more before the first reply
     * stops at page 1.
     */
    private int totalPage = 1; // 总页数
    private CompoundConditionWindow mCompoundConditionWindow;
    /**
     * The adapter reads this same list, so it is cleared or appended in place, and
     * notifyDataSetChanged follows each change.
     */
    private List<StoreSearchListBean.ResultBean> retailStoreList = new ArrayList<>();
    private StoreSearchListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);

        // An empty or missing menuTitle keeps the layout's own title text.
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle))
            tvTitle.setText(menuTitle);
        // In mall mode the title bar and the view_transbar strip turn white with black text, and
        // the search button gets a different background.
        if (isMall()) { // 商城
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        // initData creates mCompoundConditionWindow and registers the response listener, and
        // getDataList relies on both, so these two calls must stay in this order.
        initData();
        getDataList();
    }

    private void initData() {
        mCompoundConditionWindow = new CompoundConditionWindow(this);
        if (isMall())
            mCompoundConditionWindow.setMallColor();
        // Sets six left-hand categories; getDataList later asks for their ids by label without the
        // parenthesized suffix, and CompoundConditionWindow decides how those labels match.
        mCompoundConditionWindow.setLeftCondition(new String[]{"批次分类", "类型(2)", "品牌(2)", "规格(2)",
                "花纹(2)", "口寸(1)"});
        mCompoundConditionWindow.setFromQzc(true);
        mCompoundConditionWindow.showSearchTie(true);
        mCompoundConditionWindow.setOnClickWindowListener(mOnClickWindowListener);

        listAdapter = new StoreSearchListAdapter(retailStoreList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // Registers mOnResponseNetFinishListener as netUtil's response callback; the first load
        // and every load-more page share it.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        // Pull-to-refresh is off; only load-more at the bottom is used, and new searches come from
        // the buttons.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageNo 3 and totalPage 3, no request is sent and the footer closes after
                // 500 ms; with pageNo 2, it becomes 3 and page 3 is appended.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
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
                Intent intent = new Intent(StoreSearchActivity.this, StoreSearchDetailActivity.class);
                // The row ids come from the tapped item, while the warehouse, storage and batch
                // filters are the screen's current values, which may differ from those used when
                // the row was loaded.
                intent.putExtra("goodsId", retailStoreList.get(position).getId());
                intent.putExtra("comId", retailStoreList.get(position).getComId());
                intent.putExtra("comWarehouseIds", comWarehouseIds);
                intent.putExtra("comStorageIds", comStorageIds);
                intent.putExtra("goodsBatchSorts", mCompoundConditionWindow.getConditionIds("批次分类"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    // 获取列表
    public void getDataList() {
        // Shows the progress dialog, which each response callback dismisses; the list is not
        // touched here, so callers reset pageNo and clear retailStoreList first when they want a
        // new search.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        // Filters are read fresh on each call, so a load-more page uses whatever the fields hold
        // at that moment, even if they were edited after page 1.
        params.addBodyParameter("goodsShortName", et_goodsName.getText().toString());
        params.addBodyParameter("comIds", comId);
        params.addBodyParameter("comWarehouseIds", comWarehouseIds);
        params.addBodyParameter("comStorageIds", comStorageIds);
        params.addBodyParameter("goodsBatchSorts", mCompoundConditionWindow.getConditionIds("批次分类"));
        params.addBodyParameter("typeIds", mCompoundConditionWindow.getConditionIds("类型"));
        params.addBodyParameter("tagIds", mCompoundConditionWindow.getConditionIds("品牌"));
        params.addBodyParameter("standardIds", mCompoundConditionWindow.getConditionIds("规格"));
        params.addBodyParameter("patternIds", mCompoundConditionWindow.getConditionIds("花纹"));
        params.addBodyParameter("mouthSizeIds", mCompoundConditionWindow.getConditionIds("口寸"));
        netUtil.getNetGetRequest(base_url + "/PhoneNewTyreNumStoreAction.do?method=phonePagedQueryQZC", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {

        @Override
        public void onResponseSucceed(String json, String url) {
            // Returns early if the activity is finishing, so no widget is touched after the screen
            // closes.
            if (isFinishing())
                return;
            myProgressDialog.dismiss();
            // Called for every response, including the first page, to close any open load-more
            // footer.
            mSmartRefreshLayout.finishLoadMore();
            try {
                StoreSearchListBean bean = ParseUtils.parseJson(json, StoreSearchListBean.class);
                // Only state "1" counts as success: the totals are replaced, totalPage is updated
                // and the page's rows are appended.
                if (bean.getState().equals("1")) {
                    tv_sumNum1.setText(bean.getSumNum1());
                    tv_sumNum2.setText(bean.getSumNum2());
                    tv_sumOnRoadNum.setText(bean.getSumOnRoadNum());
                    totalPage = bean.getTotalPage();
                    List<StoreSearchListBean.ResultBean> result = bean.getResult();
                    retailStoreList.addAll(result);
                    // The empty-result toast appears only for page 1, so an empty later page adds
                    // nothing without any message.
                    if (pageNo == 1 && result.size() == 0)
                        ToastUtil.showShortToast("没有数据");
                    listAdapter.setIsShowCom(bean.getIsShowCom());
                    listAdapter.notifyDataSetChanged();
                } else {
                    // A rejected page is undone so the next load-more requests it again; page 1 is
                    // never decremented.
                    if (pageNo > 1) pageNo--;
                    ZCUtils.showMsg(StoreSearchActivity.this, bean.getMessage());
                }

            } catch (Exception e) {
                // Any exception while parsing or applying the response, such as a null state or
                // result, lands here and shows the re-login dialog, whose OK button finishes every
                // activity; the dialog is built only while alertDialog is still null.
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
            if (isFinishing())
                return;
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            mSmartRefreshLayout.finishLoadMore();
            // Example: a failed request for page 4 sets pageNo back to 3, so the next load-more
            // asks for page 4 again.
            if (pageNo > 1) pageNo--;
            // The failure text is matched by substring: timeouts and refused connections get fixed
            // messages, and anything else is shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(StoreSearchActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(StoreSearchActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(StoreSearchActivity.this, result);
            }
        }
    };

    /**
     * One handler serves all nine debounced views and picks the action by view id.
     */
    @OnClick({R.id.ib_back, R.id.tv_select_company, R.id.iv_clear_com, R.id.tv_select_house, R.id.iv_clear_house,
            R.id.tv_select_storage, R.id.iv_clear_storage, R.id.tv_query, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_select_company: // 选择公司
                // The picker screens start with request codes 1, 2 and 3 for company, warehouse
                // and storage, and onActivityResult maps those codes back.
                Intent intent = new Intent(StoreSearchActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司(2)");
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_clear_com: // 清空公司
                // Clearing stores an empty string rather than null and does not rerun the query;
                // the next search sends the cleared value.
                comId = "";
                tv_select_company.setText("");
                iv_clear_com.setVisibility(View.GONE);
                break;
            case R.id.tv_select_house: // 选择仓库
                intent = new Intent(StoreSearchActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "仓库(4)");
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_clear_house: // 清空仓库
                comWarehouseIds = "";
                tv_select_house.setText("");
                iv_clear_house.setVisibility(View.GONE);
                break;
            case R.id.tv_select_storage: // 选择货位
                intent = new Intent(StoreSearchActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "货位(5)");
                // The current warehouse ids go along with the storage picker request.
                intent.putExtra("comWarehouseIds", comWarehouseIds);
                startActivityForResult(intent, 3);
                break;
            case R.id.iv_clear_storage: // 清空货位
                comStorageIds = "";
                tv_select_storage.setText("");
                iv_clear_storage.setVisibility(View.GONE);
                break;
            case R.id.tv_query:
                // Opens the condition window anchored at view_revocation; its confirm button
                // triggers onEnter below.
                mCompoundConditionWindow.show(view_revocation, 0, 5);
                break;
            case R.id.btn_search: // 查询
                // A new search starts from page 1 with an empty list before the request, so
                // results from earlier searches are not mixed in.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
        }
    }

    /**
     * 条件筛选Listener
     */
    private CompoundConditionWindow.OnClickWindowListener mOnClickWindowListener =
            new CompoundConditionWindow.OnClickWindowListener() {
                // Only onEnter acts; the other callbacks are left empty.
                @Override
                public void onSearch(View v) { // 搜索

                }

                @Override
                public void onEnter(View v) { // 确定
                    // Confirming closes the window and runs the same reset-and-fetch sequence as
                    // the search button.
                    mCompoundConditionWindow.dismiss();
                    pageNo = 1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                }

                @Override
                public void onClear(View v) { // 重置

                }

                @Override
                public void onClick(View v) { // 公用

                }
            };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2 counts as a selection; any other result, such as the user backing out,
        // leaves the filter unchanged.
        if (requestCode == 1 && resultCode == 2) { // 公司
            String id = data.getStringExtra("Id");
            String name = data.getStringExtra("Name");// 获取另一个界面传回的值
            // The returned Id and Name set both the stored filter and the visible label, and the
            // clear icon appears; no query runs until the user searches again.
            comId = id;
            tv_select_company.setText(name);
            iv_clear_com.setVisibility(View.VISIBLE);
        } else if (requestCode == 2 && resultCode == 2) { // 仓库
            String id = data.getStringExtra("Id");
            String name = data.getStringExtra("Name");// 获取另一个界面传回的值
            comWarehouseIds = id;
            tv_select_house.setText(name);
            iv_clear_house.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 2) { // 货位
            String id = data.getStringExtra("Id");
            String name = data.getStringExtra("Name");// 获取另一个界面传回的值
            comStorageIds = id;
            tv_select_storage.setText(name);
            iv_clear_storage.setVisibility(View.VISIBLE);
        }
    }
}
