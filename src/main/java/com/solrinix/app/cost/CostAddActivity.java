/*
 * Edits one expense claim: a company, a date and a list of detail lines, each made of a charge
 * item, a staff member and an amount. The company, item and staff pickers open
 * ClientInfoQueryActivity with request codes 1, 2 and 3 and read back Id and Name on result code
 * 2. The date picker writes straight into tv_dates. Lines are built in memory from the current
 * picks and the money field and reach the server only on save. Both requests share one listener,
 * and condition, set just before each request, tells it whether the reply is a load (1) or a save
 * (2).
 */
package com.solrinix.app.cost;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：新增报销单（无 id），或修改未执行的报销单（id，isAdd=false）。保存后以结果码 2 返回。
 * 点一条明细即删去它。
 */
public class CostAddActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_comId)
    TextView tv_comId;
    @BindView(R.id.tv_dates)
    TextView tv_dates;
    @BindView(R.id.tv_comChargeItemId)
    TextView tv_comChargeItemId;
    @BindView(R.id.tv_comPersonnelId)
    TextView tv_comPersonnelId;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shared with detailAdapter, so edits here appear after notifyDataSetChanged. It is also the
     * only source of lines that save sends.
     */
    private List<CostDetailBean.DetailsBean> details = new ArrayList<>();
    private CostDetailAdapter detailAdapter;
    /**
     * comId starts as an empty string and is sent that way if no company is picked. id stays null
     * for a new claim, and save sends it as an empty string.
     */
    private String id, comId = "", comChargeItemId, comPersonnelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_add);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        // Defaults to true, so a plain start opens the add form and skips the load.
        boolean isAdd = getIntent().getBooleanExtra("isAdd", true);
        tvTitle.setText(isAdd ? "新增报销" : "修改报销");
        // Fills in today's date, padding month and day to two digits, so 3 becomes 03.
        tv_dates.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", DateUtil.getCurYear(), DateUtil.getCurMonth(), DateUtil.getCurDay()));

        detailAdapter = new CostDetailAdapter(details);
        // Any tap on a line removes it at once, with no confirmation.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                details.remove(position);
                // A full refresh, so every row rebinds after the removal.
                detailAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(detailAdapter);
        // The listener must be set before getData, or the load reply would not reach this screen.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        if (!isAdd) {
            // Edit mode loads the stored claim. Its lines are appended to the empty list.
            getData();
        }
    }

    private void getData() {
        myProgressDialog.show();
        // Marks the coming reply as the claim load for the shared listener.
        condition = 1;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        netUtil.getNetGetRequest(base_url + "/PhoneChargeAction.do?method=getComRenderCharge", params);
    }

    /** 明细以逗号分隔的三个列表发送：费用项目、职员、金额，一一对应。 */
    private void save() {
        // Three parallel lists filled in one pass keep position i of each for the same line. Two
        // lines give comChargeItemIds "a,b", comPersonnelIds "x,y" and moneys "10,20".
        List<String> itemIds = new ArrayList<>(), personnelIds = new ArrayList<>(), moneys = new ArrayList<>();
        for (CostDetailBean.DetailsBean detail : details) {
            itemIds.add(detail.getComChargeItemId());
            personnelIds.add(detail.getComPersonnelId());
            moneys.add(detail.getMoney());
        }
        // details is not checked for emptiness. With no lines, each joined list is sent as an
        // empty string.
        myProgressDialog.show();
        // Marks the reply as a save, so success closes the screen instead of filling the form.
        condition = 2;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", StringUtils.null2Length0(id));
        params.addBodyParameter("comId", comId);
        // The date is read from the text view, so whatever the picker or the load last wrote there
        // is sent.
        params.addBodyParameter("dates", tv_dates.getText().toString());
        params.addBodyParameter("comChargeItemIds", TextUtils.join(",", itemIds));
        params.addBodyParameter("comPersonnelIds", TextUtils.join(",", personnelIds));
        params.addBodyParameter("moneys", TextUtils.join(",", moneys));
        netUtil.getNetGetRequest(base_url + "/PhoneChargeAction.do?method=saveComRenderCharge", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply arriving after the screen began closing is dropped, so no dialog or view of
            // a finishing activity is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                // Both replies parse as CostDetailBean. A save reply needs only state and message.
                CostDetailBean response = ParseUtils.parseJson(result, CostDetailBean.class);
                if (response.getState().equals("1")) {
                    if (condition == 1) {
                        CostDetailBean.DataBean data = response.getData();
                        // comId is kept so the staff picker receives it and save sends it back.
                        comId = data.getComId();
                        tv_comId.setText(data.getComName());
                        tv_dates.setText(data.getDates());
                        // Appended, not replaced. getData runs only from onCreate, so the list is
                        // empty at this point.
                        details.addAll(data.getDetails());
                        detailAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToast("保存成功");
                        // Result code 2 tells the opener that the claim was saved.
                        setResult(2);
                        finish();
                    }
                } else {
                    ZCUtils.showMsg(CostAddActivity.this, response.getMessage());
                }
            } catch (Exception e) {
                // Any exception from parsing or handling, such as a reply that is not JSON or has
                // no data, ends up here and is shown as a login timeout. The null check keeps a
                // second failure from opening another dialog.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes every activity, so the user has to log in again.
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
            // The failure text is matched by substring: first timeouts, then refused connections,
            // otherwise the raw message is shown.
            if (msg.contains("timed out") || msg.contains("TimeoutException")) {
                ZCUtils.showMsg(CostAddActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(CostAddActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(CostAddActivity.this, msg);
            }
        }
    };

    @OnClick({R.id.ib_back, R.id.tv_save, R.id.tv_comId, R.id.tv_dates, R.id.tv_comChargeItemId,
            R.id.tv_comPersonnelId, R.id.btn_add_detail})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_comId:
                intent = new Intent(CostAddActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "公司");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_dates:
                // The picker starts from the date shown and writes the choice back into tv_dates.
                new DateTimePickDialogUtil(this, tv_dates.getText().toString()).dateTimePicKDialog(tv_dates, null);
                break;
            case R.id.tv_comChargeItemId:
                intent = new Intent(CostAddActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "费用项目");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_comPersonnelId:
                intent = new Intent(CostAddActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "职员");
                // The current comId goes with the staff query. It is an empty string until a
                // company is picked or loaded.
                intent.putExtra("comId", comId);
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_add_detail:
                // The checks run in this order and stop at the first gap, so only one toast shows.
                if (TextUtils.isEmpty(comChargeItemId)) {
                    ToastUtil.showShortToast("请选择费用项目");
                    return;
                }
                if (TextUtils.isEmpty(comPersonnelId)) {
                    ToastUtil.showShortToast("请选择职员");
                    return;
                }
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    ToastUtil.showShortToast("请输入金额");
                    return;
                }
                CostDetailBean.DetailsBean detail = new CostDetailBean.DetailsBean();
                detail.setComChargeItemId(comChargeItemId);
                // Names are read from the picker views, so the line can show them without another
                // lookup.
                detail.setComChargeItemName(tv_comChargeItemId.getText().toString());
                detail.setComPersonnelId(comPersonnelId);
                detail.setComPersonnelName(tv_comPersonnelId.getText().toString());
                // The amount is taken as typed. Nothing here checks that it parses as a number.
                detail.setMoney(et_money.getText().toString());
                details.add(detail);
                detailAdapter.notifyDataSetChanged();
                // Only the amount is cleared. Item and staff stay picked, so several amounts can
                // be added for the same pair.
                et_money.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker answers with result code 2 plus Id and Name extras. Any other result, such
        // as backing out, leaves the current pick unchanged.
        if (requestCode == 1 && resultCode == 2) {
            comId = data.getStringExtra("Id");
            tv_comId.setText(data.getStringExtra("Name"));
        } else if (requestCode == 2 && resultCode == 2) {
            comChargeItemId = data.getStringExtra("Id");
            tv_comChargeItemId.setText(data.getStringExtra("Name"));
        } else if (requestCode == 3 && resultCode == 2) {
            comPersonnelId = data.getStringExtra("Id");
            tv_comPersonnelId.setText(data.getStringExtra("Name"));
        }
    }

    /**
     * Left empty: clicks on this screen arrive through onViewClicked instead.
     */
    @Override
    public void onClick(View view) {
    }
}
