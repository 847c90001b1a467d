/*
 * Shows a company's monthly attendance summary, comparing last month with this month: headcount,
 * day counts, counts of normal, rest, absent, late, early-leave, overtime and out days, and the
 * related fine amounts. onCreate binds the views, sets the title, registers the response listener
 * and requests data for the company id stored in preferences. The listener checks the shared
 * condition value set by getDataList before it fills the paired views from the parsed response.
 * Picking a company through a query screen stores the returned id and requests the report again,
 * and the detail link opens a detail screen for the current id.
 */
package com.solrinix.app.attendance;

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

/**
 * 考勤月报表
 */

public class AttendanceMonthlyActivity extends BaseActivity {

    /**
     * Bound fields have no access modifier; the view binder in this package assigns and clears
     * them directly, which private fields would not allow.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;//选择公司
    @BindView(R.id.tv_num_all)
    TextView tvNumAll;//总人数
    @BindView(R.id.tv_normal_last)
    TextView tvNormalLast;//上月正常
    @BindView(R.id.tv_normal_this)
    TextView tvNormalThis;//当月正常
    @BindView(R.id.tv_rest_last)
    TextView tvRestLast;//上月休息
    @BindView(R.id.tv_rest_this)
    TextView tvRestThis;//当月休息
    @BindView(R.id.tv_late_last)
    TextView tvLateLast;//上月迟到
    @BindView(R.id.tv_late_this)
    TextView tvLateThis;//当月迟到
    @BindView(R.id.tv_early_last)
    TextView tvEarlyLast;//上月早退
    @BindView(R.id.tv_early_this)
    TextView tvEarlyThis;//当月早退
    @BindView(R.id.tv_overtime_last)
    TextView tvOvertimeLast;//上月加班
    @BindView(R.id.tv_overtime_this)
    TextView tvOvertimeThis;//当月加班
    @BindView(R.id.tv_goOut_last)
    TextView tvGoOutLast;//上月外出
    @BindView(R.id.tv_goOut_this)
    TextView tvGoOutThis;//当月外出
    @BindView(R.id.tv_lastMoney_last)
    TextView tvLastMoneyLast;//上月迟到罚款
    @BindView(R.id.tv_lastMoney_this)
    TextView tvLastMoneyThis;//当月迟到罚款
    @BindView(R.id.tv_earlyMoney_last)
    TextView tvEarlyMoneyLast;//上月早退罚款
    @BindView(R.id.tv_earlyMoney_this)
    TextView tvEarlyMoneyThis;//当月早退罚款
    @BindView(R.id.tv_missing_last)
    TextView tvMissingLast;//上月缺勤
    @BindView(R.id.tv_missing_this)
    TextView tvMissingThis;//当月缺勤
    @BindView(R.id.tv_sumMoney_last)
    TextView tvSumMoneyLast;//上月总金额
    @BindView(R.id.tv_sumMoney_this)
    TextView tvSumMoneyThis;//当月总金额
    @BindView(R.id.tv_missingMoney_last)
    TextView tvMissingMoneyLast;//上月缺勤罚款
    @BindView(R.id.tv_missingMoney_this)
    TextView tvMissingMoneyThis;//当月缺勤罚款
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;//正常
    @BindView(R.id.ll_rest)
    LinearLayout llRest;//休息
    @BindView(R.id.ll_missing)
    LinearLayout llMissing;//缺勤
    @BindView(R.id.ll_late)
    LinearLayout llLate;//迟到
    @BindView(R.id.ll_early)
    LinearLayout llEarly;//早退
    @BindView(R.id.ll_overtime)
    LinearLayout llOvertime;//加班
    @BindView(R.id.ll_goOut)
    LinearLayout llGoOut;//外出
    @BindView(R.id.ll_lastMoney)
    LinearLayout llLastMoney;//迟到罚款
    @BindView(R.id.ll_earlyMoney)
    LinearLayout llEarlyMoney;//早退罚款
    @BindView(R.id.ll_missingMoney)
    LinearLayout llMissingMoney;//缺勤罚款
    @BindView(R.id.ll_sumMoney)
    LinearLayout llSumMoney;//总金额
    @BindView(R.id.tv_desc)
    TextView tvDesc;//查看明细
    @BindView(R.id.tv_lastDays)
    TextView tvLastDays;//上月天数
    @BindView(R.id.tv_thisDays)
    TextView tvThisDays;//当月天数

    /**
     * Stored into condition before the request and compared in onResponseSucceed, so a response is
     * treated as report data only when this was the last request started.
     */
    private final static int GET_DATA = 1; //请求
    /**
     * Company id sent with each request; it starts from the stored company_id preference (empty if
     * none) and is replaced by the id picked in the company query screen.
     */
    private String comId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because every bound view is required and the
        // lookups would fail on an empty window.
        setContentView(R.layout.activity_attendancemonthly);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        //获取父Activity传过来的值
        String menuTitle = getIntent().getStringExtra("menuTitle");
        // With a missing or empty menuTitle extra, the title keeps the text from the layout.
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // Registered before getDataList so the first response reaches this listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        SpUtils sp = SpUtils.getInstance(this);
        comId = sp.getString("company_id", "");
        getDataList();
    }

    // 服务器返回结果监听
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String response, String url) {
            // A response that arrives after the screen began finishing is ignored, so no dialog or
            // view of a closing activity is touched.
            if (isFinishing())
                return;
            myProgressDialog.dismiss();
            try {
                // For any other condition value nothing happens beyond dismissing the progress
                // dialog.
                if (condition == GET_DATA) { //考勤月报数据

                    AttendanceMonthlyBean bean = ParseUtils.parseJson(response, AttendanceMonthlyBean.class);
                    // Only state "1" fills the views; any other state shows the server's message
                    // and leaves the previous values on screen.
                    if (bean.getState().equals("1")) {
                        tvNumAll.setText(bean.getPersonnelSum());//总人数
                        // Day counts are wrapped in parentheses; for example, a value of 30 is
                        // shown as (30).
                        tvLastDays.setText("("+bean.getLastDays()+")");//上月天数
                        tvThisDays.setText("("+bean.getThisDays()+")");//当月天数
                        //上月信息
                        AttendanceMonthlyBean.LastMonthInfoBean lastMonth = bean.getLastMonthInfo();
                        //当月信息
                        AttendanceMonthlyBean.ThisMonthInfoBean thisMonth = bean.getThisMonthInfo();

                        //正常
                        tvNormalLast.setText(lastMonth.getNormal());
                        // Each row fills the last-month view from lastMonth and the this-month
                        // view from thisMonth, so both columns come from the same response.
                        tvNormalThis.setText(thisMonth.getNormal());
                        //休息
                        tvRestLast.setText(lastMonth.getRest());
                        tvRestThis.setText(thisMonth.getRest());
                        //缺勤
                        tvMissingLast.setText(lastMonth.getMissing());
                        tvMissingThis.setText(thisMonth.getMissing());
                        //迟到
                        tvLateLast.setText(lastMonth.getLate());
                        tvLateThis.setText(thisMonth.getLate());
                        //早退
                        tvEarlyLast.setText(lastMonth.getEarly());
                        tvEarlyThis.setText(thisMonth.getEarly());
                        //加班
                        tvOvertimeLast.setText(lastMonth.getOvertime());
                        tvOvertimeThis.setText(thisMonth.getOvertime());
                        //外出
                        tvGoOutLast.setText(lastMonth.getGoOut());
                        tvGoOutThis.setText(thisMonth.getGoOut());
                        //迟到罚款
                        tvLastMoneyLast.setText(lastMonth.getLateMoney());
                        tvLastMoneyThis.setText(thisMonth.getLateMoney());
                        //早退罚款
                        tvEarlyMoneyLast.setText(lastMonth.getEarlyMoney());
                        tvEarlyMoneyThis.setText(thisMonth.getEarlyMoney());
                        //缺勤罚款
                        tvMissingMoneyLast.setText(lastMonth.getMissingMoney());
                        tvMissingMoneyThis.setText(thisMonth.getMissingMoney());
                        //总金额
                        tvSumMoneyLast.setText(lastMonth.getSumMoney());
                        tvSumMoneyThis.setText(thisMonth.getSumMoney());

                    } else {
                        ZCUtils.showMsg(AttendanceMonthlyActivity.this, bean.getMessage());
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing or filling the views lands here; the dialog is built
                // only while alertDialog is still null, so repeated failures do not stack new
                // dialogs.
                if (alertDialog == null) {
                    showAlertDialog();
                    // Only the confirm button stays visible, and it calls
                    // activityManager.finishAllActivity instead of finishing this screen alone.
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
        public void onResponseFailure(String response, String url) {
            if (isFinishing())
                return;
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // Substrings are tested in this order: a text with both "timed out" and "refused" gets
            // the timeout message, one with only "refused" gets the server-check message, and
            // anything else is shown as received.
            if (response.contains("timed out") || response.contains("TimeoutException")) {
                ZCUtils.showMsg(AttendanceMonthlyActivity.this, "连接超时，请稍候重试！");
            } else if (response.contains("refused")) {
                ZCUtils.showMsg(AttendanceMonthlyActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AttendanceMonthlyActivity.this, response);
            }
        }
    };

    /**
     * 方法：从服务器获取数据
     **/
    public void getDataList() {
        // Set before the request is sent so the listener can tell which request a response belongs
        // to; both listener callbacks dismiss the progress dialog shown next.
        condition = GET_DATA;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null default shop company id into an empty string, so the parameter
        // is still sent.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("comId", comId);//公司
        netUtil.getNetGetRequest(base_url + "/PhoneComPersonnelAttenceAction.do?method=getAttendanceMonthly", params);
    }

    @Override
    public void onClick(View view) {
        // Only the alert's confirm button is handled here; other ids reach this method with no
        // effect.
        if (view.getId() == R.id.btn_alert_ok) {           //确认退出
            alertDialog.dismiss();
            activityManager.finishAllActivity();
        }
    }

    //请求结果处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used to open the company query screen; a null data intent, as
        // when that screen is left with back, leaves comId and the shown company unchanged.
        if (requestCode == 1) { //公司
            if (data != null) {
                // The query screen returns the company in the Id and Name extras; the id replaces
                // comId before the report is requested again.
                comId = data.getStringExtra("Id");
                tvSelectCompany.setText(data.getStringExtra("Name"));
                getDataList();
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_desc, R.id.tv_select_company})
    public void onViewClicked(View view) {
        // One intent is created up front and filled only by the branches that start another
        // screen; the back branch ignores it.
        Intent i = new Intent();
        switch (view.getId()) {
            case R.id.ib_back:  //返回
                finish();
                break;
            case R.id.tv_desc: //查看明细
                i.setClass(this, AttendanceMonthlyDetailActivity.class);
                // The detail screen gets the currently selected company id, which is the
                // preference value until a company is picked.
                i.putExtra("comId", comId);
                startActivity(i);
                break;
            case R.id.tv_select_company: //选择公司
                i.setClass(this, ClientInfoQueryActivity.class);
                // The query screen reads these two extras, and the request code 1 passed with them
                // is what onActivityResult checks to accept the returned company.
                i.putExtra("QUERYACTIVITY", true);
                i.putExtra("QUERYTITLE", "公司");
                startActivityForResult(i, 1);
                break;
        }
    }
}
