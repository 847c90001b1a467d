/*
 * Drives three pop-up windows for adding goods. AddBatchGoodsWindow gets its batches and prices as
 * extras and answers the chosen batch, promotion and quantity. AddBatchGoodsWindow2 fetches price
 * and warehouses for a parsed goods bean and answers those too. AddGoodsWindow3 adds a line to the
 * cart and reports the cart's total in a dialog. Before each test the static last-click time in
 * ZCUtils is reset by reflection and two static Constant fields are set, since statics would
 * otherwise carry over from the previous test. Every tap goes through click, which first moves the
 * main looper on a second, and waitUntil polls while idling the looper until a server reply has
 * changed the screen.
 */
package com.solrinix.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.client.bean.DetailsDetailBean;
import com.solrinix.app.client.bean.GoodsBean;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.ParseUtils;
import com.solrinix.app.utils.ZCUtils;
import com.solrinix.zhichengsoft.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class AddGoodsWindowsTest extends ScreenTest {

    /**
     * Goods 701 carries batch sorts 2025A and 2026B and a single price detail with no batch at
     * realPrice 320; most AddBatchGoodsWindow2 and AddGoodsWindow3 tests parse it.
     */
    private static final String GOODS_701 = "{\"goodsName\":\"中策 205/55R16 91V\",\"goodsId\":\"701\",\"comId\":\"1\",\"num\":\"1\","
            + "\"goodsBatchSorts\":[{\"goodsBatchSort\":\"2025A\"},{\"goodsBatchSort\":\"2026B\"}],"
            + "\"detailsDetail\":[{\"goodsBatchSort\":\"\",\"realPrice\":\"320\",\"clientSalesPolicyGoodsNewId\":\"\"}]}";

    @Before
    public void resetTaps() throws Exception {
        // lastClickTime is private and static, so it is reached by reflection; setLong takes null
        // as the instance because the field is static.
        Field last = ZCUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // SHOWCOMEWAREHOUSE 1 and an empty goodsBatchSorts are the baseline; only the shared-batch
        // test fills the list.
        Constant.SHOWCOMEWAREHOUSE = "1";
        Constant.goodsBatchSorts = new ArrayList<>();
    }

    @Test
    public void batchWindowAnswersTheChosenBatchAndQuantity() {
        // Two price details: batch 2025A at 320 with promotion 901, and 2026B at 310 with 902. The
        // preset batch 2025A makes chip 0 start selected at ¥320.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchGoodsWindow.class)
                .putExtra("name", "中策 205/55R16 91V").putExtra("price", "320").putExtra("type", 3)
                .putExtra("promotionId", "901").putExtra("goodsBatchSort", "2025A").putExtra("size", 2)
                .putExtra("detailsDetail_0", detail("2025A", "320", "901"))
                .putExtra("detailsDetail_1", detail("2026B", "310", "902"));
        AddBatchGoodsWindow window = Robolectric.buildActivity(AddBatchGoodsWindow.class, intent).setup().get();
        ViewGroup chips = window.findViewById(R.id.afl_cotent);
        assertTrue(chips.getChildAt(0).isSelected());
        assertEquals("¥320", text(window, R.id.tvGoodsPrice));

        // Picking chip 1 shows ¥310 and deselects chip 0. Two additions take the quantity from 1
        // to 3, and add-to-cart answers code 1 with promotion 902, batch 2026B and num 3.
        click(chips.getChildAt(1));
        assertEquals("¥310", text(window, R.id.tvGoodsPrice));
        assertFalse(chips.getChildAt(0).isSelected());
        click(window.findViewById(R.id.iv_add_amount));
        click(window.findViewById(R.id.iv_add_amount));
        click(window.findViewById(R.id.tvAddShopCar));

        assertEquals(1, shadowOf(window).getResultCode());
        Intent result = shadowOf(window).getResultIntent();
        assertEquals("902", result.getStringExtra("promotionId"));
        assertEquals("2026B", result.getStringExtra("goodsBatchSort"));
        assertEquals("3", result.getStringExtra("num"));

        // Tapping the selected chip again unselects it, and buy-now then answers code 2 with an
        // empty batch.
        click(chips.getChildAt(1));
        assertFalse(chips.getChildAt(1).isSelected());
        click(window.findViewById(R.id.tvBuyNow));
        assertEquals(2, shadowOf(window).getResultCode());
        assertEquals("", shadowOf(window).getResultIntent().getStringExtra("goodsBatchSort"));
    }

    @Test
    public void anUnsetPriceBlocksTheAnswer() {
        // With the price text 未设置, affirm only shows a dialog and the window stays open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchGoodsWindow.class)
                .putExtra("name", "玲珑 215/60R16 95H").putExtra("price", "未设置").putExtra("type", 1);
        AddBatchGoodsWindow window = Robolectric.buildActivity(AddBatchGoodsWindow.class, intent).setup().get();

        click(window.findViewById(R.id.tv_affirm));

        assertEquals("商品未设置价格不允许加入购物车", dialogMessage());
        assertFalse(window.isFinishing());
    }

    @Test
    public void sharedBatchChipsComeOnceAndUnpickingOneClearsTheBatch() {
        // Both details have an empty batch and the same price and promotion, so the chips come
        // from Constant.goodsBatchSorts, each batch shown once.
        Constant.goodsBatchSorts = ParseUtils.parseJson(GOODS_701, GoodsBean.GoodBean.class).getGoodsBatchSorts();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchGoodsWindow.class)
                .putExtra("name", "中策 205/55R16 91V").putExtra("price", "320").putExtra("type", 3).putExtra("size", 2)
                .putExtra("detailsDetail_0", detail("", "320", "901"))
                .putExtra("detailsDetail_1", detail("", "320", "901"));
        AddBatchGoodsWindow window = Robolectric.buildActivity(AddBatchGoodsWindow.class, intent).setup().get();
        ViewGroup chips = window.findViewById(R.id.afl_cotent);
        assertEquals("2025A 2026B", chipTexts(chips));

        // Chip 1 picked answers 2026B; unpicked again, buy-now answers an empty batch.
        click(chips.getChildAt(1));
        click(window.findViewById(R.id.tvAddShopCar));
        assertEquals("2026B", shadowOf(window).getResultIntent().getStringExtra("goodsBatchSort"));

        click(chips.getChildAt(1));
        click(window.findViewById(R.id.tvBuyNow));
        assertEquals("", shadowOf(window).getResultIntent().getStringExtra("goodsBatchSort"));
    }

    @Test
    public void priceFollowsBatchAndQuantityAndWarehouseIsAnswered() {
        // num 3 is passed in. The test waits for the server reply to show ¥320.00 and four
        // warehouse chips, and the first chip is selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchGoodsWindow2.class)
                .putExtra("goodsEntity", ParseUtils.parseJson(GOODS_701, GoodsBean.GoodBean.class)).putExtra("type", 3)
                .putExtra("num", "3");
        AddBatchGoodsWindow2 window = Robolectric.buildActivity(AddBatchGoodsWindow2.class, intent).setup().get();
        ViewGroup warehouses = window.findViewById(R.id.afl_cotent2);
        waitUntil(() -> text(window, R.id.tvGoodsPrice).equals("¥320.00") && warehouses.getChildCount() == 4);
        assertEquals("总仓 城东前置仓 鼎盛主仓 远航中转仓", chipTexts(warehouses));
        assertTrue(warehouses.getChildAt(0).isSelected());

        // Batch 2026B prices at ¥310.00. One more piece, making 4, brings it to ¥290.00.
        click(((ViewGroup) window.findViewById(R.id.afl_cotent)).getChildAt(1));
        waitUntil(() -> text(window, R.id.tvGoodsPrice).equals("¥310.00"));
        click(window.findViewById(R.id.iv_add_amount));
        waitUntil(() -> text(window, R.id.tvGoodsPrice).equals("¥290.00"));

        // 4 pieces are in the local warehouses, so an out-of-town one is refused.
        click(warehouses.getChildAt(2));
        assertTrue(warehouses.getChildAt(0).isSelected());
        assertFalse(warehouses.getChildAt(2).isSelected());

        // The answer carries price 290.00, promotion 903, batch 2026B, num 4 and the first chip's
        // warehouse id 601_1.
        click(window.findViewById(R.id.tvAddShopCar));
        assertEquals(1, shadowOf(window).getResultCode());
        Intent result = shadowOf(window).getResultIntent();
        assertEquals("290.00", result.getStringExtra("price"));
        assertEquals("903", result.getStringExtra("promotionId"));
        assertEquals("2026B", result.getStringExtra("goodsBatchSort"));
        assertEquals("4", result.getStringExtra("num"));
        assertEquals("601_1", result.getStringExtra("moveoutComeWarehouseId"));
    }

    @Test
    public void aRefusedWarehouseKeepsThePresetOneAndAnotherCanStillBePicked() {
        // The preset warehouse 602_1 makes chip 1 the selected one. A refused tap on chip 2 leaves
        // chip 1 selected, and chip 0 can still be picked and is answered as 601_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchGoodsWindow2.class)
                .putExtra("goodsEntity", ParseUtils.parseJson(GOODS_701, GoodsBean.GoodBean.class)).putExtra("type", 3)
                .putExtra("moveoutComeWarehouseId", "602_1");
        AddBatchGoodsWindow2 window = Robolectric.buildActivity(AddBatchGoodsWindow2.class, intent).setup().get();
        ViewGroup warehouses = window.findViewById(R.id.afl_cotent2);
        waitUntil(() -> text(window, R.id.tvGoodsPrice).equals("¥320.00") && warehouses.getChildCount() == 4);
        assertTrue(warehouses.getChildAt(1).isSelected());

        click(warehouses.getChildAt(2));
        assertTrue(warehouses.getChildAt(1).isSelected());
        click(warehouses.getChildAt(0));
        click(window.findViewById(R.id.tvAddShopCar));
        assertEquals("601_1", shadowOf(window).getResultIntent().getStringExtra("moveoutComeWarehouseId"));
    }

    @Test
    public void aRushPurchaseKeepsItsLimitsAfterThePriceReply() {
        // A rush purchase from limitList allows 2 to 3 pieces but is started at num 4.
        String goods = "{\"goodsName\":\"玲珑 215/60R16 95H\",\"goodsId\":\"702\",\"comId\":\"1\",\"goodsBatchSorts\":[],"
                + "\"limitClientSalesPolicyPriceSign\":\"1\",\"limitClientSalesPolicyMinNum\":\"2\",\"limitClientSalesPolicyMaxNum\":\"3\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBatchGoodsWindow2.class)
                .putExtra("goodsEntity", ParseUtils.parseJson(goods, GoodsBean.GoodBean.class)).putExtra("type", 1)
                .putExtra("from", "limitList").putExtra("num", "4");
        AddBatchGoodsWindow2 window = Robolectric.buildActivity(AddBatchGoodsWindow2.class, intent).setup().get();
        waitUntil(() -> text(window, R.id.tvGoodsPrice).equals("¥330.00"));

        // After the price reply, adding leaves 4 and toasts the limit of 3. Affirm stays visible,
        // but tapping it doesn't close the window.
        click(window.findViewById(R.id.iv_add_amount));
        assertEquals("4", text(window, R.id.et_buy_amount));
        assertEquals("抢购数量不能大于限购数量3", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, window.findViewById(R.id.tv_affirm).getVisibility());
        click(window.findViewById(R.id.tv_affirm));
        assertFalse(window.isFinishing());
    }

    @Test
    public void cartWindowSavesTheLineAndTheStandInKeepsIt() {
        // The first window adds 1 + 2 = 3 pieces. A second window for the same goods adds its 1,
        // so the dialog reports 4, the cart kept on the stub server between windows.
        AddGoodsWindow3 window = openCartWindow(GOODS_701);
        assertEquals("1", text(window, R.id.tv_order_num));
        click(window.findViewById(R.id.tv_addAmount_new));
        click(window.findViewById(R.id.tv_addAmount_new));
        click(window.findViewById(R.id.tv_affirm));
        waitUntil(window::isFinishing);
        assertEquals("已加入购物车，共3件", dialogMessage());

        AddGoodsWindow3 again = openCartWindow(GOODS_701);
        click(again.findViewById(R.id.tv_affirm));
        waitUntil(again::isFinishing);
        assertEquals("已加入购物车，共4件", dialogMessage());
    }

    @Test
    public void theChosenLocalWarehouseStaysChosenAfterAnOutOfTownOneIsDropped() {
        // First 1 piece from local warehouse 1 makes the cart 1. In a second window the quantity
        // dialog takes 11 and its OK leads to a further dialog whose OK shows the out-of-town
        // list. One piece taken from out-of-town row 0 and one subtraction leave 9, and the cart
        // becomes 10.
        AddGoodsWindow3 first = openCartWindow(GOODS_701);
        pickLocal(first, 1);
        click(first.findViewById(R.id.tv_affirm));
        waitUntil(first::isFinishing);
        assertEquals("已加入购物车，共1件", dialogMessage());

        AddGoodsWindow3 window = openCartWindow(GOODS_701);
        pickLocal(window, 1);
        click(window.findViewById(R.id.tv_goodsNum_new));
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.alert_etgoodsNum)).setText("11");
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btnAffirm).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        RecyclerView out = window.findViewById(R.id.rv_out_store);
        // The rows text is read first so the holder at position 0 can be found.
        rows(out);
        click(out.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sub));
        click(window.findViewById(R.id.tv_subtractAmount_new));
        assertEquals("9", text(window, R.id.tv_order_num));
        click(window.findViewById(R.id.tv_affirm));
        waitUntil(window::isFinishing);
        assertEquals("已加入购物车，共10件", dialogMessage());
    }

    /**
     * Reads the local warehouse rows before clicking the item view at position, since its holder
     * is otherwise null when not laid out.
     */
    private static void pickLocal(AddGoodsWindow3 window, int position) {
        RecyclerView local = window.findViewById(R.id.rv_more_local);
        rows(local);
        click(local.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void goodsOnlyInOutOfTownWarehousesCanBeOrderedFromOne() {
        // Goods 704 opens at 0 with a dialog. Its OK lists two out-of-town warehouses, the first
        // at 1 and the second at 0.
        AddGoodsWindow3 window = openCartWindow("{\"goodsName\":\"双钱 12R22.5 18PR\",\"goodsId\":\"704\",\"comId\":\"1\",\"num\":\"1\"}");
        assertEquals("0", text(window, R.id.tv_goodsNum_new));
        assertEquals("0", text(window, R.id.tv_order_num));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        RecyclerView out = window.findViewById(R.id.rv_out_store);
        assertEquals("鼎盛主仓\t有货\t－\t1\t＋\n远航中转仓\t有货\t－\t0\t＋\n", rows(out));

        // Subtracting from the first row brings the order to 0. After three taps on the second
        // row's ll_left and two additions on it, the order is 2 and the cart reports 2.
        click(out.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sub));
        assertEquals("0", text(window, R.id.tv_order_num));
        for (int tap = 0; tap < 3; tap++) {
            rows(out);
            click(out.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_left));
        }
        rows(out);
        click(out.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add));
        rows(out);
        click(out.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_add));
        assertEquals("2", text(window, R.id.tv_order_num));
        click(window.findViewById(R.id.tv_affirm));
        waitUntil(window::isFinishing);
        assertEquals("已加入购物车，共2件", dialogMessage());
    }

    @Test
    public void aZeroQuantityIsRefused() {
        // No local stock: the window offers the out-of-town warehouse, which the user declines.
        AddGoodsWindow3 window = openCartWindow("{\"goodsName\":\"三角 11R22.5 16PR\",\"goodsId\":\"703\",\"comId\":\"1\",\"num\":\"1\"}");
        // Once btn_alert_no has been tapped, affirm shows 下单数量不能小于1 and leaves the window open.
        assertEquals("0", text(window, R.id.tv_order_num));
        assertTrue(dialogMessage().contains("本地仓库存不足，是否继续从外地仓下单？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_no));

        click(window.findViewById(R.id.tv_affirm));

        assertEquals("下单数量不能小于1", dialogMessage());
        assertFalse(window.isFinishing());
    }

    /**
     * The window counts as open only when rl_loading is gone, which waitUntil polls for.
     */
    private AddGoodsWindow3 openCartWindow(String goods) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGoodsWindow3.class)
                .putExtra("goodsEntity", ParseUtils.parseJson(goods, GoodsBean.GoodBean.class));
        AddGoodsWindow3 window = Robolectric.buildActivity(AddGoodsWindow3.class, intent).setup().get();
        waitUntil(() -> window.findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        return window;
    }

    /**
     * Builds a price detail from batch, realPrice and policy id by parsing a JSON string with
     * ParseUtils.
     */
    private static DetailsDetailBean detail(String batch, String realPrice, String policyId) {
        return ParseUtils.parseJson("{\"goodsBatchSort\":\"" + batch + "\",\"realPrice\":\"" + realPrice
                + "\",\"clientSalesPolicyGoodsNewId\":\"" + policyId + "\"}", DetailsDetailBean.class);
    }

    /** A user's tap, a second after the one before. */
    private static void click(View view) {
        // idleFor moves the main looper's clock on a second and runs what falls due; idle then
        // runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the texts of the chips with single spaces, in child order.
     */
    private static String chipTexts(ViewGroup chips) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < chips.getChildCount(); i++) {
            texts.append(i == 0 ? "" : " ").append(((android.widget.TextView) chips.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    /**
     * Polls every 10 ms for up to 10 s of wall time, idling the main looper between checks so
     * replies posted there are handled. The timeout's AssertionError is an Error, not an
     * Exception, so it passes the catch unwrapped. Only exceptions from the check, the sleep or
     * idle are wrapped in RuntimeException.
     */
    private static void waitUntil(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!done.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("no reply");
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
