/*
 * Checks the storage capacity screen: its location condition, capacity rows with what is in stock
 * and what is left, paging on pull-up, a picked location filtering the rows, and clearing that
 * pick.
 */
package com.solrinix.app.qianzhicang.storagesize;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.solrinix.app.qianzhicang.FrontStockTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;

import java.util.Arrays;

public class StorageSizeTest extends FrontStockTest {

    @Test
    public void menuAsksTheSetThenListsCapacityAndAPickedLocationFiltersIt() {
        StorageSizeActivity screen = openMenu("仓容", StorageSizeActivity.class);
        assertEquals("货位", text(screen, R.id.tv_select_condition_title));
        assertEquals(10, list(screen).getAdapter().getItemCount());
        // Left is capacity minus stock: 200 − 70 = 130.
        assertEquals("城东前置仓 A-01\t容量200\t在库70\t剩余130", texts(list(screen)).get(0));
        refuse(screen, true);
        pullUp(screen);
        refuse(screen, false);
        pullUp(screen);
        assertEquals(11, list(screen).getAdapter().getItemCount());
        assertEquals("远航中转仓 D-05\t容量100\t在库0\t剩余100", texts(list(screen)).get(10));

        screen.findViewById(R.id.tv_select_condition).performClick();
        assertEquals("0", shadowOf(screen).peekNextStartedActivity().getStringExtra("set"));
        ClientInfoQueryActivity picker = pick(screen, "城西前置仓 A-02");
        // The picker offers 10 locations; the pick narrows the list to one row, 80 − 40 = 40 left.
        assertEquals(10, list(picker).getAdapter().getItemCount());
        assertEquals("城西前置仓 A-02", text(screen, R.id.tv_select_condition));
        tap(screen, R.id.btn_search);
        assertEquals(Arrays.asList("城西前置仓 A-02\t容量80\t在库40\t剩余40"), texts(list(screen)));

        tap(screen, R.id.iv_clear_condition);
        // Clearing hides the clear icon, and the next search lists the first 10 rows again.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_clear_condition).getVisibility());
        tap(screen, R.id.btn_search);
        assertEquals(10, list(screen).getAdapter().getItemCount());
    }
}
