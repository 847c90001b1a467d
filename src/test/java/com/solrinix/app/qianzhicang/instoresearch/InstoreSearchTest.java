/*
 * Covers the inbound-order search screen: orders and their goods lines listed as separate rows,
 * quantity and money sums, paging on pull-up, source and goods-name filters, and a cancel label
 * left from a failed reload. Expected dates are counted back from today with LocalDate.
 */
package com.solrinix.app.qianzhicang.instoresearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.solrinix.app.arrears.NoNetConditionActivity;
import com.solrinix.app.qianzhicang.FrontStockTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

public class InstoreSearchTest extends FrontStockTest {

    @Test
    public void menuListsOrdersWithTheirLinesAndSourceAndGoodsFilterThem() {
        InstoreSearchActivity screen = openMenu("入库查询", InstoreSearchActivity.class);
        // Order rows and goods-line rows share the list: row 0 is an order, row 1 its line.
        assertEquals(23, list(screen).getAdapter().getItemCount());
        assertEquals(Arrays.asList("RK250101\t入库\t" + LocalDate.now().minusDays(20) + "\t数量30\t金额9400.00\t撤销",
                "中策 205/55R16 91V\tx20\t300.00\t6000.00"), texts(list(screen)).subList(0, 2));
        assertEquals("94", text(screen, R.id.tv_sumNum));
        assertEquals("46810.00", text(screen, R.id.tv_sumMoney));
        pullUp(screen);
        // The pull appends after the 23 first-page rows, so RK250109 and its line land at
        // positions 23 and 24.
        assertEquals(Arrays.asList("RK250109\t入库\t" + LocalDate.now().minusDays(7) + "\t数量4\t金额6080.00\t撤销",
                "双钱 12R22.5 18PR\tx4\t1520.00\t6080.00"), texts(list(screen)).subList(23, 25));

        screen.findViewById(R.id.tv_from).performClick();
        NoNetConditionActivity sources = next(screen, NoNetConditionActivity.class);
        // Item 1 of the source list sets result code 100, which is passed on to the screen by hand
        // with the picker's data.
        shadowOf((ListView) sources.findViewById(R.id.lv_condition)).performItemClick(1);
        assertEquals(100, shadowOf(sources).getResultCode());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                100, shadowOf(sources).getResultIntent());
        assertEquals("调拨", text(screen, R.id.tv_from));
        tap(screen, R.id.btn_search);
        // Only transfer orders now count: 26 in quantity, 7350.00 in money.
        assertEquals("26", text(screen, R.id.tv_sumNum));
        assertEquals("7350.00", text(screen, R.id.tv_sumMoney));

        ((EditText) screen.findViewById(R.id.et_goodsName)).setText("中策");
        tap(screen, R.id.btn_search);
        // The goods name narrows the list to 3 rows, a transfer order first.
        assertEquals(3, list(screen).getAdapter().getItemCount());
        assertTrue(texts(list(screen)).get(0).startsWith("DB250102\t调拨"));
        assertEquals("4050.00", text(screen, R.id.tv_sumMoney));
    }

    @Test
    public void aFailedPageLoadsOnTheNextPullAndAStaleRowOffersNoCancel() {
        InstoreSearchActivity screen = openMenu("入库查询", InstoreSearchActivity.class);
        refuse(screen, true);
        pullUp(screen);
        refuse(screen, false);
        pullUp(screen);
        // The failed pull did not skip the page: position 23 still starts RK250109's order row.
        assertTrue(texts(list(screen)).get(23).startsWith("RK250109\t入库\t"));

        View cancel = firstRow(screen).findViewById(R.id.tv_cancel);
        refuse(screen, true);
        tap(screen, R.id.btn_search);
        // After the refused search the old cancel label opens no prompt, and the list is empty.
        cancel.performClick();
        assertFalse(dialogMessage().startsWith("是否撤销?"));
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }
}
