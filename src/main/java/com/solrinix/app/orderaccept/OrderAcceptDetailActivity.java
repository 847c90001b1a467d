/*
 * Loads one client order by the id passed in the Intent and shows it in a form with its goods
 * lines. When the order is still open, the user can change the choosable fields and send them for
 * approval. Both requests go through netUtil to one listener, which reads the condition field set
 * just before each request to decide whether a reply fills the form or ends the screen. showOrder
 * keeps the loaded order in order; pickers opened with pick write their ids into it, and approve
 * later sends those ids with the form text. The price type choice drives both the totals and the
 * goods adapter.
 */
package com.solrinix.app.orderaccept;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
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
 * 订单受理: one client order with its goods lines. An order not yet approved (endSign "0") is
 * filled in with the pickers and dates and approved with tv_operate, which answers result code 2;
 * an approved one is only shown.
 */
public class OrderAcceptDetailActivity extends BaseActivity {

    /**
     * Values of the inherited condition field, telling the listener which request's reply it is
     * waiting for.
     */
    private static final int DETAIL = 1;
    private static final int APPROVE = 2;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_com_name)
    TextView tv_com_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_payStyle)
    TextView tv_payStyle;
    @BindView(R.id.ll_getTime)
    LinearLayout ll_getTime;
    @BindView(R.id.tv_getTime)
    TextView tv_getTime;
    @BindView(R.id.tv_outDate)
    TextView tv_outDate;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_dep)
    TextView tv_dep;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.rb_price_1)
    RadioButton rb_price_1;
    @BindView(R.id.rb_price_2)
    RadioButton rb_price_2;
    @BindView(R.id.cb_generate)
    CheckBox cb_generate;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_return_date)
    TextView tv_return_date;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_js_style)
    TextView tv_js_style;
    @BindView(R.id.tv_outstore_style)
    TextView tv_outstore_style;
    @BindView(R.id.tv_wl_com)
    TextView tv_wl_com;
    @BindView(R.id.tv_sumNum)
    TextView tv_sumNum;
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;
    @BindView(R.id.tv_sumDivMoney)
    TextView tv_sumDivMoney;
    @BindView(R.id.tv_sumJsMoney)
    TextView tv_sumJsMoney;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.ll_date_area)
    LinearLayout ll_date_area;
    @BindView(R.id.ll_dep_person)
    LinearLayout ll_dep_person;
    @BindView(R.id.ll_return_date)
    LinearLayout ll_return_date;
    @BindView(R.id.view_return_date)
    View view_return_date;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.rb_address_1)
    RadioButton rb_address_1;
    @BindView(R.id.rb_address_2)
    RadioButton rb_address_2;
    @BindView(R.id.et_tradePlace)
    EditText et_tradePlace;
    @BindView(R.id.tv_clientPersonnelName)
    TextView tv_clientPersonnelName;
    @BindView(R.id.et_clientTel)
    EditText et_clientTel;
    @BindView(R.id.et_clientMobile)
    EditText et_clientMobile;
    @BindView(R.id.et_clientAddress)
    EditText et_clientAddress;
    @BindView(R.id.iv_arrow_1)
    ImageView iv_arrow_1;
    @BindView(R.id.iv_arrow_2)
    ImageView iv_arrow_2;
    @BindView(R.id.iv_arrow_3)
    ImageView iv_arrow_3;
    @BindView(R.id.iv_arrow_4)
    ImageView iv_arrow_4;
    @BindView(R.id.iv_arrow_5)
    ImageView iv_arrow_5;
    @BindView(R.id.iv_arrow_6)
    ImageView iv_arrow_6;
    @BindView(R.id.tv_file)
    TextView tv_file;

    /**
     * Both come from the starting Intent, and id goes with both requests.
     */
    private String id;
    private String endSign;
    /**
     * Null until the detail reply arrives. Every form action and picker result checks it first,
     * and approve and the pickers read and overwrite its ids.
     */
    private OrderAcceptDetailBean.ResultBean order;
    /**
     * The price column in use: "2" selects price2 and anything else selects price1. It therefore
     * defaults to the first price until the order supplies its own.
     */
    private String priceType = "1";
    /**
     * The same list object is handed to goodsAdapter, so showOrder refills it in place instead of
     * replacing it.
     */
    private List<OrderAcceptDetailBean.LinesBean> lines = new ArrayList<>();
    private OrderGoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_accept_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        tvTitle.setText("订单受理");
        id = getIntent().getStringExtra("id");
        endSign = getIntent().getStringExtra("endSign");
        // 已审核的订单只能查看
        if (!"0".equals(endSign)) {
            tv_operate.setVisibility(View.GONE);
            // Disabled views take no clicks, so none of these can open a picker or change the
            // price. The arrows that hint at picking are hidden as well.
            View[] inputs = {tv_outDate, tv_area, tv_dep, tv_person, rb_price_1, rb_price_2, cb_generate, tv_return_date,
                    tv_invoice_type, tv_js_style, tv_outstore_style, tv_wl_com, tv_clientPersonnelName, et_remark,
                    et_tradePlace, et_clientTel, et_clientMobile, et_clientAddress};
            for (View input : inputs) {
                input.setEnabled(false);
            }
            ImageView[] arrows = {iv_arrow_1, iv_arrow_2, iv_arrow_3, iv_arrow_4, iv_arrow_5, iv_arrow_6};
            for (ImageView arrow : arrows) {
                arrow.setVisibility(View.GONE);
            }
        }
        goodsAdapter = new OrderGoodsAdapter(lines);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(goodsAdapter);
        // The listener is set before the first request so that its reply is routed to this screen.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        getDetail();
    }

    /**
     * Requests the order by id; null2Length0 sends an empty shopComId when none is set. The reply
     * is read as a detail because condition is DETAIL.
     */
    private void getDetail() {
        condition = DETAIL;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        netUtil.getNetGetRequest(base_url + "/MobilePhoneClientInStoreOrderAction.do?method=phoneGetDetail4Build", params);
    }

    /** 审核: sends what the form holds and approves the order. */
    private void approve() {
        // Setting condition before sending makes the listener read the reply as an approval, which
        // ends the screen.
        condition = APPROVE;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        // Dates are sent as the text of their views. The choosable fields are sent as the ids the
        // pickers stored in order.
        params.addBodyParameter("outDate", tv_outDate.getText().toString());
        // onViewClicked only reaches approve once order is loaded, so these reads always have an
        // order.
        params.addBodyParameter("areaId", order.areaId);
        params.addBodyParameter("depId", order.depId);
        // personId stays null after a department change until a new person is picked.
        params.addBodyParameter("personId", order.personId);
        params.addBodyParameter("priceType", priceType);
        // The checkbox maps to "1" or "0", the same codes showOrder reads from generateSign.
        params.addBodyParameter("generateSign", cb_generate.isChecked() ? "1" : "0");
        params.addBodyParameter("returnDate", tv_return_date.getText().toString());
        params.addBodyParameter("invoiceTypeId", order.invoiceTypeId);
        params.addBodyParameter("jsStyleId", order.jsStyleId);
        params.addBodyParameter("outstoreStyleId", order.outstoreStyleId);
        params.addBodyParameter("wlComId", order.wlComId);
        params.addBodyParameter("clientPersonnelId", order.clientPersonnelId);
        params.addBodyParameter("tradePlace", et_tradePlace.getText().toString());
        params.addBodyParameter("clientTel", et_clientTel.getText().toString());
        params.addBodyParameter("clientMobile", et_clientMobile.getText().toString());
        params.addBodyParameter("clientAddress", et_clientAddress.getText().toString());
        params.addBodyParameter("remark", et_remark.getText().toString());
        netUtil.getNetGetRequest(base_url + "/MobilePhoneClientInStoreOrderAction.do?method=phoneApprove4Build", params);
    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A reply that arrives after the screen has started finishing is dropped, so no dialog
            // is shown on a closing activity.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                // Detail and approval replies share this bean; an approval reply only needs state
                // and message.
                OrderAcceptDetailBean bean = ParseUtils.parseJson(result, OrderAcceptDetailBean.class);
                // Any state other than "1" shows the server's message and leaves the form as it
                // is, whichever request it was.
                if (!bean.state.equals("1")) {
                    ZCUtils.showMsg(OrderAcceptDetailActivity.this, bean.message);
                } else if (condition == DETAIL) {
                    showOrder(bean.result);
                } else {
                    ToastUtil.showShortToast("审核成功");
                    setResult(2);
                    finish();
                }
            } catch (Exception e) {
                // Any exception while parsing or handling the reply lands here, not only a login
                // timeout, and shows the log-in-again dialog. The null check keeps a second
                // failure from opening another dialog.
                if (alertDialog == null) {
                    showAlertDialog();
                    mButtonNO.setVisibility(View.GONE);
                    mTextViewMsg.setText("登录超时请重新登录");
                    mButtonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming closes every activity the manager tracks, not just this
                            // one.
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
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // The failure text is matched by substring. Timeouts and refused connections get a
            // fixed message, and anything else is shown as it came.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(OrderAcceptDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(OrderAcceptDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(OrderAcceptDetailActivity.this, result);
            }
        }
    };

    /**
     * Fills the form from the loaded order and keeps the order for later picks and approval. It
     * expects the reply to carry the files and lines lists.
     */
    private void showOrder(OrderAcceptDetailBean.ResultBean result) {
        order = result;
        tv_com_name.setText(order.comName);
        tv_date.setText(order.date);
        tv_number.setText(order.number);
        tv_client.setText(order.clientName);
        tv_from.setText(order.orderTypeName);
        tv_payStyle.setText(order.payStyle);
        // The pick-up time row is shown only when the order has a pick-up time.
        ll_getTime.setVisibility(TextUtils.isEmpty(order.getTime) ? View.GONE : View.VISIBLE);
        tv_getTime.setText(order.getTime);
        tv_outDate.setText(order.outDate);
        tv_area.setText(order.areaName);
        tv_dep.setText(order.depName);
        tv_person.setText(order.personName);
        tv_return_date.setText(order.returnDate);
        tv_invoice_type.setText(order.invoiceTypeName);
        tv_js_style.setText(order.jsStyleName);
        tv_outstore_style.setText(order.outstoreStyleName);
        tv_wl_com.setText(order.wlComName);
        cb_generate.setChecked("1".equals(order.generateSign));
        // Any addressType other than "2", null included, checks the first address option.
        rb_address_1.setChecked(!"2".equals(order.addressType));
        rb_address_2.setChecked("2".equals(order.addressType));
        et_tradePlace.setText(order.tradePlace);
        tv_clientPersonnelName.setText(order.clientPersonnelName);
        et_clientTel.setText(order.clientTel);
        et_clientMobile.setText(order.clientMobile);
        et_clientAddress.setText(order.clientAddress);
        et_remark.setText(order.remark);
        tv_file.setText("附件(" + order.files.size() + ")");
        // No adapter notify is needed here, because setPriceType below ends by calling
        // goodsAdapter.setPriceType, which redraws every row.
        lines.clear();
        lines.addAll(order.lines);
        // Called last so that the sums see the new lines.
        setPriceType(order.priceType);
    }

    /** Shows the lines and the sums at the chosen price: 结算金额 is the money less the discount. */
    private void setPriceType(String type) {
        priceType = type;
        // Sets both buttons so that exactly one is checked, including when the order loads with a
        // type the buttons did not set.
        rb_price_1.setChecked(!"2".equals(type));
        rb_price_2.setChecked("2".equals(type));
        // Take two lines: 2 units at price1 10.50 / price2 9.00 with divMoney 1.00, and 1 unit at
        // 5.00 / 4.00 with divMoney 0.50. Type "1" gives 3, 26.00, 1.50 and 24.50. Type "2" gives
        // 3, 22.00, 1.50 and 20.50.
        int sumNum = 0;
        double sumMoney = 0, sumDivMoney = 0;
        for (OrderAcceptDetailBean.LinesBean line : lines) {
            sumNum += line.num;
            sumMoney += line.num * line.price(type);
            // divMoney is summed as given and does not depend on the price type.
            sumDivMoney += line.divMoney;
        }
        tv_sumNum.setText(String.valueOf(sumNum));
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale.
        tv_sumMoney.setText(String.format(Locale.ROOT, "%.2f", sumMoney));
        tv_sumDivMoney.setText(String.format(Locale.ROOT, "%.2f", sumDivMoney));
        tv_sumJsMoney.setText(String.format(Locale.ROOT, "%.2f", sumMoney - sumDivMoney));
        goodsAdapter.setPriceType(type);
    }

    /** Opens the picker for title; extras are its filters as name, value pairs. */
    private void pick(String title, int requestCode, String... extras) {
        Intent intent = new Intent(this, ClientInfoQueryActivity.class);
        intent.putExtra("QUERYTITLE", title);
        intent.putExtra("QUERYACTIVITY", true);
        // extras must come in name, value pairs because i steps by two. For example, pick("职员", 3,
        // "comId", a, "depIds", b) puts comId=a and depIds=b.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // requestCode is how onActivityResult knows which field the picked id belongs to; the
        // codes 1 to 8 used here match its cases.
        startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.ib_back, R.id.tv_outDate, R.id.tv_area, R.id.tv_dep, R.id.tv_person, R.id.rb_price_1, R.id.rb_price_2, R.id.tv_detail, R.id.tv_return_date, R.id.tv_invoice_type, R.id.tv_js_style, R.id.tv_outstore_style, R.id.tv_wl_com, R.id.tv_operate, R.id.tv_clientPersonnelName, R.id.tv_file})
    public void onViewClicked(View view) {
        // The first switch handles the actions that work without a loaded order, and the second
        // handles the form edits. ib_back also falls through to the second switch but matches
        // nothing there.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_detail://明细展开/收起
                // Toggles the goods list. The label names the next action, so it reads 展开明细 while
                // the list is hidden.
                boolean shown = mRecyclerView.getVisibility() == View.VISIBLE;
                mRecyclerView.setVisibility(shown ? View.GONE : View.VISIBLE);
                tv_detail.setText(shown ? "展开明细" : "收起明细");
                break;
            case R.id.tv_file://附件
                // This can run before the order loads, so a missing order is treated like an empty
                // file list. The dialog only lists the file strings and has no click action.
                if (order == null || order.files.isEmpty()) {
                    ToastUtil.showShortToast("没有附件");
                } else {
                    new AlertDialog.Builder(this).setTitle("附件")
                            .setItems(order.files.toArray(new String[0]), null).show();
                }
                break;
        }
        // The rest fills in the form, which needs the loaded order.
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_outDate:
                // The view itself is passed to the picker and its current text seeds the picker;
                // approve sends whatever text the view holds.
                new DateTimePickDialogUtil(this, tv_outDate.getText().toString()).dateTimePicKDialog(tv_outDate, null);
                break;
            case R.id.tv_return_date:
                new DateTimePickDialogUtil(this, tv_return_date.getText().toString()).dateTimePicKDialog(tv_return_date, null);
                break;
            case R.id.tv_area:
                pick("区域", 1);
                break;
            case R.id.tv_dep:
                // Departments are filtered by the order's company.
                pick("部门", 2, "comId", order.comId);
                break;
            case R.id.tv_person:
                // People are filtered by company and by the department currently in order, which
                // is why changing the department clears the person.
                pick("职员", 3, "comId", order.comId, "depIds", order.depId);
                break;
            case R.id.tv_invoice_type:
                pick("发票类型", 4);
                break;
            case R.id.tv_js_style:
                pick("结算方式", 5);
                break;
            case R.id.tv_outstore_style:
                pick("出库方式", 6);
                break;
            case R.id.tv_wl_com:
                pick("物流公司", 7);
                break;
            case R.id.tv_clientPersonnelName:
                pick("客户联系人", 8, "clientId", order.clientId);
                break;
            // The price buttons recompute the totals and redraw the goods at once; the choice is
            // only sent when approving.
            case R.id.rb_price_1:
                setPriceType("1");
                break;
            case R.id.rb_price_2:
                setPriceType("2");
                break;
            // tv_operate is hidden for approved orders, so this runs only for open ones.
            case R.id.tv_operate:
                approve();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the picker counts as a choice; a cancel, or a result arriving
        // before the order loads, changes nothing. The picker returns the chosen row as Id and
        // Name extras.
        if (resultCode != 2 || order == null) {
            return;
        }
        String pickedId = data.getStringExtra("Id");
        String name = data.getStringExtra("Name");
        // Each case stores the id in order, where approve reads it, and shows the name in the
        // matching view.
        switch (requestCode) {
            case 1:
                order.areaId = pickedId;
                tv_area.setText(name);
                break;
            case 2:
                // 换了部门, 业务员要重选
                order.depId = pickedId;
                tv_dep.setText(name);
                order.personId = null;
                tv_person.setText("");
                break;
            case 3:
                order.personId = pickedId;
                tv_person.setText(name);
                break;
            case 4:
                order.invoiceTypeId = pickedId;
                tv_invoice_type.setText(name);
                break;
            case 5:
                order.jsStyleId = pickedId;
                tv_js_style.setText(name);
                break;
            case 6:
                order.outstoreStyleId = pickedId;
                tv_outstore_style.setText(name);
                break;
            case 7:
                order.wlComId = pickedId;
                tv_wl_com.setText(name);
                break;
            case 8:
                order.clientPersonnelId = pickedId;
                tv_clientPersonnelName.setText(name);
                break;
        }
    }

    /**
     * Required override; clicks on this screen go to onViewClicked instead.
     */
    @Override
    public void onClick(View view) {
    }
}
