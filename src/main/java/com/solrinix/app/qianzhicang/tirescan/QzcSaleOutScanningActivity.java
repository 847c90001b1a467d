/*
 * Shows an order's goods lines and sends a typed tyre code against that order, reloading the lines
 * after each accepted code. Both requests share one network listener, so each request first
 * records its kind in condition, and the reply handler parses by that kind: GET_DATA as the detail
 * bean, SCAN as a bare JSON object. Subclasses can replace the title and both paths. An accepted
 * scan sets result code 2, which the starting screen receives when this one finishes.
 */
package com.solrinix.app.qianzhicang.tirescan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * 扫描出库: the goods lines of the send-goods order named by id; a tyre code typed in (the scanner
 * stands in as typing) is taken by the order, after which the screen answers result code 2. The
 * transfer scan-out screen is this one on transfer orders.
 */
public class QzcSaleOutScanningActivity extends BaseActivity {

    /**
     * These values are written to condition before each request, so the shared reply handler knows
     * which reply it got.
     */
    private static final int GET_DATA = 1;
    private static final int SCAN = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * The order id from the intent, sent with both the detail request and the scan request.
     */
    private String id;
    private List<QzcSaleOutScanDetailBean.DataBean> listDatas = new ArrayList<>();
    private QzcSaleOutScanDetailAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_out_scanning);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding must come before tvTitle or any other bound field is used, or those fields are
        // still null.
        ButterKnife.bind(this);
        tvTitle.setText(title());
        id = getIntent().getStringExtra("id");
        tv_number.setText(getIntent().getStringExtra("number"));
        listAdapter = new QzcSaleOutScanDetailAdapter(listDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // First load of the lines; the listener is set just before, so this reply reaches the
        // handler below.
        getDataList();
    }

    private void getDataList() {
        // Set before the request so that its reply is read as order detail.
        condition = GET_DATA;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        netUtil.getNetGetRequest(base_url + detailPath(), params);
    }

    private void scan() {
        condition = SCAN;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        // The code is trimmed, so outer spaces or a trailing newline in the field are not sent; an
        // empty field still sends an empty code.
        params.addBodyParameter("tyreCode", et_code.getText().toString().trim());
        netUtil.getNetGetRequest(base_url + scanPath(), params);
    }

    /** The title and the order's paths; the transfer scan-out screen has its own. */
    protected String title() {
        return "扫描出库";
    }

    /**
     * The detail and scan paths go to the same action with different methods, and each is appended
     * to base_url.
     */
    protected String detailPath() {
        return "/OutStoreLinkTN4SourceDetailAction.do?method=getSendGoodsDetail";
    }

    protected String scanPath() {
        return "/OutStoreLinkTN4SourceDetailAction.do?method=scanTyre";
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                if (condition == GET_DATA) {
                    QzcSaleOutScanDetailBean bean = ParseUtils.parseJson(result, QzcSaleOutScanDetailBean.class);
                    if (bean.getState().equals("1")) {
                        // The list is cleared before adding, because this branch runs again after
                        // every accepted scan and would otherwise repeat lines.
                        listDatas.clear();
                        listDatas.addAll(bean.getData());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        ZCUtils.showMsg(QzcSaleOutScanningActivity.this, bean.getMessage());
                    }
                } else {
                    // A scan reply is read as a raw JSON object; a missing state or message key
                    // makes getString throw, which ends in the catch.
                    JSONObject json = new JSONObject(result);
                    if (json.getString("state").equals("1")) {
                        ToastUtil.showShortToast(json.getString("message"));
                        // Clearing the field readies it for the next code, and getDataList then
                        // refreshes the scanned counts.
                        et_code.setText("");
                        // Result code 2 is set on the first accepted scan and stays set, so the
                        // caller gets it however the screen is closed afterwards.
                        setResult(2);
                        getDataList();
                    } else {
                        ZCUtils.showMsg(QzcSaleOutScanningActivity.this, json.getString("message"));
                    }
                }
            } catch (Exception e) {
                // Any exception, from parsing or from a missing key, opens one login-timeout
                // dialog with No hidden; its OK button finishes every activity the activity
                // manager tracks.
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
            // The failure text is matched by substring to pick a timeout or refused-connection
            // message; any other text is shown raw.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(QzcSaleOutScanningActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(QzcSaleOutScanningActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(QzcSaleOutScanningActivity.this, result);
            }
        }
    };

    @OnClick({R.id.ib_back, R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_scan:
                scan();
                break;
        }
    }

    /**
     * Empty: clicks on this screen are handled by onViewClicked.
     */
    @Override
    public void onClick(View v) {
    }
}
