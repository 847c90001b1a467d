/*
 * Loads a receipt's detail with a GET, fills the header and list from it, and on 确认收货 sends a
 * second GET with the same parameters. Both replies reach one listener, which tells them apart by
 * the condition field set just before each request. onCreate registers that listener before the
 * first request. A reply that cannot be read as expected ends in a login-timeout dialog whose
 * button closes every activity.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库确认明细: the receipt named by mainId and source with its goods lines, and 确认收货, which
 * confirms it and answers result code 2.
 */
public class InstoreConfirmDetailActivity extends BaseActivity {

    /**
     * Values for condition, which the listener reads to decide which reply it is handling.
     */
    private static final int GET_DATA = 1;
    private static final int CONFIRM = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_houseName)
    TextView tv_houseName;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Both come from the intent extras and are sent on both requests; getStringExtra leaves them
     * null when an extra is missing.
     */
    private String source;
    private String mainId;
    /**
     * The adapter is built on this list, so rows are added to it and announced with
     * notifyDataSetChanged instead of replacing the list.
     */
    private List<InstoreConfirmDetailBean.DataBean> listDatas = new ArrayList<>();
    private InstoreConfirmDetailAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which finds the views in it.
        setContentView(R.layout.activity_instore_confirm_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("入库确认明细");
        source = getIntent().getStringExtra("source");
        mainId = getIntent().getStringExtra("mainId");
        listAdapter = new InstoreConfirmDetailAdapter(listDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // Registered before getDataList so the first reply has a handler.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDataList();
    }

    private void getDataList() {
        condition = GET_DATA;
        myProgressDialog.show();
        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseInStoreAction.do?method=getInStoreDetail", params());
    }

    private void confirm() {
        condition = CONFIRM;
        myProgressDialog.show();
        netUtil.getNetGetRequest(base_url + "/PhoneBeforeComWarehouseInStoreAction.do?method=confirmInStore", params());
    }

    private RequestParams params() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null shop id into an empty string, so the parameter is sent in
        // every request.
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("mainId", mainId);
        params.addBodyParameter("source", source);
        return params;
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Once the activity is finishing, its views and dialogs are left alone.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                if (condition == GET_DATA) {
                    InstoreConfirmDetailBean bean = ParseUtils.parseJson(result, InstoreConfirmDetailBean.class);
                    // The state "1" means success; any other value shows the server's message.
                    if (bean.getState().equals("1")) {
                        tv_number.setText(bean.getNumbers());
                        tv_from.setText(bean.getSourceName());
                        tv_houseName.setText(bean.getWarehouseName());
                        tv_date.setText(bean.getDates());
                        // A null data list throws here and ends in the catch below.
                        listDatas.addAll(bean.getData());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        ZCUtils.showMsg(InstoreConfirmDetailActivity.this, bean.getMessage());
                    }
                } else {
                    // The confirm reply is read as plain JSON; getString throws when state or
                    // message is missing, which also reaches the catch.
                    JSONObject json = new JSONObject(result);
                    if (json.getString("state").equals("1")) {
                        ToastUtil.showShortToast(json.getString("message"));
                        // Set before finish, so the calling screen gets it when this one closes.
                        setResult(2);
                        finish();
                    } else {
                        ZCUtils.showMsg(InstoreConfirmDetailActivity.this, json.getString("message"));
                    }
                }
            } catch (Exception e) {
                // Any parse or field error is treated as an expired login; the alertDialog check
                // stops a second failure from opening another dialog.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes every activity that activityManager tracks.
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
            myProgressDialog.dismiss();
            // Failures are sorted by the text of result: a message holding
            // "SocketTimeoutException" matches "TimeoutException", "Connection refused" matches
            // "refused", and anything else is shown as it is.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(InstoreConfirmDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(InstoreConfirmDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(InstoreConfirmDetailActivity.this, result);
            }
        }
    };

    /**
     * The back button only closes the screen, while confirm sends the confirmation with no prompt.
     */
    @OnClick({R.id.ib_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    /**
     * Empty; clicks on this screen are handled by onViewClicked.
     */
    @Override
    public void onClick(View v) {
    }
}
