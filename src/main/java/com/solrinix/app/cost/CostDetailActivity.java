/*
 * Shows one expense claim and lets a permitted user review it. onCreate reads the claim id and
 * flags from the intent, binds views and requests the claim, and the single network listener then
 * fills the header and the detail list. A tap on tv_check sends the review request with the same
 * parameters. The shared condition field tells the listener which of the two replies it is
 * handling, so it must be set before each request.
 */
package com.solrinix.app.cost;

import android.os.Bundle;
import android.text.TextUtils;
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
 * 描述：已执行的报销单明细。有审核权限且未审核时可审核，审核后以结果码 2 返回。
 */
public class CostDetailActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_dates)
    TextView tv_dates;
    @BindView(R.id.tv_comName)
    TextView tv_comName;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_sumDetailMoney)
    TextView tv_sumDetailMoney;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Owned here and handed to the adapter, which draws from this same list; replies append to it
     * and then notify.
     */
    private List<CostDetailBean.DetailsBean> details = new ArrayList<>();
    private CostDetailAdapter detailAdapter;
    /**
     * Read once in onCreate and resent by baseParams with both requests.
     */
    private String id, fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding follows setContentView, because the views it looks up must already be inflated.
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        fromPage = getIntent().getStringExtra("fromPage");
        // Both flags are compared by calling equals on the literal "1", so a missing extra (null)
        // counts as not "1": canCheckSign "1" with checkSign absent shows the button.
        String canCheckSign = getIntent().getStringExtra("canCheckSign");
        String checkSign = getIntent().getStringExtra("checkSign");
        // 有审核权限且单据未审核时显示审核
        if ("1".equals(canCheckSign) && !"1".equals(checkSign)) {
            tv_check.setVisibility(View.VISIBLE);
        }

        detailAdapter = new CostDetailAdapter(details);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(detailAdapter);
        // The listener is registered before getData so that the reply has a receiver.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getData();
    }

    /**
     * Builds the body shared by both requests; a null shopComId becomes "" via null2Length0, and
     * fromPage is added only when non-empty, so an absent value or "" leaves it out.
     */
    private RequestParams baseParams() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        if (!TextUtils.isEmpty(fromPage)) {
            params.addBodyParameter("fromPage", fromPage);
        }
        return params;
    }

    private void getData() {
        myProgressDialog.show();
        // condition 1 marks the load and 2 marks the review; the listener branches on it.
        condition = 1;
        netUtil.getNetGetRequest(base_url + "/PhoneChargeAction.do?method=getComRenderCharge", baseParams());
    }

    private void check() {
        myProgressDialog.show();
        condition = 2;
        netUtil.getNetGetRequest(base_url + "/PhoneChargeAction.do?method=checkComRenderCharge", baseParams());
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the screen started closing is dropped, so no dialog or
            // view is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                CostDetailBean response = ParseUtils.parseJson(result, CostDetailBean.class);
                // state "1" is success; any other state shows the server message and changes
                // nothing.
                if (response.getState().equals("1")) {
                    if (condition == 1) {
                        CostDetailBean.DataBean data = response.getData();
                        tv_number.setText(data.getNumber());
                        tv_dates.setText(data.getDates());
                        tv_comName.setText(data.getComName());
                        tv_status.setText("1".equals(data.getCheckSign()) ? "已审核" : "待审核");
                        tv_sumDetailMoney.setText(data.getSumDetailMoney());
                        // addAll appends; the load runs once from onCreate, so the list starts
                        // empty and shows just this claim.
                        details.addAll(data.getDetails());
                        detailAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToast("审核成功");
                        // Result code 2 tells the calling screen that the claim was reviewed
                        // before this one closes.
                        setResult(2);
                        finish();
                    }
                } else {
                    ZCUtils.showMsg(CostDetailActivity.this, response.getMessage());
                }
            } catch (Exception e) {
                // Any exception from parsing or filling views lands here and is shown as a login
                // timeout; the null check keeps a second failure from opening another dialog, and
                // OK finishes every activity.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
            myProgressDialog.dismiss();
            // Failure text is matched by substring: timeouts and refused connections get fixed
            // messages, and anything else is shown as received.
            if (msg.contains("timed out") || msg.contains("TimeoutException")) {
                ZCUtils.showMsg(CostDetailActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(CostDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(CostDetailActivity.this, msg);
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
                check();
                break;
        }
    }

    /**
     * Clicks reach onViewClicked through the binder, so this override stays empty.
     */
    @Override
    public void onClick(View view) {
    }
}
