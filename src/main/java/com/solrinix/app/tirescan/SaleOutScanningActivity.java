/*
 * Sends each code typed into the code field to the server against the order id, and lists the
 * codes it accepts with the newest first. onCreate only prepares the screen and registers the
 * reply listener; nothing is sent until the scan button is pressed. mOnResponseNetFinishListener
 * then adds to codes, the list the adapter shows. Once any code has been accepted, leaving the
 * screen reports 2 to the caller.
 */
package com.solrinix.app.tirescan;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描出库: scans tyres out on the send-goods order "id" ("number"). The code field takes what the
 * scanner types; each code taken is listed, and the screen then answers result code 2.
 */
public class SaleOutScanningActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_scan)
    Button btn_scan;
    @BindView(R.id.lv_codes)
    ListView lv_codes;

    /**
     * The order id comes from the "id" extra and goes with every scan; "number" is only shown.
     */
    private String id;
    /**
     * codes is the adapter's own list, so entries are added to it here and then announced with
     * notifyDataSetChanged.
     */
    private List<String> codes = new ArrayList<>();
    private ArrayAdapter<String> codesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_out_scanning);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("扫描出库");
        id = getIntent().getStringExtra("id");
        tv_number.setText(getIntent().getStringExtra("number"));
        codesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes);
        lv_codes.setAdapter(codesAdapter);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
    }

    @OnClick({R.id.ib_back, R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_scan:
                myProgressDialog.show();
                RequestParams params = new RequestParams();
                params.addBodyParameter("tokenId", tokenId);
                params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
                params.addBodyParameter("id", id);
                // The trimmed field text is sent as it is, so an empty field still makes a
                // request.
                params.addBodyParameter("code", et_code.getText().toString().trim());
                netUtil.getNetGetRequest(base_url + "/SellOutStoreDetailAction.do?method=scanQRCodeOutStore", params);
                break;
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String json, String url) {
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                SaleOutTyreBean bean = ParseUtils.parseJson(json, SaleOutTyreBean.class);
                if (bean.getState().equals("1")) {
                    // Inserting at 0 keeps the newest scan on top. Each row is the code and the
                    // goods name joined by two spaces; for example, code A1 and name X give "A1
                    // X".
                    codes.add(0, bean.getCode() + "  " + bean.getGoodsName());
                    codesAdapter.notifyDataSetChanged();
                    // Clearing the field readies it for the next scan, while a rejected code stays
                    // in the field.
                    et_code.setText("");
                    ToastUtil.showShortToast(bean.getMessage());
                    setResult(2);
                } else {
                    ZCUtils.showMsg(SaleOutScanningActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // A reply that fails to parse, or lacks a state, gets the re-login alert once,
                // guarded by alertDialog being null. This screen's onClick does nothing, so OK
                // gets its own listener that calls finishAllActivity.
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
        public void onResponseFailure(String strMsg, String url) {
            if (isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // The failure text is matched by substrings: a timeout and a refused connection each
            // get a set message, and any other text is shown as it came.
            if (strMsg.contains("timed out") || strMsg.contains("TimeoutException")) {
                ZCUtils.showMsg(SaleOutScanningActivity.this, "连接超时，请稍候重试！");
            } else if (strMsg.contains("refused")) {
                ZCUtils.showMsg(SaleOutScanningActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(SaleOutScanningActivity.this, strMsg);
            }
        }
    };

    @Override
    public void onClick(View view) {
    }
}
