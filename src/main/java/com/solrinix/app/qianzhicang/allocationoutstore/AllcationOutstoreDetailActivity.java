/*
 * Shows a transfer order whose header comes entirely from the caller's intent extras, then loads
 * its goods lines with getMoveOrderDetail into a list shown by AllcationOutstoreDetailAdapter.
 * btn_out sends moveOut for the same id. Both requests take their parameters from params() and set
 * the inherited condition field, which the listener reads to choose between parsing an
 * AllcationOutstoreDetailBean and reading a bare JSON state and message. The header is never
 * refreshed from the server.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨出库明细: the order the list passed, its goods lines, and 出库, which sends out what remains
 * and answers result code 2.
 */
public class AllcationOutstoreDetailActivity extends BaseActivity {

    /**
     * Values of the inherited condition field that tell the listener which reply is arriving.
     */
    private static final int GET_DATA = 1;
    private static final int MOVE_OUT = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_comName)
    TextView tv_comName;
    @BindView(R.id.tv_houseName)
    TextView tv_houseName;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_remainNum)
    TextView tv_remainNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_out)
    Button btn_out;

    /**
     * Taken from the extra and sent by both requests.
     */
    private String id;
    /**
     * The adapter is built on this same list object, so lines are added to it in place and the
     * adapter is notified; assigning a new list here would leave the adapter showing the old one.
     */
    private List<AllcationOutstoreDetailBean.DataBean> listDatas = new ArrayList<>();
    private AllcationOutstoreDetailAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allcation_outstore_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("调拨出库明细");
        id = getIntent().getStringExtra("id");
        tv_number.setText(getIntent().getStringExtra("number"));
        tv_comName.setText(getIntent().getStringExtra("comName"));
        tv_houseName.setText(getIntent().getStringExtra("houseName"));
        tv_date.setText(getIntent().getStringExtra("date"));
        tv_type.setText(getIntent().getStringExtra("type"));
        // The count is shown as received after a fixed label; a missing extra appears as the text
        // "null", because string concatenation turns null into "null".
        tv_remainNum.setText("未出库数量 " + getIntent().getStringExtra("remainNum"));
        listAdapter = new AllcationOutstoreDetailAdapter(listDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // The listener is registered before getDataList so the first reply is handled.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDataList();
    }

    private void getDataList() {
        condition = GET_DATA;
        myProgressDialog.show();
        // Both requests send the same parameters from params(); only the method in the URL
        // differs.
        netUtil.getNetGetRequest(base_url + "/PhoneMoveAction.do?method=getMoveOrderDetail", params());
    }

    private void moveOut() {
        condition = MOVE_OUT;
        myProgressDialog.show();
        netUtil.getNetGetRequest(base_url + "/PhoneMoveAction.do?method=moveOut", params());
    }

    /**
     * A new RequestParams is built for each request, carrying tokenId, shopComId (null2Length0
     * turns a null into an empty string) and the order id.
     */
    private RequestParams params() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        return params;
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Replies that arrive while the activity is finishing are ignored.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                // Only the GET_DATA reply is parsed into a typed bean; the moveOut reply is read
                // with JSONObject, as only state and message are needed.
                if (condition == GET_DATA) {
                    AllcationOutstoreDetailBean bean = ParseUtils.parseJson(result, AllcationOutstoreDetailBean.class);
                    if (bean.getState().equals("1")) {
                        // Lines are appended, not replaced; getDataList is called only from
                        // onCreate, so the list is filled once.
                        listDatas.addAll(bean.getData());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        ZCUtils.showMsg(AllcationOutstoreDetailActivity.this, bean.getMessage());
                    }
                } else {
                    // getString throws if state or message is absent, which lands in the catch
                    // below.
                    JSONObject json = new JSONObject(result);
                    if (json.getString("state").equals("1")) {
                        // On success the toast shows the server's own message.
                        ToastUtil.showShortToast(json.getString("message"));
                        setResult(2);
                        finish();
                    } else {
                        ZCUtils.showMsg(AllcationOutstoreDetailActivity.this, json.getString("message"));
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a reply that is not JSON, is shown as a login timeout;
                // the alertDialog check stops a second dialog, and OK closes every activity.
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
            myProgressDialog.dismiss();
            // Substring matching: text containing "timed out" or "TimeoutException" gets the retry
            // message, "refused" the server hint, and anything else is shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(AllcationOutstoreDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(AllcationOutstoreDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AllcationOutstoreDetailActivity.this, result);
            }
        }
    };

    @OnClick({R.id.ib_back, R.id.btn_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_out:
                // moveOut sends only the order id, not the lines loaded into listDatas.
                moveOut();
                break;
        }
    }

    /**
     * Clicks are handled by onViewClicked, so this override does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
