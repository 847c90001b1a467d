/*
 * Drives the transfer-out screen through a warehouse filter, sending an order out from its detail
 * screen, the tab of sent orders, paging on pull-up, and a reload that fails after the detail
 * closes. Each test opens the screen from the menu and checks counts, totals and row texts after
 * each step.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AllocationOutstoreTest extends ScreenTest {

    @Test
    public void pickedFrontWarehouseListsItsOrdersAndARowSentOutLeavesTheTab() {
        AllocationOutstoreActivity list = openMenu("调拨出库", AllocationOutstoreActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("21", text(list, R.id.tv_totalCount));

        list.findViewById(R.id.tv_house).performClick();
        ClientInfoQueryActivity picker = next(list, ClientInfoQueryActivity.class);
        RecyclerView houses = (RecyclerView) picker.findViewById(R.id.mRecyclerView);
        // The picker lists two warehouses; position 1, tapped below, is the second.
        assertEquals("城东前置仓\n城西前置仓\n", rows(houses));
        houses.findViewHolderForAdapterPosition(1).itemView.performClick();
        answer(list, picker);
        assertEquals("城西前置仓", text(list, R.id.tv_house));
        tap(list, R.id.btn_search);
        assertEquals("9", text(list, R.id.tv_totalCount));
        assertTrue(rows(rows).startsWith("DB2026007\t未出库\t\n总仓 → 城西前置仓\t\n"));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AllcationOutstoreDetailActivity detail = next(list, AllcationOutstoreDetailActivity.class);
        assertEquals("未出库数量 2", text(detail, R.id.tv_remainNum));
        assertEquals("双钱 12R22.5 18PR\t2\t已出 0\n", rows((RecyclerView) detail.findViewById(R.id.mRecyclerView)));
        tap(detail, R.id.btn_out);
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        answer(list, detail);
        // tv_totalCount falls from 9 to 7, the 2 still to go out on the order just sent.
        assertEquals("7", text(list, R.id.tv_totalCount));
        // Only 3 orders stay in this tab once the sent one leaves it.
        assertEquals(3, rows.getAdapter().getItemCount());

        tap(list, R.id.tv_2);
        assertTrue(rows(rows).startsWith("DB2026007\t已出库\t\n"));
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A row already sent out opens no detail.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void allTabsWithoutDatesPageOnPullUp() {
        AllocationOutstoreActivity list = openMenu("调拨出库", AllocationOutstoreActivity.class);
        tap(list, R.id.iv_clear_date1);
        // With the start date cleared and every state shown, the first page holds 10 orders.
        tap(list, R.id.tv_all);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        refuse(list, true);
        // The pull made while refusing must not use up a page: the next pull still brings the last
        // 2 orders, 10 + 2 = 12.
        pullUp(list);
        refuse(list, false);
        pullUp(list);
        assertEquals(12, rows.getAdapter().getItemCount());
        // With every order loaded, one more pull only toasts that there is nothing more.
        pullUp(list);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowTappedWhileTheListReloadsAfterTheDetailOpensNothing() {
        AllocationOutstoreActivity list = openMenu("调拨出库", AllocationOutstoreActivity.class);
        View row = firstRow(list);
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Result code 2 from the detail makes the list reload, here against a refused reply, which
        // leaves it with 0 rows.
        refuse(list, true);
        shadowOf(list).receiveResult(detail, 2, null);
        waitForReply(list);
        // The view kept from before the reload is stale; tapping it must start nothing.
        row.performClick();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }
}
