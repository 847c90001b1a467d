package com.solrinix.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.solrinix.app.utils.AppManager;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.zhichengsoft.R;

/**
 * The base of every screen: the server address and token from the preferences, one NetUtil, the
 * progress dialog and the alert dialog whose buttons call onClick.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected NetUtil netUtil;
    /** Tells the shared listener which request answered. */
    protected int condition;
    protected Dialog myProgressDialog;
    protected String tokenId;
    protected String base_url;
    protected Dialog alertDialog;
    protected TextView mTextViewMsg;
    protected Button mButtonOK;
    protected Button mButtonNO;
    protected AppManager activityManager;
    /** The colour of a selected tab. */
    protected int changeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ToastUtil shows its toasts over the app that utilcode is given here.
        Utils.init(getApplication());
        activityManager = AppManager.getInstance();
        activityManager.addActivity(this);
        base_url = SpUtils.getInstance(this).getString("base_url", getString(R.string.base_url));
        tokenId = SpUtils.getInstance(this).getString("token_id", "");
        netUtil = new NetUtil();
        changeColor = getResources().getColor(isMall() ? R.color.home_orange : R.color.blue);
        myProgressDialog = new Dialog(this);
        myProgressDialog.setContentView(R.layout.dialog_progress);
        myProgressDialog.setCancelable(false);
    }

    @Override
    protected void onDestroy() {
        activityManager.removeActivity(this);
        super.onDestroy();
    }

    /** Shows the alert dialog; its OK and NO buttons call onClick until a screen sets others. */
    public void showAlertDialog() {
        alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.dialog_alert);
        mTextViewMsg = (TextView) alertDialog.findViewById(R.id.tv_alert_msg);
        mButtonOK = (Button) alertDialog.findViewById(R.id.btn_alert_ok);
        mButtonNO = (Button) alertDialog.findViewById(R.id.btn_alert_no);
        mButtonOK.setOnClickListener(this);
        mButtonNO.setOnClickListener(this);
        alertDialog.show();
    }

    /** The mall edition styles its screens light. */
    public boolean isMall() {
        return "1".equals(SpUtils.getInstance(this).getString("is_mall", ""));
    }

    /** Dims the screen behind a pop-up window; 1f undoes it. */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
