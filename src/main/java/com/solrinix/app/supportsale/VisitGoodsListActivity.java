/*
 * Shows and edits the goods detail rows of a visit. onCreate takes its starting rows from the
 * "addvistList" extra when isFinishSign is "1", and otherwise from the list saved through SpUtils;
 * onDestroy saves the current list back there. Adding and editing both open AddVisitGoodsActivity,
 * with request codes 66 and 88, and onActivityResult either appends the returned bean or copies
 * its fields into the chosen row. Deleting starts in onDelteItem, which records the row and opens
 * a confirm dialog. On OK, a row without a detailId is removed at once, and a row with one is
 * removed only after MyOnResponseListener gets state 1 from the server.
 */
package com.solrinix.app.supportsale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.adapter.VisitGoodsListAdapter;
import com.solrinix.app.bean.AddVisitGoodsBean;
import com.solrinix.app.bean.BaseBean;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡访拜访的——添加明细页面 (有单号时，联网删除添加的明细)
 *
 */
public class VisitGoodsListActivity extends BaseActivity implements View.OnClickListener, VisitGoodsListAdapter.OnDelteInterface {
    /**
     * Shows addVisitGoodsBeanList, which it receives through setDataList in onCreate and again
     * after each added row.
     */
    VisitGoodsListAdapter visitGoodsListAdapter;
    /**
     * Row sent for editing under request code 88; onActivityResult writes the returned values into
     * this index.
     */
    private int selectPostion = 0;//选中添加商品item下标
    /**
     * Receives the result of the delete request sent from onClick.
     */
    private MyOnResponseListener myOnResponseListenr = null;
    /**
     * Set in onDelteItem, then read both when OK is pressed and again when the delete response
     * arrives.
     */
    private int DeltePoition = 0;
    /**
     * Backing list of the screen; it is saved in onDestroy and read back by a later onCreate.
     */
    private List<AddVisitGoodsBean> addVisitGoodsBeanList = new ArrayList<>();
    /**
     * These fields are filled by xUtils in ViewUtils.inject, looked up by the ids given in the
     * annotations.
     */
    @ViewInject(R.id.ib_baseactivity_back)
    ImageButton mIbBaseactivityBack;
    @ViewInject(R.id.tv_baseactivity_title)
    TextView mTvBaseactivityTitle;
    @ViewInject(R.id.tv_baseactivity_button)
    TextView mTvBaseactivityButton;
    @ViewInject(R.id.tv_baseactivity_operate)
    TextView mTvBaseactivityOperate;
    @ViewInject(R.id.lv_add_goods)
    ListView mLvAddGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_goods_list);
        // Must come after setContentView, because the injected views are looked up in the layout
        // just inflated.
        ViewUtils.inject(this);
        mIbBaseactivityBack.setOnClickListener(this);

        mTvBaseactivityTitle.setText("添加明细");
        // isMine defaults to true when the extra is absent. When it is false, the add button is
        // hidden and item clicks do nothing, so the list cannot be changed.
        if (getIntent().getBooleanExtra("isMine", true)) {
            mTvBaseactivityOperate.setVisibility(View.VISIBLE);
        } else {
            mTvBaseactivityOperate.setVisibility(View.GONE);
        }
        mTvBaseactivityOperate.setText("添加");
        mTvBaseactivityOperate.setOnClickListener(this);
        visitGoodsListAdapter = new VisitGoodsListAdapter(this);

        // Unchecked cast; the extra is expected to be a serialized list of AddVisitGoodsBean or
        // null.
        List<AddVisitGoodsBean> list = (List<AddVisitGoodsBean>) getIntent().getSerializableExtra("addvistList");

        String isFinishSign = getIntent().getStringExtra("isFinishSign");
        List<AddVisitGoodsBean> historyData = SpUtils.getInstance(this).getListString();
        //初始化Listview
        mLvAddGoods.setAdapter(visitGoodsListAdapter);
        // Example: with isFinishSign "1" and a passed list of three rows, those three are shown
        // and the saved history is ignored. Any other value, including null, shows the saved list
        // instead.
        if ("1".equals(isFinishSign)) {
            if (list != null && list.size() != 0) {
                addVisitGoodsBeanList.addAll(list);
            }
        } else {
            if (historyData != null && historyData.size() != 0) {
                addVisitGoodsBeanList.addAll(historyData);
            }
        }
        visitGoodsListAdapter.setDataList(addVisitGoodsBeanList);
        visitGoodsListAdapter.notifyDataSetChanged();
        visitGoodsListAdapter.setOnDelteItem(VisitGoodsListActivity.this);
        mLvAddGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                   if (getIntent().getBooleanExtra("isMine", true)) {
                                                       List<AddVisitGoodsBean> beanList = visitGoodsListAdapter.getDataList();
                                                       String isFinishSign = getIntent().getStringExtra("isFinishSign");
                                                       String visitId = getIntent().getStringExtra("visitId");
                                                       selectPostion = position;
                                                       // Remembers the tapped row before launching, so the
                                                       // result for code 88 can be written back to the same
                                                       // index.
                                                       startActivityForResult(new Intent(VisitGoodsListActivity.this, AddVisitGoodsActivity.class).putExtra("addVisitGoodsBean", beanList.get(position)).putExtra("isFinishSign", isFinishSign).putExtra("visitId", visitId), 88);
                                                   }
                                               }
                                           }
        );

        myOnResponseListenr = new MyOnResponseListener();
        // Sends network callbacks from netUtil to this listener so that delete responses reach
        // MyOnResponseListener.
        netUtil.setmOnResponseNetFinishListener(myOnResponseListenr);
    }

    /**
     * Handles the back button, the dialog's OK and NO buttons (wired in onDelteItem) and the add
     * button. Ids with no case here, such as the title, the title-bar button and the list, fall
     * through with no action.
     */
    @Override
    @OnClick({R.id.ib_baseactivity_back, R.id.tv_baseactivity_title, R.id.tv_baseactivity_button, R.id.tv_baseactivity_operate, R.id.lv_add_goods})
    public void onClick(View v) {
        String isFinishSign;
        String visitId;
        switch (v.getId()) {
            case R.id.ib_baseactivity_back:
                finish();
                break;
            case R.id.btn_alert_ok:
                alertDialog.dismiss();
                List<AddVisitGoodsBean> list = visitGoodsListAdapter.getDataList();
                // A non-empty detailId means the row also exists on the server, so it has to be
                // deleted remotely.
                if (list.get(DeltePoition).getDetailId() != null && !TextUtils.isEmpty(list.get(DeltePoition).getDetailId())) {
                    myProgressDialog.show();
                    //创建请求网络的实体类
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("tokenId", tokenId);
                    params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
                    // The row stays in the list until the server confirms; it is removed in
                    // onResponseSucceed.
                    params.addBodyParameter("detailId", addVisitGoodsBeanList.get(DeltePoition).getDetailId());
                    netUtil.getNetGetRequest(base_url + "/PhoneComPersonnelWorkLogAction.do?method=deleteDetail2", params);
                } else {
                    // A local-only row has nothing on the server, so it is dropped at once without
                    // a request.
                    list.remove(DeltePoition);
                    visitGoodsListAdapter.setDataList(list);
                    visitGoodsListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_alert_no:
                alertDialog.dismiss();
                break;
            case R.id.tv_baseactivity_operate:
                isFinishSign = getIntent().getStringExtra("isFinishSign");
                visitId = getIntent().getStringExtra("visitId");
                // No bean is passed, so the second screen starts empty; request code 66 marks the
                // result as a new row.
                startActivityForResult(new Intent(VisitGoodsListActivity.this, AddVisitGoodsActivity.class).putExtra("isFinishSign", isFinishSign).putExtra("visitId", visitId), 66);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //数据存储
        SpUtils.getInstance(this).putListString(addVisitGoodsBeanList);
    }

    @Override
    public void onDelteItem(final int position) {
        DeltePoition = position;
        showAlertDialog();
        mTextViewMsg.setText("确定删除吗？");
        // Both dialog buttons call this activity's onClick, which tells them apart by their view
        // id.
        mButtonOK.setOnClickListener(this);
        mButtonNO.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode must equal the request code. Other result codes, such as a plain cancel,
        // leave the list unchanged.
        if (resultCode == 66 && requestCode == 66) {

            AddVisitGoodsBean addVisitGoodsBean = (AddVisitGoodsBean) data.getSerializableExtra("addVisitGoodsBean");
            // A new row is appended at the end, so existing indexes such as selectPostion stay
            // valid.
            addVisitGoodsBeanList.add(addVisitGoodsBean);

            visitGoodsListAdapter.setDataList(addVisitGoodsBeanList);
            visitGoodsListAdapter.notifyDataSetChanged();
        } else if (resultCode == 88 && requestCode == 88) {
            AddVisitGoodsBean addVisitGoodsBean = (AddVisitGoodsBean) data.getSerializableExtra("addVisitGoodsBean");

            // Copies fields into the existing row instead of replacing it, so fields not listed
            // here, detailId among them, keep their old values.
            addVisitGoodsBeanList.get(selectPostion).setTypeId(addVisitGoodsBean.getTypeId());
            addVisitGoodsBeanList.get(selectPostion).setTypeName(addVisitGoodsBean.getTypeName());
            addVisitGoodsBeanList.get(selectPostion).setTagId(addVisitGoodsBean.getTagId());
            addVisitGoodsBeanList.get(selectPostion).setTagName(addVisitGoodsBean.getTagName());
            addVisitGoodsBeanList.get(selectPostion).setUseId(addVisitGoodsBean.getUseId());
            addVisitGoodsBeanList.get(selectPostion).setUseName(addVisitGoodsBean.getUseName());
            addVisitGoodsBeanList.get(selectPostion).setNum(addVisitGoodsBean.getNum());
            addVisitGoodsBeanList.get(selectPostion).setMoney(addVisitGoodsBean.getMoney());
            addVisitGoodsBeanList.get(selectPostion).setClassId(addVisitGoodsBean.getClassId());
            addVisitGoodsBeanList.get(selectPostion).setClassName(addVisitGoodsBean.getClassName());
            addVisitGoodsBeanList.get(selectPostion).setFactoryId(addVisitGoodsBean.getFactoryId());
            addVisitGoodsBeanList.get(selectPostion).setFactoryName(addVisitGoodsBean.getFactoryName());
            addVisitGoodsBeanList.get(selectPostion).setStoreNum(addVisitGoodsBean.getStoreNum());
            addVisitGoodsBeanList.get(selectPostion).setStoreMoney(addVisitGoodsBean.getStoreMoney());
            // No setDataList is needed because the row object already held by the adapter was
            // changed in place.
            visitGoodsListAdapter.notifyDataSetChanged();
        }
    }

    //OnResponseNetFinishListener的接口回调
    class MyOnResponseListener implements NetUtil.OnResponseNetFinishListener {

        @Override
        public void onResponseSucceed(String result, String url) {
            // Skips the dialog and toast updates once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            try {
                List<AddVisitGoodsBean> list = visitGoodsListAdapter.getDataList();
                BaseBean baseBean = ParseUtils.parseJson(result, BaseBean.class);
                // State 1 means the server deleted the detail, and only then is the row at
                // DeltePoition removed. Otherwise the server message is shown and the row stays.
                if (baseBean.getState() == 1) {
                    list.remove(DeltePoition);
                    visitGoodsListAdapter.setDataList(list);
                    visitGoodsListAdapter.notifyDataSetChanged();
                    ZCUtils.showMsg(VisitGoodsListActivity.this, baseBean.getMessage());
                } else {
                    ZCUtils.showMsg(VisitGoodsListActivity.this, baseBean.getMessage());
                }
            } catch (Exception e) {
                // A parse failure is only logged; the progress dialog is already dismissed and the
                // row stays in the list.
                e.printStackTrace();
            }

        }

        @Override
        public void onResponseFailure(String msg, String url) {
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // Turns the failure text into a hint: text containing "timed out" or
            // "TimeoutException" gives the retry message, text containing "refused" asks to check
            // the server, and anything else is shown as it is.
            if (msg.contains("timed out") || msg.contains("TimeoutException")) {
                ZCUtils.showMsg(VisitGoodsListActivity.this, "连接超时，请稍候重试！");
            } else if (msg.contains("refused")) {
                ZCUtils.showMsg(VisitGoodsListActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(VisitGoodsListActivity.this, msg);
            }
        }
    }
}
