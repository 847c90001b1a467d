/*
 * Shows a paged, filterable list of IOU records loaded from the server. The filters come from two
 * date text views and two status labels. Three request methods share one network listener, and
 * each method sets the inherited condition field before sending, so the listener parses a response
 * according to the last request issued. Pages accumulate into one list owned by the adapter, and
 * load-more advances pageNo until it reaches the server's totalPage. Status options are fetched
 * only when a status label is first tapped and are then shown in a grid popup. Tapping a signed
 * record fetches a URL and opens it in a web activity.
 */
package com.solrinix.app.ioumanager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.AgentWebActivity;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.adapter.PopItemAdapter;
import com.solrinix.app.bean.PopuItemBean;
import com.solrinix.app.client.utils.PopWindowUtil;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
import com.solrinix.app.utils.Mutils;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 欠条管理
 */
public class IouManagerActivity extends BaseActivity {

    /**
     * Request kinds stored in condition. GET_DETAIL is also reused as the request code when the
     * detail web page is opened.
     */
    private static final int GET_DATA = 1;
    private static final int GET_STATUS = 2;
    private static final int GET_DETAIL = 3;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.tv_iouStatus)
    TextView tv_iouStatus;
    @BindView(R.id.tv_finishStatus)
    TextView tv_finishStatus;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;

    private PopupWindow popupRvWindow;
    /**
     * pageNo counts from 1. totalPage is overwritten by every successful list response.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called, never replaced.
     */
    private List<IouManagerBean.DataBean> retailStoreList = new ArrayList<>();
    private IouManagerAdapter listAdapter;
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {
        @Override
        public void onResponseSucceed(String result, String url) {
            // A response can arrive after the user has left, and the views are not touched once
            // the activity is finishing.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // The load-more spinner is stopped for every request kind, because list requests
            // triggered from load-more arrive through this same path.
            mSmartRefreshLayout.finishLoadMore();
            try {
                if (condition == GET_DATA) {
                    IouManagerBean iouManager = ParseUtils.parseJson(result, IouManagerBean.class);
                    if (iouManager.getState().equals("1")) {
                        totalPage = iouManager.getTotalPage();
                        List<IouManagerBean.DataBean> list = iouManager.getData();

                        // Results are appended, so pages pile up, for example page 1 then page 2.
                        // Only a new search or a popup choice clears the list.
                        retailStoreList.addAll(list);

                        // The empty notice appears only for the first page. An empty later page
                        // just adds nothing.
                        if (pageNo == 1 && list.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // Rolls the page back so the next load-more asks for the same page again:
                        // pageNo 3 fails, drops to 2, and the next pull raises it to 3 once more.
                        if (pageNo > 1) pageNo--;
                        ZCUtils.showMsg(IouManagerActivity.this, iouManager.getMessage());
                    }
                } else if (condition == GET_STATUS) {
                    // Once the statuses arrive, the popup list is rebuilt for whichever type was
                    // tapped, which fills the popup that opened empty.
                    iouStatusBean = ParseUtils.parseJson(result, IouStatusBean.class);
                    initPopuDatas();
                } else if (condition == GET_DETAIL) {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("state").equals("1")) {
                        String qysUrl = object.getString("qysUrl");
                        Intent intent=new Intent(IouManagerActivity.this, AgentWebActivity.class);
                        intent.putExtra("url",qysUrl);
                        intent.putExtra("title","欠条详情");
                        // The detail page is opened with a request code, using the qysUrl string
                        // from the response as its url extra.
                        startActivityForResult(intent,GET_DETAIL);
                    } else {
                        ToastUtil.showShortToast(object.getString("message"));
                    }
                }
            } catch (Exception e) {
                // Any exception during parsing, such as a missing JSON key or an unexpected body,
                // lands here and shows the re-login dialog. The alertDialog null check keeps a
                // second failure from stacking another dialog. Pressing OK finishes every activity
                // the manager tracks.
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
            mSmartRefreshLayout.finishLoadMore();
            // Only list requests move the page back. Status and detail failures leave pagination
            // alone.
            if (condition == GET_DATA && pageNo > 1) pageNo--;

            // The error text is matched by substring, so a timeout or a refused connection gets a
            // fixed message and anything else is shown as received.
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(IouManagerActivity.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(IouManagerActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(IouManagerActivity.this, result);
            }
        }
    };
    private IouStatusBean iouStatusBean;
    /**
     * The popup adapter holds this list instance, so initPopuDatas clears and refills it in place.
     */
    private List<PopuItemBean> popDatas=new ArrayList<>();
    private PopItemAdapter popItemAdapter;
    /**1:欠条状态   2：还款状态*/
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iou_manager);
        // Binding must come before anything touches the @BindView fields, including the title set
        // just below.
        ButterKnife.bind(this);
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }
        // initData has to run first because it registers the network listener and creates the
        // adapter that the first getDataList response updates.
        initData();
        getDataList();
    }

    private void initData() {
        initpopupRvWindow();
        // The start date defaults to the Mutils.getYm() text with -01 appended, while the end date
        // starts empty.
        tv_date1.setText(Mutils.getYm()+"-01");
        listAdapter = new IouManagerAdapter(retailStoreList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // Registration must come before any request is sent, or the response has nowhere to go.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);

        mSmartRefreshLayout.setEnableRefresh(false);//是否启用刷新功能
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops at the last page. With totalPage 3 and pageNo 3, a pull shows the notice
                // and closes the spinner after 500 ms without a request.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                } else {
                    pageNo++;
                    getDataList();
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose qysSign is exactly "1" open a detail page. The isEmpty check
                // also covers null before equals is called.
                String qysSign = retailStoreList.get(position).getQysSign();

                if (!TextUtils.isEmpty(qysSign) && qysSign.equals("1")){
                    getDetail(retailStoreList.get(position).getId());
                }
            }
        });
    }

    /**
     * 获取数据列表
     */
    public void getDataList() {
        myProgressDialog.show();
        condition = GET_DATA;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("pageNo", pageNo + "");
        // Empty date texts, for example after the clear button is pressed, are sent as empty
        // parameters.
        params.addBodyParameter("date1", tv_date1.getText().toString());
        params.addBodyParameter("date2", tv_date2.getText().toString());
        // Stripping the all-label means a label reading 全部 is sent as an empty string, while a
        // specific status text is sent unchanged.
        params.addBodyParameter("qysStateStr", tv_iouStatus.getText().toString().replace("全部",""));
        params.addBodyParameter("repayStateStr", tv_finishStatus.getText().toString().replace("全部",""));
        netUtil.getNetGetRequest(base_url + "/ComClientDebtAction.do?method=listClientDebt", params);
    }

    /**
     * 获取欠条状态
     */
    public void getStatus() {
        myProgressDialog.show();
        condition = GET_STATUS;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        // The response is handled under GET_STATUS and fills iouStatusBean, which is cached for
        // the life of the activity.
        netUtil.getNetGetRequest(base_url + "/ComClientDebtAction.do?method=getDebtState", params);
    }

    /**
     * 获取详情
     */
    public void getDetail(String id) {
        myProgressDialog.show();
        condition = GET_DETAIL;
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("id", id);
        netUtil.getNetGetRequest(base_url + "/ComClientDebtAction.do?method=getQysUrl", params);
    }

    @OnClick({R.id.ib_back, R.id.tv_iouStatus, R.id.tv_finishStatus, R.id.btn_search, R.id.tv_date1, R.id.tv_date2, R.id.iv_clear_date1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_date1:
                // The picker starts from the current text and writes the chosen value back into
                // that text view. The list only reloads on the next search.
                new DateTimePickDialogUtil(this, tv_date1.getText().toString()).dateTimePicKDialog(tv_date1, null);
                break;
            case R.id.tv_date2:
                new DateTimePickDialogUtil(this, tv_date2.getText().toString()).dateTimePicKDialog(tv_date2, null);
                break;
            case R.id.iv_clear_date1:
                // Clearing both dates does not reload the list; it takes effect on the next
                // search.
                tv_date1.setText("");
                tv_date2.setText("");
                break;
            case R.id.tv_iouStatus:
                // type must be set before initPopuDatas, because it picks which status list is
                // built and which label a later selection is written to.
                type=1;
                initPopuDatas();
                if (!popupRvWindow.isShowing()) {
                    PopWindowUtil.showAsDropDown(popupRvWindow, ll_shaixuan, 0, 0);
                }
                break;
            case R.id.tv_finishStatus:
                type=2;
                initPopuDatas();
                if (!popupRvWindow.isShowing()) {
                    PopWindowUtil.showAsDropDown(popupRvWindow, ll_shaixuan, 0, 0);
                }
                break;
            case R.id.btn_search:
                // A search starts again at page 1 with an emptied list, so the results are not
                // appended to the previous filter's pages.
                pageNo = 1;
                retailStoreList.clear();
                listAdapter.notifyDataSetChanged();
                getDataList();
                break;
        }
    }
    private void initpopupRvWindow() {
        // The popup is built once and reused, and both status labels share it, with type telling
        // them apart.
        if (popupRvWindow == null) {
            View popView = View.inflate(this, R.layout.popup_rv, null);
            RecyclerView pop_recycler = (RecyclerView) popView.findViewById(R.id.pop_recycler);
            LinearLayout llBottom = (LinearLayout) popView.findViewById(R.id.pop_bottom);
            // Three options per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            pop_recycler.setLayoutManager(gridLayoutManager);

            popItemAdapter = new PopItemAdapter(popDatas);
            popItemAdapter.setMall(isMall());
            popItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The chosen name is written to the label for the active type, and the list is
                    // reloaded from page 1 with the new filter.
                    if (type==1){
                        tv_iouStatus.setText(popDatas.get(position).getName());
                    }else if (type==2){
                        tv_finishStatus.setText(popDatas.get(position).getName());
                    }

                    popItemAdapter.setCurrentSelected(position);
                    pageNo = 1;
                    retailStoreList.clear();
                    listAdapter.notifyDataSetChanged();
                    getDataList();
                    popupRvWindow.dismiss();
                }
            });

            pop_recycler.setAdapter(popItemAdapter);

            // The bottom strip of the full-screen popup acts as a close area.
            llBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupRvWindow.dismiss();
                }
            });
            popupRvWindow = new PopupWindow(this);
            popupRvWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupRvWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupRvWindow.setContentView(popView);
            // 点击界面[以外]其他地方就消失，没有此句，按后退效果也是消失
            popupRvWindow.setOutsideTouchable(true);
            // 设置界面获取焦点
            popupRvWindow.setFocusable(true);
            // A background drawable is set so that touches outside the content and the back key
            // can dismiss the popup.
            ColorDrawable dw2 = new ColorDrawable(Color.TRANSPARENT);
            popupRvWindow.setBackgroundDrawable(dw2);
        }
    }

    private void initPopuDatas() {
        // The list is cleared before the null check, so when statuses are not loaded yet the popup
        // opens with no options.
        popDatas.clear();

        if (iouStatusBean!=null){
            if (type==1){
                List<String> qysStateStrArr = iouStatusBean.getQysStateStrArr();
                // The selection defaults to one past the server entries, which is the all item
                // appended after the loop. With three states, 全部 sits at index 3.
                popItemAdapter.setCurrentSelected(qysStateStrArr.size());
                // The selection is set to the index whose text equals the current filter label. If
                // nothing matches, "全部" (the last item) stays selected.
                for (int i = 0; i < qysStateStrArr.size(); i++) {
                    if (qysStateStrArr.get(i).equals(tv_iouStatus.getText().toString())){
                        popItemAdapter.setCurrentSelected(i);
                    }
                    PopuItemBean popuItemBean=new PopuItemBean(qysStateStrArr.get(i),"");
                    popDatas.add(popuItemBean);
                }
                PopuItemBean popuItemBean=new PopuItemBean("全部","");
                popDatas.add(popuItemBean);
            }else {
                // Any type other than 1 builds the repayment list.
                List<String> repayStateStrArr = iouStatusBean.getRepayStateStrArr();
                popItemAdapter.setCurrentSelected(repayStateStrArr.size());
                for (int i = 0; i < repayStateStrArr.size(); i++) {
                    if (repayStateStrArr.get(i).equals(tv_finishStatus.getText().toString())){
                        popItemAdapter.setCurrentSelected(i);
                    }
                    PopuItemBean popuItemBean=new PopuItemBean(repayStateStrArr.get(i),"");
                    popDatas.add(popuItemBean);
                }
                PopuItemBean popuItemBean=new PopuItemBean("全部","");
                popDatas.add(popuItemBean);
            }
        }else {
            // The statuses are requested here. Their response calls this method again, which fills
            // the options.
            getStatus();
        }
        // Runs on both paths, so the popup also shows the cleared list while statuses are still
        // loading.
        popItemAdapter.notifyDataSetChanged();


    }
    @Override
    public void onClick(View view) {

    }
}
