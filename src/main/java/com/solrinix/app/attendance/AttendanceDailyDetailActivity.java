/*
 * Shows one day's attendance details for a company as a flat list: each department header row is
 * followed by that department's person rows. When the state extra is the leave state, the list
 * shows leave details instead. onCreate binds views, sets the date label to today and calls
 * getDataList or getRestDataList. Each of those sets the shared condition field, shows the
 * progress dialog and sends a request through netUtil. The response listener reads condition to
 * choose the bean to parse, appends rows to multiDatas and refreshes the adapter. Picking another
 * date clears the list and repeats the same request.
 */
package com.solrinix.app.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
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

/**
 * 出勤日报明细(含请假)
 */
public class AttendanceDailyDetailActivity extends BaseActivity {

    /**
     * Assigned to the inherited condition field so the response listener parses the reply as
     * attendance details. REST_LIST does the same for leave replies.
     */
    private static int GET_DATA = 1;// 出勤明细列表

    private static int REST_LIST = 2;//请假

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Both come from Intent extras. state also builds the title and decides which of the two
     * requests runs, and only the attendance request sends it to the server.
     */
    private String comId,state;

    /**
     * The adapter's backing list. Responses only append to it, so it has to be cleared before any
     * repeated request.
     */
    private List<MultipleOrderItemBean> multiDatas = new ArrayList<>();
    private MultipleShopOrderAdapter multipleItemAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendancedailydetail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);

        multipleItemAdapter = new MultipleShopOrderAdapter(multiDatas);
        multipleItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return multiDatas.get(position).getSpanSize();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(multipleItemAdapter);
        // Registered before either request is sent, so the first reply already reaches this
        // listener.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        comId = getIntent().getStringExtra("comId");
        state = getIntent().getStringExtra("state");

        tvTitle.setText(state+"明细");
        // A month below 10 gets a leading zero, so month 3 becomes "03"; the day is appended as
        // DateUtil returns it. This label text is the date every request sends.
        if (DateUtil.getCurMonth() >= 10) {
            tvSelectDate.setText(DateUtil.getCurYear() + "-" + DateUtil.getCurMonth() + "-"+DateUtil.getCurDay());
        } else {
            tvSelectDate.setText(DateUtil.getCurYear() + "-0" + DateUtil.getCurMonth() + "-"+DateUtil.getCurDay());
        }

        // equals is called on state, so the Intent must carry the state extra.
        if(state.equals("请假")){
            getRestDataList();
        }else {
            getDataList();
        }


    }

    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // Replies that arrive after the activity has begun finishing are dropped before any
            // dialog or view is touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                // condition is read when the reply arrives, so it reflects whichever request
                // method ran last.
                if (condition == GET_DATA) {
                    DailyDetailBean dailyDetailBean = ParseUtils.parseJson(result, DailyDetailBean.class);
                    // Only state "1" counts as success. Any other value shows the server message
                    // and leaves the list unchanged.
                    if (dailyDetailBean.getState().equals("1")) {
                        List<DailyDetailBean.DailyDetailsBean> dailyDetails = dailyDetailBean.getDailyDetails();
                        for (int i=0;i<dailyDetails.size();i++) {
                            // Department header row of type 1 that carries the department name and
                            // the number of person rows that follow it.
                            MultipleOrderItemBean item = new MultipleOrderItemBean(1, 1);
                            item.setDeptName(dailyDetails.get(i).getDeptName());

                            List<DailyDetailBean.DailyDetailsBean.DetailBean> detail = dailyDetails.get(i).getDetail();
                            item.setCount(detail.size());
                            multiDatas.add(item);

                            for (int j=0;j<detail.size();j++) {
                                // Person row of type 2. Its index is its position inside its
                                // department, so a department's third person gets index 2.
                                MultipleOrderItemBean subItem = new MultipleOrderItemBean(2, 1);
                                subItem.setName(detail.get(j).getName());
                                subItem.setInTime(detail.get(j).getInTime());
                                subItem.setOutTime(detail.get(j).getOutTime());
                                subItem.setStates(detail.get(j).getStates());
                                subItem.setIndex(j);

                                multiDatas.add(subItem);
                            }
                        }
                        multipleItemAdapter.notifyDataSetChanged();

                        // The list is empty before each fetch, so size 0 here means the reply held
                        // no departments. A department with no people still adds a header row.
                        if (multiDatas.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                    } else {
                        ZCUtils.showMsg(AttendanceDailyDetailActivity.this, dailyDetailBean.getMessage());
                    }
                }else if(condition == REST_LIST){
                    // Leave replies use their own bean. Headers are type 12, and person rows are
                    // type 22, which carry leave time and remark instead of in and out times and
                    // states.
                    DailyDetailRestBean dailyDetailBean = ParseUtils.parseJson(result, DailyDetailRestBean.class);
                    if (dailyDetailBean.getState().equals("1")) {
                        List<DailyDetailRestBean.RetsDetailsBean> retsDetails = dailyDetailBean.getRetsDetails();
                        for (int i=0;i<retsDetails.size();i++) {
                            MultipleOrderItemBean item = new MultipleOrderItemBean(12, 1);
                            item.setDeptName(retsDetails.get(i).getDeptName());

                            List<DailyDetailRestBean.RetsDetailsBean.DetailBean> detail = retsDetails.get(i).getDetail();
                            item.setCount(detail.size());
                            multiDatas.add(item);

                            for (int j=0;j<detail.size();j++) {
                                MultipleOrderItemBean subItem = new MultipleOrderItemBean(22, 1);
                                subItem.setName(detail.get(j).getName());
                                subItem.setRestTime(detail.get(j).getRestTime());
                                subItem.setRemark(detail.get(j).getRemark());
                                subItem.setIndex(j);

                                multiDatas.add(subItem);
                            }
                        }
                        multipleItemAdapter.notifyDataSetChanged();

                        if (multiDatas.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                    } else {
                        ZCUtils.showMsg(AttendanceDailyDetailActivity.this, dailyDetailBean.getMessage());
                    }
                }

            } catch (Exception e) {
                // Any exception while parsing or building rows, such as an unparseable reply, is
                // reported as a login timeout. The dialog is only built while alertDialog is null,
                // and its OK button finishes every activity held by activityManager.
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
        public void onResponseFailure(String result, String url) {
            if (isFinishing()) {
                return;
            }
            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            // The failure text is matched by substring. Timeout wording gives a retry message,
            // "refused" asks to check that the server is running, and anything else is shown as
            // received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(AttendanceDailyDetailActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(AttendanceDailyDetailActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AttendanceDailyDetailActivity.this, result);
            }
        }
    };

    /**
     * 获得出勤明细列表
     */
    public void getDataList() {
        // Set before sending so the listener parses the reply as attendance details.
        condition = GET_DATA;
        myProgressDialog.show();
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("tokenId", tokenId);
        // null2Length0 turns a null default shop id into an empty string, so the parameter is
        // still sent.
        requestParams.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        requestParams.addBodyParameter("comId", comId);
        requestParams.addBodyParameter("state", state);
        // The date sent is the label text, so it always matches what the user sees.
        requestParams.addBodyParameter("date", tvSelectDate.getText().toString());
        requestParams.addBodyParameter("comDepartmentIds", "");
        netUtil.getNetGetRequest(base_url + "/PhoneComPersonnelAttenceAction.do?method=getAttendanceDailyDetail", requestParams);
    }

    /**
     * 获得请假列表
     */
    public void getRestDataList() {
        // Set before sending so the listener parses the reply with the leave bean.
        condition = REST_LIST;
        myProgressDialog.show();
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("tokenId", tokenId);
        requestParams.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        requestParams.addBodyParameter("comId", comId);
        requestParams.addBodyParameter("date", tvSelectDate.getText().toString());
        requestParams.addBodyParameter("comDepartmentIds", "");
        // Same parameters as getDataList except state, sent to the leave endpoint.
        netUtil.getNetGetRequest(base_url + "/PhoneComPersonnelAttenceAction.do?method=getAttendanceDailyDetailRest", requestParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // OK button of the inherited alert dialog. It closes the dialog and finishes every
            // activity held by activityManager.
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                activityManager.finishAllActivity();
                break;
            default:
                break;
        }
    }

    /**
     * The ViewBinder's debouncing listeners also route both ids to this method.
     */
    @OnClick({R.id.ib_back, R.id.tv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_select_date:
                // The picker opens at the date currently shown in the label.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, tvSelectDate.getText().toString());
                dateTimePicKDialog.dateTimePicKDialog(tvSelectDate, null);
                dateTimePicKDialog.setOnOkClick(new DateTimePickDialogUtil.OnOkClick() {
                    @Override
                    public void onOkClickListener() {
                        // Cleared first because the response handler only appends; otherwise the
                        // new day's rows would be added below the old ones. The refetch reads its
                        // date from tvSelectDate, and the same state check as in onCreate picks
                        // the request.
                        multiDatas.clear();
                        multipleItemAdapter.notifyDataSetChanged();
                        if(state.equals("请假")){
                            getRestDataList();
                        }else {
                            getDataList();
                        }
                    }
                });
                break;
        }
    }
}
