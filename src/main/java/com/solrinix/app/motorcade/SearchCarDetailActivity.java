/*
 * Shows one car's details. onCreate wires the back button and the network listener, then requests
 * getClientCar for the id from the intent. On a reply with state "1", the listener writes the
 * car's number, mark, type, management company, driver and phone into the layout; other states
 * show the server message. Exceptions end in a login-timeout dialog, and failures are turned into
 * messages based on their text.
 */
package com.solrinix.app.motorcade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.motorcade.bean.SearchCarBean;
import com.solrinix.app.motorcade.bean.SearchCarDetailBean;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

/**
 * 车辆详情: the car "id" as the back end holds it.
 */
public class SearchCarDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ((TextView) findViewById(R.id.tv_title)).setText("车辆详情");
        findViewById(R.id.ib_back).setOnClickListener(this);
        // Set before the request so that the reply reaches this listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        // The id extra is sent unchanged; a null shopComId becomes "" via null2Length0.
        params.addBodyParameter("id", getIntent().getStringExtra("id"));
        netUtil.getNetGetRequest(base_url + "/PhoneCarTeamWorkOrderAction.do?method=getClientCar", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Replies that arrive after the screen began closing are ignored.
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            try {
                SearchCarDetailBean bean = ParseUtils.parseJson(result, SearchCarDetailBean.class);
                if (bean.getState().equals("1")) {
                    // The detail reply reuses the list's row type, so the same getters serve both
                    // screens.
                    SearchCarBean.ResultBean car = bean.getResult();
                    ((TextView) findViewById(R.id.tv_carNum)).setText(car.getCarNum());
                    ((TextView) findViewById(R.id.tv_registrationMark)).setText(car.getRegistrationMark());
                    ((TextView) findViewById(R.id.tv_carTypeName)).setText(car.getCarTypeName());
                    ((TextView) findViewById(R.id.tv_managementComName)).setText(car.getManagementComName());
                    ((TextView) findViewById(R.id.tv_driverName)).setText(car.getDriverName());
                    ((TextView) findViewById(R.id.tv_driverPhone)).setText(car.getDriverPhone());
                } else {
                    ZCUtils.showMsg(SearchCarDetailActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any exception, whether from parsing or a null result, opens one timeout dialog,
                // and the null check stops a second one; onClick handles btn_alert_ok by closing
                // the dialog and finishing every activity.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                }
            }
        }

        @Override
        public void onResponseFailure(String result, String url) {
            if (isFinishing()) return;
            myProgressDialog.dismiss();
            // Substring checks pick a timeout or refused-connection message; any other text is
            // shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(SearchCarDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(SearchCarDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(SearchCarDetailActivity.this, result);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Handles both the back button and btn_alert_ok; other ids do nothing.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
        }
    }
}
