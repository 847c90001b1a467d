/*
 * Sends the code typed or scanned into the field to the server's delete request and lists each
 * code the server accepts. The delete button shows a progress dialog and sends tokenId, shopComId
 * and the trimmed code through the screen's shared netUtil. The reply comes back on the main
 * thread to mOnResponseNetFinishListener, which parses it into SaleOutTyreBean. On success the
 * line goes to the top of the list and the field is cleared for the next code. A refusal, a
 * network failure or a reply that can't be read is shown in a dialog.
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
 * 删除出库轮胎: takes a scanned-out tyre back off its send-goods order. The code field takes what
 * the scanner types; each code taken back is listed with its order, and the screen then answers
 * result code 2.
 */
public class SaleOutTyreDeleteActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.lv_codes)
    ListView lv_codes;

    /**
     * Backs codesAdapter directly, so entries added here appear only after notifyDataSetChanged.
     */
    private List<String> codes = new ArrayList<>();
    private ArrayAdapter<String> codesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watermark is added after the layout is set, and ButterKnife binds before tvTitle is
        // used, so these steps must keep this order.
        setContentView(R.layout.activity_sale_out_tyre_delete);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("删除出库轮胎");
        codesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, codes);
        lv_codes.setAdapter(codesAdapter);
        // Replies to every request this screen sends arrive in this one listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
    }

    @OnClick({R.id.ib_back, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_delete:
                myProgressDialog.show();
                RequestParams params = new RequestParams();
                params.addBodyParameter("tokenId", tokenId);
                params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
                // An empty field is not checked here and goes out as an empty code.
                params.addBodyParameter("code", et_code.getText().toString().trim());
                netUtil.getNetGetRequest(base_url + "/SellOutStoreDetailAction.do?method=deleteScanQRCode", params);
                break;
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String json, String url) {
            // A reply that lands after the screen began closing is dropped, and the progress
            // dialog is left as it is.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                SaleOutTyreBean bean = ParseUtils.parseJson(json, SaleOutTyreBean.class);
                // A reply that isn't JSON, parses to null or has no state throws here and falls
                // through to the catch.
                if (bean.getState().equals("1")) {
                    // Newest first: the code and the order number, joined by two spaces.
                    codes.add(0, bean.getCode() + "  " + bean.getNumber());
                    codesAdapter.notifyDataSetChanged();
                    et_code.setText("");
                    ToastUtil.showShortToast(bean.getMessage());
                    // This is set on each success, so the caller sees 2 once anything was taken
                    // back, even if later attempts fail.
                    setResult(2);
                } else {
                    ZCUtils.showMsg(SaleOutTyreDeleteActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any unreadable reply is handled as a lost login. The dialog is built only while
                // alertDialog is null, and its OK closes every open screen.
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
            // These substrings match the text NetUtil builds from the whole cause chain; for
            // example, a refused connection's text contains "refused".
            if (strMsg.contains("timed out") || strMsg.contains("TimeoutException")) {
                ZCUtils.showMsg(SaleOutTyreDeleteActivity.this, "连接超时，请稍候重试！");
            } else if (strMsg.contains("refused")) {
                ZCUtils.showMsg(SaleOutTyreDeleteActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(SaleOutTyreDeleteActivity.this, strMsg);
            }
        }
    };

    @Override
    public void onClick(View view) {
    }
}
