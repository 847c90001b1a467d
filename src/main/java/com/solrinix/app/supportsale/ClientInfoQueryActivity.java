/*
 * Shows a paged, searchable list for one picker and hands the tapped entry back. onCreate builds
 * the list over listDatas, which the adapter and the click handler share, then registers the reply
 * listener and asks for page 1. Each successful reply appends a page and sets totalPage, which the
 * load-more handler checks before asking for the next page. The search button resets the list and
 * paging and starts again from page 1.
 */
package com.solrinix.app.supportsale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * The picker: lists what QUERYTITLE names, filtered by the typed name and by the caller's other
 * extras, and answers the pick with "Id", "Name" and resultCode 2, or as the caller of that title
 * reads it (see answer()).
 */
public class ClientInfoQueryActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read once from the QUERYTITLE extra; it is sent with every request and picks the keys and
     * result code in answer().
     */
    private String queryTitle;
    /**
     * pageNo is the last page requested; totalPage stays 0 until a successful reply sets it.
     */
    private int pageNo = 1;
    private int totalPage;
    private List<ClientInfoQueryBean.DataBean> listDatas = new ArrayList<>();
    private ClientInfoQueryAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info_query);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        queryTitle = getIntent().getStringExtra("QUERYTITLE");
        tvTitle.setText("选择" + queryTitle);

        listAdapter = new ClientInfoQueryAdapter(listDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                answer(listDatas.get(position));
            }
        });
        // Only load-more is used: pages are appended, and a new search resets the list through the
        // search button instead.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first reply totalPage is 0, so a pull only shows the toast. With
                // totalPage 3, the next two pulls ask for pages 2 and 3, and any pull after that
                // only toasts.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }
            }
        });
        // The listener is set before the first request so that its reply has a handler.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDataList();
    }

    private void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("queryTitle", queryTitle);
        // The name is read at each request, so later pages use whatever the field holds at that
        // moment.
        params.addBodyParameter("name", etSearch.getText().toString().trim());
        params.addBodyParameter("pageNo", pageNo + "");
        // Every other extra the caller put is forwarded as a text parameter, so the caller's
        // filters reach the query; for example, an extra addBttag of "2" goes out as addBttag=2.
        // QUERYTITLE is already sent as queryTitle, QUERYACTIVITY is held back, and null values
        // are skipped.
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null && !key.equals("QUERYTITLE") && !key.equals("QUERYACTIVITY")) {
                params.addBodyParameter(key, String.valueOf(value));
            }
        }
        netUtil.getNetGetRequest(base_url + "/PhoneQueryInfoAction.do?method=queryInfo", params);
    }

    /** The fleet screens read lowercase keys; their type, brand and warehouse pickers other codes. */
    private void answer(ClientInfoQueryBean.DataBean item) {
        // Examples: "施工单仓库" answers 14 with "id" and "name"; "车型" answers 2 with lowercase keys;
        // "类型" answers 10 only when addBttag is "2", and otherwise 2 with "Id" and "Name"; "品牌1"
        // answers 11.
        boolean lowercase = queryTitle.equals("车型") || queryTitle.equals("管理公司") || queryTitle.equals("施工单仓库");
        int resultCode = 2;
        if (queryTitle.equals("施工单仓库")) {
            resultCode = 14;
        } else if (queryTitle.equals("类型") && "2".equals(getIntent().getStringExtra("addBttag"))) {
            resultCode = 10;
        } else if (queryTitle.equals("品牌1")) {
            resultCode = 11;
        }
        Intent intent = new Intent();
        intent.putExtra(lowercase ? "id" : "Id", item.getId());
        intent.putExtra(lowercase ? "name" : "Name", item.getName());
        setResult(resultCode, intent);
        finish();
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the screen began closing is ignored, and its views are
            // left alone.
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            mSmartRefreshLayout.finishLoadMore();
            try {
                ClientInfoQueryBean bean = ParseUtils.parseJson(result, ClientInfoQueryBean.class);
                if (bean.getState().equals("1")) {
                    totalPage = bean.getTotalPage();
                    listDatas.addAll(bean.getData());
                    listAdapter.notifyDataSetChanged();
                    if (pageNo == 1 && listDatas.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                } else {
                    ZCUtils.showMsg(ClientInfoQueryActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any parse failure, or a missing state or data, lands here. The alert is shown
                // only while alertDialog is still null, so a burst of bad replies raises one
                // dialog, whose OK goes to onClick.
                if (alertDialog == null) {
                    showAlertDialog();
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
            // The failure text is matched by substrings to pick a message, and any unmatched text
            // is shown as it came.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(ClientInfoQueryActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(ClientInfoQueryActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(ClientInfoQueryActivity.this, result);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                // OK on the re-login alert calls finishAllActivity on activityManager.
                activityManager.finishAllActivity();
                break;
        }
    }

    @OnClick({R.id.ib_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                // Paging and the list are reset and the adapter is told before the request, so old
                // rows vanish at once and the new page 1 is not appended to them.
                pageNo = 1;
                listDatas.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
        }
    }
}
