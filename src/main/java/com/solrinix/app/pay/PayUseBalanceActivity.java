/*
 * Lets the user check balance rows loaded from the server, enter an amount for each, and return
 * the total and the selection to the caller. onCreate binds the views, initData reads the caller's
 * ids and earlier selection from the intent, and getDataList sends the filters to the server. The
 * response listener then appends the returned rows to retailStoreList, which the adapter displays.
 * Department and brand filters are picked in ClientInfoQueryActivity and come back through
 * onActivityResult, and the search button clears the list before requesting again. Saving totals
 * the checked rows and finishes with result code 2.
 */
package com.solrinix.app.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.solrinix.app.receivemoney.UseBalanceAdapter;
import com.solrinix.app.receivemoney.UseBalanceBean;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PayUseBalanceActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_depIds)
    TextView tv_depIds;
    @BindView(R.id.iv_clear_depIds)
    ImageView iv_clear_depIds;
    @BindView(R.id.tv_tagId)
    TextView tv_tagId;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.cb_sellBalanceSign)
    CheckBox cb_sellBalanceSign;
    @BindView(R.id.cb_oldBalanceSign)
    CheckBox cb_oldBalanceSign;
    @BindView(R.id.iv_clear_tagId)
    ImageView iv_clear_tagId;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_header1)
    RelativeLayout rl_header1;

    /**
     * Backing list shared with the adapter, where each row carries its own check flag and entered
     * amount; rows are appended by the response listener and emptied only by the search button.
     */
    private List<UseBalanceBean.BalancesBean> retailStoreList = new ArrayList<>();
    private UseBalanceAdapter listAdapter;

    /**
     * Filter and context values sent with each request; initData overwrites most of them with
     * intent extras that may be null, so getDataList passes them through null2string.
     */
    private String comId = "";
    private String comDepartmentId = "";
    private String tagId = "";// 品牌查询
    private String id = "";
    private String manufacturerId = "";
    private String paymentModeProperty = "";
    private String orderDepartmentId = "";
    private String orderDepartmentName = "";
    private String balanceIdsMoney = "";
    private String from = "";     //from为detail 不能编辑


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_use_balance);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding must come before initData, which writes to the bound views, and initData must
        // run before getDataList so the listener, ids and department filter are set when the
        // request goes out.
        ButterKnife.bind(this);
        initData();
        getDataList();
    }

    private void initData() {
        Intent intent = getIntent();
        comId = intent.getStringExtra("comId");
        manufacturerId = intent.getStringExtra("manufacturerId");
        id = intent.getStringExtra("id");
        paymentModeProperty = intent.getStringExtra("paymentModeProperty");
        orderDepartmentId = intent.getStringExtra("orderDepartmentId");
        orderDepartmentName = intent.getStringExtra("orderDepartmentName");
        tagId = intent.getStringExtra("tagId");
        balanceIdsMoney = intent.getStringExtra("balanceIdsMoney");
        from = intent.getStringExtra("from");

        // The caller's department is shown and becomes the department filter of the first request.
        if (!TextUtils.isEmpty(orderDepartmentName)) {
            comDepartmentId = orderDepartmentId;
            tv_depIds.setText(orderDepartmentName);
            iv_clear_depIds.setVisibility(View.VISIBLE);
        }

        listAdapter = new UseBalanceAdapter(retailStoreList);
        // In detail mode the filter header and save button are hidden and the adapter is switched
        // to detail display; getDataList adds viewSign for the same case.
        if (!TextUtils.isEmpty(from) && from.equals("detail")) {
            rl_header1.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            listAdapter.setDetail(true);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);

        // The listener has to be registered before the first request in onCreate, or that response
        // would not reach this screen.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child view of a row flips that row's check flag while keeping any
                // entered amount; only checked rows count when saving.
                retailStoreList.get(position).setCheck(!retailStoreList.get(position).isCheck());
                listAdapter.notifyItemChanged(position);
            }
        });
    }

    /***
     * 获取页面数据
     *
     */
    public void getDataList() {
        // Both listener callbacks dismiss this dialog.
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("manufacturerId", null2string(manufacturerId));//生产厂家
        params.addBodyParameter("comId", null2string(comId));
        params.addBodyParameter("comDepartmentId", null2string(comDepartmentId));//部门id
        params.addBodyParameter("tagId", null2string(tagId));//品牌
        // Check box states are sent as "1" or "0"; on the first load they still hold their layout
        // defaults.
        params.addBodyParameter("sellBalanceSign", cb_sellBalanceSign.isChecked() ? "1" : "0");
        params.addBodyParameter("oldBalanceSign", cb_oldBalanceSign.isChecked() ? "1" : "0");

        params.addBodyParameter("id", null2string(id));
        // The caller's earlier selection is sent along; rows that come back with a useBalance are
        // pre-checked by the response listener.
        params.addBodyParameter("balanceIdsMoney", null2string(balanceIdsMoney));//之前已选过的冲账

        if (!TextUtils.isEmpty(from) && from.equals("detail")) {
            params.addBodyParameter("viewSign", "1");//详情查看
        }

        netUtil.getNetGetRequest(base_url + "/PhonePayNewAction.do?method=getAllUseBalance", params);
    }


    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String returnString, String url) {
            // Responses that arrive after the activity has started finishing are ignored, so no
            // dialog opens on a closing window.
            if (PayUseBalanceActivity.this.isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                UseBalanceBean result = ParseUtils.parseJson(returnString, UseBalanceBean.class);
                if (result.getState().equals("1")) {
                    List<UseBalanceBean.BalancesBean> infolist = result.getBalances();
                    // New rows are appended rather than replacing the list, which is why the
                    // search button clears the list before requesting again.
                    retailStoreList.addAll(infolist);

                    // The loop walks the whole list, so every row with a non-empty useBalance is
                    // marked checked and gets that value as its input; for example, useBalance
                    // "50" gives a checked row with input "50".
                    for (int i = 0; i < retailStoreList.size(); i++) {

                        if (!TextUtils.isEmpty(retailStoreList.get(i).getUseBalance())) {
                            retailStoreList.get(i).setCheck(true);
                            retailStoreList.get(i).setInput(retailStoreList.get(i).getUseBalance());
                        }
                    }
                    if (infolist.size() == 0) {
                        ToastUtil.showShortToast("没有数据");
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(PayUseBalanceActivity.this, result.getMessage());
                }

            } catch (Exception e) {
                // Any exception while parsing or handling the response, such as a body that is not
                // the expected JSON, opens one alert whose only button finishes all activities;
                // the null check stops a later failure from opening another.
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
        public void onResponseFailure(String returnString, String url) {
            if (PayUseBalanceActivity.this.isFinishing()) {
                return;
            }
            if (myProgressDialog != null)
                myProgressDialog.dismiss();
            // The failure text is matched by substring: timeouts and refused connections get fixed
            // messages, and any other text is shown as it is.
            if (returnString.contains("timed out")
                    || returnString.contains("TimeoutException")) {
                ZCUtils.showMsg(PayUseBalanceActivity.this, "连接超时，请稍候重试！");
            } else if (returnString.contains("refused")) {
                ZCUtils.showMsg(PayUseBalanceActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(PayUseBalanceActivity.this, returnString);
            }
        }
    };


    /**
     * One handler serves every clickable view and dispatches on the view id; the binder attaches
     * it to each of these ids.
     */
    @OnClick({R.id.ib_back, R.id.tv_depIds, R.id.iv_clear_depIds, R.id.tv_tagId, R.id.iv_clear_tagId, R.id.btn_search, R.id.btnSave})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnSave:
                intent = new Intent();
                double moneys = 0.00;
                StringBuilder balanceIdsMoneys = new StringBuilder();
                StringBuilder remarks = new StringBuilder();
                // Each checked row must have an amount, and the first checked row with an empty
                // input stops saving with a toast, so nothing is returned.
                for (int i = 0; i < retailStoreList.size(); i++) {
                    if (retailStoreList.get(i).isCheck()) {
                        final String input = retailStoreList.get(i).getInput();
                        if (TextUtils.isEmpty(input)) {
                            ToastUtil.showShortToast("请输入本次冲账");
                            return;
                        }
                        moneys += string2double(input);
                        // Each checked row adds its source, id and input, each followed by dd21dd,
                        // and then a comma; source A, id 7 and input 10 give
                        // "Add21dd7dd21dd10dd21dd,", and the string keeps its trailing comma.
                        balanceIdsMoneys.append(retailStoreList.get(i).getSource())
                                .append("dd21dd").append(retailStoreList.get(i).getId()).append("dd21dd").append(retailStoreList.get(i).getInput())
                                .append("dd21dd").append(",");
                        remarks.append(retailStoreList.get(i).getRemark() + ",");
                    }
                }
                // The double sum is rounded to two places and trailing zeros are dropped: 10.5
                // plus 2.25 gives "12.75", while 10 plus 20.00 gives 30.00, which prints as "30".
                String moneyN = BigDecimal.valueOf(moneys).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                intent.putExtra("moneys", moneyN);
                intent.putExtra("balanceIdsMoneys", balanceIdsMoneys.toString());
                intent.putExtra("remark", remarks.toString());

                // The caller has to check for result code 2; leaving through ib_back returns no
                // data.
                setResult(2, intent);
                finish();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                // Filter changes take effect only here, because picking or clearing a filter does
                // not reload the list.
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.iv_clear_depIds:
                // Clearing resets only the value, label and icon, and the rows already shown stay
                // until the next search.
                comDepartmentId = "";
                tv_depIds.setText("");
                iv_clear_depIds.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_tagId:
                tagId = "";
                tv_tagId.setText("");
                iv_clear_tagId.setVisibility(View.GONE);
                break;
            case R.id.tv_tagId://品牌
                // Request code 4 marks a brand pick and 3 a department pick, and onActivityResult
                // tells them apart by these codes.
                intent = new Intent(PayUseBalanceActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "品牌");
                intent.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent, 4);
                break;
            case R.id.tv_depIds://部门
                intent = new Intent(PayUseBalanceActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "部门");
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("comId", comId);
                startActivityForResult(intent, 3);
                break;
        }
    }

    /**
     * Returns 0 for null or empty text and otherwise parses with Double.valueOf; btnSave calls it
     * only after checking that the input is not empty.
     */
    private double string2double(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return 0.00;
        }
        return Double.valueOf(temp);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the picker is accepted, so backing out leaves the filter
        // unchanged; the returned Id becomes the filter, Name becomes the label, and the clear
        // icon is shown.
        if (requestCode == 3 && resultCode == 2) {
            comDepartmentId = data.getStringExtra("Id");
            tv_depIds.setText(data.getStringExtra("Name"));
            iv_clear_depIds.setVisibility(View.VISIBLE);
        } else if (requestCode == 4 && resultCode == 2) {
            tagId = data.getStringExtra("Id");
            tv_tagId.setText(data.getStringExtra("Name"));
            iv_clear_tagId.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns null into an empty string so no request parameter is sent as null, while non-empty
     * values pass through unchanged.
     */
    public String null2string(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }

    }

    /**
     * Left empty because clicks are handled by onViewClicked.
     */
    @Override
    public void onClick(View v) {

    }
}
