/*
 * Lists the stock detail of one goods, fetched by a single request that runs in onCreate with the
 * goods, company and filter ids the screen was started with. The shared network helper gets this
 * screen's listener first; on success that listener sets the title to the goods name and appends
 * the reply's rows to the list the adapter shows. Errors go to message dialogs, and any exception
 * while handling a reply opens a login-timeout dialog, at most once.
 */
package com.solrinix.app.qianzhicang.storesearch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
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
 * 库存明细: the stock of the goods a stock-search row names, by warehouse location and batch, under
 * the search's warehouse, location and batch-sort filters. The title shows the goods.
 */
public class StoreSearchDetailActivity extends BaseActivity {

    private TextView tvTitle;
    /**
     * This is the same list instance the adapter shows. It is only added to and never cleared,
     * which works because the request runs once per screen.
     */
    private List<StoreSearchDetailBean.DataBean> listDatas = new ArrayList<>();
    private StoreSearchDetailAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // Placeholder title; a successful reply replaces it with the goods name.
        tvTitle.setText("库存明细");
        findViewById(R.id.ib_back).setOnClickListener(this);
        listAdapter = new StoreSearchDetailAdapter(listDatas);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDataList();
    }

    private void getDataList() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null default company id into an empty string before it is sent.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        // Ids and filters come straight from the intent extras; a missing extra reads as null and
        // is passed on as null.
        params.addBodyParameter("goodsId", getIntent().getStringExtra("goodsId"));
        params.addBodyParameter("comId", getIntent().getStringExtra("comId"));
        params.addBodyParameter("comWarehouseIds", getIntent().getStringExtra("comWarehouseIds"));
        params.addBodyParameter("comStorageIds", getIntent().getStringExtra("comStorageIds"));
        params.addBodyParameter("goodsBatchSorts", getIntent().getStringExtra("goodsBatchSorts"));
        netUtil.getNetGetRequest(base_url + "/PhoneNewTyreNumStoreAction.do?method=phoneDetailQZC", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the screen has started finishing is dropped before any
            // view or dialog is touched.
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            try {
                StoreSearchDetailBean bean = ParseUtils.parseJson(result, StoreSearchDetailBean.class);
                // A state of "1" means success. A null state or a null data list throws here and
                // ends in the catch below.
                if (bean.getState().equals("1")) {
                    tvTitle.setText(bean.getGoodsName());
                    listDatas.addAll(bean.getData());
                    listAdapter.notifyDataSetChanged();
                    // This is checked after adding, so the 没有数据 (no data) toast appears only when
                    // the reply's list was empty.
                    if (listDatas.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                } else {
                    ZCUtils.showMsg(StoreSearchDetailActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any exception while handling the reply, a failed parse included, is shown as a
                // login timeout with the No button hidden. The null check lets only the first
                // failure open the dialog.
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
            // The failure text is matched by substring: a timeout shows a retry-later message, a
            // refused connection asks to check the server, and any other text is shown as it is.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(StoreSearchDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(StoreSearchDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(StoreSearchDetailActivity.this, result);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Closes the alert, then finishes every activity the activity manager tracks.
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
        }
    }
}
