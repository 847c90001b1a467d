/*
 * Loads and lists each person's figures for this month for one company. onCreate binds the views,
 * wires the shared NetUtil listener and starts the request. The reply is appended to the list the
 * adapter shows, or, on failure, explained in a message. A reply that cannot be handled opens an
 * alert, and its OK button closes every activity in AppManager.
 */
package com.solrinix.app.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 考勤月报明细: each person's figures of this month for the company in "comId".
 */
public class AttendanceMonthlyDetailActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String comId;
    /**
     * This same list is handed to MonthlyDetailAdapter, so adding to it and then notifying the
     * adapter is how rows appear.
     */
    private List<AttendanceMonthlyDetailBean.DetailsBean> details = new ArrayList<>();
    private MonthlyDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendancemonthlydetail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("考勤月报明细");

        adapter = new MonthlyDetailAdapter(details);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Must be set before getDataList, or the reply would not reach this screen's listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        // Read before getDataList because the request sends comId; if the extra is absent it is
        // null.
        comId = getIntent().getStringExtra("comId");
        getDataList();
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the screen has begun finishing is dropped without
            // touching its views.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                AttendanceMonthlyDetailBean bean = ParseUtils.parseJson(result, AttendanceMonthlyDetailBean.class);
                // "1" means success; any other state only shows the reply's message.
                if (bean.getState().equals("1")) {
                    // Appends rather than replaces, so a second load adds its rows after those of
                    // the first.
                    details.addAll(bean.getDetails());
                    adapter.notifyDataSetChanged();
                    // A successful reply with an empty list shows 没有数据 instead of a blank screen.
                    if (details.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                } else {
                    ZCUtils.showMsg(AttendanceMonthlyDetailActivity.this, bean.getMessage());
                }
            } catch (Exception e) {
                // Any exception while handling the reply, such as text that is not JSON or a null
                // details list, is treated as a login timeout. The alert is built only while
                // alertDialog is null, so it is shown at most once.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    // Replaces the default listener that showAlertDialog set; both ways end all
                    // activities, but this one leaves the dialog undismissed.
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
            // The failure text is then matched by substring: timeouts and refused connections get
            // their own messages, and any other text is shown as is.
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(AttendanceMonthlyDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(AttendanceMonthlyDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AttendanceMonthlyDetailActivity.this, result);
            }
        }
    };

    public void getDataList() {
        // The dialog cannot be cancelled, so it stays until one of the listener methods dismisses
        // it.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // A null shop id is sent as an empty string rather than left out.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("comId", comId);
        netUtil.getNetGetRequest(base_url + "/PhoneComPersonnelAttenceAction.do?method=getAttendanceMonthlyDetail", params);
    }

    @Override
    public void onClick(View v) {
        // Handles OK only while the alert still uses this activity as its listener; the timeout
        // path above swaps in its own.
        if (v.getId() == R.id.btn_alert_ok) {
            alertDialog.dismiss();
            activityManager.finishAllActivity();
        }
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this method, so it is the only case.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
