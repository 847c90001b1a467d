/*
 * Shows a paged list of fleet vehicles from a server endpoint, filtered by management company, car
 * type, car number and registration mark. onCreate binds the views, sets up the adapter and the
 * load-more listener in initData, then requests page 1 through getDataList. Replies arrive at
 * mOnResponseNetFinishListener, which appends results to retailStoreList (the same list the
 * adapter displays) and stores totalPage, which load-more compares with pageNo. The search button
 * resets pageNo and the list before querying again. Company and car type are picked in
 * ClientInfoQueryActivity and come back through onActivityResult as ids sent with later requests.
 */
package com.solrinix.app.motorcade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.solrinix.app.motorcade.adapter.SearchCarAdapter;
import com.solrinix.app.motorcade.bean.SearchCarBean;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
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
 * 车队搜索车辆页面
 */
public class SearchCarActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate and must not be used before it
     * runs.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_clear_company)
    ImageView iv_clear_company;
    @BindView(R.id.iv_clear_cartype)
    ImageView iv_clear_cartype;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_tag)
    EditText et_tag;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_count)
    TextView tv_count;
    private SearchCarAdapter searchCarAdapter;
    /**
     * The adapter holds this same list object, so changing it and then calling
     * notifyDataSetChanged updates the screen. Items accumulate across pages.
     */
    private List<SearchCarBean.ResultBean> retailStoreList = new ArrayList<>();

    /**
     * pageNo is the page last requested. totalPage starts at 1, so a load-more attempt before the
     * first reply only shows the no-more toast.
     */
    private int pageNo=1;
    private int totalPage=1;

    /**
     * Filter ids are null until a pick, become "" after clearing, and are sent as they are.
     */
    private String managementComId;
    private String carTypeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding has to follow setContentView, because the views it looks up belong to that
        // layout.
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        // The title from the launching intent is used only when present; otherwise the layout's
        // title stays.
        if(!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }

        // initData runs before the first request so that the adapter and the response listener
        // already exist when the reply is handled.
        initData();

        getDataList();
    }

    private void initData() {
        searchCarAdapter = new SearchCarAdapter(base_url,retailStoreList);
        searchCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchCarActivity.this, SearchCarDetailActivity.class);
                // position indexes retailStoreList directly, which is valid because the adapter
                // was built on this same list.
                intent.putExtra("id",retailStoreList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(searchCarAdapter);

        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        // Pull-to-refresh is turned off; only load-more at the bottom of the list triggers
        // requests.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPage 3 and pageNo 3, this shows the toast and closes the spinner after
                // 500 ms. With pageNo 2, it moves to 3 and requests that page.
                if(pageNo >= totalPage){
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                }else{
                    // The page number moves forward before the request is sent and moves back
                    // if that request fails.
                    pageNo++;
                    getDataList();
                }
            }
        });
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener =
            new NetUtil.OnResponseNetFinishListener() {

                @Override
                public void onResponseSucceed(String result, String url) {

                    // A reply that arrives while the activity is finishing is dropped without
                    // touching views or dialogs.
                    if (isFinishing()) {
                        return;
                    }
                    myProgressDialog.dismiss();
                    // Stops the load-more spinner started by onLoadMore.
                    endRefresh();

                    try {
                        SearchCarBean bean = ParseUtils.parseJson(result,
                                SearchCarBean.class);

                        // State "1" is handled as success. Results are appended rather than
                        // replacing the list, so page 2 lands after page 1.
                        if (bean.getState().equals("1")) {
                            tv_count.setText(bean.getTotalCount());
                            totalPage = bean.getTotalPage();
                            List<SearchCarBean.ResultBean> resultBeans = bean.getResult();
                            retailStoreList.addAll(resultBeans);
                            // The no-data toast appears only for an empty first page; an empty
                            // later page shows nothing.
                            if(pageNo == 1 && resultBeans.size() == 0){
                                ToastUtil.showShortToast("没有数据");
                            }
                            searchCarAdapter.notifyDataSetChanged();
                        } else {
                            ZCUtils.showMsg(SearchCarActivity.this, bean.getMessage());
                        }
                    }catch (Exception e) {
                        // Any exception while parsing or handling the reply shows a login-timeout
                        // alert whose OK button finishes all activities. The null check keeps a
                        // second failure from opening another alert.
                        if(alertDialog == null) {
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
                public void onResponseFailure(String message, String url) {

                    if (isFinishing()) {
                        return;
                    }
                    if(myProgressDialog != null) {
                        myProgressDialog.dismiss();
                    }
                    endRefresh();
                    // Undoes the increment made in onLoadMore, and the guard keeps pageNo at 1 or
                    // above. For example, if loading page 3 fails, pageNo returns to 2, so the
                    // next load-more asks for page 3 again.
                    if (pageNo > 1) pageNo--;


                    // The message is sorted by substring: timeouts get a retry notice, a refused
                    // connection gets a server check notice, and anything else is shown as it is.
                    if (message.contains("timed out")
                            || message.contains("TimeoutException")) {
                        ZCUtils.showMsg(SearchCarActivity.this,"连接超时，请稍候重试！");
                    } else if (message.contains("refused")) {
                        ZCUtils.showMsg(SearchCarActivity.this,"检查服务器是否开启");
                    } else  {
                        ZCUtils.showMsg(SearchCarActivity.this,message);
                    }
                }
            };

    /**
     * Reads pageNo, the filter ids and the two text boxes at call time, so text edited after a
     * search is also applied to later load-more pages.
     */
    public void getDataList() {
        // The dialog shown here is dismissed in both response callbacks.
        myProgressDialog.show();

        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("search", "");
        params.addBodyParameter("pageNo", pageNo+"");
        params.addBodyParameter("managementComId", managementComId);
        params.addBodyParameter("carTypeId", carTypeId);
        params.addBodyParameter("carNum", et_number.getText().toString());
        params.addBodyParameter("registrationMark", et_tag.getText().toString());
        netUtil.getNetGetRequest(base_url + "/PhoneCarTeamWorkOrderAction.do?method=listClientCar", params);
    }

    @Override
    public void onClick(View v) {
        // Handles the OK button of the base class alert by closing it and finishing all
        // activities.
        switch (v.getId()) {

            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_company, R.id.iv_clear_company, R.id.tv_cartype, R.id.iv_clear_cartype, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Resets to page 1 and empties the list before requesting, so new results do not
                // mix with the previous search.
                pageNo = 1;
                retailStoreList.clear();
                searchCarAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clear_cartype:
                // Clearing sets the id to "" rather than null, and the clear icon stays hidden
                // until a new pick shows it.
                carTypeId = "";
                tvCartype.setText("");
                iv_clear_cartype.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_company:
                managementComId = "";
                tvCompany.setText("");
                iv_clear_company.setVisibility(View.GONE);
                break;
            case R.id.tv_cartype:
                Intent intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "车型");
                intent.putExtra("QUERYACTIVITY", true);
                // Request codes 100 (company) and 101 (car type) must match the checks in
                // onActivityResult.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_company:
                Intent intent2 = new Intent(this, ClientInfoQueryActivity.class);
                intent2.putExtra("QUERYTITLE", "管理公司");
                intent2.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent2, 100);
                break;
        }
    }

    /**
     * 结束刷新的动画
     */
    public void endRefresh() {
        // Each spinner is finished only in its own state, so a call with neither running does
        // nothing.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 2 applies a pick; any other code leaves the filters unchanged. A pick
        // does not rerun the search by itself.
        if(requestCode == 100 && resultCode == 2){
            managementComId = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            tvCompany.setText(name);
            iv_clear_company.setVisibility(View.VISIBLE);
        }else if(requestCode == 101 && resultCode == 2){
            carTypeId = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            tvCartype.setText(name);
            iv_clear_cartype.setVisibility(View.VISIBLE);
        }
    }
}
