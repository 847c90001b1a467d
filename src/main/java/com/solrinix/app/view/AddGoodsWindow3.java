/*
 * Adds one goods item to the shopping cart from a full-screen popup, splitting the quantity
 * between local warehouses and out warehouses. init wires the buttons, reads the base URL and
 * token from preferences, takes the goods from the intent, sets up the out-warehouse list and
 * requests the warehouse list. The response handler splits warehouses by id suffix and sums local
 * stock into localNum. The step buttons, the editNum dialog and the out-list handlers then share
 * state: the local count text, each out row's input, the total text, canEditLocal, localSelect and
 * moveoutComeWarehouseId. Confirming posts the total and the chosen warehouse id, and one response
 * listener tells the two requests apart by URL.
 */
package com.solrinix.app.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.bean.ComWarehouseBean;
import com.solrinix.app.client.adapter.StoreLocalAdapter;
import com.solrinix.app.client.adapter.StoreOutAdapter;
import com.solrinix.app.client.bean.AddShopCarBean;
import com.solrinix.app.client.bean.GoodsBean;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.Mutils;
import com.solrinix.app.utils.NetUtil;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加购物车页面 A区本地仓，B区外地仓
 */
public class AddGoodsWindow3 extends BaseActivity implements View.OnClickListener {
    /**
     * Order quantity, parsed from the total text only when confirming and sent as the "num"
     * parameter.
     */
    private int amount = 1;

    private String tokenId;
    /**
     * Prefix for both request URLs, read once in init from the "base_url" preference.
     */
    private String base_url;
    /**
     * One listener serves both the warehouse request and the cart request; it compares the
     * callback URL with the stored URL fields to tell them apart.
     */
    private MyOnResponseListener mOnResponseNetFinish = null;
    private NetUtil netUtil;
    /**
     * 仓库请求地址
     */
    private String getOutOfComWarehouseUrl;
    /**
     * Raw warehouse list from the last successful response, cleared and refilled each time, then
     * split into localDatas and outDatas.
     */
    private final List<ComWarehouseBean.ResultBean> houseDatas = new ArrayList<>();
    /**
     * 本地仓
     */
    private List<ComWarehouseBean.ResultBean> localDatas = new ArrayList<>();
    /**
     * 外仓
     */
    private List<ComWarehouseBean.ResultBean> outDatas = new ArrayList<>();
    /**
     * 是否可以编辑本地仓
     */
    private boolean canEditLocal = true;
    /**
     * 选中本地仓
     */
    private boolean localSelect = true;
    /**
     * 本地可下单数量
     */
    private int localNum;
    /**
     * 加入购物车
     */
    private String addshopcar_url;
    @ViewInject(R.id.pop_layout)
    private RelativeLayout layout;
    @ViewInject(R.id.iv_cancle)
    private ImageView mImageViewCancle;
    /**
     * Dialog buttons, looked up again each time editNum opens its dialog, so they always refer to
     * the newest dialog.
     */
    private TextView mButtonAffirm;
    private TextView mButtonCancle;
    @ViewInject(R.id.tv_affirm)
    private TextView mTextViewAffirm;
    @ViewInject(R.id.tv_shopping_car_goodsname)
    private TextView mTextViewGoodsName;

    @ViewInject(R.id.tv_subtractAmount_new)
    private TextView tv_subtractAmount_new;
    @ViewInject(R.id.tv_addAmount_new)
    private TextView tv_addAmount_new;
    @ViewInject(R.id.tv_goodsNum_new)
    private TextView tv_goodsNum_new;
    @ViewInject(R.id.tv_order_num)
    private TextView tv_order_num;
    /**
     * Goods taken from the intent extra "goodsEntity"; its ids are sent with both requests, and
     * its showNumSign decides how local stock is displayed.
     */
    private GoodsBean.GoodBean goodsEntity;
    @ViewInject(R.id.rv_more_local)
    private RecyclerView rv_more_local;
    @ViewInject(R.id.ll_one_local_store)
    private LinearLayout ll_one_local_store;
    @ViewInject(R.id.tv_one_local_store)
    private TextView tv_one_local_store;
    @ViewInject(R.id.tv_one_local_store_num)
    private TextView tv_one_local_store_num;
    @ViewInject(R.id.tv_one_local_store_num_title)
    private TextView tv_one_local_store_num_title;
    /**
     * Created only when there is more than one local warehouse; before using it, the code checks
     * whether rv_more_local is visible.
     */
    private StoreLocalAdapter storeLocalAdapter;
    /**
     * 主动下单默认选择
     */
    private int localSelectPosition;
    @ViewInject(R.id.ll_local_left)
    private LinearLayout ll_local_left;
    @ViewInject(R.id.ll_new_store_local)
    private LinearLayout ll_new_store_local;
    @ViewInject(R.id.ll_new_store_out)
    private LinearLayout ll_new_store_out;
    @ViewInject(R.id.rv_out_store)
    private RecyclerView rv_out_store;
    /**
     * Marks at most one out row as current; -1 means no out row is chosen, and several handlers
     * index outDatas with this value.
     */
    private StoreOutAdapter storeOutAdapter;
    /**
     * Shows localSelect: the pressed checkbox when the local warehouse takes part in the order,
     * the normal one when the whole order sits on an out warehouse.
     */
    @ViewInject(R.id.iv_local_check)
    private ImageView iv_local_check;

    /**
     * 选择仓库id
     */
    private String moveoutComeWarehouseId;
    /**
     * Tip text inside the editNum dialog; it appears only when the entered quantity cannot be
     * covered by stock.
     */
    private TextView tv_tip;

    /**
     * Index of the out warehouse picked automatically by the add prompt or by editNum, or -1 when
     * none has enough stock; both flows reset it before searching.
     */
    int defaultSelect = -1;

    /**
     * The content view is set before ViewUtils.inject, so the annotated views can be found by id;
     * init then relies on those fields being bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_alert_dialog3);
        ViewUtils.inject(this);
        init();
    }

    /**
     * Input field of the quantity dialog, reassigned every time editNum builds a new dialog.
     */
    private EditText etAlertNum;
    private ImageButton ib_addAmount;
    /**
     * Dialog opened by editNum. Its confirm and cancel buttons dismiss it, and so does the switch
     * to the stock confirmation.
     */
    private AlertDialog show;
    private ImageButton ib_subtractAmount;
    /**
     * This title layout is bound through an id from the picture library's R class, not the app's
     * own.
     */
    @ViewInject(com.luck.picture.lib.R.id.rl_title)
    private RelativeLayout rlTitle;
    @ViewInject(R.id.rl_loading)
    private RelativeLayout rl_loading;

    /**
     * Prepares views and listeners first, and only after that starts the warehouse request,
     * because the response handler writes into these views and adapters.
     */
    private void init() {
        //设置全屏显示
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The empty listener makes the popup body clickable, so taps on it are consumed and never
        // reach onTouchEvent, which would close the activity.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_subtractAmount_new.setOnClickListener(this);
        mImageViewCancle.setOnClickListener(this);
        tv_goodsNum_new.setOnClickListener(this);
        tv_addAmount_new.setOnClickListener(this);
        mTextViewAffirm.setOnClickListener(this);
        ll_local_left.setOnClickListener(this);

        // The token defaults to an empty string and is sent as "tokenId" with both requests.
        base_url = SpUtils.getInstance(this).getString("base_url", null);
        tokenId = SpUtils.getInstance(this).getString("token_id", "");
        mOnResponseNetFinish = new MyOnResponseListener();
        netUtil = new NetUtil();
        netUtil.setmOnResponseNetFinishListener(mOnResponseNetFinish);
        // Until the warehouse response replaces them, the total shows the goods' own num value.
        goodsEntity = (GoodsBean.GoodBean) getIntent().getSerializableExtra("goodsEntity");
        if (goodsEntity != null) {
            mTextViewGoodsName.setText(goodsEntity.getGoodsName());
            tv_order_num.setText(goodsEntity.getNum() + "");
        }

        // Each background is cleared before the client-style drawable or the orange title colour
        // is applied.
        mImageViewCancle.setBackgroundResource(0);
        mImageViewCancle.setBackgroundDrawable(getResources().getDrawable(R.drawable.iv_client_clear));
        rlTitle.setBackgroundResource(0);
        rlTitle.setBackgroundResource(R.color.home_orange);
        mTextViewAffirm.setBackgroundResource(0);
        mTextViewAffirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_base_query_button_bg));

        // The out list is built on outDatas. The handlers below change entries of that list and
        // then notify the adapter, so the rows redraw with the new input numbers.
        rv_out_store.setNestedScrollingEnabled(false);
        rv_out_store.setHasFixedSize(true);
        rv_out_store.setLayoutManager(new LinearLayoutManager(this));
        storeOutAdapter = new StoreOutAdapter(outDatas);
        rv_out_store.setAdapter(storeOutAdapter);
        // Row buttons: ll_left toggles which out warehouse is current, tv_sub and tv_add step that
        // row's input by one, and tv_input opens editNum for the row.
        storeOutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_left:
                        // Tapping the already-selected out warehouse deselects it. Its input goes
                        // to "0", the total falls back to the local count, and the local warehouse
                        // is highlighted and chosen again (no warehouse when there is no local one).
                        if (storeOutAdapter.getCurrentSelect() == position) {
                            storeOutAdapter.setCurrentSelect(-1);
                            //清空
                            outDatas.get(position).setInputNum("0");
                            // Only the local count remains in the total, because this row's input
                            // was just set to "0".
                            tv_order_num.setText((string2int(tv_goodsNum_new.getText().toString())) + "");
                            storeOutAdapter.notifyDataSetChanged();
                            canEditLocal = true;
                            //选择仓库id
                            moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();

                            // A visible grid means several local warehouses, so the stored local
                            // position is reselected there; otherwise the single label is coloured
                            // red as selected.
                            if (rv_more_local.getVisibility() == View.VISIBLE) {
                                storeLocalAdapter.setCurrentSelect(localSelectPosition);
                                storeLocalAdapter.notifyDataSetChanged();
                            } else {
                                tv_one_local_store.setTextColor(getResources().getColor(R.color.red2));
                                tv_one_local_store.setBackgroundResource(R.drawable.bg_shape_fillet_red_graypink);
                            }
                        } else {
                            // Selecting a different out warehouse resets its input to 0 and keeps
                            // the local warehouse id (none without a local warehouse) until a
                            // quantity is actually added.
                            storeOutAdapter.setCurrentSelect(position);
                            //选中
                            outDatas.get(position).setInputNum("0");
                            moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();
                            tv_order_num.setText((string2int(tv_goodsNum_new.getText().toString())) + "");
                            storeOutAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_sub:
                        // A row cannot go below 0; empty or non-numeric input counts as 0.
                        if (string2int(outDatas.get(position).getInputNum()) <= 0) {
                            ToastUtil.showShortToast("不能再减少了");
                            return;
                        }

                        // The value from before the step is captured, so the dialog callbacks
                        // below can use it after this handler returns.
                        String subInputNum = outDatas.get(position).getInputNum();

                        // While the whole order sits on out stock (localSelect false), a new value
                        // that local stock could cover brings up a prompt. Example: localNum 3 and
                        // row input 4 give 3 ≤ 3, so the prompt opens. Accepting moves 3 to local,
                        // clears the row, hides the out section and sets the total to 3. Declining
                        // leaves the row at 4, because the handler returns before decrementing.
                        if (!localSelect && (string2int(subInputNum) - 1) <= localNum) {
                            showAlertDialog();
                            mTextViewMsg.setText("本地仓可满足购买数量" + (string2int(subInputNum) - 1) + "，是否选择本地仓？");
                            mButtonNO.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            mButtonOK.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    localSelect = true;
                                    canEditLocal = true;
                                    iv_local_check.setBackgroundResource(R.drawable.checkbox_pressed_yellow);
                                    tv_goodsNum_new.setText((string2int(subInputNum) - 1) + "");
                                    storeOutAdapter.getData().get(storeOutAdapter.getCurrentSelect()).setInputNum("");
                                    storeOutAdapter.setCurrentSelect(-1);
                                    ll_new_store_out.setVisibility(View.GONE);
                                    //选择仓库id
                                    moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();
                                    tv_order_num.setText(tv_goodsNum_new.getText().toString());
                                }
                            });
                            return;
                        }

                        outDatas.get(position).setInputNum((string2int(subInputNum) - 1) + "");
                        // When the out quantity falls to 0, local editing is unlocked and the id
                        // returns to the chosen local warehouse, or is cleared if there is none;
                        // otherwise the id stays on this out warehouse.
                        if (string2int(outDatas.get(position).getInputNum()) == 0) {
                            canEditLocal = true;
                            moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();
                        } else {
                            moveoutComeWarehouseId = outDatas.get(position).getId();
                        }
                        storeOutAdapter.notifyItemChanged(position);
                        // The new total is the local count plus the decremented row value.
                        // Example: local 2 and row 3 become row 2 and total 4.
                        tv_order_num.setText((string2int(tv_goodsNum_new.getText().toString()) + (string2int(subInputNum) - 1)) + "");

                        break;
                    case R.id.tv_input:
                        editNum(position);
                        break;
                    case R.id.tv_add:
                        // Local editing is locked before the stock check, so it stays locked even
                        // when the step is refused.
                        canEditLocal = false;
                        // The step is refused once the row input reaches the row's stock exactly.
                        // Example: input 5 with goodsNum 5 shows the shortage toast.
                        if ((string2int(outDatas.get(position).getInputNum())) == (string2int(outDatas.get(position).getGoodsNum()))) {
                            ToastUtil.showShortToast("库存不足");
                            return;
                        }


                        // Adding out stock visually deselects the local warehouse, either in the
                        // grid or on the single label.
                        if (rv_more_local.getVisibility() == View.VISIBLE) {
                            storeLocalAdapter.setCurrentSelect(-1);
                            storeLocalAdapter.notifyDataSetChanged();
                        } else {
                            tv_one_local_store.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                            tv_one_local_store.setBackgroundResource(R.drawable.bg_shape_fillet);
                        }

                        String addInputNum = outDatas.get(position).getInputNum();

                        // Same choice as in the decrement case. Example: localNum 3 and row input
                        // 2 give 3 ≤ 3, so accepting puts 3 on local instead of on this row.
                        if (!localSelect && (string2int(addInputNum) + 1) <= localNum) {
                            showAlertDialog();
                            mTextViewMsg.setText("本地仓可满足购买数量" + (string2int(addInputNum) + 1) + "，是否选择本地仓？");
                            mButtonNO.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            mButtonOK.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    localSelect = true;
                                    canEditLocal = true;
                                    iv_local_check.setBackgroundResource(R.drawable.checkbox_pressed_yellow);
                                    tv_goodsNum_new.setText((string2int(addInputNum) + 1) + "");
                                    storeOutAdapter.getData().get(storeOutAdapter.getCurrentSelect()).setInputNum("");
                                    storeOutAdapter.setCurrentSelect(-1);
                                    ll_new_store_out.setVisibility(View.GONE);
                                    //选择仓库id
                                    moveoutComeWarehouseId = localDatas.get(localSelectPosition).getId();
                                    tv_order_num.setText(tv_goodsNum_new.getText().toString());
                                }
                            });
                            return;
                        }

                        outDatas.get(position).setInputNum((string2int(addInputNum) + 1) + "");
                        storeOutAdapter.notifyItemChanged(position);
                        // The total is the local count plus the new row value, and the id now
                        // points at this out warehouse.
                        tv_order_num.setText((string2int(tv_goodsNum_new.getText().toString()) + (string2int(addInputNum) + 1)) + "");
                        moveoutComeWarehouseId = outDatas.get(position).getId();
                        break;
                    default:
                        break;

                }
            }
        });

        //请求仓库
        getOutOfComWarehouse();
    }


    /**
     * Any touch no view consumed, such as one outside the popup body, closes the activity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks that ZCUtils.isFastClick reports as too quick are dropped for every button
        // handled here, including the performClick issued after loading.
        if (ZCUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_cancle:
                finish();
                break;
            case R.id.ll_local_left:    //选择本地仓
                // The toggle only acts when the out section is visible, out warehouses exist and
                // one out row is current; otherwise it falls through to the re-check below.
                if (!(ll_new_store_out.getVisibility() == View.GONE || outDatas.size() <= 0 || storeOutAdapter.getCurrentSelect() == -1)) {

                    // The current total, which the move in either direction below is based on.
                    String orderNum = tv_order_num.getText().toString();
                    if (localSelect) {
                        String goodsNum = outDatas.get(storeOutAdapter.getCurrentSelect()).getGoodsNum();

                        String inputNum = outDatas.get(storeOutAdapter.getCurrentSelect()).getInputNum();

                        // This moves the whole order to the selected out warehouse, but only if
                        // its stock covers the full order and it already holds a positive
                        // quantity. Example: order 5 (local 3 + out 2) with out stock 6 becomes
                        // out 5, local 0, and local editing is locked. Stock below the order is
                        // refused with a message.
                        if (string2int(inputNum) > 0) {
                            if (string2int(goodsNum) >= string2int(orderNum)) {//小于当前仓库余额
                                localSelect = false;
                                iv_local_check.setBackgroundResource(R.drawable.checkbox_normal_yellow);
                                tv_goodsNum_new.setText("0");
                                outDatas.get(storeOutAdapter.getCurrentSelect()).setInputNum((string2int(orderNum) + ""));
                                canEditLocal = false;
                                storeOutAdapter.notifyItemChanged(storeOutAdapter.getCurrentSelect());
                                //选择仓库id
                                moveoutComeWarehouseId = outDatas.get(storeOutAdapter.getCurrentSelect()).getId();
                            } else { //修改量
                                ToastUtil.showShortToast("所选外地仓库存不足");
                            }
                        }
                    } else {
                        // Unchecking the whole-order mode gives local its full stock back and
                        // leaves the rest on the out row. Example: total 5 and localNum 3 give
                        // local 3 and out 2.
                        localSelect = true;
                        canEditLocal = true;
                        iv_local_check.setBackgroundResource(R.drawable.checkbox_pressed_yellow);
                        tv_goodsNum_new.setText(localNum + "");
                        outDatas.get(storeOutAdapter.getCurrentSelect()).setInputNum((string2int(orderNum) - localNum) + "");
                        storeOutAdapter.notifyItemChanged(storeOutAdapter.getCurrentSelect());
                        //选择仓库id
                        moveoutComeWarehouseId = outDatas.get(storeOutAdapter.getCurrentSelect()).getId();
                    }
                    break;
                }

                /**
                 * 外仓时作选择
                 */
                if (storeOutAdapter.getCurrentSelect() == -1) {
                    if (!localSelect) {
                        localSelect = true;
                        canEditLocal = true;
                        iv_local_check.setBackgroundResource(R.drawable.checkbox_pressed_yellow);
                        tv_goodsNum_new.setText("0");
                        tv_order_num.setText("0");
                        moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();
                    }
                }

                break;
            case R.id.tv_subtractAmount_new: //数量-
                // When out stock is in use, the local count is locked, so these steps do nothing.
                if (!canEditLocal) {
                    return;
                }

                if (string2int(tv_goodsNum_new.getText().toString()) <= 0) {
                    ToastUtil.showShortToast("不能再减少了");
                    return;
                }

                // Lowering the local count hides the out section and points the id back at the chosen
                // local warehouse.
                if (ll_new_store_out.getVisibility() == View.VISIBLE) {
                    ll_new_store_out.setVisibility(View.GONE);
                    moveoutComeWarehouseId = localDatas.get(localSelectPosition).getId();
                }
                tv_goodsNum_new.setText((string2int(tv_goodsNum_new.getText().toString()) - 1) + "");
                // The total follows the local count alone.
                tv_order_num.setText(tv_goodsNum_new.getText().toString());

                break;
            case R.id.tv_addAmount_new: //数量+
                if (!canEditLocal) {
                    return;
                }

                // At or above localNum the local count cannot grow. If out warehouses exist, a
                // prompt offers to continue from them; otherwise a shortage toast appears.
                if (string2int(tv_goodsNum_new.getText().toString()) >= localNum) {//大于本地仓库余额
                    if (outDatas.size() > 0) {
                        showAlertDialog();
                        // The prompt cannot be dismissed with back or by an outside tap, so one of
                        // its two buttons must be used.
                        alertDialog.setCancelable(false);
                        mTextViewMsg.setText("本地仓库存不足，是否继续从外地仓下单？如继续从外地仓下单，需调拨至本地，可能无法及时送达。");
                        mButtonNO.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        mButtonOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Accepting picks the first out warehouse with stock of at least
                                // 1, puts 1 on it, locks local editing and sets the total to
                                // localNum + 1. Example: localNum 3 gives total 4. When no out
                                // warehouse has stock, the out section is still shown with no row
                                // selected, and a shortage toast follows.
                                defaultSelect = -1;
                                for (int i = 0; i < outDatas.size(); i++) {
                                    String goodsNum = outDatas.get(i).getGoodsNum();
                                    if (1 <= string2int(goodsNum)) {
                                        defaultSelect = i;
                                        outDatas.get(defaultSelect).setInputNum(1 + "");
                                        storeOutAdapter.setCurrentSelect(defaultSelect);
                                        canEditLocal = false;

                                        if (rv_more_local.getVisibility() == View.VISIBLE) {
                                            storeLocalAdapter.setCurrentSelect(-1);
                                            storeLocalAdapter.notifyDataSetChanged();
                                        } else {
                                            tv_one_local_store.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                                            tv_one_local_store.setBackgroundResource(R.drawable.bg_shape_fillet);
                                        }

                                        //选择仓库id
                                        moveoutComeWarehouseId = outDatas.get(defaultSelect).getId();
                                        tv_order_num.setText((localNum + string2int(outDatas.get(defaultSelect).getInputNum()) + ""));
                                        break;
                                    }
                                }

                                ll_new_store_out.setVisibility(View.VISIBLE);
                                // Selection is applied again after the loop, so when no warehouse
                                // qualified, the current row is reset to -1 (defaultSelect).
                                storeOutAdapter.setCurrentSelect(defaultSelect);
                                storeOutAdapter.notifyDataSetChanged();
                                alertDialog.dismiss();
                                if (defaultSelect == -1) {
                                    ToastUtil.showShortToast("库存不足");
                                }
                            }
                        });
                    } else {
                        ToastUtil.showShortToast("库存不足");
                    }
                    return;
                }
                tv_goodsNum_new.setText((string2int(tv_goodsNum_new.getText().toString()) + 1) + "");
                tv_order_num.setText(tv_goodsNum_new.getText().toString());

                break;
            case R.id.tv_affirm://确定
                /**
                 * 必须选择仓库
                 */
                if (!TextUtils.isEmpty(Constant.SHOWCOMEWAREHOUSE) && Constant.SHOWCOMEWAREHOUSE.equals("1")) {
                    if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                        ZCUtils.showMsg(this, "请选择仓库");
                        return;
                    }
                }

                // The quantity comes from the total text, not from the local count. An empty or
                // "0" total is refused before parsing.
                strAmount = "" + tv_order_num.getText().toString();
                if (strAmount.equals("")) {
                    ZCUtils.showMsg(this, "下单数量不能小于1");
                    return;
                }
                if (strAmount.equals("0")) {
                    ZCUtils.showMsg(this, "下单数量不能小于1");
                    return;
                }
                amount = Integer.parseInt(strAmount);
                if (goodsEntity != null) {
                    //开始请求加入购物车
                    if (!NetUtil.isNetConnected(this)) {
                        ZCUtils.showMsg(this, "请检查网络设置");
                        return;
                    }
                    // The URL is kept in a field, so the response listener can recognise the cart
                    // response by comparing strings.
                    addshopcar_url = base_url + "/MobilePhoneShoppingCartAction.do?method=save";
                    RequestParams params = new RequestParams();
                    params.addBodyParameter("num", amount + "");
                    params.addBodyParameter("goodsId", goodsEntity.getGoodsId());
                    params.addBodyParameter("comId", goodsEntity.getComId());
                    params.addBodyParameter("clientSalesPolicyGoodsNewId", goodsEntity.getClientSalesPolicyGoodsNewId());
                    params.addBodyParameter("tokenId", tokenId);
                    if (!TextUtils.isEmpty(Constant.SHOWCOMEWAREHOUSE) && Constant.SHOWCOMEWAREHOUSE.equals("1")) {
                        params.addBodyParameter("moveoutComeWarehouseId", moveoutComeWarehouseId);
                        if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                            ZCUtils.showMsg(this, "请选择仓库");
                            return;
                        }
                    }
                    netUtil.getNetGetRequest(addshopcar_url, params);
                }
                break;
            // Tapping the local count opens editNum in local mode (-1), but only while local
            // editing is allowed.
            case R.id.tv_goodsNum_new:  //数量编辑
                if (!canEditLocal) {
                    return;
                }
                editNum(-1);
                break;
        }
    }

    /**
     * 获取仓库列表
     */
    private void getOutOfComWarehouse() {
        // The loading overlay is hidden again by the success handler for this URL or by the
        // failure handler.
        rl_loading.setVisibility(View.VISIBLE);
        // The URL is kept so the shared listener can match this response; the goods and company
        // ids come from goodsEntity.
        getOutOfComWarehouseUrl = base_url + "/MobilePhoneAction.do?method=getOutOfComWarehouse";
        RequestParams params = new RequestParams();
        params.addBodyParameter("tokenId", tokenId);
        params.addBodyParameter("goodsId", goodsEntity.getGoodsId());
        params.addBodyParameter("comId", goodsEntity.getComId());
        netUtil.getNetGetRequest(getOutOfComWarehouseUrl, params);
    }


    /**
     * Handles both requests, and both callbacks do nothing once the activity is finishing, so
     * views of a closing screen are not touched.
     */
    class MyOnResponseListener implements NetUtil.OnResponseNetFinishListener {
        @Override
        public void onResponseSucceed(String response, String url) {

            if (isFinishing()) return;
            // Any exception while parsing or updating views is caught and ignored. The screen then
            // stays as it was, although the overlay may already be hidden.
            try {
                if (url.equals(addshopcar_url)) {
                    AddShopCarBean addShopCarBean = ParseUtils.parseJson(response, AddShopCarBean.class);
                    // The cart state is compared as an int, 1 meaning success. Success shows the
                    // server message and closes; any other state shows the message and stays open.
                    if (addShopCarBean.getState() == 1) {
                        ZCUtils.showMsg(AddGoodsWindow3.this, addShopCarBean.getMessage());
                        finish();
                    } else {
                        ZCUtils.showMsg(AddGoodsWindow3.this, addShopCarBean.getMessage());
                    }
                } else if (url.equals(getOutOfComWarehouseUrl)) {
                    rl_loading.setVisibility(View.GONE);
                    ComWarehouseBean bean = ParseUtils.parseJson(response, ComWarehouseBean.class);
                    // The warehouse state is compared as the string "1"; any other value only
                    // shows the server message.
                    if (bean.getState().equals("1")) {

                        List<ComWarehouseBean.ResultBean> list = bean.getResult();
                        houseDatas.clear();
                        houseDatas.addAll(list);
                        // With no warehouses, both sections are hidden, and the counts keep the
                        // values set in init.
                        if (houseDatas.size() == 0) {
                            ll_new_store_local.setVisibility(View.GONE);
                            ll_new_store_out.setVisibility(View.GONE);
                            return;
                        }

                        // The out section starts hidden and only appears through the add prompt or
                        // the editNum confirmation.
                        ll_new_store_out.setVisibility(View.GONE);

                        localDatas.clear();
                        outDatas.clear();

                        // localNum is rebuilt from scratch on every response, as the sum of all
                        // local stocks.
                        localNum = 0;
                        int k = 0;
                        for (int i = 0; i < houseDatas.size(); i++) {
                            // The kind is taken from the id text after its last underscore: "1" is
                            // local, "0" is out, and any other suffix is skipped. Example: an id
                            // ending "_1" is local. An id without an underscore is compared whole.
                            String id = houseDatas.get(i).getId().substring((houseDatas.get(i).getId().lastIndexOf("_") + 1));
                            if (id.equals("1")) { //本地
                                // Negative or non-numeric stock is added as 0. Example: stocks
                                // "5", "-2" and "x" give localNum 5.
                                localNum = localNum + string2int2(houseDatas.get(i).getGoodsNum());
                                k++;
                                localDatas.add(houseDatas.get(i));
                            } else if (id.equals("0")) {//外地
                                outDatas.add(houseDatas.get(i));
                            }
                        }


                        // k is the number of local warehouses. One shows a single label, more than
                        // one shows a two-column grid, and none shows neither and starts at 0.
                        if (k == 1) {  //单个本地仓
                            // A single local warehouse starts the order at 1 when its own stock is
                            // positive, else at 0.
                            if (string2int(localDatas.get(0).getGoodsNum()) <= 0) {
                                tv_order_num.setText("0");
                                tv_goodsNum_new.setText("0");
                            } else {
                                tv_order_num.setText("1");
                                tv_goodsNum_new.setText("1");
                            }

                            //选择仓库id
                            if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                                localSelectPosition = 0;
                                moveoutComeWarehouseId = localDatas.get(0).getId();
                            }

                            tv_one_local_store.setText(localDatas.get(0).getName());
                            tv_one_local_store.setTextColor(getResources().getColor(R.color.red2));
                            tv_one_local_store.setBackgroundResource(R.drawable.bg_shape_fillet_red_graypink);

                            // Unless showNumSign is "1", only the stock description is shown, and
                            // the title is hidden when there is none. With "1" the number is
                            // shown, prefixed by the description when present.
                            if (TextUtils.isEmpty(goodsEntity.getShowNumSign()) || !goodsEntity.getShowNumSign().equals("1")) {
                                if (TextUtils.isEmpty(localDatas.get(0).getStoreState())) {  //没有库存也没有描述，隐藏UI
                                    tv_one_local_store_num_title.setVisibility(View.GONE);
                                } else {
                                    tv_one_local_store_num_title.setVisibility(View.VISIBLE);
                                    tv_one_local_store_num.setText(localDatas.get(0).getStoreState());
                                }
                            } else {
                                if (TextUtils.isEmpty(localDatas.get(0).getStoreState())) {  //没有描述，显示库存
                                    tv_one_local_store_num.setText(localDatas.get(0).getGoodsNum());
                                } else {    //有描述
                                    tv_one_local_store_num.setText(localDatas.get(0).getStoreState() + " " + localDatas.get(0).getGoodsNum());
                                }
                            }
                        } else if (k > 1) { //多个仓
                            // With several local warehouses, the start value depends on their
                            // summed stock, not on any single warehouse.
                            if (localNum <= 0) {
                                tv_order_num.setText("0");
                                tv_goodsNum_new.setText("0");
                            } else {
                                tv_order_num.setText("1");
                                tv_goodsNum_new.setText("1");
                            }
                            rv_more_local.setVisibility(View.VISIBLE);
                            rv_more_local.setNestedScrollingEnabled(false);
                            rv_more_local.setHasFixedSize(true);
                            // The single label is made invisible rather than gone, so it keeps its
                            // space while the two-column grid shows.
                            ll_one_local_store.setVisibility(View.INVISIBLE);
                            rv_more_local.setLayoutManager(new GridLayoutManager(AddGoodsWindow3.this, 2));
                            storeLocalAdapter = new StoreLocalAdapter(localDatas);
                            rv_more_local.setAdapter(storeLocalAdapter);
                            //选择仓库id
                            if (TextUtils.isEmpty(moveoutComeWarehouseId)) {
                                localSelectPosition = 0;
                                moveoutComeWarehouseId = localDatas.get(0).getId();
                            }

                            storeLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Local picks are ignored while out stock locks local editing;
                                    // otherwise the tapped position becomes both the highlighted
                                    // and the chosen warehouse.
                                    if (!canEditLocal) {
                                        return;
                                    }
                                    localSelectPosition = position;
                                    //选择仓库id
                                    moveoutComeWarehouseId = localDatas.get(position).getId();
                                    storeLocalAdapter.setCurrentSelect(position);
                                    storeLocalAdapter.notifyDataSetChanged();
                                }
                            });
                        } else { //没有本地仓
                            // Without a local warehouse the order starts at 0.
                            tv_order_num.setText("0");
                            tv_goodsNum_new.setText("0");
                        }

                        // A zero total always means localNum is 0 here, so the simulated add click
                        // goes straight to the out-warehouse prompt, or to the shortage toast when
                        // no out warehouse exists.
                        if (string2int(tv_order_num.getText().toString()) == 0) {
                            tv_addAmount_new.performClick();
                        }
                    } else {
                        ZCUtils.showMsg(AddGoodsWindow3.this, bean.getMessage());
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onResponseFailure(String error, String url) {
            // Failures are reported only while the activity is still open.
            if (isFinishing()) {
                return;
            }

            // The message is chosen by matching text in the error: timeouts and refused
            // connections get fixed texts, and anything else is shown raw.
            if (error.contains("timed out") || error.contains("TimeoutException")) {
                ZCUtils.showMsg(AddGoodsWindow3.this, "连接超时，请稍候重试！");
            } else if (error.contains("refused")) {
                ZCUtils.showMsg(AddGoodsWindow3.this, "检查服务器是否开启");
            } else {
                ZCUtils.showMsg(AddGoodsWindow3.this, error);
            }
            // The overlay is hidden on every failure, whichever request it was.
            rl_loading.setVisibility(View.GONE);
        }
    }


    /**
     * Empty, null, non-numeric or out-of-range text gives 0; negatives are kept. Example: "-3"
     * gives -3 and "12a" gives 0.
     */
    public int string2int(String stringValue) {
        try {
            if (TextUtils.isEmpty(stringValue)) {
                return 0;
            }
            return Integer.valueOf(stringValue);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Like string2int, but negative values also become 0. Example: "-3" gives 0 and "7" gives 7.
     */
    public int string2int2(String stringValue) {
        try {
            if (TextUtils.isEmpty(stringValue)) {
                return 0;
            }
            int value = Integer.valueOf(stringValue);
            if (value < 0) {
                return 0;
            } else {
                return value;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Opens a quantity dialog for the local count (position -1) or for out row position. Its
     * buttons only change the field; the confirm button checks stock and applies the value.
     */
    public void editNum(int position) {
        defaultSelect = -1;
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.view_alert_editnum2, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setView(layout);

        // The dialog window's content is replaced with the layout, its background removed, and it
        // is centred at 300dp wide with no padding.
        show = builder.show();
        Window window = show.getWindow();
        window.setContentView(R.layout.view_alert_editnum2);
        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.CENTER);


        WindowManager.LayoutParams params = window.getAttributes();
        params.width = Mutils.dip2px(this, 300);  //dialog的宽度
        window.setAttributes(params);
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距


        etAlertNum = (EditText) window.findViewById(R.id.alert_etgoodsNum);
        mButtonCancle = (Button) window.findViewById(R.id.alert_btnCancle);
        // The dialog buttons are Buttons, and the fields hold them through their TextView type.
        mButtonAffirm = (Button) window.findViewById(R.id.alert_btnAffirm);
        ib_addAmount = (ImageButton) window.findViewById(R.id.ib_addAmount);
        ib_subtractAmount = (ImageButton) window.findViewById(R.id.ib_subtractAmount);

        tv_tip = window.findViewById(R.id.tv_tip);
        // Both modes step the field in the same way, down to 0 with no upper limit; only the
        // starting text differs, local count or row input. Limits are checked on confirm.
        if (position == -1) {
            etAlertNum.setText(tv_goodsNum_new.getText().toString());
            ib_subtractAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (string2int(etAlertNum.getText().toString()) <= 0) {
                        ToastUtil.showShortToast("不能再减少了");
                        return;
                    }
                    etAlertNum.setText((string2int(etAlertNum.getText().toString()) - 1) + "");
                }
            });
            ib_addAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etAlertNum.setText((string2int(etAlertNum.getText().toString()) + 1) + "");
                }
            });

        } else {
            etAlertNum.setText(outDatas.get(position).getInputNum());
            ib_subtractAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (string2int(etAlertNum.getText().toString()) <= 0) {
                        ToastUtil.showShortToast("不能再减少了");
                        return;
                    }
                    etAlertNum.setText((string2int(etAlertNum.getText().toString()) - 1) + "");
                }
            });
            ib_addAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etAlertNum.setText((string2int(etAlertNum.getText().toString()) + 1) + "");
                }
            });
        }

        mButtonAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == -1) {
                    int alertGoodNum = string2int(etAlertNum.getText().toString());

                    // Beyond local stock, the missing part chaNum must fit a single out warehouse.
                    // The first one, in list order, whose stock covers it is chosen.
                    if (alertGoodNum > localNum) {
                        if (outDatas.size() > 0) {
                            int chaNum = alertGoodNum - localNum;
                            int maxOutNum = 0;
                            for (int i = 0; i < outDatas.size(); i++) {
                                String goodsNum = outDatas.get(i).getGoodsNum();


                                // maxOutNum holds the largest stock seen before the loop stops, so
                                // when no warehouse fits, it is the largest of all.
                                if (string2int(goodsNum) > maxOutNum) {
                                    maxOutNum = string2int(goodsNum);
                                }

                                // Example: localNum 3, entered 7 and out stocks [2, 5, 6] give
                                // chaNum 4, so index 1 is chosen and the scan stops.
                                if (chaNum <= string2int(goodsNum)) {
                                    defaultSelect = i;
                                    break;
                                }
                            }


                            // When no out warehouse fits, the dialog stays open with a tip. For
                            // one specific stored diy_id value, the tip states the maximum,
                            // localNum plus maxOutNum; for any other value, a generic shortage
                            // text.
                            if (defaultSelect == -1) {


                                tv_tip.setVisibility(View.VISIBLE);
                                String diy_id = SpUtils.getInstance(AddGoodsWindow3.this).getString("diy_id", "");
                                if (!TextUtils.isEmpty(diy_id) && diy_id.equals("266807773")) {
                                    tv_tip.setText("本次最高可下单数量为" + (localNum + maxOutNum) + ",其中本地仓" + localNum + ",外地仓" + maxOutNum);

                                } else {
                                    tv_tip.setText("库存不足，请修改数量");

                                }

                                return;
                            }

                            // The edit dialog closes before the confirmation opens. Accepting sets
                            // the local count to localNum, puts chaNum on the chosen row, sets the
                            // total to the entered value and locks local editing. Example: 3 local
                            // plus 4 out gives total 7.
                            show.dismiss();
                            showAlertDialog();
                            alertDialog.setCancelable(false);
                            mTextViewMsg.setText("本地仓库存不足，是否继续从外地仓下单？如继续从外地仓下单，需调拨至本地，可能无法及时送达。");
                            mButtonNO.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            mButtonOK.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_new_store_out.setVisibility(View.VISIBLE);

                                    outDatas.get(defaultSelect).setInputNum(chaNum + "");
                                    storeOutAdapter.setCurrentSelect(defaultSelect);
                                    //选择仓库id
                                    moveoutComeWarehouseId = outDatas.get(defaultSelect).getId();

                                    tv_goodsNum_new.setText(localNum + "");
                                    tv_order_num.setText(alertGoodNum + "");
                                    storeOutAdapter.notifyDataSetChanged();
                                    alertDialog.dismiss();
                                    canEditLocal = false;

                                    if (rv_more_local.getVisibility() == View.VISIBLE) {
                                        storeLocalAdapter.setCurrentSelect(-1);
                                        storeLocalAdapter.notifyDataSetChanged();
                                    } else {
                                        tv_one_local_store.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                                        tv_one_local_store.setBackgroundResource(R.drawable.bg_shape_fillet);
                                    }
                                }
                            });
                            /**
                             * 关闭键盘
                             */
                            KeyboardUtils.hideSoftInput(getWindow());
                            return;
                        } else {

                            // Without out warehouses, nothing above localNum can be ordered; the
                            // tip shows localNum as the maximum for the specific diy_id, or the
                            // generic text.
                            tv_tip.setVisibility(View.VISIBLE);
                            String diy_id = SpUtils.getInstance(AddGoodsWindow3.this).getString("diy_id", "");
                            if (!TextUtils.isEmpty(diy_id) && diy_id.equals("266807773")) {
                                tv_tip.setText("本次最高可下单数量为" + (localNum));

                            } else {
                                tv_tip.setText("库存不足，请修改数量");

                            }

                            return;
                        }
                    }

                    // A value within local stock replaces the local count, and the total becomes
                    // that count alone.
                    tv_goodsNum_new.setText(alertGoodNum + "");
                    tv_order_num.setText(tv_goodsNum_new.getText().toString());

                    show.dismiss();
                    KeyboardUtils.hideSoftInput(AddGoodsWindow3.this);

                    return;
                } else {
                    int alertGoodNum = string2int(etAlertNum.getText().toString());
                    int outGoodsNum = string2int(outDatas.get(position).getGoodsNum());
                    // In whole-order-out mode, a value that local stock can cover brings up the
                    // prompt to switch back to local. Accepting closes both dialogs and moves the
                    // value to the local count.
                    if (!localSelect && alertGoodNum <= localNum) {
                        showAlertDialog();
                        mTextViewMsg.setText("本地仓可满足购买数量" + alertGoodNum + "，是否选择本地仓？");
                        mButtonNO.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        mButtonOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                show.dismiss();
                                localSelect = true;
                                canEditLocal = true;
                                iv_local_check.setBackgroundResource(R.drawable.checkbox_pressed_yellow);
                                tv_goodsNum_new.setText((alertGoodNum) + "");
                                storeOutAdapter.getData().get(storeOutAdapter.getCurrentSelect()).setInputNum("");
                                storeOutAdapter.setCurrentSelect(-1);
                                ll_new_store_out.setVisibility(View.GONE);
                                //选择仓库id
                                moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();
                                tv_order_num.setText((alertGoodNum) + "");
                            }
                        });
                        return;
                    }

                    // The value must not exceed this warehouse's stock. A value of 0 unlocks local
                    // editing and points the id back to the chosen local warehouse, if any.
                    if (alertGoodNum <= outGoodsNum) { //小于外仓余额
                        outDatas.get(position).setInputNum(alertGoodNum + "");
                        tv_order_num.setText((string2int(tv_goodsNum_new.getText().toString()) + alertGoodNum) + "");
                        if (alertGoodNum == 0) {
                            canEditLocal = true;
                            moveoutComeWarehouseId = localDatas.isEmpty() ? "" : localDatas.get(localSelectPosition).getId();
                        } else {
                            // A positive out value locks local editing and visually deselects the
                            // local warehouse.
                            canEditLocal = false;
                            //选择仓库id
                            moveoutComeWarehouseId = outDatas.get(position).getId();

                            if (rv_more_local.getVisibility() == View.VISIBLE) {
                                storeLocalAdapter.setCurrentSelect(-1);
                                storeLocalAdapter.notifyDataSetChanged();
                            } else {
                                tv_one_local_store.setTextColor(getResources().getColor(com.luck.picture.lib.R.color.black));
                                tv_one_local_store.setBackgroundResource(R.drawable.bg_shape_fillet);
                            }
                        }
                        storeOutAdapter.notifyItemChanged(position);
                        show.dismiss();
                        return;
                    }


                    ToastUtil.showShortToast("库存不足");
                }
            }
        });


        mButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                KeyboardUtils.hideSoftInput(AddGoodsWindow3.this);
            }
        });
    }

    /**
     * Text of the total at confirm time, checked for empty or "0" before it is parsed into amount.
     */
    private String strAmount;
}
