/*
 * Checks that cancelling an inbound order asks first, that declining keeps it, that accepting
 * reloads the list without it and lowers the quantity total, and that cancelling an order already
 * cancelled from another screen toasts a refusal and keeps the list.
 */
package com.solrinix.app.qianzhicang.instoresearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrinix.app.qianzhicang.FrontStockTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InstoreCancelTest extends FrontStockTest {

    /**
     * Finds the row by order-number prefix, taps its cancel label, checks the prompt and answers
     * with the given dialog button.
     */
    private static void cancelRow(InstoreSearchActivity screen, String number, int button) {
        row(list(screen), number).findViewById(R.id.tv_cancel).performClick();
        assertTrue(dialogMessage().startsWith("是否撤销?"));
        tapDialog(screen, button);
    }

    @Test
    public void cancelAsksFirstThenTheListReloadsWithoutTheOrder() {
        InstoreSearchActivity screen = openMenu("入库查询", InstoreSearchActivity.class);
        int sumNum = Integer.parseInt(text(screen, R.id.tv_sumNum));
        cancelRow(screen, "RK250102", R.id.btn_alert_no);
        assertTrue(texts(list(screen)).toString().contains("RK250102"));

        cancelRow(screen, "RK250102", R.id.btn_alert_ok);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(list(screen)).toString().contains("RK250102"));
        // tv_sumNum falls by exactly 6 once the order is gone from the reloaded list.
        assertEquals(String.valueOf(sumNum - 6), text(screen, R.id.tv_sumNum));
    }

    @Test
    public void cancellingAnOrderAnotherScreenCancelledShowsTheRefusalAndKeepsTheList() {
        InstoreSearchActivity stale = openMenu("入库查询", InstoreSearchActivity.class);
        // A second screen cancels the order first, so stale still lists it with a live cancel
        // label.
        cancelRow(openMenu("入库查询", InstoreSearchActivity.class), "RK250103", R.id.btn_alert_ok);

        cancelRow(stale, "RK250103", R.id.btn_alert_ok);
        assertEquals("单据不存在或已撤销", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list(stale)).toString().contains("RK250103"));
    }
}
