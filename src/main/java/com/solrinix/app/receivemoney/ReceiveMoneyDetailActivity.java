/*
 * Shows one receipt, fetched by its "id" extra with getIncome as soon as the screen opens, and
 * lets the user confirm a receipt with confirmIncome. The shared condition field marks which
 * request a reply answers: a load fills the views and a confirmation closes the screen. The
 * confirm button is only ever made visible, after a load whose flags allow it and when "from" is
 * not "home".
 */
package com.solrinix.app.receivemoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
 * 收款单详情: a receipt read-only; a formal one not collected yet can be confirmed as collected,
 * except when opened from home. A confirmation answers result code 2.
 */
public class ReceiveMoneyDetailActivity extends BaseActivity {

    /**
     * Put into condition before each request so the shared listener can tell a load reply from a
     * confirm reply.
     */
    private static final int DETAIL = 1;
    private static final int CONFIRM = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_comName)
    TextView tv_comName;
    @BindView(R.id.tv_clientName)
    TextView tv_clientName;
    @BindView(R.id.tv_depName)
    TextView tv_depName;
    @BindView(R.id.tv_comPersonnelName)
    TextView tv_comPersonnelName;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Receipt id from the "id" extra; both the load and the confirm request send it.
     */
    private String id;
    /**
     * Null when the extra is absent, which counts as not from home.
     */
    private String from;//home表示来自首页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_money_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("收款单详情");
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        // Set before getDetail so the first reply already has a listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDetail();
    }

    /**
     * Called once from onCreate; the reply fills the views through the listener below.
     */
    private void getDetail() {
        condition = DETAIL;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        netUtil.getNetGetRequest(base_url + "/PhoneIncomeNewAction.do?method=getIncome", params);
    }

    @OnClick({R.id.ib_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_confirm://确认收款
                // After a successful confirm the screen closes rather than reloading the receipt.
                condition = CONFIRM;
                myProgressDialog.show();
                RequestParams params = new RequestParams();
                params.addBodyParameter("tokenId", tokenId);
                params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
                params.addBodyParameter("id", id);
                netUtil.getNetGetRequest(base_url + "/PhoneIncomeNewAction.do?method=confirmIncome", params);
                break;
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String responeStr, String url) {
            // Replies that arrive after the screen starts closing are ignored.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                ReceiveMoneyListBean bean = ParseUtils.parseJson(responeStr, ReceiveMoneyListBean.class);
                // Any state but "1" shows the server's message and leaves the views as they are.
                if (bean.getState().equals("1")) {
                    if (condition == CONFIRM) {
                        ToastUtil.showShortToast(bean.getMessage());
                        setResult(2);
                        finish();
                        return;
                    }
                    // Only the first row is read. A parse error, a null state or an empty list all
                    // fall to the catch, which shows the expired-login prompt.
                    ReceiveMoneyListBean.ResultBean item = bean.getResult().get(0);
                    tv_number.setText(item.getNumber());
                    tv_date.setText(item.getDate());
                    tv_comName.setText(item.getComName());
                    tv_clientName.setText(item.getClientName());
                    tv_depName.setText(item.getDepName());
                    tv_comPersonnelName.setText(item.getComPersonnelName());
                    tv_money.setText(item.getMoney());
                    tv_remark.setText(item.getRemark());
                    // finishSign "1" with checkSign "1" reads 已收款. finishSign "1" with checkSign
                    // "0" reads 已领单未收款. Any other finishSign, null included, reads 草稿.
                    boolean formal = "1".equals(item.getFinishSign());
                    tv_status.setText(!formal ? "草稿" : "1".equals(item.getCheckSign()) ? "已收款" : "已领单未收款");
                    // 来自首页，不能更新
                    if (formal && "0".equals(item.getCheckSign()) && !(!TextUtils.isEmpty(from) && from.equals("home"))) {
                        btn_confirm.setVisibility(View.VISIBLE);
                    }
                } else {
                    ZCUtils.showMsg(ReceiveMoneyDetailActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Every exception is reported as an expired login, and OK closes every activity
                // through activityManager. No new prompt is built while alertDialog is set.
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
        public void onResponseFailure(String msg, String url) {
            if (isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // The failure text is matched by substring: timeouts and refused connections get fixed
            // messages, and anything else is shown as received.
            if (msg.contains("timed out") || msg.contains("TimeoutException")) {
                ZCUtils.showMsg(ReceiveMoneyDetailActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(ReceiveMoneyDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(ReceiveMoneyDetailActivity.this, msg);
            }
        }
    };

    /**
     * Empty; clicks reach onViewClicked through the bound listeners.
     */
    @Override
    public void onClick(View view) {
    }
}
