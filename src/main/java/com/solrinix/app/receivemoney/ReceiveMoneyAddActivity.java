/*
 * Lets a user fill in a receipt (company, client, department, staff, date, amount and remark) and
 * posts it with saveIncome. In edit mode onCreate first loads the receipt with getIncome and fills
 * both the labels and the id fields from it. The pickers open ClientInfoQueryActivity with request
 * codes 1 to 4, and onActivityResult copies the chosen id and name back. The shared condition
 * field tells the one response listener whether a reply answers the load or the save, so only one
 * request should be pending at a time.
 */
package com.solrinix.app.receivemoney;

import android.content.Intent;
import android.os.Bundle;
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
import com.solrinix.app.utils.DateUtil;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.Locale;

/**
 * 新增/修改收款单: a new draft receipt, or the draft named by "id" when "isAdd" is false. Saving
 * answers result code 2.
 */
public class ReceiveMoneyAddActivity extends BaseActivity {

    /**
     * Put into condition before each request so the listener can tell the replies apart.
     */
    private static final int DETAIL = 1;
    private static final int SAVE = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comIds)
    TextView tv_comIds;//公司
    @BindView(R.id.tv_clientIds)
    TextView tv_clientIds;//客户
    @BindView(R.id.tv_depIds)
    TextView tv_depIds;//部门
    @BindView(R.id.tv_comPersonnelIds)
    TextView tv_comPersonnelIds;//业务员
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * These start as empty strings. A new receipt is therefore saved with an empty id, and any
     * field never picked is sent empty rather than null.
     */
    private String id = "";
    private String comId = "";
    private String clientId = "";
    private String depId = "";
    private String comPersonnelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_money_add);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Defaults the date to today in yyyy-MM-dd form, zero-padded, so month 3 and day 5 become
        // "03" and "05".
        tv_date.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", DateUtil.getCurYear(), DateUtil.getCurMonth(), DateUtil.getCurDay()));
        // A missing "isAdd" extra means add mode.
        if (getIntent().getBooleanExtra("isAdd", true)) {
            tvTitle.setText("新增收款单");
        } else {
            tvTitle.setText("修改收款单");
            id = getIntent().getStringExtra("id");
            // Marks the coming reply as the load, so the listener fills the form instead of
            // closing the screen.
            condition = DETAIL;
            myProgressDialog.show();
            RequestParams params = new RequestParams();
            params.addBodyParameter("tokenId", tokenId);
            params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
            params.addBodyParameter("id", id);
            netUtil.getNetGetRequest(base_url + "/PhoneIncomeNewAction.do?method=getIncome", params);
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_comIds, R.id.tv_clientIds, R.id.tv_depIds, R.id.tv_comPersonnelIds, R.id.tv_date, R.id.btn_save})
    public void onViewClicked(View view) {
        // Built on every click, including back, date and save, where it is never started.
        Intent intent = new Intent(this, ClientInfoQueryActivity.class);
        intent.putExtra("QUERYACTIVITY", true);
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_comIds:
                intent.putExtra("QUERYTITLE", "公司");
                // Request codes 1 to 4 stand for company, client, department and staff in
                // onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clientIds:
                intent.putExtra("QUERYTITLE", "客户");
                // Sends whatever comId holds, which stays empty until a company is picked or
                // loaded.
                intent.putExtra("comId", comId);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_depIds:
                intent.putExtra("QUERYTITLE", "部门");
                intent.putExtra("comId", comId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_comPersonnelIds:
                intent.putExtra("QUERYTITLE", "职员");
                intent.putExtra("comId", comId);
                // The staff query also gets the current department id, empty until one is chosen.
                intent.putExtra("depIds", depId);
                startActivityForResult(intent, 4);
                break;
            case R.id.tv_date:
                // The dialog starts from the date already shown and writes the chosen date back
                // into tv_date, which save reads later.
                new DateTimePickDialogUtil(this, tv_date.getText().toString()).dateTimePicKDialog(tv_date, null);
                break;
            case R.id.btn_save:
                // Save posts the id fields, not the labels; the labels only show names.
                condition = SAVE;
                myProgressDialog.show();
                RequestParams params = new RequestParams();
                params.addBodyParameter("tokenId", tokenId);
                params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
                // Empty for a new receipt; the loaded id when editing.
                params.addBodyParameter("id", id);
                params.addBodyParameter("comId", comId);
                params.addBodyParameter("clientId", clientId);
                params.addBodyParameter("depId", depId);
                params.addBodyParameter("comPersonnelId", comPersonnelId);
                params.addBodyParameter("date", tv_date.getText().toString());
                // Amount and remark are trimmed; the date is sent exactly as displayed.
                params.addBodyParameter("money", et_money.getText().toString().trim());
                params.addBodyParameter("remark", et_remark.getText().toString().trim());
                netUtil.getNetGetRequest(base_url + "/PhoneIncomeNewAction.do?method=saveIncome", params);
                break;
        }
    }

    /**
     * Shared by both requests. condition, set just before each request, decides which branch a
     * success runs.
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String responeStr, String url) {
            // A reply that arrives after the screen began closing is dropped, so no view or dialog
            // is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                ReceiveMoneyListBean bean = ParseUtils.parseJson(responeStr, ReceiveMoneyListBean.class);
                // State "1" is success. Any other state shows the server's message and leaves the
                // form as it was.
                if (bean.getState().equals("1")) {
                    if (condition == SAVE) {
                        ToastUtil.showShortToast(bean.getMessage());
                        // The caller gets result code 2 only after a successful save.
                        setResult(2);
                        finish();
                        return;
                    }
                    // Only the first row is used. Any exception from parsing through filling the
                    // views, such as a null state or an empty result list, falls to the catch
                    // below.
                    ReceiveMoneyListBean.ResultBean item = bean.getResult().get(0);
                    // The loaded ids are kept, so a save resends them unchanged for any field the
                    // user does not pick again.
                    comId = item.getComId();
                    clientId = item.getClientId();
                    depId = item.getDepId();
                    comPersonnelId = item.getComPersonnelId();
                    tv_comIds.setText(item.getComName());
                    tv_clientIds.setText(item.getClientName());
                    tv_depIds.setText(item.getDepName());
                    tv_comPersonnelIds.setText(item.getComPersonnelName());
                    tv_date.setText(item.getDate());
                    et_money.setText(item.getMoney());
                    et_remark.setText(item.getRemark());
                } else {
                    ZCUtils.showMsg(ReceiveMoneyAddActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Every exception here is reported as an expired login, and OK closes every
                // activity through activityManager. No new prompt is built while alertDialog is
                // set.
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
                ZCUtils.showMsg(ReceiveMoneyAddActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(ReceiveMoneyAddActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(ReceiveMoneyAddActivity.this, msg);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the query screen counts; any other result, such as backing out,
        // leaves the fields as they were.
        if (requestCode == 1 && resultCode == 2) {//公司
            // Choosing another company does not clear the client, department or staff already
            // chosen.
            comId = data.getStringExtra("Id");
            tv_comIds.setText(data.getStringExtra("Name"));
        } else if (requestCode == 2 && resultCode == 2) {//客户
            clientId = data.getStringExtra("Id");
            tv_clientIds.setText(data.getStringExtra("Name"));
        } else if (requestCode == 3 && resultCode == 2) {//部门
            depId = data.getStringExtra("Id");
            tv_depIds.setText(data.getStringExtra("Name"));
        } else if (requestCode == 4 && resultCode == 2) {//业务员
            comPersonnelId = data.getStringExtra("Id");
            tv_comPersonnelIds.setText(data.getStringExtra("Name"));
        }
    }

    /**
     * Empty; the bound views send their clicks to onViewClicked instead.
     */
    @Override
    public void onClick(View view) {
    }
}
