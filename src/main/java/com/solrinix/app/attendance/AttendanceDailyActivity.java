/*
 * Shows a company's attendance counts for two days side by side, filling each category's Last view
 * from yesterdayInfo and its This view from todayInfo. onCreate binds the layout, registers
 * mOnResponseNetFinishListener on the inherited netUtil, reads the stored company id, then
 * getDataList sends the request. The answer arrives in onResponseSucceed or onResponseFailure.
 * Picking a company goes through ClientInfoQueryActivity and returns in onActivityResult, which
 * replaces comId and requests again. Five category rows open AttendanceDailyDetailActivity with a
 * state label and the current comId.
 */
package com.solrinix.app.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

public class AttendanceDailyActivity extends BaseActivity {

    /**
     * Tag written to the inherited condition field by getDataList and checked in
     * onResponseSucceed; it is the only tag this screen sets.
     */
    private static int GET_DATA = 1;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;
    @BindView(R.id.tv_num_all)
    TextView tvNumAll;
    @BindView(R.id.tv_normal_last)
    TextView tvNormalLast;
    @BindView(R.id.tv_normal_this)
    TextView tvNormalThis;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_withinCom_last)
    TextView tvWithinComLast;
    @BindView(R.id.tv_withinCom_this)
    TextView tvWithinComThis;
    @BindView(R.id.ll_withinCom)
    LinearLayout llWithinCom;
    @BindView(R.id.tv_goOut_last)
    TextView tvGoOutLast;
    @BindView(R.id.tv_goOut_this)
    TextView tvGoOutThis;
    @BindView(R.id.ll_goOut)
    LinearLayout llGoOut;
    @BindView(R.id.tv_rest_last)
    TextView tvRestLast;
    @BindView(R.id.tv_rest_this)
    TextView tvRestThis;
    @BindView(R.id.ll_rest)
    LinearLayout llRest;
    @BindView(R.id.tv_missing_last)
    TextView tvMissingLast;
    @BindView(R.id.tv_missing_this)
    TextView tvMissingThis;
    @BindView(R.id.ll_missing)
    LinearLayout llMissing;
    @BindView(R.id.tv_late_last)
    TextView tvLateLast;
    @BindView(R.id.tv_late_this)
    TextView tvLateThis;
    @BindView(R.id.ll_late)
    LinearLayout llLate;
    @BindView(R.id.tv_early_last)
    TextView tvEarlyLast;
    @BindView(R.id.tv_early_this)
    TextView tvEarlyThis;
    @BindView(R.id.ll_early)
    LinearLayout llEarly;
    @BindView(R.id.tv_overtime_last)
    TextView tvOvertimeLast;
    @BindView(R.id.tv_overtime_this)
    TextView tvOvertimeThis;
    @BindView(R.id.ll_overtime)
    LinearLayout llOvertime;
    @BindView(R.id.tv_summary_last)
    TextView tvSummaryLast;
    @BindView(R.id.tv_summary_this)
    TextView tvSummaryThis;
    @BindView(R.id.ll_summary)
    LinearLayout llSummary;
    @BindView(R.id.tv_noSummary_last)
    TextView tvNoSummaryLast;
    @BindView(R.id.tv_noSummary_this)
    TextView tvNoSummaryThis;
    @BindView(R.id.ll_noSummary)
    LinearLayout llNoSummary;
    /**
     * Holds this activity as a Context for building the detail-screen intents.
     */
    private Context mContext;
    /**
     * Starts as the stored company_id preference, or empty when none is stored, and is replaced by
     * the company chosen in onActivityResult; sent with every request and passed to the detail
     * screen.
     */
    private String comId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it; tvTitle
        // is touched only after binding.
        setContentView(R.layout.activity_attendancedaily);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        mContext = this;
        // The menuTitle extra replaces the layout's title only when it is non-null and non-empty.
        String title = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Registered before the first request so its response reaches this activity's listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        comId = SpUtils.getInstance(this).getString("company_id", "");

        getDataList();
    }

    public void getDataList() {
        // The shared listener reads condition to know which request answered, so it is set before
        // the request goes out. Only GET_DATA responses are handled.
        condition = GET_DATA;
        myProgressDialog.show();

        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null default into an empty string so the parameter is always
        // present.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("comId", comId);

        // The progress dialog shown above is dismissed by the success or failure callback unless
        // the activity is already finishing.
        netUtil.getNetGetRequest(base_url + "/PhoneComPersonnelAttenceAction.do?method=getAttendanceDaily",
                params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
            default:
                break;
        }
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {

        @Override
        public void onResponseSucceed(String result, String url) {
            // Responses that arrive after the activity began finishing are dropped before any view
            // is touched.
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            try {
                // Only a GET_DATA response is parsed; with any other condition value the callback
                // ends with the dialog already dismissed.
                if (condition == GET_DATA) {
                    AttendanceDailyBean bean = ParseUtils.parseJson(result, AttendanceDailyBean.class);
                    // State "1" means success; any other state shows the server's message and
                    // leaves the previous numbers on screen.
                    if (bean.getState().equals("1")) {
                        tvNumAll.setText(bean.getPersonnelSum());
                        AttendanceDailyBean.YesterdayInfoBean yesterdayInfo = bean.getYesterdayInfo();
                        AttendanceDailyBean.TodayInfoBean todayInfo = bean.getTodayInfo();

                        tvNormalLast.setText(yesterdayInfo.getNormal());
                        tvNormalThis.setText(todayInfo.getNormal());

                        tvWithinComLast.setText(yesterdayInfo.getWithinCom());
                        tvWithinComThis.setText(todayInfo.getWithinCom());

                        tvGoOutLast.setText(yesterdayInfo.getGoOut());
                        tvGoOutThis.setText(todayInfo.getGoOut());

                        tvRestLast.setText(yesterdayInfo.getRest());
                        tvRestThis.setText(todayInfo.getRest());

                        tvMissingLast.setText(yesterdayInfo.getMissing());
                        tvMissingThis.setText(todayInfo.getMissing());

                        tvLateLast.setText(yesterdayInfo.getLate());
                        tvLateThis.setText(todayInfo.getLate());

                        tvEarlyLast.setText(yesterdayInfo.getEarly());
                        tvEarlyThis.setText(todayInfo.getEarly());

                        tvOvertimeLast.setText(yesterdayInfo.getOvertime());
                        tvOvertimeThis.setText(todayInfo.getOvertime());

                        tvSummaryLast.setText(yesterdayInfo.getSummary());
                        tvSummaryThis.setText(todayInfo.getSummary());

                        tvNoSummaryLast.setText(yesterdayInfo.getNoSummary());
                        tvNoSummaryThis.setText(todayInfo.getNoSummary());
                    } else {
                        ZCUtils.showMsg(AttendanceDailyActivity.this, bean.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing or filling, such as a null bean or a missing day
                // block, is treated as an expired login. A one-button dialog says the login timed
                // out and asks the user to log in again, and its OK finishes all activities. The
                // null check builds this dialog only the first time.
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
            if (isFinishing()) return;
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // The raw failure text is matched by substring. For example, "Connection refused"
            // contains "refused" and shows the check-whether-the-server-is-running message, and
            // text containing "timed out" or "TimeoutException" shows the connection-timeout,
            // retry-later message. Anything else is shown unchanged.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(AttendanceDailyActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(AttendanceDailyActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AttendanceDailyActivity.this, result);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the company picker started in onViewClicked; a null Intent leaves
        // comId and the label unchanged.
        if (requestCode == 1 && data != null) {
            // The picker returns the company as Id and Name extras; the new id drives the refetch
            // below and later detail screens.
            comId = data.getStringExtra("Id");
            tvSelectCompany.setText(data.getStringExtra("Name"));

            getDataList();

        }
    }

    /**
     * Seven ids are routed here; llNormal, llWithinCom, llGoOut, llSummary and llNoSummary are not
     * clickable.
     */
    @OnClick({R.id.ib_back, R.id.tv_select_company, R.id.ll_rest, R.id.ll_missing, R.id.ll_late, R.id.ll_early, R.id.ll_overtime})
    public void onViewClicked(View view) {
        // One Intent is built up front and filled only by the branches that start an activity; the
        // back branch ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_select_company:
                intent.setClass(AttendanceDailyActivity.this, ClientInfoQueryActivity.class);
                // QUERYACTIVITY and QUERYTITLE are extras for ClientInfoQueryActivity, the title
                // being the word for company; request code 1 is what onActivityResult checks.
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_rest://请假
                // Each detail branch passes its category's Chinese label as state, together with
                // the comId in effect at tap time, so a company picked earlier carries over.
                intent.setClass(mContext, AttendanceDailyDetailActivity.class);
                intent.putExtra("state", "请假");
                intent.putExtra("comId", comId);
                startActivity(intent);
                break;
            case R.id.ll_missing://缺卡
                intent.setClass(mContext, AttendanceDailyDetailActivity.class);
                intent.putExtra("state", "缺卡");
                intent.putExtra("comId", comId);
                startActivity(intent);
                break;
            case R.id.ll_late://迟到
                intent.setClass(mContext, AttendanceDailyDetailActivity.class);
                intent.putExtra("state", "迟到");
                intent.putExtra("comId", comId);
                startActivity(intent);
                break;
            case R.id.ll_early://早退
                intent.setClass(mContext, AttendanceDailyDetailActivity.class);
                intent.putExtra("state", "早退");
                intent.putExtra("comId", comId);
                startActivity(intent);
                break;
            case R.id.ll_overtime://加班
                intent.setClass(mContext, AttendanceDailyDetailActivity.class);
                intent.putExtra("state", "加班");
                intent.putExtra("comId", comId);
                startActivity(intent);
                break;
        }
    }
}
