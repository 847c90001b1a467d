/*
 * Sends a typed tyre code to the delete path and reports the outcome. Nothing loads on open, so
 * the screen waits until the delete button is pressed. With only one kind of request, the reply
 * handler needs no condition check, and each accepted code sets result code 2 for the screen that
 * started this one. Subclasses can override deletePath to send codes to another path.
 */
package com.solrinix.app.qianzhicang.tirescan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import org.json.JSONObject;

/**
 * 删除胎号: a tyre code typed in (the scanner stands in as typing) is taken back from the
 * send-goods order that scanned it, after which the screen answers result code 2. The transfer
 * scan-out screen uses it on transfer orders.
 */
public class QzcSaleOutTyreDeleteActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_code)
    EditText et_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_out_tyre_delete);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("删除胎号");
        // The listener is set once here, and every delete reuses it.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
    }

    private void delete() {
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        // Unlike the scan screen, no order id is sent; only the trimmed code and the company ids
        // go out, and an empty field sends an empty code.
        params.addBodyParameter("tyreCode", et_code.getText().toString().trim());
        netUtil.getNetGetRequest(base_url + deletePath(), params);
    }

    /** The path that takes a code back; the transfer scan-out screen has its own. */
    protected String deletePath() {
        return "/OutStoreLinkTN4SourceDetailAction.do?method=deleteTyre";
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                // The reply is read as a raw JSON object; a missing state or message key throws
                // and ends in the catch.
                JSONObject json = new JSONObject(result);
                if (json.getString("state").equals("1")) {
                    ToastUtil.showShortToast(json.getString("message"));
                    // The field is cleared so the next code can be typed straight away; unlike
                    // scanning, no list is reloaded.
                    et_code.setText("");
                    // Result code 2 stays set after the first success, whatever happens next, and
                    // is handed back when the screen finishes.
                    setResult(2);
                } else {
                    ZCUtils.showMsg(QzcSaleOutTyreDeleteActivity.this, json.getString("message"));
                }
            } catch (Exception e) {
                // Any exception while handling the reply opens one login-timeout dialog with No
                // hidden. Its OK button finishes every activity the manager tracks, and the null
                // check stops a second dialog from opening.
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
            // A timeout or a refused connection gets a fixed message, chosen by substring match on
            // the failure text; any other text is shown raw.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(QzcSaleOutTyreDeleteActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(QzcSaleOutTyreDeleteActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(QzcSaleOutTyreDeleteActivity.this, result);
            }
        }
    };

    @OnClick({R.id.ib_back, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_delete:
                delete();
                break;
        }
    }

    /**
     * Empty: both buttons are handled in onViewClicked.
     */
    @Override
    public void onClick(View v) {
    }
}
