/*
 * Lets the user pick balances to apply against an income and hands the chosen amounts back to the
 * calling screen. onCreate binds views, then initData reads the intent extras, sets up the list
 * and listeners, and getDataList sends the first query; the response listener appends rows and
 * pre-ticks those that already carry a used balance. Search clears the list and queries again with
 * the department and tag filters picked through ClientInfoQueryActivity (request codes 3 and 4).
 * Save checks the ticked rows, totals their inputs and returns the total and an encoded row list
 * with result code 2. When the extra "from" is "detail", the header and save button are hidden and
 * the query adds viewSign.
 */
package com.solrinix.app.receivemoney;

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

public class UseBalanceActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_depIds)
    TextView tv_depIds;
    @BindView(R.id.iv_clear_depIds)
    ImageView iv_clear_depIds;
    @BindView(R.id.tv_tagId)
    TextView tv_tagId;
    @BindView(R.id.iv_clear_tagId)
    ImageView iv_clear_tagId;
    @BindView(R.id.cb_sellBalanceSign)
    CheckBox cb_sellBalanceSign;
    @BindView(R.id.cb_oldBalanceSign)
    CheckBox cb_oldBalanceSign;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.rl_header1)
    RelativeLayout rl_header1;

    private UseBalanceAdapter listAdapter;
    /**
     * The list given to the adapter; each response appends to it, search clears it, and the check
     * and input flags on its rows drive both row display and save.
     */
    private List<UseBalanceBean.BalancesBean> retailStoreList = new ArrayList<>();

    /**
     * depIds and tagId are set only by the pickers and the clear icons; the other strings come
     * from intent extras and are sent to the server as they arrive.
     */
    private String comIds = "";
    private String depIds = "";
    private String tagId = "";
    private String incomeId = "";
    private String clientId = "";
    private String paymentModeProperty = "";
    private String orderDepartmentId = "";
    private String orderDepartmentName = "";
    private String orderTagId = "";
    private String balanceIdsMoney = "";
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_balance);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding has to come before initData, which already writes to tv_depIds, iv_clear_depIds
        // and the other bound views.
        ButterKnife.bind(this);

        initData();
        // The first query uses the check boxes' state from the layout and empty depIds and tagId,
        // since no picker has run yet.
        getDataList();
    }

    private void initData(){

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so these fields can end up null;
        // null2string in getDataList turns that into an empty value.
        comIds=intent.getStringExtra("comIds");
        clientId = intent.getStringExtra("clientId");
        incomeId = intent.getStringExtra("incomeId");
        paymentModeProperty = intent.getStringExtra("paymentModeProperty");
        orderDepartmentId = intent.getStringExtra("orderDepartmentId");
        orderDepartmentName = intent.getStringExtra("orderDepartmentName");
        orderTagId = intent.getStringExtra("orderTagId");
        balanceIdsMoney = intent.getStringExtra("balanceIdsMoney");
        from = intent.getStringExtra("from");
        // Only the department name is shown here; depIds stays empty, so the first query sends the
        // order's department as orderDepartmentId, not as comDepartmentId.
        if(!TextUtils.isEmpty(orderDepartmentName)){
            tv_depIds.setText(orderDepartmentName);
            iv_clear_depIds.setVisibility(View.VISIBLE);
        }

        listAdapter=new UseBalanceAdapter(retailStoreList);
        if(!TextUtils.isEmpty(from)&&from.equals("detail")){
            rl_header1.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            listAdapter.setDetail(true);
        }
        // When deptSetting is "1" the department cannot be changed. This runs after
        // ButterKnife.bind, whose setOnClickListener makes the view clickable, so setting
        // clickable to false here is what turns the taps off.
        if(!TextUtils.isEmpty(Constant.deptSetting) && Constant.deptSetting.equals("1")){
            iv_clear_depIds.setVisibility(View.GONE);
            tv_depIds.setClickable(false);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);

        // Registered before getDataList runs, so the first response already reaches this screen's
        // listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click inside a row flips that row's check flag; position indexes
                // retailStoreList, the list the adapter was built on.
                retailStoreList.get(position).setCheck(!retailStoreList.get(position).isCheck());
                listAdapter.notifyItemChanged(position);
            }
        });

    }


    /**
     * Shows the progress dialog, which both callbacks dismiss. Check boxes are sent as "1" or "0",
     * and each other value passes through null2string, so a null becomes an empty value.
     */
    public void getDataList(){
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("comDepartmentId",  null2string(depIds));
        params.addBodyParameter("clientId", null2string(clientId));
        params.addBodyParameter("tagId", null2string(tagId));
        params.addBodyParameter("paymentModeProperty",  null2string(paymentModeProperty));
        params.addBodyParameter("sellBalanceSign", cb_sellBalanceSign.isChecked()?"1":"0");
        params.addBodyParameter("oldBalanceSign",  cb_oldBalanceSign.isChecked()?"1":"0");
        params.addBodyParameter("orderDepartmentId",   null2string(orderDepartmentId));
        params.addBodyParameter("orderTagId",   null2string(orderTagId));
        params.addBodyParameter("incomeId",   null2string(incomeId));
        params.addBodyParameter("balanceIdsMoney",   null2string(balanceIdsMoney));
        // viewSign is added only in detail mode; otherwise the parameter is absent.
        if(!TextUtils.isEmpty(from)&&from.equals("detail")){
            params.addBodyParameter("viewSign", "1");
        }
        netUtil.getNetGetRequest(base_url + "/PhoneIncomeNewAction.do?method=getAllUseBalance", params);
    }


    /**
    * 网络请求的回调
    * */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener=new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String response, String url) {
            // A finishing screen returns at once, before the dialog is dismissed or the list
            // touched.
            if (isFinishing()) return;
            myProgressDialog.dismiss();

            try{
                UseBalanceBean bean = ParseUtils.parseJson(response, UseBalanceBean.class);
                if (bean.getState().equals("1")) {
                    List<UseBalanceBean.BalancesBean> balances = bean.getBalances();
                    // Rows are appended, so a fresh query must clear the list first, as search
                    // does. The loop then walks the whole list and ticks every row whose
                    // useBalance is non-empty, copying it into the input; e.g. useBalance "50"
                    // gives a ticked row with input "50".
                    retailStoreList.addAll(balances);
                    for(int i = 0; i<retailStoreList.size();i++){
                        if(!TextUtils.isEmpty(retailStoreList.get(i).getUseBalance())){
                            retailStoreList.get(i).setCheck(true);
                            retailStoreList.get(i).setInput(retailStoreList.get(i).getUseBalance());
                        }
                    }
                    // The toast depends on this response alone: an empty reply shows it even if
                    // the list still held rows.
                    if(balances.size() == 0){
                        ToastUtil.showShortToast("没有数据");
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    ZCUtils.showMsg(UseBalanceActivity.this, bean.getMessage());

                }
            }catch(Exception e){
                // 解析失败时提示登录超时，确认后关闭所有页面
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
        public  void onResponseFailure(String result, String url) {
            // Same finishing guard as the success path; the dialog is null-checked here but not
            // there.
            if(isFinishing())return;
            if(myProgressDialog!=null){
                myProgressDialog.dismiss();
            }
            // The failure text is matched by substring in this order: "timed out" or
            // "TimeoutException" first, then "refused", and any other text is shown as it is.
            if (result.contains("timed out")
                    || result.contains("TimeoutException")) {
                ZCUtils.showMsg(UseBalanceActivity.this,
                        "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(UseBalanceActivity.this,
                        "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(UseBalanceActivity.this,
                        result);
            }
        }
    };
    @OnClick({R.id.btnSave,R.id.btn_search,R.id.tv_depIds, R.id.iv_clear_depIds, R.id.tv_tagId, R.id.iv_clear_tagId, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Clearing before the query keeps the appending response from stacking a new
                // result on the old rows.
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
            case R.id.tv_depIds:
                // The department picker gets comIds; its answer returns to onActivityResult under
                // request code 3.
                Intent intent3 = new Intent(this, ClientInfoQueryActivity.class);
                intent3.putExtra("QUERYTITLE", "部门");
                intent3.putExtra("QUERYACTIVITY", true);
                intent3.putExtra("comId", comIds);
                startActivityForResult(intent3, 3);
                break;
            case R.id.tv_tagId:
                Intent intent4 = new Intent(this, ClientInfoQueryActivity.class);
                intent4.putExtra("QUERYTITLE", "品牌");
                intent4.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent4, 4);
                break;
            // Clearing a filter does not reload the list; the empty value takes effect on the next
            // search.
            case R.id.iv_clear_depIds:
                depIds = "";
                tv_depIds.setText("");
                iv_clear_depIds.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_tagId:
                tagId = "";
                tv_tagId.setText("");
                iv_clear_tagId.setVisibility(View.GONE);
                break;

            case R.id.btnSave:
                // With nothing ticked, the loop adds nothing, and save still returns "0" as the
                // total and an empty row list.
                Intent intent = new Intent();
                double moneys = 0;
                StringBuilder balanceIdsMoneys = new StringBuilder();
                // Every ticked row needs a number as its input. One empty or unreadable input
                // stops the save with a toast, and nothing is returned.
                for(int i = 0;i<retailStoreList.size();i++){
                    if(retailStoreList.get(i).isCheck()){
                        final String adjustMoney = retailStoreList.get(i).getInput();
                        if(TextUtils.isEmpty(adjustMoney)){
                            ToastUtil.showShortToast("请输入本次冲账");
                            return;
                        }
                        try{
                            // string2double throws NumberFormatException for text such as "12a";
                            // catching it stops the save the same way as an empty input.
                            moneys = moneys + string2double(adjustMoney);
                        }catch(NumberFormatException e){
                            ToastUtil.showShortToast("请输入本次冲账");
                            return;
                        }
                        // Each ticked row adds source, id and input, each followed by "dd21dd",
                        // then a comma; e.g. source "A", id "7", input "30" give
                        // "Add21dd7dd21dd30dd21dd,", and the last comma is kept.
                        balanceIdsMoneys.append(retailStoreList.get(i).getSource());
                        balanceIdsMoneys.append("dd21dd");
                        balanceIdsMoneys.append(retailStoreList.get(i).getId());
                        balanceIdsMoneys.append("dd21dd");
                        balanceIdsMoneys.append(retailStoreList.get(i).getInput());
                        balanceIdsMoneys.append("dd21dd");
                        balanceIdsMoneys.append(",");
                    }
                }
                // 整数金额去掉末尾的 ".0"
                // For example, a total of 70.0 is sent as "70", while 70.5 stays "70.5".
                String moneysText = BigDecimal.valueOf(moneys).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                // The two-decimal rounding also removes double noise: inputs 0.1 and 0.2 sum to
                // 0.30000000000000004, which becomes 0.30 and is sent as "0.3".
                intent.putExtra("moneys", moneysText);
                intent.putExtra("balanceIdsMoneys", balanceIdsMoneys.toString());
                // Result code 2 is what the caller expects; the pickers opened from this screen
                // answer with the same code.
                setResult(2, intent);
                finish();

                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }
    /**
     * Empty or null text gives 0; anything else goes to Double.valueOf, so "12.5" gives 12.5 and
     * unparsable text throws.
     */
    private double string2double(String moneyStr){
        if(TextUtils.isEmpty(moneyStr)){
            return 0D;
        }
        return Double.valueOf(moneyStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 changes a filter; any other code, such as a picker closed with back,
        // leaves depIds, tagId and their labels as they were. data is read without a null check
        // once the code is 2.
        if (requestCode == 3 && resultCode == 2) {//部门信息查询
            depIds = data.getStringExtra("Id");
            tv_depIds.setText(data.getStringExtra("Name"));
            iv_clear_depIds.setVisibility(View.VISIBLE);
        }else if (requestCode == 4 && resultCode == 2) {//品牌信息查询
            tagId = data.getStringExtra("Id");
            tv_tagId.setText(data.getStringExtra("Name"));
            iv_clear_tagId.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Maps both null and "" to "", so no request parameter is ever null.
     */
    public String null2string(String value){
        return TextUtils.isEmpty(value)?"":value;
    }
    /**
     * Clicks on this screen are handled in onViewClicked; this handler does nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
