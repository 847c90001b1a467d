/*
 * Shows one payment, read with getDetail for the id extra, and offers tv_check to send the check
 * request for the same id. Both calls go through request, which stores the step in the inherited
 * condition field; the single response listener uses it to fill the read-only text views or to
 * close after a check. Failures are turned into messages, and a reply that cannot be read is shown
 * as a login timeout.
 */
package com.solrinix.app.pay;

import android.os.Bundle;
import android.view.View;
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
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

/**
 * 付款详情: a finished payment. One not yet checked (checkSign other than "1") is checked with
 * tv_check, which answers result code 2.
 */
public class PayDetailActivity extends BaseActivity {

    /**
     * Values of the inherited condition field that tell the listener which reply is arriving.
     */
    private static final int DETAIL = 1;
    private static final int CHECK = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.tv_manufacturer)
    TextView tv_manufacturer;
    @BindView(R.id.tv_dep)
    TextView tv_dep;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_check)
    TextView tv_check;

    /**
     * Set once from the extra and sent with both getDetail and check.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("付款详情");
        id = getIntent().getStringExtra("id");
        // "1".equals is used so that a missing checkSign extra leaves the button visible instead
        // of throwing.
        if ("1".equals(getIntent().getStringExtra("checkSign"))) {
            tv_check.setVisibility(View.GONE);
        }
        // The listener is registered before the first request so its reply is handled.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        request(DETAIL, "getDetail");
    }

    /**
     * Both calls send the same three parameters; only the method name at the end of the URL
     * changes, "getDetail" or "check".
     */
    private void request(int what, String method) {
        condition = what;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        netUtil.getNetGetRequest(base_url + "/PhonePayNewAction.do?method=" + method, params);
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
                // A check reply is parsed into PayDetailBean too; only its state and message are
                // read.
                PayDetailBean bean = ParseUtils.parseJson(result, PayDetailBean.class);
                if (!bean.state.equals("1")) {
                    ZCUtils.showMsg(PayDetailActivity.this, bean.message);
                } else if (condition == DETAIL) {
                    // Only names and values are shown; no ids are kept because nothing on this
                    // screen is edited.
                    tv_number.setText(bean.result.number);
                    tv_com.setText(bean.result.comName);
                    tv_manufacturer.setText(bean.result.manufacturerName);
                    tv_dep.setText(bean.result.depName);
                    tv_person.setText(bean.result.personName);
                    tv_date.setText(bean.result.date);
                    tv_money.setText(bean.result.money);
                    tv_remark.setText(bean.result.remark);
                } else {
                    ToastUtil.showShortToast("审核成功");
                    setResult(2);
                    finish();
                }
            } catch (Exception e) {
                // Any exception, such as a reply that is not the expected JSON, is shown as a
                // login timeout; the alertDialog check stops a second dialog, and OK closes every
                // activity.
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
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // Substring matching: text containing "timed out" or "TimeoutException" gets the retry
            // message, "refused" the server hint, and anything else is shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(PayDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(PayDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(PayDetailActivity.this, result);
            }
        }
    };

    @OnClick({R.id.ib_back, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_check:
                // Check uses the id from the extra, not anything from the detail reply, so it can
                // be sent before getDetail has answered.
                request(CHECK, "check");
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
