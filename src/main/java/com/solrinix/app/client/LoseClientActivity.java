/*
 * Shows a paged list of clients for a chosen company and date range, fetched from one of three
 * server endpoints picked by the screen title. onCreate binds the views and applies the menuTitle
 * extra. initData then reads the company and preselected date type, and wires the adapter, network
 * listener and load-more handler before the first getDataList. Each successful response appends
 * rows to retailStoreList, the list backing the adapter. A date change or search resets pageNo to
 * 1 and empties the list before requesting again; pulling up requests the next page until
 * totalPage is reached.
 */
package com.solrinix.app.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.client.adapter.LoseClientAdapter;
import com.solrinix.app.client.bean.LoseClientBean;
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

public class LoseClientActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comId)
    TextView tv_comId;
    @BindView(R.id.iv_clear_comId)
    ImageView iv_clear_comId;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_3)
    TextView tv_type_3;
    @BindView(R.id.tv_type_6)
    TextView tv_type_6;
    @BindView(R.id.tv_type_0)
    TextView tv_type_0;
    @BindView(R.id.tv_totalCount)
    TextView tv_totalCount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_line)
    View view_line;

    private LoseClientAdapter loseClientAdapter;
    /**
     * This list is handed to the adapter once and read by it directly. Rows are appended here and
     * notifyDataSetChanged is called; the list object is never replaced.
     */
    private List<LoseClientBean.ResultBean> retailStoreList = new ArrayList<>();

    /**
     * The 1-based page sent with the next request. Load-more increments it and every new query
     * resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Overwritten from each successful response. Starting at 1 means a pull-up before any page has
     * arrived only shows the no-more toast.
     */
    private int totalPage = 1;
    private String comId = "";
    /**
     * Holds one of "1", "3", "6" or "0", matching the four tv_type_* selectors.
     */
    private String dateType = "1";
    private String beforSign_400780;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_client);
        Watermark.getInstance().show(this,Constant.WATERMARK);
        ButterKnife.bind(this);

        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }

        // initData must come first: it sets comId and dateType for the request and registers the
        // listener that receives the response.
        initData();
        getDataList();
    }

    /**
     * If beforSign_400780 is "1", "3" or "0", dateType is set to it and that selector turns blue.
     * Any other value, including absent, leaves dateType at "1" and the colors as the layout
     * defines them.
     */
    private void initData() {
        //接收到的快捷标识
        beforSign_400780 = getIntent().getStringExtra("beforSign_400780");
        //接收到的公司id
        comId = getIntent().getStringExtra("comId");
        //接收到的公司名
        String comName = getIntent().getStringExtra("comName");

        tv_comId.setText(comName);

        // 根据快捷标识选中对应的日期类型
        if (!TextUtils.isEmpty(beforSign_400780) && beforSign_400780.equals("1")) {
            dateType = "1";
            tv_type_1.setTextColor(getResources().getColor(R.color.blue));
            tv_type_3.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_6.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_0.setTextColor(getResources().getColor(R.color.text_color_base));
        } else if (!TextUtils.isEmpty(beforSign_400780) && beforSign_400780.equals("3")) {
            dateType = "3";
            tv_type_1.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_3.setTextColor(getResources().getColor(R.color.blue));
            tv_type_6.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_0.setTextColor(getResources().getColor(R.color.text_color_base));
        } else if (!TextUtils.isEmpty(beforSign_400780) && beforSign_400780.equals("0")) {
            dateType = "0";
            tv_type_1.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_3.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_6.setTextColor(getResources().getColor(R.color.text_color_base));
            tv_type_0.setTextColor(getResources().getColor(R.color.blue));
        }

        // The adapter gets the title text as it is now, after onCreate may have replaced it with
        // menuTitle.
        loseClientAdapter = new LoseClientAdapter(retailStoreList,tvTitle.getText().toString());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(loseClientAdapter);

        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        // Only pull-up loading is enabled; the date selectors and search reload the list from page
        // 1 instead.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPage 3, a pull at pageNo 3 shows the no-more toast and closes the
                // loading indicator after 500 ms. A pull at pageNo 2 moves to page 3 and requests
                // it, and endRefresh closes the indicator when the response comes.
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
     * Reads pageNo, comId and dateType as they stand, so callers set them before calling. The
     * progress dialog shown here is dismissed in either listener callback.
     */
    public void getDataList() {
        myProgressDialog.show();

        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("dateType", dateType);

        String url = "";
        // The endpoint is chosen by exact match on the title text (lost, active or new clients),
        // so the title must equal one of these three strings.
        if (tvTitle.getText().toString().equals("流失客户")) {
            url = base_url + "/MobilePhoneAnalyseAction.do?method=listLoseClient";
        } else if (tvTitle.getText().toString().equals("活跃客户")) {
            url = base_url + "/MobilePhoneAnalyseAction.do?method=listHyClient";
        } else if (tvTitle.getText().toString().equals("新增客户")) {
            url = base_url + "/MobilePhoneAnalyseAction.do?method=listNewClient";
        }
        netUtil.getNetGetRequest(url, params);
    }

    @Override
    public void onClick(View v) {
        // The base alert's OK button closes the dialog and finishes every activity held by
        // activityManager.
        if(v.getId() == R.id.btn_alert_ok){
            alertDialog.dismiss();
            activityManager.finishAllActivity();
        }
    }

    @OnClick({R.id.btn_search, R.id.ib_back, R.id.iv_clear_comId, R.id.tv_comId, R.id.tv_type_1, R.id.tv_type_3, R.id.tv_type_6,R.id.tv_type_0})
    public void onViewClicked(View view) {
        // Each date selector resets paging and clears the shown rows before its request, so rows
        // from two ranges are never mixed. It then moves the blue highlight to itself.
        switch (view.getId()) {
            // Clearing the company removes the filter without reloading; the change takes effect
            // on the next search or date change.
            case R.id.iv_clear_comId:
                comId = "";
                tv_comId.setText("");
                iv_clear_comId.setVisibility(View.GONE);
                break;
            case R.id.tv_type_1:
                dateType = "1";
                pageNo = 1;
                retailStoreList.clear();
                loseClientAdapter.notifyDataSetChanged();
                getDataList();

                tv_type_1.setTextColor(getResources().getColor(R.color.blue));
                tv_type_3.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_6.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_0.setTextColor(getResources().getColor(R.color.text_color_base));
                break;
            case R.id.tv_type_3:
                dateType = "3";
                pageNo = 1;
                retailStoreList.clear();
                loseClientAdapter.notifyDataSetChanged();
                getDataList();

                tv_type_1.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_3.setTextColor(getResources().getColor(R.color.blue));
                tv_type_6.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_0.setTextColor(getResources().getColor(R.color.text_color_base));
                break;
            case R.id.tv_type_6:
                dateType = "6";
                pageNo = 1;
                retailStoreList.clear();
                loseClientAdapter.notifyDataSetChanged();
                getDataList();

                tv_type_1.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_3.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_6.setTextColor(getResources().getColor(R.color.blue));
                tv_type_0.setTextColor(getResources().getColor(R.color.text_color_base));
                break;
            case R.id.tv_type_0:
                dateType = "0";
                pageNo = 1;
                retailStoreList.clear();
                loseClientAdapter.notifyDataSetChanged();
                getDataList();

                tv_type_1.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_3.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_6.setTextColor(getResources().getColor(R.color.text_color_base));
                tv_type_0.setTextColor(getResources().getColor(R.color.blue));
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                pageNo = 1;
                retailStoreList.clear();
                loseClientAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_comId:
                //跳转到公司列表界面
                Intent intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                // Request code 1 is what onActivityResult checks for the company picker's answer.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * One listener serves every request of this screen. Responses that arrive once the activity is
     * finishing are ignored, so no dialog or view of a closing screen is touched.
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            endRefresh();
            try {
                LoseClientBean loseClientBean = ParseUtils.parseJson(result, LoseClientBean.class);
                //请求成功
                if (loseClientBean.getState().equals("1")) {
                    // Rows are appended. Page 1 always follows a clear, so later pages accumulate
                    // after the earlier ones.
                    totalPage = loseClientBean.getTotalPage();
                    tv_totalCount.setText(loseClientBean.getTotalCount());
                    List<LoseClientBean.ResultBean> resultList = loseClientBean.getResult();
                    retailStoreList.addAll(resultList);

                    // The empty notice applies only to the first page. A later empty page just
                    // keeps the line visible.
                    if (pageNo == 1 && resultList.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                        view_line.setVisibility(View.INVISIBLE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                    }
                    loseClientAdapter.notifyDataSetChanged();
                } else {
                    // A state other than "1" shows the server's message and leaves the list
                    // unchanged.
                    ZCUtils.showMsg(LoseClientActivity.this, loseClientBean.getMessage());
                }

            } catch (Exception e) {
                // Any exception while parsing or applying the response is shown as a login-timeout
                // alert. It is built only when no alertDialog exists yet, and its OK button
                // finishes all activities.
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
            if(myProgressDialog!=null){
                myProgressDialog.dismiss();
            }
            endRefresh();
            // The failure text is matched by substring: timeouts and refused connections get fixed
            // messages, and anything else is shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")){
                ZCUtils.showMsg(LoseClientActivity.this, "连接超时，请稍候重试！");
            }else if (result.contains("refused")) {
                ZCUtils.showMsg(LoseClientActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(LoseClientActivity.this, result);
            }
        }
    };

    /**
     * 结束上拉加载和下拉刷新
     *
     */
    public void endRefresh() {
        // Refresh and load-more are checked separately so whichever indicator is running gets
        // closed. Each check is skipped when the layout field is null.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result with code 2 is taken. It sets the filter id, shows the name and
        // reveals the clear button, without reloading.
        if (requestCode == 1 && resultCode == 2) {
            comId = data.getStringExtra("Id");
            tv_comId.setText(data.getStringExtra("Name"));
            iv_clear_comId.setVisibility(View.VISIBLE);
        }
    }
}
