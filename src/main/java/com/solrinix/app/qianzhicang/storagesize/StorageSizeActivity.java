/*
 * Shows a paged list of storage-capacity rows fetched from the server for the default shop. On
 * create it styles the title bar by the saved correlation type, sets up the list and load-more,
 * and calls getSet. The getSet response supplies the set mode, which labels the filter, is passed
 * to the adapter, and then triggers the first page request. One shared listener handles both
 * responses and tells them apart by the condition field set just before each request. The filter
 * is picked in another screen and comes back as a name and an id; search resets paging and
 * reloads.
 */
package com.solrinix.app.qianzhicang.storagesize;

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
import com.lidroid.xutils.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//仓容
public class StorageSizeActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_condition)
    TextView tv_select_condition;
    @BindView(R.id.tv_select_condition_title)
    TextView tv_select_condition_title;
    @BindView(R.id.iv_clear_condition)
    ImageView iv_clear_condition;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    /**
     * pageNo is 1-based and marks the last page requested; a failed load more gives it back. Load
     * more asks for the next page only while pageNo is below totalPage.
     */
    private int pageNo = 1;
    /**
     * Each list response overwrites totalPage; starting at 1 means load more only shows the
     * no-more toast until a first page reports more pages.
     */
    private int totalPage = 1;
    /**
     * set is the mode string from getSet and is sent with each list request; selectId is the
     * chosen filter id, null until a pick and empty after clearing.
     */
    private String set, selectId;
    /**
     * These are the values for the inherited condition field, which the shared response listener
     * reads to know which request answered.
     */
    private final static int GET_SET = 1;
    private final static int GET_DATA = 2;
    private StorageSizeListAdapter listAdapter;
    /**
     * This list is the adapter's backing list; pages are appended to it and only the search button
     * clears it.
     */
    private List<StorageSizeListBean.DataBean> retailStoreList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_size);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        // An optional menuTitle extra replaces the layout's title text; an empty or missing one
        // leaves it alone.
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if(!TextUtils.isEmpty(menuTitle)){
            tvTitle.setText(menuTitle);
        }
        String type = SpUtils.getInstance(this).getString("correlation_type", "");//客户，多客户时页面样式不一样
        // For these two correlation types the title bar gets a white background, black text,
        // another back icon and another search button background.
        if (type.equals("客户") || type.equals("多客户")) {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        // initData must run before getSet so the adapter exists and the response listener is
        // registered before the first response arrives.
        initData();
        getSet();
    }

    private void initData() {
        listAdapter = new StorageSizeListAdapter(retailStoreList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-to-refresh is off, so the load-more footer is the only gesture that fetches data.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: a first page reporting totalPage 3 lets pageNo go from 1 to 2 to 3; at
                // 3 the toast shows and the footer closes after 500 ms.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo += 1;
                    getDataList();
                }
            }
        });
    }

    public void getSet() {
        myProgressDialog.show();
        // condition must be set before sending, because the shared listener routes the answer by
        // its value.
        condition = GET_SET;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseComStorageLoadAction.do?method=getSet", params);
    }

    public void getDataList() {
        myProgressDialog.show();
        condition = GET_DATA;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("set", set);
        params.addBodyParameter("selectId", selectId);
        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseComStorageLoadAction.do?method=listStorage", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String response, String url) {
            try {
                if (condition == GET_SET) {
                    JSONObject object = new JSONObject(response);
                    // The set response is handled only when state is the string "1"; otherwise the
                    // progress dialog closes and the server message is shown.
                    if (object.getString("state").equals("1")) {
                        set = object.getString("set");
                        // A set value other than "0" or "1" leaves the filter label as it is but
                        // is still passed to the adapter and sent with later requests.
                        if (set.equals("0")) {
                            tv_select_condition_title.setText("货位");
                        } else if (set.equals("1")) {
                            tv_select_condition_title.setText("仓库");
                        }
                        listAdapter.setSet(set);
                        // The list request is chained here, so the progress dialog stays up from
                        // getSet through the first page.
                        getDataList();
                    } else {
                        myProgressDialog.dismiss();
                        ToastUtil.showShortToast(object.getString("message"));
                    }
                } else if (condition == GET_DATA) {
                    myProgressDialog.dismiss();
                    // The load-more footer is closed on every list response, including the first
                    // page and error states.
                    mSmartRefreshLayout.finishLoadMore();
                    StorageSizeListBean bean = ParseUtils.parseJson(response, StorageSizeListBean.class);
                    if (bean.getState() == 1) {
                        totalPage = bean.getTotalPage();
                        List<StorageSizeListBean.DataBean> data = bean.getData();
                        // Rows are appended rather than replaced so load more grows the list;
                        // search clears it before asking for page 1 again.
                        retailStoreList.addAll(data);
                        // The empty-data toast appears only for page 1; an empty later page just
                        // adds nothing.
                        if (pageNo == 1 && data.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        ZCUtils.showMsg(StorageSizeActivity.this, bean.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any exception in parsing or handling either response ends in the login-timeout
                // message; the inherited alert dialog is created only if it does not exist yet.
                if (alertDialog == null) {
                    showAlertDialog();
                }
                myProgressDialog.dismiss();
                mTextViewMsg.setText("登录超时请重新登录");
            }
        }

        @Override
        public void onResponseFailure(String response, String url) {
            // Responses that arrive while the activity is finishing are ignored, so no dialog or
            // view is touched.
            if (StorageSizeActivity.this.isFinishing()) return;
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            mSmartRefreshLayout.finishLoadMore();
            // A failed load more gives back the page it claimed, so the next attempt asks for the
            // same page; a failed getSet or page 1 leaves pageNo as it is.
            if (condition == GET_DATA && pageNo > 1) pageNo--;
            // The user message is chosen by matching text in the failure string; anything
            // unmatched is shown as it came.
            if (response.contains("timed out") || response.contains("TimeoutException")) {
                ZCUtils.showMsg(StorageSizeActivity.this, "连接超时，请稍候重试！");
            } else if (response.contains("refused")) {
                ZCUtils.showMsg(StorageSizeActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(StorageSizeActivity.this, response);
            }
        }
    };

    /**
     * This is left empty because this screen's clicks go through onViewClicked via the binder.
     */
    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.ib_back, R.id.tv_select_condition, R.id.iv_clear_condition, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_select_condition:
                Intent intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "仓库货位");
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("set", set);
                // Request code 1 is the one onActivityResult checks; set is passed along so the
                // picker gets the current mode.
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_clear_condition:
                // Clearing the filter does not reload; the next search sends an empty selectId.
                selectId = "";
                tv_select_condition.setText("");
                iv_clear_condition.setVisibility(View.GONE);
                break;
            case R.id.btn_search:
                // Search starts over at page 1 with an empty list, so its results replace the old
                // rows; totalPage keeps its old value until the response arrives.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 and a non-empty Name changes the filter; any
        // other result leaves the label, id and clear icon as they were.
        if (requestCode == 1) {
            if (resultCode == 2) {
                String name = data.getStringExtra("Name");
                if (!TextUtils.isEmpty(name)) {
                    tv_select_condition.setText(name);
                    selectId = data.getStringExtra("Id");
                    iv_clear_condition.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
