/*
 * Builds a payment form, blank with today's date for a new payment or filled from a getDetail
 * reply when editing, and sends every field to the save method. Company, supplier, department and
 * staff are picked through ClientInfoQueryActivity; the picked ids live in the four id fields
 * while the text views show only names, so both are updated together. The inherited condition
 * field records which request is in flight, and the one response listener branches on it to fill
 * the form or to close after a save. A new company choice clears the three selections that depend
 * on it.
 */
package com.solrinix.app.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新增/编辑付款: a new payment (no extras) or an unfinished one (id, isAdd false). Saving answers
 * result code 2.
 */
public class PayAddActivity extends BaseActivity {

    /**
     * Values stored in the inherited condition field before each request, so the shared listener
     * knows whether a reply holds details to show or confirms a save.
     */
    private static final int DETAIL = 1;
    private static final int SAVE = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Stays empty for a new payment, so save sends an empty id; in edit mode it holds the id extra
     * and save sends it back.
     */
    private String id = "";
    /**
     * Ids of the current selections as sent by save; each is an empty string until picked or
     * loaded, and a new company choice empties the other three.
     */
    private String comId = "";
    private String manufacturerId = "";
    private String depId = "";
    private String personId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_add);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Only the new form gets a date here, today's, formatted as four-digit year, month and day
        // joined by dashes; in edit mode the date comes from the getDetail reply.
        if (getIntent().getBooleanExtra("isAdd", true)) {
            tvTitle.setText("新增付款");
            tv_date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        } else {
            tvTitle.setText("编辑付款");
            id = getIntent().getStringExtra("id");
            // condition is set before the request goes out because the listener reads it when the
            // reply arrives; the progress dialog is dismissed in the listener.
            condition = DETAIL;
            myProgressDialog.show();
            RequestParams params = new RequestParams();
            params.addBodyParameter("tokenId", tokenId);
            params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
            params.addBodyParameter("id", id);
            netUtil.getNetGetRequest(base_url + "/PhonePayNewAction.do?method=getDetail", params);
        }
    }

    /**
     * Sends the form as it stands: money is trimmed but the remark is not, and any selection not
     * yet made goes out as an empty string.
     */
    private void save() {
        condition = SAVE;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("manufacturerId", manufacturerId);
        params.addBodyParameter("depId", depId);
        params.addBodyParameter("personId", personId);
        params.addBodyParameter("date", tv_date.getText().toString());
        params.addBodyParameter("money", et_money.getText().toString().trim());
        params.addBodyParameter("remark", et_remark.getText().toString());
        netUtil.getNetGetRequest(base_url + "/PhonePayNewAction.do?method=save", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the activity has begun finishing is dropped, so no view
            // or dialog is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                // getDetail and save replies are both parsed into PayDetailBean; for a save only
                // state and message are read, and result is used only in the DETAIL branch.
                PayDetailBean bean = ParseUtils.parseJson(result, PayDetailBean.class);
                // Any state other than "1" shows the server message and leaves the form as it was,
                // so the user can change it and save again.
                if (!bean.state.equals("1")) {
                    ZCUtils.showMsg(PayAddActivity.this, bean.message);
                } else if (condition == DETAIL) {
                    // Each id is stored next to its displayed name, so a later save sends the
                    // loaded selections even if the user changes nothing.
                    comId = bean.result.comId;
                    tv_com.setText(bean.result.comName);
                    manufacturerId = bean.result.manufacturerId;
                    tv_manufacturer.setText(bean.result.manufacturerName);
                    depId = bean.result.depId;
                    tv_dep.setText(bean.result.depName);
                    personId = bean.result.personId;
                    tv_person.setText(bean.result.personName);
                    tv_date.setText(bean.result.date);
                    et_money.setText(bean.result.money);
                    et_remark.setText(bean.result.remark);
                } else {
                    ToastUtil.showShortToast("保存成功");
                    setResult(2);
                    finish();
                }
            } catch (Exception e) {
                // Any exception, including a reply that cannot be parsed, is shown as a login
                // timeout; the alertDialog check keeps a second failing reply from opening another
                // dialog, and OK closes every activity through activityManager.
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
            // The failure text is matched by substring: for example "SocketTimeoutException"
            // contains "TimeoutException" and gets the retry message, text with "refused" gets the
            // server hint, and anything else is shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(PayAddActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(PayAddActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(PayAddActivity.this, result);
            }
        }
    };

    @OnClick({R.id.ib_back, R.id.tv_com, R.id.tv_manufacturer, R.id.tv_dep, R.id.tv_person, R.id.tv_date, R.id.btn_save})
    public void onViewClicked(View view) {
        // One intent is built before the switch and used by the four picker cases; the request
        // code (1 company, 2 supplier, 3 department, 4 staff) tells onActivityResult which pair of
        // fields to fill. Back, date and save leave it unused.
        Intent intent = new Intent(this, ClientInfoQueryActivity.class);
        intent.putExtra("QUERYACTIVITY", true);
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_com:
                intent.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_manufacturer:
                intent.putExtra("QUERYTITLE", "供应商");
                // The supplier query gets the current company id under comId4eqOrIsNull, which is
                // an empty string when no company has been picked.
                intent.putExtra("comId4eqOrIsNull", comId);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_dep:
                // Department is the only picker that requires a company first, because its query
                // is filtered by comId.
                if (TextUtils.isEmpty(comId)) {
                    ToastUtil.showShortToast("请先选择公司");
                    return;
                }
                intent.putExtra("QUERYTITLE", "部门");
                intent.putExtra("comId", comId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_person:
                intent.putExtra("QUERYTITLE", "职员");
                intent.putExtra("comId", comId);
                // Staff are queried with the company and department ids as they stand, and either
                // may still be empty.
                intent.putExtra("depIds", depId);
                startActivityForResult(intent, 4);
                break;
            case R.id.tv_date:
                // The picker starts from the date now shown and writes the chosen date back into
                // tv_date, which save reads.
                new DateTimePickDialogUtil(this, tv_date.getText().toString()).dateTimePicKDialog(tv_date, null);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is taken; any other code, such as the cancel code from pressing back,
        // leaves every field unchanged.
        if (resultCode != 2) {
            return;
        }
        // Each picker returns the chosen id under "Id" and its label under "Name"; the request
        // code decides which id field and text view receive them.
        if (requestCode == 1) {
            // 公司变了, 部门、职员和供应商重选
            comId = data.getStringExtra("Id");
            tv_com.setText(data.getStringExtra("Name"));
            depId = "";
            tv_dep.setText("");
            personId = "";
            tv_person.setText("");
            manufacturerId = "";
            tv_manufacturer.setText("");
        } else if (requestCode == 2) {
            manufacturerId = data.getStringExtra("Id");
            tv_manufacturer.setText(data.getStringExtra("Name"));
        } else if (requestCode == 3) {
            depId = data.getStringExtra("Id");
            tv_dep.setText(data.getStringExtra("Name"));
        } else if (requestCode == 4) {
            personId = data.getStringExtra("Id");
            tv_person.setText(data.getStringExtra("Name"));
        }
    }

    /**
     * Clicks on bound views go to onViewClicked, so this override does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
