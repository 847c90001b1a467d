/*
 * Shows a paged list of in-store orders filtered by source, date range and goods name, and lets
 * the user cancel an order. getDataList and cancel each set the inherited condition field before
 * sending their request. The single listener reads that field to decide whether a response is a
 * page of orders or a cancel result, so only the latest request's kind is remembered. Pages
 * accumulate in listDatas, which the adapter shows; a search or a successful cancel resets to page
 * one and fetches again.
 */
package com.solrinix.app.qianzhicang.instoresearch;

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
import com.solrinix.app.arrears.NoNetConditionActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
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

public class InstoreSearchActivity extends BaseActivity {


    /**
     * These values are stored in condition so the shared response listener knows which kind of
     * request is outstanding.
     */
    private static final int GET_DATA = 1;
    private static final int CANCEL = 2;


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_goodsName)
    EditText et_goodsName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.iv_clear_from)
    ImageView iv_clear_from;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.tv_sumNum)
    TextView tv_sumNum;
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    /**
     * pageNo is the last requested page and starts at 1; totalPage is taken from each successful
     * page response and bounds load-more.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    private InstoreSearchListAdapter listAdapter;
    /**
     * Flat list of header and detail rows shared with the adapter. It is only appended to or
     * cleared, never replaced, so the adapter keeps seeing the same list.
     */
    private List<MulInstoreSearchListBean> listDatas = new ArrayList<>();
    /**
     * Adapter position of the row whose cancel control was tapped; cancel reads it later.
     */
    private int currentPosition;

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String json, String url) {
            // A response that arrives after the activity has started finishing is ignored, so the
            // views of a closing screen are never touched.
            if (isFinishing())
                return;
            myProgressDialog.dismiss();
            // Stops any load-more spinner, whatever the request kind.
            mSmartRefreshLayout.finishLoadMore();

            try {
                if (condition == GET_DATA) {
                    InstoreSearchListBean bean = ParseUtils.parseJson(json, InstoreSearchListBean.class);
                    if (bean.getState().equals("1")) {
                        totalPage = bean.getTotalPage();
                        tv_sumNum.setText(bean.getSumNum());
                        tv_sumMoney.setText(bean.getSumMoney());
                        List<InstoreSearchListBean.DataBean> data = bean.getData();
                        // Each order is flattened into one header row (type 1) followed by one row
                        // per detail (type 2). For an order with three details this appends four
                        // rows, and only the third detail is flagged to draw a separator line.
                        for (int i = 0; i < data.size(); i++) {
                            MulInstoreSearchListBean mulMainListBean = new MulInstoreSearchListBean(1, 1);
                            mulMainListBean.setSource(data.get(i).getSource());
                            mulMainListBean.setNumbers(data.get(i).getNumbers());
                            mulMainListBean.setDates(data.get(i).getDates());
                            mulMainListBean.setSumTotal(data.get(i).getSumTotal());
                            mulMainListBean.setMainId(data.get(i).getMainId());
                            mulMainListBean.setSumNum(data.get(i).getSumNum());
                            listDatas.add(mulMainListBean);
                            List<InstoreSearchListBean.DataBean.DetailsBean> details = data.get(i).getDetails();
                            for (int j = 0; j < details.size(); j++) {
                                MulInstoreSearchListBean mulDetailListBean = new MulInstoreSearchListBean(2, 1);
                                mulDetailListBean.setGoodsName(details.get(j).getGoodsName());
                                mulDetailListBean.setTotal(details.get(j).getTotal());
                                mulDetailListBean.setPrice(details.get(j).getPrice());
                                mulDetailListBean.setNum(details.get(j).getNum());
                                // Detail rows copy their order's mainId, so a detail row also
                                // carries the id of its order.
                                mulDetailListBean.setMainId(data.get(i).getMainId());
                                if (j == details.size() - 1) {
                                    mulDetailListBean.setShowLine(true);
                                }
                                listDatas.add(mulDetailListBean);
                            }
                        }
                        // The empty notice appears only for an empty first page; an empty later
                        // page adds nothing and shows nothing.
                        if (pageNo == 1 && data.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                        // Rows are appended to the existing list, so each load-more page extends
                        // what is already shown.
                        listAdapter.notifyDataSetChanged();
                    } else {
                        ZCUtils.showMsg(InstoreSearchActivity.this, bean.getMessage());
                    }
                } else if (condition == CANCEL) {
                    JSONObject jsonObject = new JSONObject(json);
                    // On a successful cancel the list is rebuilt from page one so the shown rows
                    // match the server. The server's message is toasted whether or not state is 1.
                    if (jsonObject.getString("state").equals("1")) {
                        pageNo = 1;
                        listDatas.clear();
                        listAdapter.notifyDataSetChanged();
                        getDataList();
                    }
                    ToastUtil.showShortToast(jsonObject.getString("message"));
                }
            } catch (Exception e) {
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
        public void onResponseFailure(String error, String url) {
            if (isFinishing())
                return;
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            mSmartRefreshLayout.finishLoadMore();
            // A failed load-more undoes its increment: if a request for page 3 fails, pageNo
            // returns to 2, so the next load-more asks for page 3 again.
            if (condition == GET_DATA && pageNo > 1) pageNo--;
            // The error text is matched by substring to choose a timeout message or a
            // refused-connection message; any other error is shown as received.
            if (error.contains("timed out") || error.contains("TimeoutException")) {
                ZCUtils.showMsg(InstoreSearchActivity.this, "连接超时，请稍候重试！");
            } else if (error.contains("refused")) {
                ZCUtils.showMsg(InstoreSearchActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(InstoreSearchActivity.this, error);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instore_search);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding must come before any of the view fields below are used.
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)){
            tvTitle.setText(menuTitle);
        }
        // For the customer and multi-customer correlation types, the title bar is restyled with a
        // white background, a black title, and a matching back icon and search button.
        String correlation_type = SpUtils.getInstance(InstoreSearchActivity.this).getString("correlation_type", "");
        if (correlation_type.equals("客户") || correlation_type.equals("多客户")) {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            ibBack.setImageResource(R.drawable.ib_back);
            rl_title.setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            findViewById(R.id.view_transbar).setBackgroundColor(getResources().getColor(com.just.agentweb.R.color.white));
            btn_search.setBackgroundResource(R.drawable.homeorigen_round);
        }
        // initData registers the adapter and the response listener, so it must run before the
        // first getDataList.
        initData();
        getDataList();
    }

    private void initData() {
        listAdapter = new InstoreSearchListAdapter(listDatas);
        listAdapter.setMall(isMall());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);

        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Pull-to-refresh is off; only load-more at the bottom of the list is handled.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // At or past the last page no request is sent. With totalPage 1, the first
                // load-more attempt only shows the no-more notice.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                    return;
                }
                pageNo++;
                getDataList();
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the position is kept here; the cancel request is sent from onClick once the
                // confirm dialog's OK is pressed.
                currentPosition = position;
                showAlertDialog();
                mTextViewMsg.setText("是否撤销?");
            }
        });
    }


    /**
     * Sends the current filters and pageNo. Empty fields go as empty strings, and a null shop id
     * becomes an empty string.
     */
    public void getDataList() {
        myProgressDialog.show();

        condition = GET_DATA;

        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("source", tv_from.getText().toString());
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        params.addBodyParameter("goodsName", et_goodsName.getText().toString());


        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseInStoreOrderAction.do?method=pageQuery", params);
    }

    public void cancel() {
        myProgressDialog.show();

        condition = CANCEL;

        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        // Takes the order id and source from the row at currentPosition in listDatas.
        params.addBodyParameter("mainId", listDatas.get(currentPosition).getMainId());
        params.addBodyParameter("source", listDatas.get(currentPosition).getSource());

        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseInStoreOrderAction.do?method=cancelOrder", params);
    }

    @Override
    public void onClick(View v) {
        // The OK button is told apart by the dialog's message text: the cancel confirmation sends
        // cancel, and any other message closes all activities.
        if (v.getId() == R.id.btn_alert_ok) {
            if ("是否撤销?".equals(mTextViewMsg.getText().toString())) {
                alertDialog.dismiss();
                myProgressDialog.show();
                cancel();
            } else {
                alertDialog.dismiss();
                activityManager.finishAllActivity();
            }
        } else if (v.getId() == R.id.btn_alert_no) {
            alertDialog.dismiss();
        }
    }


    @OnClick({R.id.btn_search, R.id.ib_back, R.id.tv_date1, R.id.tv_date2, R.id.tv_from, R.id.iv_clear_date1, R.id.iv_clear_from})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                // A new search starts from page one with an emptied list before fetching.
                pageNo = 1;
                listDatas.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_date1:
                // The picker is seeded with the field's current text and writes the chosen value
                // back into that field.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, tv_date1.getText().toString());
                dateTimePicKDialog.dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(this, tv_date2.getText().toString());
                dateTimePicKDialog1.dateTimePicKDialog(tv_date2, null);
                break;
            // Opens a picker screen with type 2 under request code 1; the chosen name comes back
            // through onActivityResult.
            case R.id.tv_from:
                Intent intent = new Intent(this, NoNetConditionActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 1);
                break;
            // This control clears both dates of the range.
            case R.id.iv_clear_date1:
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.iv_clear_from:
                tv_from.setText("");
                iv_clear_from.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 100 fills the source field, and the clear icon is
        // then shown so the field can be emptied again.
        if (requestCode == 1 && resultCode == 100) {
            String name = data.getStringExtra("name");
            tv_from.setText(name);
            iv_clear_from.setVisibility(View.VISIBLE);
        }
    }
}
