/*
 * A full-window picker that lets the user choose a goods batch and a quantity, then returns the
 * choice to the screen that opened it. The launching intent supplies the name, image, prices,
 * quantity, current promotion id, a count "size" and that many "detailsDetail_i" beans. initData
 * builds one chip per batch in the flow layout, and the chip listener keeps mPromotionId,
 * goodsBatchSorts and the shown price in step with the selection. The buttons return promotionId,
 * goodsBatchSort and num with setResult. onCreate must run initView, initData and setListener in
 * that order, because initData fills the views and the click handler reads list and showOldPC.
 */
package com.solrinix.app.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrinix.app.client.bean.DetailsDetailBean;
import com.solrinix.app.utils.AutoFlowLayout;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.GlideLoader;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入进货车
 */
public class AddBatchGoodsWindow extends Activity {

    private LinearLayout layout,mLlSelect;
    private ImageView mIvCancle, mIvSubNumber, mIvAddNumber,mIvIcon;
    private EditText mEtNumber;
    private TextView mTvAffirm,mTvAddShopCar,mTvBuyNow,mTvGoodsName,mTvGoodsPrice,mTvGoodsOldPrice;
    private AutoFlowLayout mFlowLayout;
    /**
     * Batch sort put into the result intent; "" means no batch is chosen.
     */
    private String goodsBatchSorts;
    private String from;
    /**
     * Value 3 shows the llSelect row, whose add-to-cart and buy-now buttons return codes 1 and 2;
     * any other value shows the single affirm button, which returns mType itself as the result
     * code.
     */
    private int mType;
    /**
     * Beans that carry their own batch sort, added in the same order as their chips, so the chip
     * handler can look a chip up by its position.
     */
    private List<DetailsDetailBean>list = new ArrayList<>();
    /**
     * True while the chips come from the intent beans (list), false once they come from
     * Constant.goodsBatchSorts; the chip handler uses it to choose which list a position indexes.
     */
    private boolean showOldPC;
    /**
     * Promotion id returned to the caller; it starts from the intent extra (null becomes "") and
     * preselects the chip whose computed id is equal to it.
     */
    private String mPromotionId;
    private String mPrice = "";
    private String mOldPrice = "" ;
    //没有多种批次时返回的promotionId和price
    private String mNoBatchPromotionId = "";
    private String mNoBatchPrice = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_add_batch_goods);
        // This batch sort is returned unchanged unless a batch chip is picked or unpicked.
        goodsBatchSorts = getIntent().getStringExtra("goodsBatchSort");
        initView();
        initData();
        setListener();
    }
    private void initView() {
        layout = findViewById(R.id.pop_layout);
        mIvCancle = findViewById(R.id.iv_cancle);
        mFlowLayout = findViewById(R.id.afl_cotent);
        mEtNumber = findViewById(R.id.et_buy_amount);
        mIvSubNumber = findViewById(R.id.iv_subtract_amount);
        mIvAddNumber = findViewById(R.id.iv_add_amount);
        mIvIcon = findViewById(R.id.ivIcon);
        mTvAffirm = findViewById(R.id.tv_affirm);
        mTvAddShopCar = findViewById(R.id.tvAddShopCar);
        mTvBuyNow = findViewById(R.id.tvBuyNow);
        mTvGoodsPrice = findViewById(R.id.tvGoodsPrice);
        mTvGoodsOldPrice = findViewById(R.id.tvGoodsOldPrice);
        mLlSelect = findViewById(R.id.llSelect);
        mTvGoodsName = findViewById(R.id.tvGoodsName);
    }
    private void initData() {
        // Number of "detailsDetail_i" extras to read; 0 skips the per-bean loop, and chips come
        // only from the shared list.
        int size = getIntent().getIntExtra("size", 0);
        mType = getIntent().getIntExtra("type",0);

        mTvGoodsName.setText(getIntent().getStringExtra("name"));
        from = getIntent().getStringExtra("from");

        if (TextUtils.isEmpty(from))
            from = "";

        // A missing or empty "num" starts the quantity at "1".
        String number = TextUtils.isEmpty(getIntent().getStringExtra("num")) ? "1" : getIntent().getStringExtra("num");
        mEtNumber.setText(number);
        mPrice = getIntent().getStringExtra("price");
        // A real price gets a "¥" prefix, for example "12.5" shows as "¥12.5"; the 未设置 literal is
        // shown as it is, so the buttons can detect it by text.
        if (!TextUtils.isEmpty(mPrice) && !"未设置".equals(mPrice)){
                mTvGoodsPrice.setText("¥"+mPrice);
        }
        else{
            mTvGoodsPrice.setText(mPrice+"");
        }
        mOldPrice = getIntent().getStringExtra("oldPrice");
        if(!TextUtils.isEmpty(mOldPrice)){
            mTvGoodsOldPrice.setVisibility(View.VISIBLE);
            if(!"未设置".equals(mOldPrice)) {
                mTvGoodsOldPrice.setText("¥"+mOldPrice);
            }else{
                mTvGoodsOldPrice.setText(mOldPrice+"");
            }
            mTvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
        }
        mPromotionId = getIntent().getStringExtra("promotionId");
        if (mPromotionId == null){
            mPromotionId = "";
        }
        GlideLoader.getInstance().loadImage(mIvIcon,getIntent().getStringExtra("url"),R.drawable.loading_big);
        // The type decides which confirm controls are visible: the two-button row for type 3,
        // otherwise the affirm button.
        if (mType == 3)
            mLlSelect.setVisibility(View.VISIBLE);
        else
            mTvAffirm.setVisibility(View.VISIBLE);
        if (size != 0) {

            showOldPC = true;
            for (int i = 0; i < size; i++) {
                DetailsDetailBean bean = (DetailsDetailBean) getIntent().getSerializableExtra("detailsDetail_" + i);
                // Promotion id rule: the policy id when the bean has no real price, otherwise the
                // goods policy id. The chip handler uses the same rule, so ids compare equal.
                String promotionId = "";
                if (TextUtils.isEmpty(bean.getRealPrice())){
                    promotionId = bean.getClientSalesPolicyNewId();
                }else
                    promotionId = bean.getClientSalesPolicyGoodsNewId();
                // A bean with its own batch sort gets a chip. list.add comes right after addView
                // so that, while only such chips exist, chip position i maps to list.get(i).
                if(!TextUtils.isEmpty(bean.getGoodsBatchSort())) {

                    TextView textView = new TextView(AddBatchGoodsWindow.this);
                    textView.setText(bean.getGoodsBatchSort());
                    textView.setBackgroundResource(R.drawable.bg_shape_fillet);

                    mFlowLayout.addView(textView);
                    list.add(bean);
                    // Preselects the chip matching the incoming promotion id, shows that bean's
                    // real price (or its plain price if there is no real price), and registers the
                    // chip as checked in the flow layout.
                    if(mPromotionId.equals(promotionId)){
                        textView.setSelected(true);
                        textView.setTextColor(getResources().getColor(R.color.red2));
                        if (!TextUtils.isEmpty(bean.getRealPrice())){
                            if("未设置".equals(bean.getRealPrice())) {
                                mTvGoodsPrice.setText(bean.getRealPrice());
                            }else
                                mTvGoodsPrice.setText("¥"+bean.getRealPrice());
                        }else{
                            if("未设置".equals(bean.getPrice())) {
                                mTvGoodsPrice.setText(bean.getPrice());
                            }else
                                mTvGoodsPrice.setText("¥"+bean.getPrice());
                        }
                        mFlowLayout.addCheckedViews(textView);
                    }else{
                        textView.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                    }
                }else if(Constant.goodsBatchSorts.size() > 0){

                    // When a bean has no batch sort but the shared batch list is not empty, the
                    // chips come from Constant.goodsBatchSorts, added once for all such beans.
                    // Chip clicks then index that list by position and only update goodsBatchSorts.
                    if (!showOldPC)
                        continue;
                    // Clearing the flag stops later beans from repeating these chips and switches
                    // the chip handler to index Constant.goodsBatchSorts.
                    showOldPC = false;

                    for (int j = 0;j < Constant.goodsBatchSorts.size();j++){

                        TextView textView = new TextView(AddBatchGoodsWindow.this);
                        textView.setText(Constant.goodsBatchSorts.get(j).getGoodsBatchSort());
                        textView.setBackgroundResource(R.drawable.bg_shape_fillet);

                        mFlowLayout.addView(textView);
                    }
                }else{
                    //没有多种批次时
                    mNoBatchPromotionId = promotionId;
                    mNoBatchPrice = bean.getRealPrice();
                    if (mPromotionId.equals(mNoBatchPromotionId)){
                        if("未设置".equals(mNoBatchPrice)) {
                            mTvGoodsPrice.setText(mNoBatchPrice);
                        }else
                            mTvGoodsPrice.setText("¥"+mNoBatchPrice);
                    }
                }
            }
        } else {
            // With no beans, the shared batch list alone supplies gray chips, none preselected,
            // and clicks on them change only goodsBatchSorts.
            if (Constant.goodsBatchSorts.size() > 0){
                showOldPC = false;
                for (int i = 0;i<Constant.goodsBatchSorts.size();i++) {
                    TextView textView = new TextView(AddBatchGoodsWindow.this);
                    textView.setText(Constant.goodsBatchSorts.get(i).getGoodsBatchSort());
                    textView.setBackgroundResource(R.drawable.bg_shape_fillet_gray);

                    mFlowLayout.addView(textView);
                }
            }
        }
        // Stretches the activity window to fill the screen, so touches not used by a view reach
        // onTouchEvent.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The empty listener makes the panel clickable, so touches on it are consumed and do not
        // fall through to onTouchEvent, which would close the window.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        if (from.equals("shopCar")) {

        }

    }
    /**
     * The six buttons share one listener that switches on the view id; chip taps go to the flow
     * layout's item listener.
     */
    private void setListener() {
        mIvCancle.setOnClickListener(mOnClickListener);
        mIvSubNumber.setOnClickListener(mOnClickListener);
        mIvAddNumber.setOnClickListener(mOnClickListener);
        mTvAffirm.setOnClickListener(mOnClickListener);
        mTvAddShopCar.setOnClickListener(mOnClickListener);
        mTvBuyNow.setOnClickListener(mOnClickListener);
        mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Every chip is reset to black first; the handler reads each chip's selected state
                // with isSelected rather than setting it, and recolors only the clicked chip red
                // when it is selected.
                for (int i =0;i<mFlowLayout.getChildCount();i++){
                    TextView tv = (TextView) mFlowLayout.getChildAt(i);
                    tv.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                }
                // Shared-list mode: the position indexes Constant.goodsBatchSorts, and only the
                // batch sort changes. The promotion id and price are left as they were.
                if (!showOldPC){
                    if (mFlowLayout.getChildAt(position).isSelected()) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.red2));
                        goodsBatchSorts = Constant.goodsBatchSorts.get(position).getGoodsBatchSort();
                    }else
                        goodsBatchSorts = "";
                    return;
                }
                // Per-bean mode: a selected chip sets the promotion id, the batch sort and the
                // price from list.get(position). The old price is shown again because an earlier
                // empty selection may have hidden it.
                if (mFlowLayout.getChildAt(position).isSelected()){
                    ((TextView) view).setTextColor(getResources().getColor(R.color.red2));
                    mPromotionId = TextUtils.isEmpty(list.get(position).getRealPrice()) ? list.get(position).getClientSalesPolicyNewId() : list.get(position).getClientSalesPolicyGoodsNewId();
                    goodsBatchSorts = list.get(position).getGoodsBatchSort();
                    if (!TextUtils.isEmpty(list.get(position).getRealPrice())){
                        if("未设置".equals(list.get(position).getRealPrice())) {
                            mTvGoodsPrice.setText(list.get(position).getRealPrice());
                        }else
                            mTvGoodsPrice.setText("¥"+list.get(position).getRealPrice());
                    }else{
                        if("未设置".equals(list.get(position).getPrice())) {
                            mTvGoodsPrice.setText(list.get(position).getPrice());
                        }else
                            mTvGoodsPrice.setText("¥"+list.get(position).getPrice());
                    }
                    if(!TextUtils.isEmpty(mOldPrice)){
                        mTvGoodsOldPrice.setVisibility(View.VISIBLE);
                        if(!"未设置".equals(mOldPrice)) {
                            mTvGoodsOldPrice.setText("¥"+mOldPrice);
                        }else{
                            mTvGoodsOldPrice.setText(mOldPrice+"");
                        }
                        mTvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
                    }
                }

                // When nothing is checked, the promotion falls back to the no-batch id if one was
                // recorded, otherwise to "", and no batch is answered.
                if (mFlowLayout.getCheckedViews().size() == 0){
                    goodsBatchSorts = "";
                    // With no fallback bean, the old price becomes the main price and the
                    // struck-through label is hidden; for example, oldPrice "20" shows "¥20".
                    if(TextUtils.isEmpty(mNoBatchPromotionId)) {
                        mPromotionId = "";
                        if (!TextUtils.isEmpty(mOldPrice)) {
                            mTvGoodsPrice.setText("¥" + mOldPrice);
                            mTvGoodsOldPrice.setVisibility(View.GONE);
                        }
                    }else{
                        mPromotionId = mNoBatchPromotionId;
                        if (!TextUtils.isEmpty(mNoBatchPrice) && !"未设置".equals(mNoBatchPrice)){
                            mTvGoodsPrice.setText("¥" + mNoBatchPrice);
                        }else{
                            mTvGoodsPrice.setText(mNoBatchPrice+"");
                        }
                    }
                }
            }
        });
    }
    /**
     * Taps that ZCUtils.isFastClick flags are ignored before any branch runs. The quantity buttons
     * edit the text field in place, and the confirm buttons finish with a result intent.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("hel", "onClick: " + goodsBatchSorts);
            if (ZCUtils.isFastClick())
                return;
            int i = v.getId();
            if (i == R.id.iv_cancle) {
                finish();

            } else if (i == R.id.iv_subtract_amount) {
                // Decrements only while the result stays at least 1, so "3" becomes "2" and "1"
                // stays "1"; empty text resets to "1". The cursor is moved to the end after each
                // change.
                if (!TextUtils.isEmpty(mEtNumber.getText().toString()) && Integer.parseInt(mEtNumber.getText().toString()) - 1 >= 1) {
                    mEtNumber.setText(Integer.parseInt(mEtNumber.getText().toString()) - 1 + "");
                    mEtNumber.setSelection(mEtNumber.getText().length());
                } else {
                    mEtNumber.setText("1");
                    mEtNumber.setSelection(mEtNumber.getText().length());
                }

            } else if (i == R.id.iv_add_amount) {
                // Increments the typed number, so "5" becomes "6"; empty text becomes "1". No
                // upper bound is applied here.
                if (!TextUtils.isEmpty(mEtNumber.getText().toString())) {
                    mEtNumber.setText(Integer.parseInt(mEtNumber.getText().toString()) + 1 + "");
                    mEtNumber.setSelection(mEtNumber.getText().length());
                } else {
                    mEtNumber.setText("1");
                    mEtNumber.setSelection(mEtNumber.getText().length());
                }
            } else if (i == R.id.tvAddShopCar) {
                // The guard compares the price text currently on screen, so it follows whichever
                // price the last chip selection displayed.
                if ("未设置".equals(mTvGoodsPrice.getText().toString())){
                    ZCUtils.showMsg(AddBatchGoodsWindow.this,"商品未设置价格不允许加入购物车");
                    return;
                }
                // Result code 1, with an empty quantity sent as "1"; the buy-now branch below
                // builds the same extras but uses code 2.
                Intent intent=new Intent();
                intent.putExtra("promotionId", mPromotionId);
                intent.putExtra("goodsBatchSort", goodsBatchSorts);
                intent.putExtra("num", TextUtils.isEmpty(mEtNumber.getText().toString()) ? "1" : mEtNumber.getText().toString());
                setResult(1,intent);
                finish();
            } else if (i == R.id.tvBuyNow) {
                if ("未设置".equals(mTvGoodsPrice.getText().toString())){
                    ZCUtils.showMsg(AddBatchGoodsWindow.this,"商品未设置价格不允许购买");
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("promotionId", mPromotionId);
                intent.putExtra("goodsBatchSort", goodsBatchSorts);
                intent.putExtra("num", TextUtils.isEmpty(mEtNumber.getText().toString()) ? "1" : mEtNumber.getText().toString());
                setResult(2,intent);
                finish();
            } else if (i == R.id.tv_affirm) {
                // Only the message depends on mType: type 1 uses the shopping-cart wording, and
                // any other type uses the purchase wording.
                if (mType == 1){
                    if ("未设置".equals(mTvGoodsPrice.getText().toString())){
                        ZCUtils.showMsg(AddBatchGoodsWindow.this,"商品未设置价格不允许加入购物车");
                        return;
                    }
                }else{
                    if ("未设置".equals(mTvGoodsPrice.getText().toString())){
                        ZCUtils.showMsg(AddBatchGoodsWindow.this,"商品未设置价格不允许购买");
                        return;
                    }
                }
                    Intent intent=new Intent();
                    intent.putExtra("promotionId", mPromotionId);
                    intent.putExtra("goodsBatchSort", goodsBatchSorts);
                    intent.putExtra("num", TextUtils.isEmpty(mEtNumber.getText().toString()) ? "1" : mEtNumber.getText().toString());
                    // The result code is mType itself, so the caller tells the affirm action apart
                    // by the type it passed in.
                    setResult(mType,intent);
                    finish();
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
