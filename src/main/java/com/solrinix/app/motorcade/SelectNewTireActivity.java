/*
 * Lets the user pick a warehouse and filters, search a paged list of items, enter quantities on
 * rows, and return the rows that have quantities to the caller. onCreate binds the views and sets
 * up the list and load-more paging. It then requests the client's warehouses through
 * getDefultHoust; a successful reply with at least one entry selects the first one and starts the
 * first search through getDataList. Both requests share one response listener, and the inherited
 * condition field, set just before each request, tells it which reply to parse. pageNo and
 * totalPage drive paging, and every search sends the filter ids set in onActivityResult or cleared
 * in onViewClicked.
 */
package com.solrinix.app.motorcade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lidroid.xutils.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.motorcade.adapter.SearchNewTireAdapter;
import com.solrinix.app.motorcade.bean.HouseBean;
import com.solrinix.app.motorcade.bean.SelectNewTireBean;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

public class SelectNewTireActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_cangku)
    TextView tv_cangku;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_clear_cangku)
    ImageView iv_clear_cangku;
    @BindView(R.id.iv_clear_guige)
    ImageView iv_clear_guige;
    @BindView(R.id.iv_clear_tag)
    ImageView iv_clear_tag;
    @BindView(R.id.iv_clear_type)
    ImageView iv_clear_type;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.et_goodsName)
    EditText et_goodsName;

    /**
     * Values written to the inherited condition field before each request, so the shared listener
     * knows whether the reply is a search page or a warehouse list.
     */
    private static final int SEARCH = 1;
    private static final int HOUSE = 2;

    /**
     * The adapter is built on this same list instance, so results are appended here and shown with
     * notifyDataSetChanged; assigning a new list object would leave the adapter showing the old
     * one.
     */
    private List<SelectNewTireBean.DataBean> retailStoreList = new ArrayList<>();
    private SearchNewTireAdapter searchNewTireAdapter;

    /**
     * Filter ids are null until chosen, set from a picker result, and set to an empty string by
     * the matching clear button; each one is sent on every search.
     */
    private String comWarehouseId;
    private String typeId;
    private String tagId;
    private String standardId;
    /**
     * clientId comes from the launching intent. It is sent with both the warehouse request and
     * each search, and it is passed on to the tv_cangku picker.
     */
    private String clientId;

    /**
     * pageNo is the last page requested, given back when that page does not come, and starts at
     * 1. totalPage is taken from each search reply.
     */
    private int pageNo = 1;
    private int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_newtire);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding must come before initData, which uses mRecyclerView and mSmartRefreshLayout.
        ButterKnife.bind(this);

        initData();

        clientId = getIntent().getStringExtra("clientId");
        // Starts the chain: the reply to this request picks a default comWarehouseId and triggers
        // the first search.
        getDefultHoust(clientId);
    }

    private void initData() {
        searchNewTireAdapter = new SearchNewTireAdapter(retailStoreList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(searchNewTireAdapter);
        // The listener is registered before the first request in onCreate, so the warehouse reply
        // reaches it.
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinishListener);
        // Only pull-up load-more is enabled; a fresh search comes from btn_search instead of
        // pull-to-refresh.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and pageNo 3 no request goes out: the toast shows
                // and the footer closes after 500 ms.
                if (pageNo >= totalPage) {
                    ToastUtil.showShortToast("没有更多内容了");
                    mSmartRefreshLayout.finishLoadMore(500);
                    return;
                }
                // pageNo is incremented before the request so that getDataList sends the next page
                // number; it is given back if no request is sent or the request fails.
                pageNo++;
                getDataList();
            }
        });
    }

    public void getDefultHoust(String clientId) {
        // condition is set before the request so the shared listener parses the reply as a
        // warehouse list.
        condition = HOUSE;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("clientId", clientId);
        netUtil.getNetGetRequest(base_url + "/PhoneCarTeamWorkOrderAction.do?method=listComWarehouse",
                params);
    }

    public void getDataList() {
        // With no warehouse id, no request is sent. If a load-more has already raised pageNo, say
        // from 1 to 2, it goes back to 1, and endRefresh closes the footer that load-more opened.
        if (TextUtils.isEmpty(comWarehouseId)) {
            ToastUtil.showShortToast("请选择仓库");
            if (pageNo > 1) pageNo--;
            endRefresh();
            return;
        }
        // condition is switched to SEARCH so the reply is parsed as a page of items and so a
        // failure gives the page back.
        condition = SEARCH;
        myProgressDialog.show();
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("shopComId", StringUtils.null2Length0(Constant.DEFAULT_SHOP_COMID));
        params.addBodyParameter("clientId", clientId);
        params.addBodyParameter("comWarehouseId", comWarehouseId);
        params.addBodyParameter("typeId", typeId);
        params.addBodyParameter("tagId", tagId);
        params.addBodyParameter("standardId", standardId);
        // The goods name is sent exactly as typed, including an empty string when nothing is
        // entered.
        params.addBodyParameter("goodsName", et_goodsName.getText().toString());
        // pageNo is sent as text; a new search sends 1 and each load-more sends the next number.
        params.addBodyParameter("pageNo", pageNo + "");
        netUtil.getNetGetRequest(base_url + "/PhoneCarTeamWorkOrderAction.do?method=listCurrentStore",
                params);
    }

    @OnClick({R.id.ib_back, R.id.tv_cangku, R.id.tv_type, R.id.tv_tag, R.id.tv_guige,
            R.id.iv_clear_cangku, R.id.iv_clear_type, R.id.iv_clear_tag, R.id.iv_clear_guige,
            R.id.tv_ok, R.id.btn_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_ok:
                // Only rows whose inputNum is non-empty are returned, as a Parcelable list under
                // newtireList with result code 2; rows left blank are dropped.
                ArrayList<SelectNewTireBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < retailStoreList.size(); i++) {
                    if (!TextUtils.isEmpty(retailStoreList.get(i).getInputNum())) {
                        list.add(retailStoreList.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("newtireList", list);
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_cangku:
                // Each picker opens ClientInfoQueryActivity with its own request code: 2 here, 3
                // for tv_type, 4 for tv_tag and 5 for tv_guige. onActivityResult pairs each code
                // with the result code that picker sends back.
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "施工单仓库");
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("TITLE", "ClientOfComJudge");
                intent.putExtra("clientId", clientId);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_guige:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("QUERYTITLE", "规格");
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_type:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("addBttag", "2");
                intent.putExtra("QUERYTITLE", "类型");
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_tag:
                intent = new Intent(this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYACTIVITY", true);
                intent.putExtra("addBttag", "2");
                intent.putExtra("QUERYTITLE", "品牌1");
                startActivityForResult(intent, 4);
                break;
            case R.id.iv_clear_cangku:
                // Clearing empties the label and the id and hides the clear icon. With
                // comWarehouseId empty, getDataList refuses to search until another warehouse is
                // picked; the other cleared ids are simply sent empty.
                tv_cangku.setText("");
                comWarehouseId = "";
                iv_clear_cangku.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_type:
                tv_type.setText("");
                typeId = "";
                iv_clear_type.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_tag:
                tv_tag.setText("");
                tagId = "";
                iv_clear_tag.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_guige:
                tv_guige.setText("");
                standardId = "";
                iv_clear_guige.setVisibility(View.GONE);
                break;
            case R.id.btn_search:
                // A new search drops the loaded rows and restarts at page 1, so rows from earlier
                // filters are not mixed in.
                retailStoreList.clear();
                searchNewTireAdapter.notifyDataSetChanged();
                pageNo = 1;
                getDataList();
                break;
        }
    }

    /**
     * Handles replies for both requests; because condition is one shared field, each reply is read
     * as whichever request set it last.
     */
    private NetUtil.OnResponseNetFinishListener mOnResponseNetFinishListener = new NetUtil.OnResponseNetFinishListener() {

        @Override
        public void onResponseSucceed(String jsonString, String url) {
            // Once the activity is finishing, the reply is ignored so no dialog or view is
            // touched.
            if (isFinishing()) {
                return;
            }
            myProgressDialog.dismiss();
            // Any open load-more footer is closed before parsing, so it also closes when parsing
            // throws.
            endRefresh();
            try {
                if (condition == SEARCH) {
                    SelectNewTireBean bean = ParseUtils.parseJson(jsonString, SelectNewTireBean.class);
                    if (bean.getState().equals("1")) {
                        // Each page is appended, and totalPage is refreshed from every reply. For
                        // example, if the first search returns 10 rows and totalPage 3, two
                        // load-mores fetch pages 2 and 3, and the guard in onLoadMore then stops
                        // further requests.
                        totalPage = bean.getTotalPage();
                        List<SelectNewTireBean.DataBean> data = bean.getData();
                        retailStoreList.addAll(data);
                        // The no-data toast appears only for an empty first page; an empty later
                        // page just adds nothing.
                        if (pageNo == 1 && data.size() == 0) {
                            ToastUtil.showShortToast("没有数据");
                        }
                        searchNewTireAdapter.notifyDataSetChanged();
                    } else {
                        // A rejected page is given back so the next load-more asks for the same
                        // page again.
                        if (pageNo > 1) pageNo--;
                        ZCUtils.showMsg(SelectNewTireActivity.this, bean.getMessage());
                    }
                } else if (condition == HOUSE) {
                    HouseBean bean = ParseUtils.parseJson(jsonString, HouseBean.class);
                    if (bean.getState().equals("1")) {
                        List<HouseBean.ResultBean> result = bean.getResult();
                        // Only the first entry is used as the default; with an empty list no
                        // warehouse is set and no search starts until the user picks one.
                        if (result.size() > 0) {
                            comWarehouseId = result.get(0).getId();
                            tv_cangku.setText(result.get(0).getName());
                            getDataList();
                        }
                    } else {
                        ZCUtils.showMsg(SelectNewTireActivity.this, bean.getMessage());
                    }
                }

            } catch (Exception e) {
                // Any exception while handling the reply, such as a body that does not fit the
                // bean, lands here and shows a dialog whose single button closes all activities;
                // nothing is shown if alertDialog is already set.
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
        public void onResponseFailure(String error, String url) {

            if (isFinishing())
                return;

            if (myProgressDialog != null) {
                myProgressDialog.dismiss();
            }
            endRefresh();
            // Only a search changes pageNo, so only a failed search gives a page back, and a
            // failed first page stays at 1.
            if (condition == SEARCH && pageNo > 1) pageNo--;
            // The failure text is matched by substring to choose a timeout message, a
            // connection-refused message, or the raw error.
            if (error.contains("timed out") || error.contains("TimeoutException")) {
                ZCUtils.showMsg(SelectNewTireActivity.this, "连接超时，请稍候重试！");
            } else if (error.contains("refused")) {
                ZCUtils.showMsg(SelectNewTireActivity.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(SelectNewTireActivity.this, error);
            }
        }
    };

    /**
     * 结束刷新和加载更多
     *
     */
    public void endRefresh() {
        // Each state is checked before it is finished, so calling this while nothing is in
        // progress does nothing.
        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }

        if (mSmartRefreshLayout != null && mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker is matched on both request code and its own result code. For example, a
        // tv_guige pick returns request 5 with result 2; any other pair, such as a cancel, changes
        // nothing.
        if (requestCode == 2 && resultCode == 14) {
            // A new warehouse pick only updates the label and the id; the list reloads on the next
            // btn_search.
            comWarehouseId = data.getStringExtra("id");
            tv_cangku.setText(data.getStringExtra("name"));
            iv_clear_cangku.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == 10) {
            String queryValue = data.getStringExtra("Name");
            typeId = data.getStringExtra("Id");
            tv_type.setText(queryValue);
            iv_clear_type.setVisibility(View.VISIBLE);
        } else if (requestCode == 4 && resultCode == 11) {
            String queryValue = data.getStringExtra("Name");
            tagId = data.getStringExtra("Id");
            tv_tag.setText(queryValue);
            iv_clear_tag.setVisibility(View.VISIBLE);
        } else if (requestCode == 5 && resultCode == 2) {
            String queryValue = data.getStringExtra("Name");
            standardId = data.getStringExtra("Id");
            tv_guige.setText(queryValue);
            iv_clear_guige.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
    }

}
