/*
 * Popup screen where a shopper picks a goods batch, optionally a source warehouse, and a quantity,
 * then hands the choice back to the calling screen as a result intent. onCreate runs initView,
 * initData and setListener in that order. initData reads the goods and prices from the launching
 * intent and builds the batch chips. When Constant.SHOWCOMEWAREHOUSE is "1", it also asks the
 * server for warehouses, whose reply MyOnResponseListener turns into chips. The displayed price
 * comes from getPromotionalPrice, re-run on each non-empty quantity edit and on batch clicks
 * outside points mode, while getPrice copies per-batch policy fields from the goods details. These
 * shared fields (batch, promotion id, discount, limit values, warehouse id and stock counts) are
 * what the three submit buttons pack into the result.
 */
package com.solrinix.app.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.PromotionPriceBean;
import com.solrinix.app.bean.ComWarehouseBean;
import com.solrinix.app.client.bean.DetailsDetailBean;
import com.solrinix.app.client.bean.GoodsBean;
import com.solrinix.app.utils.AutoFlowLayout;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.GlideLoader;
import com.solrinix.app.utils.Mutils;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 加入购物车 ,确定弹出框
 * Popup activity for choosing a goods batch, a warehouse and a quantity. It returns the choice
 * to the caller through setResult: code 1 adds to the car, 2 buys now, and otherwise the code
 * equals mType.
 */
public class AddBatchGoodsWindow2 extends BaseActivity {
    /**
     * mTvGoodsName shows the goods name from the intent. mTextViewGoodsStatus shows the store
     * state of whichever warehouse is currently chosen, set both by the warehouse reply and by a
     * warehouse click.
     */
    private TextView mTvGoodsName, mTextViewGoodsStatus;

    /**
     * mFlowLayout holds one chip per goods batch and afl_cotent2 one chip per warehouse. In both,
     * a chip's child index equals the index of its entry in the list it was built from, which the
     * click handlers rely on.
     */
    private AutoFlowLayout mFlowLayout, afl_cotent2;

    /**
     * The two quantity stepper buttons and the close icon share mOnClickListener; mIvIcon shows
     * the goods picture.
     */
    private ImageView mIvAddNumber, mIvSubNumber,
            mIvCancle,
            mIvIcon;

    /**
     * Quantity text. It feeds the warehouse stock checks, the price request and the "num" result
     * extra, with empty text returned as "1".
     */
    private EditText mEtNumber;
    /**
     * mTvGoodsPrice holds "¥" plus the server price, and the submit handlers read the price back
     * from this label with "¥" stripped. mTvAffirm and mLlSelect are the single confirm button and
     * the add/buy controls; the layout branches show one and hide the other.
     */
    private TextView mTvAddShopCar, mTvBuyNow, mTvGoodsPrice, mTvGoodsOldPrice, mTvAffirm;

    /**
     * ll_moveoutComeWarehouseId is the warehouse section, whose visibility initData, getPrice and
     * the price reply each rewrite. ll_goodsstatus is only made visible, and only when
     * Constant.SHOWCOMEWAREHOUSE is "1".
     */
    private LinearLayout mLlSelect, ll_moveoutComeWarehouseId, ll_goodsstatus;

    /**
     * Current and struck-through prices passed in by the caller. They stay empty in points mode
     * (type 4), where setOldPrice then does nothing.
     */
    private String mPrice = "";
    private String mOldPrice = "";

    /**
     * Goods passed in the "goodsEntity" extra. initData uses it at once, so the extra is required;
     * its batch list and detail rows drive the batch chips and getPrice.
     */
    private GoodsBean.GoodBean goodsEntity;
    /**
     * Screen mode from the "type" extra, default 0. Mode 3 shows the add/buy pair, mode 4 prices
     * in points, and modes 1 and 3 need a warehouse on confirm. The confirm button returns this
     * value as its result code.
     */
    private int mType;
    private LinearLayout layout;
    /**
     * Price type pair first read from the intent, then replaced by each successful promotional
     * price reply; both go back in the results.
     */
    private String priceType, priceTypeInfo;
    /**
     * Chosen batch name. Null or empty means no batch: the price request then sends "-1", and the
     * submit handlers fall back to the intent's promotion id.
     */
    private String goodsBatchSort;
    /**
     * Favourable value copied from the chosen detail row, the goods, or the price reply, whichever
     * wrote last.
     */
    private String favourableOne;
    /**
     * discount follows the same last-writer rule as favourableOne. from names the opening screen;
     * "limitList" turns on the quantity bounds in the stepper and confirm handlers.
     */
    private String discount, from;
    /**
     * Promotion id sent with the price request and returned in results. getPrice and each price
     * reply overwrite it, and the submit handlers reset it to the intent's "promotionId" when no
     * batch is chosen.
     */
    private String clientPolicyId;
    /**
     * Set only from the price reply, where an empty value becomes "0". A value of "1" there
     * switches the screen to the single confirm button.
     */
    private String limitTimeAndNumFlag;
    /**
     * Rush-purchase policy values held as strings, first from the goods and then from the detail
     * row chosen by getPrice. A sign of 1, read through string2int, enables the min/max quantity
     * checks and hides the warehouse section; empty or non-numeric text reads as 0.
     */
    private String limitClientSalesPolicyMaxNum, limitClientSalesPolicyMinNum, limitClientSalesPolicyPriceSign,
            limitClientSalesPolicyPriceType, limitClientSalesPolicyPriceTypeInfo;
    /**
     * 被调出仓库id
     */
    private String moveoutComeWarehouseId;
    /**
     * 仓库商品库存
     */
    private int goodsNum = -1;
    /**
     * 当前被选择的数据
     */
    private int currentSelect;
    /**
     * 本地仓数量
     */
    private int localNum;
    /**
     * 外地仓数量
     */
    private int outNum;
    /**
     * 网络请求回调
     */
    class MyOnResponseListener implements NetUtil.OnResponseNetFinishListener {
        /**
         * Handles the warehouse list reply. On state "1" it replaces houseDatas, rebuilds the
         * chips and recomputes localNum. It then marks the warehouse already named by
         * moveoutComeWarehouseId or, failing that, the first one.
         */
        @Override
        public void onResponseSucceed(String json, String url) {
            // The reply can arrive after the popup has started closing; updating its views is
            // skipped then.
            if (isFinishing()) {
                return;
            }
            // Any parse or data error is swallowed here, so a bad reply leaves whatever chips were
            // built so far and shows no message.
            try {
                ComWarehouseBean comWarehouseBean = ParseUtils.parseJson(json, ComWarehouseBean.class);
                if (comWarehouseBean.getState().equals("1")) {
                    List<ComWarehouseBean.ResultBean> result = comWarehouseBean.getResult();
                    // Clearing the list and the chips together keeps chip index i pointing at
                    // houseDatas entry i, which the warehouse click handler and currentSelect
                    // depend on.
                    houseDatas.clear();
                    afl_cotent2.removeAllViews();
                    houseDatas.addAll(result);
                    boolean isHaveOrder = false;
                    // The counts restart so they reflect only this reply. outNum is later set by a
                    // click on an out-of-town warehouse.
                    localNum = 0;
                    outNum = 0;
                    for (int i = 0; i < houseDatas.size(); i++) {
                        TextView tvFb = new TextView(AddBatchGoodsWindow2.this);
                        tvFb.setText(houseDatas.get(i).getName());
                        tvFb.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                        tvFb.setBackgroundResource(R.drawable.bg_shape_fillet);
                        // Marks the warehouse the caller pre-chose and records its index, store
                        // state and stock. Only the text colour and the selected flag change here;
                        // the red background is applied by the click handler.
                        if (!TextUtils.isEmpty(moveoutComeWarehouseId) && moveoutComeWarehouseId.equals(houseDatas.get(i).getId())) {
                            tvFb.setTextColor(getResources().getColor(R.color.red2));
                            tvFb.setSelected(true);
                            isHaveOrder = true;
                            currentSelect = i;
                            mTextViewGoodsStatus.setText(houseDatas.get(i).getStoreState());
                            // string2int2 turns negative or unparsable stock into 0. goodsNum
                            // stays at its initial -1 until a warehouse is picked.
                            goodsNum = string2int2(houseDatas.get(i).getGoodsNum());
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixels, so the 10 px gaps look smaller on denser
                        // screens.
                        layoutParams.setMargins(0, 10, 10, 0);
                        tvFb.setLayoutParams(layoutParams);
                        afl_cotent2.addView(tvFb);
                        // The id's suffix after the last underscore marks the warehouse kind. An
                        // id like "12_1" yields "1" (local) and "12_0" yields "0" (out-of-town);
                        // with no underscore, lastIndexOf gives -1 and the whole id is used.
                        String select = houseDatas.get(i).getId().substring(houseDatas.get(i).getId().lastIndexOf("_") + 1);
                        // Only local warehouses add to localNum. Local stocks of 5 and 3 give 8,
                        // the figure an out-of-town pick is checked against.
                        if (select.equals("1")) {
                            localNum += string2int2(houseDatas.get(i).getGoodsNum());
                        } else if (select.equals("0")) {

                        }
                    }
                    // Nothing matched the caller's warehouse, so the first warehouse becomes the
                    // choice and its id replaces moveoutComeWarehouseId. currentSelect keeps its
                    // previous value, 0 on a fresh screen.
                    if (!isHaveOrder && houseDatas.size() > 0) {
                        TextView textView = (TextView) afl_cotent2.getChildAt(0);
                        textView.setTextColor(getResources().getColor(R.color.red2));
                        textView.setSelected(true);
                        moveoutComeWarehouseId = houseDatas.get(0).getId();
                        mTextViewGoodsStatus.setText(houseDatas.get(0).getStoreState());
                        goodsNum = string2int2(houseDatas.get(0).getGoodsNum());
                    }
                } else {
                    // Non-success state: the server's message is shown and the existing chips are
                    // left as they were.
                    ZCUtils.showMsg(AddBatchGoodsWindow2.this, comWarehouseBean.getMessage());
                }
            } catch (Exception e) {
            }
        }

        /**
         * Network failure: the error text is matched by substring to pick a friendlier message for
         * timeouts and refused connections. Any other text is shown as is.
         */
        @Override
        public void onResponseFailure(String result, String url) {
            if (isFinishing()) {
                return;
            }
            if (result.contains("timed out") || result.contains("TimeoutException")) {
                ZCUtils.showMsg(AddBatchGoodsWindow2.this, "连接超时，请稍候重试！");
            } else if (result.contains("refused")) {
                ZCUtils.showMsg(AddBatchGoodsWindow2.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AddBatchGoodsWindow2.this, result);
            }
        }
    }

    /**
     * Created only when warehouses are enabled; it stays null otherwise.
     */
    private MyOnResponseListener mOnResponseNetFinish = null;
    /**
     * Warehouses from the last successful reply, index-aligned with the chips in afl_cotent2.
     */
    private final List<ComWarehouseBean.ResultBean> houseDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initView must bind the views before initData fills them, and
        // setListener comes last so that initData's setText on the quantity field does not fire
        // the text watcher; initData asks for the promotional price itself instead.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_add_batch_goods);
        initView();
        initData();
        setListener();

    }

    private void initView() {
        // Binds the views used by the rest of the screen; initData and setListener assume these
        // lookups have already run.
        layout = (LinearLayout) findViewById(R.id.pop_layout);
        mIvCancle = (ImageView) findViewById(R.id.iv_cancle);
        mFlowLayout = (AutoFlowLayout) findViewById(R.id.afl_cotent);
        mEtNumber = (EditText) findViewById(R.id.et_buy_amount);
        mIvSubNumber = (ImageView) findViewById(R.id.iv_subtract_amount);
        mIvAddNumber = (ImageView) findViewById(R.id.iv_add_amount);
        mIvIcon = (ImageView) findViewById(R.id.ivIcon);
        mTvAffirm = (TextView) findViewById(R.id.tv_affirm);
        mTvAddShopCar = (TextView) findViewById(R.id.tvAddShopCar);
        mTvBuyNow = (TextView) findViewById(R.id.tvBuyNow);
        mTvGoodsPrice = (TextView) findViewById(R.id.tvGoodsPrice);
        mTvGoodsOldPrice = (TextView) findViewById(R.id.tvGoodsOldPrice);
        mLlSelect = (LinearLayout) findViewById(R.id.llSelect);
        mTvGoodsName = (TextView) findViewById(R.id.tvGoodsName);
        ll_moveoutComeWarehouseId = (LinearLayout) findViewById(R.id.ll_moveoutComeWarehouseId);
        afl_cotent2 = (AutoFlowLayout) findViewById(R.id.afl_cotent2);
        mTextViewGoodsStatus = (TextView) findViewById(R.id.tv_shopping_car_goodsstatus);
        ll_goodsstatus = (LinearLayout) findViewById(R.id.ll_goodsstatus);
        // Handles a warehouse chip click. The pick is checked against the typed quantity: a
        // rejected pick restores the chip at currentSelect, and an accepted one becomes
        // moveoutComeWarehouseId with goodsNum and the store state updated.
        afl_cotent2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                //仓库id后缀 0 为外地仓，先校验库存是否允许选择
                final int input = string2int(mEtNumber.getText().toString());
                // The suffix after the last underscore decides the kind, as in the reply handler;
                // the typed quantity above reads as 0 when empty or unparsable.
                String isOut = houseDatas.get(position).getId();
                isOut = isOut.substring(isOut.lastIndexOf("_") + 1);
                // An out-of-town warehouse is refused while local stock covers the quantity. With
                // localNum 8, typing 5 is refused; typing 10 is allowed and records that
                // warehouse's stock in outNum.
                if (isOut.equals("0")) {
                    if (localNum >= input) {
                        //恢复到之前被选中的状态
                        afl_cotent2.getChildAt(position).setSelected(false);
                        afl_cotent2.getChildAt(currentSelect).setSelected(true);
                        ToastUtils.showLong("本地仓数量足够，不允许选择外地仓！");
                        return;
                    }
                    outNum = string2int(houseDatas.get(position).getGoodsNum());
                } else {
                    // A local warehouse is refused when its own stock is below the typed quantity,
                    // e.g. stock "3" with 5 typed.
                    final String goodsNum = houseDatas.get(position).getGoodsNum();
                    if (string2int(goodsNum) < input) {
                        //恢复到之前被选中的状态
                        afl_cotent2.getChildAt(position).setSelected(false);
                        afl_cotent2.getChildAt(currentSelect).setSelected(true);
                        ToastUtils.showLong("本地仓数量不足！");
                        return;
                    }
                }
                // Clears the selection and styling on every other chip, so at most one warehouse
                // looks chosen.
                for (int i = 0; i < afl_cotent2.getChildCount(); i++) {
                    TextView textView2 = (TextView) afl_cotent2.getChildAt(i);
                    if (i != position) {
                        textView2.setSelected(false);
                        textView2.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                        textView2.setBackgroundResource(R.drawable.bg_shape_fillet);
                    }
                }
                // The warehouse is adopted only if the clicked chip reports itself selected.
                // Otherwise the other chips are still cleared, and the previous choice fields stay
                // unchanged.
                if (afl_cotent2.getChildAt(position).isSelected()) {
                    currentSelect = position;
                    TextView textView = (TextView) view;
                    textView.setTextColor(getResources().getColor(R.color.red2));
                    textView.setBackgroundResource(R.drawable.bg_shape_fillet_red_graypink);

                    moveoutComeWarehouseId = houseDatas.get(position).getId();
                    goodsNum = string2int2(houseDatas.get(position).getGoodsNum());
                    mTextViewGoodsStatus.setText(houseDatas.get(position).getStoreState());
                }
            }
        });
    }

    //空字符串转int类型数字
    public int string2int(String str) {
        // Empty text gives 0, and anything Integer.valueOf rejects, such as "abc" or a value past
        // int range, also gives 0 through the catch. Negatives pass through, so "-2" gives -2.
        try {
            if (TextUtils.isEmpty(str))
                return 0;
            else
                return Integer.valueOf(str);
        } catch (Exception e) {
            return 0;
        }
    }

    //空字符串或负数转int类型数字0
    public int string2int2(String str) {
        // Like string2int, but it clamps negatives: "-2" gives 0 and "7" gives 7, while empty or
        // unparsable text also gives 0. It is used for stock counts.
        try {
            if (TextUtils.isEmpty(str))
                return 0;
            else if (Integer.valueOf(str) < 0)
                return 0;
            else
                return Integer.valueOf(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the launch extras; "goodsEntity" must be present, since its name is shown right
        // away.
        goodsEntity = (GoodsBean.GoodBean) getIntent().getSerializableExtra("goodsEntity");
        mType = getIntent().getIntExtra("type", 0);
        mTvGoodsName.setText(goodsEntity.getGoodsName());
        priceType = getIntent().getStringExtra("priceType");
        from = getIntent().getStringExtra("from");
        priceTypeInfo = getIntent().getStringExtra("priceTypeInfo");
        // A missing or empty "num" extra starts the quantity at 1.
        String num = TextUtils.isEmpty(getIntent().getStringExtra("num")) ? "1" : getIntent().getStringExtra("num");
        mEtNumber.setText(num);
        // Warehouse selection is on only when Constant.SHOWCOMEWAREHOUSE is "1". In that case the
        // listener is attached to netUtil before the request is sent, so the reply has a handler.
        if (!TextUtils.isEmpty(Constant.SHOWCOMEWAREHOUSE) && Constant.SHOWCOMEWAREHOUSE.equals("1")) {
            //显示仓库选择框
            ll_moveoutComeWarehouseId.setVisibility(View.VISIBLE);
            //网络请求
            netUtil = new NetUtil();
            mOnResponseNetFinish = new MyOnResponseListener();
            netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinish);
            ll_goodsstatus.setVisibility(View.VISIBLE);
            // Sends the goods id, company id and batch. goodsBatchSort has not been assigned yet
            // at this point, so null2Length0 sends it as an empty string.
            getOutOfComWarehouse();
        } else {
            ll_moveoutComeWarehouseId.setVisibility(View.GONE);
        }


        // Points mode shows the points cost and leaves mPrice, mOldPrice and
        // moveoutComeWarehouseId unset. Other modes take the price, old price and any pre-chosen
        // warehouse from the intent; the warehouse reply tries to match that warehouse.
        if (mType == 4) {
            mTvGoodsPrice.setText("消耗积分: " + goodsEntity.getPoints());
        } else {
            mPrice = getIntent().getStringExtra("price");
            mOldPrice = getIntent().getStringExtra("oldPrice");
            moveoutComeWarehouseId = getIntent().getStringExtra("moveoutComeWarehouseId");
        }
        setOldPrice();
        // Loads the goods picture from the "url" extra, with a placeholder while it loads.
        GlideLoader.getInstance().loadImage(mIvIcon, getIntent().getStringExtra("url"), R.drawable.loading_big);

        // First pass at the buttons; the policy check below sets both controls again.
        if (mType == 3)
            mLlSelect.setVisibility(View.VISIBLE);
        else
            mTvAffirm.setVisibility(View.VISIBLE);

        // Builds one chip per batch of the goods. The chip equal to the goods' own batch is
        // selected, styled and stored in goodsBatchSort; the batch list must not be null.
        List<GoodsBean.GoodsBatchSortsBean> goodsBatchSorts = goodsEntity.getGoodsBatchSorts();
        for (int i = 0; i < goodsBatchSorts.size(); i++) {
            TextView tvFb = new TextView(this);
            tvFb.setText(goodsBatchSorts.get(i).getGoodsBatchSort());
            tvFb.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
            tvFb.setBackgroundResource(R.drawable.bg_shape_fillet);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 10, 0);
            tvFb.setLayoutParams(layoutParams);
            mFlowLayout.addView(tvFb);
            String intentGoodsBatchSort = goodsEntity.getGoodsBatchSort();
            if (!TextUtils.isEmpty(intentGoodsBatchSort)) {
                if (intentGoodsBatchSort.equals(goodsBatchSorts.get(i).getGoodsBatchSort())) {
                    tvFb.setBackgroundResource(R.drawable.bg_shape_fillet_red_graypink);
                    tvFb.setTextColor(getResources().getColor(R.color.red2));
                    tvFb.setSelected(true);
                    goodsBatchSort = intentGoodsBatchSort;
                }
            }
        }
        // Starting policy values come from the intent's promotion id and the goods; getPrice
        // replaces them once a batch is clicked.
        clientPolicyId = getIntent().getStringExtra("promotionId");
        limitClientSalesPolicyMaxNum = goodsEntity.getLimitClientSalesPolicyMaxNum();
        limitClientSalesPolicyMinNum = goodsEntity.getLimitClientSalesPolicyMinNum();
        limitClientSalesPolicyPriceSign = goodsEntity.getLimitClientSalesPolicyPriceSign();
        limitClientSalesPolicyPriceType = goodsEntity.getLimitClientSalesPolicyPriceType();
        limitClientSalesPolicyPriceTypeInfo = goodsEntity.getLimitClientSalesPolicyPriceTypeInfo();
        // Layout by policy. A rush-purchase sign of 1 shows only the confirm button and hides the
        // warehouse section; type 3 shows the add/buy pair with the warehouse section; any other
        // case shows only confirm. This overrides the warehouse visibility set above.
        if (string2int(limitClientSalesPolicyPriceSign) == 1) {
            mTvAffirm.setVisibility(View.VISIBLE);
            mLlSelect.setVisibility(View.GONE);
            ll_moveoutComeWarehouseId.setVisibility(View.GONE);
            setOldPrice();
        } else if (mType == 3) {
            mTvAffirm.setVisibility(View.GONE);
            mLlSelect.setVisibility(View.VISIBLE);
            ll_moveoutComeWarehouseId.setVisibility(View.VISIBLE);
        } else {
            mTvAffirm.setVisibility(View.VISIBLE);
            mLlSelect.setVisibility(View.GONE);
            ll_moveoutComeWarehouseId.setVisibility(View.GONE);
        }

        // The window fills the screen, so touches outside the content reach the activity's
        // onTouchEvent, which closes the popup.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A click listener makes the content panel consume its own touches, so taps inside it do
        // not fall through to onTouchEvent and close the popup.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //活动价
        getPromotionalPrice();
    }

    /**
     * 显示划线原价，与现价相同时隐藏
     */
    public void setOldPrice() {
        // Works only when an old price exists. "未设置" is shown without the currency sign and other
        // values as "¥" plus the value, struck through. The label is hidden when
        // Mutils.string2double reads both prices as the same number; with 12.5 and 15, "¥15" stays
        // visible.
        if (!TextUtils.isEmpty(mOldPrice)) {
            mTvGoodsOldPrice.setVisibility(View.VISIBLE);
            if (!"未设置".equals(mOldPrice))
                mTvGoodsOldPrice.setText("¥" + mOldPrice);
            else
                mTvGoodsOldPrice.setText(mOldPrice + "");
            mTvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (Mutils.string2double(mPrice) == Mutils.string2double(mOldPrice)) {
                mTvGoodsOldPrice.setVisibility(View.GONE);
            } else {
                mTvGoodsOldPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getOutOfComWarehouse() {
        // Asks the server for the warehouses that can supply this goods; the reply is handled by
        // MyOnResponseListener.
        String url = base_url + "/MobilePhoneAction.do?method=getOutOfComWarehouse";
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("goodsId", goodsEntity.getGoodsId());
        params.addBodyParameter("comId", goodsEntity.getComId());
        params.addBodyParameter("goodsBatchSort", StringUtils.null2Length0(goodsBatchSort));
        netUtil.getNetGetRequest(url, params);
    }

    /**
     * Picks the detail row for a batch, copies its policy fields into the screen state and returns
     * its real price, or its list price when no real price is set. A row with an empty batch is
     * the default when no row matches. With rows ("", 10) and ("A", 8), batch "A" returns 8 and
     * "B" returns 10; with no empty row, "B" returns "" and clears the limit fields. Without
     * detail rows, goods-level values and the intent's promotion id are restored and "" is
     * returned.
     */
    public String getPrice(String batch) {
        String skuPrice = "";
        List<DetailsDetailBean> detailsDetail = goodsEntity.getDetailsDetail();
        if (detailsDetail != null && detailsDetail.size() > 0) {
            boolean isBatch = false;
            boolean isBatchNull = false;
            int isBatchNullPosition = 0;
            for (int i = 0; i < detailsDetail.size(); i++) {
                String goodsBatchSort = detailsDetail.get(i).getGoodsBatchSort();
                // Empty-batch rows are tested first, so getPrice("") never matches a row directly
                // and lands on the default row. If several rows match, the last one wins.
                if (goodsBatchSort.equals("")) {
                    isBatchNull = true;
                    isBatchNullPosition = i;
                } else if (batch.equals(goodsBatchSort)) {

                    favourableOne = detailsDetail.get(i).getFavourableOne();
                    discount = detailsDetail.get(i).getDiscount();
                    // With no real price the policy id comes from getClientSalesPolicyNewId;
                    // otherwise it comes from getClientSalesPolicyGoodsNewId.
                    if (TextUtils.isEmpty(detailsDetail.get(i).getRealPrice())) {
                        clientPolicyId = detailsDetail.get(i).getClientSalesPolicyNewId();
                    } else {
                        clientPolicyId = detailsDetail.get(i).getClientSalesPolicyGoodsNewId();
                    }
                    limitClientSalesPolicyMaxNum = detailsDetail.get(i).getLimitClientSalesPolicyMaxNum();
                    limitClientSalesPolicyMinNum = detailsDetail.get(i).getLimitClientSalesPolicyMinNum();
                    limitClientSalesPolicyPriceSign = detailsDetail.get(i).getLimitClientSalesPolicyPriceSign();
                    limitClientSalesPolicyPriceType = detailsDetail.get(i).getLimitClientSalesPolicyPriceType();
                    limitClientSalesPolicyPriceTypeInfo = detailsDetail.get(i).getLimitClientSalesPolicyPriceTypeInfo();
                    if (!TextUtils.isEmpty(detailsDetail.get(i).getRealPrice())) {
                        skuPrice = detailsDetail.get(i).getRealPrice();
                    } else {
                        skuPrice = detailsDetail.get(i).getPrice();
                    }
                    isBatch = true;
                }
            }
            if (!isBatch) {
                if (isBatchNull) {
                    favourableOne = detailsDetail.get(isBatchNullPosition).getFavourableOne();
                    discount = detailsDetail.get(isBatchNullPosition).getDiscount();
                    if (TextUtils.isEmpty(detailsDetail.get(isBatchNullPosition).getRealPrice())) {
                        clientPolicyId = detailsDetail.get(isBatchNullPosition).getClientSalesPolicyNewId();
                    } else {
                        clientPolicyId = detailsDetail.get(isBatchNullPosition).getClientSalesPolicyGoodsNewId();
                    }
                    limitClientSalesPolicyMaxNum = detailsDetail.get(isBatchNullPosition).getLimitClientSalesPolicyMaxNum();
                    limitClientSalesPolicyMinNum = detailsDetail.get(isBatchNullPosition).getLimitClientSalesPolicyMinNum();
                    limitClientSalesPolicyPriceSign = detailsDetail.get(isBatchNullPosition).getLimitClientSalesPolicyPriceSign();
                    limitClientSalesPolicyPriceType = detailsDetail.get(isBatchNullPosition).getLimitClientSalesPolicyPriceType();
                    limitClientSalesPolicyPriceTypeInfo = detailsDetail.get(isBatchNullPosition).getLimitClientSalesPolicyPriceTypeInfo();
                    if (!TextUtils.isEmpty(detailsDetail.get(isBatchNullPosition).getRealPrice())) {
                        skuPrice = detailsDetail.get(isBatchNullPosition).getRealPrice();
                    } else {
                        skuPrice = detailsDetail.get(isBatchNullPosition).getPrice();
                    }
                } else {
                    // No match and no default row: the promotion id and limit fields are emptied,
                    // favourable and discount fall back to the goods, and skuPrice stays "".
                    clientPolicyId = "";
                    favourableOne = goodsEntity.getFavourableOne();
                    discount = goodsEntity.getDiscount();
                    limitClientSalesPolicyMaxNum = "";
                    limitClientSalesPolicyMinNum = "";
                    limitClientSalesPolicyPriceSign = "";
                    limitClientSalesPolicyPriceType = "";
                    limitClientSalesPolicyPriceTypeInfo = "";
                }
            }
        } else {
            // No detail rows at all: every policy field returns to the goods and intent values
            // that initData started with.
            clientPolicyId = getIntent().getStringExtra("promotionId");
            favourableOne = goodsEntity.getFavourableOne();
            discount = goodsEntity.getDiscount();
            limitClientSalesPolicyMaxNum = goodsEntity.getLimitClientSalesPolicyMaxNum();
            limitClientSalesPolicyMinNum = goodsEntity.getLimitClientSalesPolicyMinNum();
            limitClientSalesPolicyPriceSign = goodsEntity.getLimitClientSalesPolicyPriceSign();
            limitClientSalesPolicyPriceType = goodsEntity.getLimitClientSalesPolicyPriceType();
            limitClientSalesPolicyPriceTypeInfo = goodsEntity.getLimitClientSalesPolicyPriceTypeInfo();
        }

        // Re-applies the button layout for the newly copied sign. Unlike initData, this shows the
        // add/buy pair in any mode when the sign is not 1.
        if (string2int(limitClientSalesPolicyPriceSign) == 1) {
            mTvAffirm.setVisibility(View.VISIBLE);
            mLlSelect.setVisibility(View.GONE);
            ll_moveoutComeWarehouseId.setVisibility(View.GONE);
            setOldPrice();
        } else {
            mTvAffirm.setVisibility(View.GONE);
            mLlSelect.setVisibility(View.VISIBLE);
            ll_moveoutComeWarehouseId.setVisibility(View.VISIBLE);
        }
        return skuPrice;
    }

    private void setListener() {
        // Routes the close, stepper and submit buttons through the shared mOnClickListener.
        mIvCancle.setOnClickListener(mOnClickListener);
        mIvSubNumber.setOnClickListener(mOnClickListener);
        mIvAddNumber.setOnClickListener(mOnClickListener);
        mTvAffirm.setOnClickListener(mOnClickListener);
        mTvAddShopCar.setOnClickListener(mOnClickListener);
        mTvBuyNow.setOnClickListener(mOnClickListener);

        // Each non-empty quantity change, including those made by the stepper buttons, sends a
        // fresh price request; clearing the field sends none.
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mEtNumber.getText().toString())) {
                    getPromotionalPrice();
                }
            }
        });
        // Handles a batch chip click. The other chips are cleared and getPrice copies the clicked
        // batch's policy fields. The clicked chip's selected state then decides whether that batch
        // is adopted or cleared.
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                List<GoodsBean.GoodsBatchSortsBean> goodsBatchSorts = goodsEntity.getGoodsBatchSorts();

                for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
                    TextView textView2 = (TextView) mFlowLayout.getChildAt(i);
                    if (i != position) {
                        textView2.setSelected(false);
                        textView2.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                        textView2.setBackgroundResource(R.drawable.bg_shape_fillet);
                    }
                }
                // getPrice runs before the selected state is checked, so the clicked batch's
                // policy fields are copied even when the click ends with no batch chosen. The
                // deselect branch then calls getPrice("") to switch them to the default row.
                String price = getPrice(goodsBatchSorts.get(position).getGoodsBatchSort());
                // Points mode keeps showing the points cost and returns without a price request.
                if (mType == 4) {
                    mTvGoodsPrice.setText("消耗积分: " + goodsEntity.getPoints());
                    return;
                } else {
                    if (mFlowLayout.getChildAt(position).isSelected()) {
                        TextView textView = (TextView) view;
                        textView.setTextColor(getResources().getColor(R.color.red2));
                        textView.setBackgroundResource(R.drawable.bg_shape_fillet_red_graypink);
                        goodsBatchSort = goodsBatchSorts.get(position).getGoodsBatchSort();
                        // When the batch has no price, the struck-through price is hidden; both
                        // branches do the same.
                        if (TextUtils.isEmpty(price)) {
                            if (!TextUtils.isEmpty(mOldPrice)) {
                                mTvGoodsOldPrice.setVisibility(View.GONE);
                            } else {
                                mTvGoodsOldPrice.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Deselecting clears goodsBatchSort, so the next price request sends "-1"
                        // and submitting falls back to the intent's promotion id.
                        goodsBatchSort = "";
                        if (TextUtils.isEmpty(getPrice(""))) {
                            if (!TextUtils.isEmpty(mOldPrice)) {
                                mTvGoodsOldPrice.setVisibility(View.GONE);
                            }
                        }
                        TextView textView = (TextView) view;
                        textView.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                        textView.setBackgroundResource(R.drawable.bg_shape_fillet);
                    }
                }
                //活动价
                getPromotionalPrice();
            }
        });
    }

    /**
     * Shared click handler for the close, stepper and three submit buttons. Each submit button
     * checks the price label and warehouse choice, fills a result intent from the shared fields
     * and finishes with a result code.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that ZCUtils.isFastClick flags are dropped before any branch runs.
            if (ZCUtils.isFastClick()) {
                // 防止快速点击
                return;
            }
            switch (v.getId()) {
                case R.id.iv_cancle:
                    // Closes without setting a result.
                    finish();
                    break;
                case R.id.iv_subtract_amount:
                    // When opened from "limitList" with a rush-purchase sign of 1, the minus
                    // button stops at the minimum: with minimum 5 and quantity 5, it only shows a
                    // toast.
                    if (!TextUtils.isEmpty(from) && from.equals("limitList")) {
                        if (string2int(limitClientSalesPolicyPriceSign) == 1) {
                            int num = string2int(mEtNumber.getText().toString());
                            if (num <= string2int(limitClientSalesPolicyMinNum)) {
                                ToastUtil.showShortToast("抢购数量不能小于起订数量" + limitClientSalesPolicyMinNum);
                                return;
                            }
                        }
                    }
                    // Decrements but never below 1: "3" becomes "2", "1" stays "1", and empty text
                    // becomes "1". The cursor is moved to the end after each change.
                    if (!TextUtils.isEmpty(mEtNumber.getText().toString())) {
                        if (Integer.parseInt(mEtNumber.getText().toString()) - 1 >= 1) {
                            mEtNumber.setText((Integer.parseInt(mEtNumber.getText().toString()) - 1) + "");
                            mEtNumber.setSelection(mEtNumber.getText().length());
                        } else {
                            mEtNumber.setText("1");
                            mEtNumber.setSelection(mEtNumber.getText().length());
                        }
                    } else {
                        mEtNumber.setText("1");
                        mEtNumber.setSelection(mEtNumber.getText().length());
                    }
                    break;
                case R.id.iv_add_amount:
                    // Mirror of the minus check: with maximum 10, a quantity of 10 cannot be
                    // raised further.
                    if (!TextUtils.isEmpty(from) && from.equals("limitList")) {
                        if (string2int(limitClientSalesPolicyPriceSign) == 1) {
                            int num = string2int(mEtNumber.getText().toString());
                            if (num >= string2int(limitClientSalesPolicyMaxNum)) {
                                ToastUtil.showShortToast("抢购数量不能大于限购数量" + limitClientSalesPolicyMaxNum);
                                return;
                            }
                        }
                    }
                    // Adds one to the typed quantity, or starts at "1" when empty; each change
                    // triggers the text watcher's price request.
                    if (!TextUtils.isEmpty(mEtNumber.getText().toString())) {
                        mEtNumber.setText((Integer.parseInt(mEtNumber.getText().toString()) + 1) + "");
                        mEtNumber.setSelection(mEtNumber.getText().length());
                    } else {
                        mEtNumber.setText("1");
                        mEtNumber.setSelection(mEtNumber.getText().length());
                    }
                    break;
                case R.id.tvAddShopCar:
                    // The label text is compared with "未设置" to refuse an item that has no price.
                    if ("未设置".equals(mTvGoodsPrice.getText().toString())) {
                        ZCUtils.showMsg(AddBatchGoodsWindow2.this, "商品未设置价格不允许加入购物车");
                        return;
                    }
                    Intent intent = new Intent();
                    // Without a chosen batch, the result carries the promotion id the caller
                    // passed in, not one from a detail row or a price reply.
                    if (TextUtils.isEmpty(goodsBatchSort)) {
                        clientPolicyId = getIntent().getStringExtra("promotionId");
                    }

                    intent.putExtra("promotionId", clientPolicyId);
                    intent.putExtra("limitClientSalesPolicyPriceSign", limitClientSalesPolicyPriceSign);
                    intent.putExtra("favourableOne", favourableOne);
                    intent.putExtra("priceType", priceType);
                    intent.putExtra("priceTypeInfo", priceTypeInfo);
                    intent.putExtra("limitTimeAndNumFlag", limitTimeAndNumFlag);
                    intent.putExtra("discount", discount);
                    // The price is read from the label with "¥" stripped, so it is whatever the
                    // last price reply displayed.
                    intent.putExtra("price", mTvGoodsPrice.getText().toString().replace("¥", ""));
                    intent.putExtra("goodsBatchSort", goodsBatchSort);
                    // Warehouse data is added only outside rush purchase. When warehouses are
                    // enabled a choice is required, and the stock counts are attached only when a
                    // warehouse id is set.
                    if (string2int(limitClientSalesPolicyPriceSign) != 1) {
                        if (!TextUtils.isEmpty(Constant.SHOWCOMEWAREHOUSE) && Constant.SHOWCOMEWAREHOUSE.equals("1")) {
                            if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                                ZCUtils.showMsg(AddBatchGoodsWindow2.this, "请选择仓库");
                                return;
                            }
                        }
                        if(!TextUtils.isEmpty(moveoutComeWarehouseId)) {
                            intent.putExtra("goodsNum", goodsNum);
                            intent.putExtra("localNum", localNum);
                            intent.putExtra("outNum", outNum);
                            intent.putExtra("moveoutComeWarehouseId", moveoutComeWarehouseId);
                        }
                    }
                    intent.putExtra("num", TextUtils.isEmpty(mEtNumber.getText().toString()) ? "1" : mEtNumber.getText().toString());
                    setResult(1, intent);
                    finish();
                    break;
                case R.id.tvBuyNow:
                    // Buy now repeats the add-to-car checks and extras; it differs only in its
                    // refusal message and result code 2.
                    if ("未设置".equals(mTvGoodsPrice.getText().toString())) {
                        ZCUtils.showMsg(AddBatchGoodsWindow2.this, "商品未设置价格不允许购买");
                        return;
                    }
                    Intent intent2 = new Intent();
                    if (TextUtils.isEmpty(goodsBatchSort)) {
                        clientPolicyId = getIntent().getStringExtra("promotionId");
                    }
                    intent2.putExtra("promotionId", clientPolicyId);
                    intent2.putExtra("limitClientSalesPolicyPriceSign", limitClientSalesPolicyPriceSign);
                    intent2.putExtra("favourableOne", favourableOne);
                    intent2.putExtra("priceType", priceType);
                    intent2.putExtra("priceTypeInfo", priceTypeInfo);
                    intent2.putExtra("limitTimeAndNumFlag", limitTimeAndNumFlag);
                    intent2.putExtra("discount", discount);
                    intent2.putExtra("price", mTvGoodsPrice.getText().toString().replace("¥", ""));
                    intent2.putExtra("goodsBatchSort", goodsBatchSort);
                    if (string2int(limitClientSalesPolicyPriceSign) != 1) {
                        if (!TextUtils.isEmpty(Constant.SHOWCOMEWAREHOUSE) && Constant.SHOWCOMEWAREHOUSE.equals("1")) {
                            if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                                ZCUtils.showMsg(AddBatchGoodsWindow2.this, "请选择仓库");
                                return;
                            }
                        }
                        if(!TextUtils.isEmpty(moveoutComeWarehouseId)) {
                            intent2.putExtra("goodsNum", goodsNum);
                            intent2.putExtra("localNum", localNum);
                            intent2.putExtra("outNum", outNum);
                            intent2.putExtra("moveoutComeWarehouseId", moveoutComeWarehouseId);
                        }
                    }
                    intent2.putExtra("num", TextUtils.isEmpty(mEtNumber.getText().toString()) ? "1" : mEtNumber.getText().toString());
                    setResult(2, intent2);
                    finish();
                    break;
                case R.id.tv_affirm:
                    // Confirm checks both bounds inclusively for a rush purchase opened from
                    // "limitList": with minimum 2 and maximum 10, 1 and 11 are refused while 2 and
                    // 10 pass.
                    if (!TextUtils.isEmpty(from) && from.equals("limitList")) {
                        if (string2int(limitClientSalesPolicyPriceSign) == 1) {
                            int num = string2int(mEtNumber.getText().toString());
                            if (num < string2int(limitClientSalesPolicyMinNum)) {
                                ToastUtil.showShortToast("抢购数量不能小于起订数量" + limitClientSalesPolicyMinNum);
                                return;
                            }
                        }
                        if (string2int(limitClientSalesPolicyPriceSign) == 1) {
                            int num = string2int(mEtNumber.getText().toString());
                            if (num > string2int(limitClientSalesPolicyMaxNum)) {
                                ToastUtil.showShortToast("抢购数量不能大于限购数量" + limitClientSalesPolicyMaxNum);
                                return;
                            }
                        }
                    }
                    // Modes 1 and 3 need a warehouse when warehouses are enabled and the item is
                    // not a rush purchase.
                    if (mType == 1 || mType == 3) {
                        if (string2int(limitClientSalesPolicyPriceSign) != 1) {
                            if (!TextUtils.isEmpty(Constant.SHOWCOMEWAREHOUSE) && Constant.SHOWCOMEWAREHOUSE.equals("1")) {
                                if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                                    ZCUtils.showMsg(AddBatchGoodsWindow2.this, "请选择仓库");
                                    return;
                                }
                            }

                        }
                    }

                    // The unpriced check applies in every mode except points mode 4; mode 1 uses
                    // the add-to-car wording.
                    if (mType == 1) {
                        if ("未设置".equals(mTvGoodsPrice.getText().toString())) {
                            ZCUtils.showMsg(AddBatchGoodsWindow2.this, "商品未设置价格不允许加入购物车");
                            return;
                        }
                    } else {
                        if (mType != 4) {
                            if ("未设置".equals(mTvGoodsPrice.getText().toString())) {
                                ZCUtils.showMsg(AddBatchGoodsWindow2.this, "商品未设置价格不允许购买");
                                return;
                            }
                        }
                    }
                    Intent intent3 = new Intent();
                    // Points mode returns a price of "0" instead of reading the label.
                    if (mType == 4) {
                        intent3.putExtra("price", "0");
                    } else {
                        intent3.putExtra("price", mTvGoodsPrice.getText().toString().replace("¥", ""));
                    }
                    if (string2int(limitClientSalesPolicyPriceSign) != 1) {
                        if (!TextUtils.isEmpty(moveoutComeWarehouseId)) {
                            intent3.putExtra("goodsNum", goodsNum);
                            intent3.putExtra("localNum", localNum);
                            intent3.putExtra("outNum", outNum);
                            intent3.putExtra("moveoutComeWarehouseId", moveoutComeWarehouseId);
                        }
                    }
                    intent3.putExtra("goodsBatchSort", goodsBatchSort);
                    if (TextUtils.isEmpty(goodsBatchSort)) {
                        clientPolicyId = getIntent().getStringExtra("promotionId");
                    }
                    // Unlike the other two results, this one carries the limit price type and info
                    // but not favourableOne or priceType.
                    intent3.putExtra("promotionId", clientPolicyId);
                    intent3.putExtra("limitClientSalesPolicyPriceSign", limitClientSalesPolicyPriceSign);
                    intent3.putExtra("limitClientSalesPolicyPriceType", limitClientSalesPolicyPriceType);
                    intent3.putExtra("limitClientSalesPolicyPriceTypeInfo", limitClientSalesPolicyPriceTypeInfo);
                    intent3.putExtra("priceTypeInfo", priceTypeInfo);
                    intent3.putExtra("limitTimeAndNumFlag", limitTimeAndNumFlag);
                    intent3.putExtra("discount", discount);
                    intent3.putExtra("num", TextUtils.isEmpty(mEtNumber.getText().toString()) ? "1" : mEtNumber.getText().toString());
                    // The result code is the mode itself, which is 0 when the caller passed no
                    // "type".
                    setResult(mType, intent3);
                    finish();
                    break;
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch reaching the activity, that is one outside the content panel, closes the popup
        // with no result set.
        finish();
        return true;
    }

    /**
     * 活动价
     */
    private void getPromotionalPrice() {
        // Posts the goods, company, typed quantity, promotion id and batch ("-1" when none) to
        // fetch the current promotional price; null2Length0 turns null values into empty strings.
        OkHttpUtils.post()
                .url(base_url + "/MobilePhoneOrderAction.do?method=getPromotionalPrice")
                .addParams("tokenId", tokenId)
                .addParams("goodsId", goodsEntity.getGoodsId())
                .addParams("comId", StringUtils.null2Length0(goodsEntity.getComId()))
                .addParams("num", StringUtils.null2Length0(mEtNumber.getText().toString()))
                .addParams("clientSalesPolicyGoodsNewId", StringUtils.null2Length0(clientPolicyId))
                .addParams("goodsBatchSorts", TextUtils.isEmpty(goodsBatchSort) ? "-1" : goodsBatchSort)
                .addParams("useNumAndGoodsBatchSort", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only dismisses the progress dialog, so the old price
                        // stays on screen.
                        if (isFinishing()) {
                            return;
                        }
                        myProgressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parse or data errors are swallowed, leaving the previous price and
                        // fields in place.
                        try {
                            if (isFinishing()) {
                                return;
                            }
                            myProgressDialog.dismiss();
                            PromotionPriceBean result = ParseUtils.parseJson(response, PromotionPriceBean.class);
                            // State 1: the returned price becomes the label text. The promotion
                            // id, discount, favourable value and price type pair are overwritten,
                            // so the next submit returns them.
                            if (result.getState() == 1) {
                                String price = result.getPrice();
                                mTvGoodsPrice.setText("¥" + price);
                                clientPolicyId = result.getClientSalesPolicyGoodsNewId();
                                discount = result.getDiscount();
                                favourableOne = result.getFavourableOne();
                                priceType = result.getPriceType();
                                priceTypeInfo = result.getPriceTypeInfo();
                                // A missing flag counts as "0".
                                limitTimeAndNumFlag = TextUtils.isEmpty(result.getLimitTimeAndNumFlag()) ? "0" : result.getLimitTimeAndNumFlag();
                                // The reply carries no rush-purchase sign, so the one from the
                                // goods or getPrice stays for the limit checks.
                                // When opened from "list", the button layout is left as it is.
                                if (!TextUtils.isEmpty(from) && from.equals("list")) {

                                } else {
                                    // A limited-time price switches to the confirm button, hides
                                    // the warehouse section, copies the price type pair into the
                                    // limit fields and refreshes the struck-through price.
                                    // Otherwise the add/buy pair and the warehouse section are
                                    // shown.
                                    if (!TextUtils.isEmpty(limitTimeAndNumFlag) && limitTimeAndNumFlag.equals("1")) {//是否限时
                                        mTvAffirm.setVisibility(View.VISIBLE);
                                        mLlSelect.setVisibility(View.GONE);
                                        ll_moveoutComeWarehouseId.setVisibility(View.GONE);
                                        limitClientSalesPolicyPriceType = result.getPriceType();
                                        limitClientSalesPolicyPriceTypeInfo = result.getPriceTypeInfo();
                                        setOldPrice();
                                    } else {
                                        mTvAffirm.setVisibility(View.GONE);
                                        mLlSelect.setVisibility(View.VISIBLE);
                                        ll_moveoutComeWarehouseId.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Any other state shows the server's message.
                                ToastUtil.showShortToast(result.getMessage());
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Clicks on this screen go through mOnClickListener; this override does nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
