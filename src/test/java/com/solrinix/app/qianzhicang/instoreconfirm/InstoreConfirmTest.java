/*
 * Drives the receipt-confirmation screen: company and source filters narrowing the pending
 * receipts, confirming one from its detail screen, finding it under the received tab, paging on
 * pull-up, and rows left over from a failed reload. The source filter is a popup window read from
 * the screen's popupFilterWindow field by reflection, so the test can reach its radio buttons and
 * confirm button.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class InstoreConfirmTest extends ScreenTest {

    @Test
    public void companyAndSourceNarrowTheReceiptsAndAConfirmedOneMovesToReceived() {
        InstoreConfirmActivity list = openMenu("入库确认", InstoreConfirmActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUp(list);
        assertEquals(11, rows.getAdapter().getItemCount());
        // Index 30 of the newline-split row text is the line holding the receipt that the pull-up
        // added as the eleventh row.
        assertEquals("RK2026011\t未收货\t", rows(rows).split("\n")[30]);

        tap(list, R.id.tv_select_company);
        ClientInfoQueryActivity picker = next(list, ClientInfoQueryActivity.class);
        ((RecyclerView) picker.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        answer(list, picker);
        tap(list, R.id.btn_search);
        assertEquals(2, rows.getAdapter().getItemCount());

        tap(list, R.id.tv_from);
        PopupWindow popup = ReflectionHelpers.getField(list, "popupFilterWindow");
        ((RadioButton) popup.getContentView().findViewById(R.id.rb_2)).setChecked(true);
        // Checking rb_2 picks the transfer source, as tv_from shows once this confirm click's
        // reply is waited for.
        popup.getContentView().findViewById(R.id.btn_filter_confirm).performClick();
        waitForReply(list);
        assertEquals("调拨", text(list, R.id.tv_from));
        // Of the company's 2 receipts, 1 comes from a transfer.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(rows(rows).startsWith("DBRK2026001\t未收货\t\n调拨  华辰科技有限公司 城西前置仓\t\n"));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        InstoreConfirmDetailActivity detail = next(list, InstoreConfirmDetailActivity.class);
        assertEquals("DBRK2026001", text(detail, R.id.tv_number));
        assertEquals("三角 11R22.5 16PR\t2\n", rows((RecyclerView) detail.findViewById(R.id.mRecyclerView)));
        tap(detail, R.id.btn_confirm);
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        answer(list, detail);
        // The only pending receipt left is now confirmed, so the reloaded pending list is empty
        // and toasts that there is no data.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());

        tap(list, R.id.tv_receive);
        // On the received tab the confirmed receipt comes first, and its row opens no detail.
        assertEquals("DBRK2026001\t已收货\t", rows(rows).split("\n")[0]);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aFailedPageLoadsOnTheNextPullAndStaleRowsOpenNothing() {
        InstoreConfirmActivity list = openMenu("入库确认", InstoreConfirmActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        tap(list, R.id.tv_all);
        // On the all tab a refused pull must not skip a page; the retry ends with 12 rows.
        refuse(list, true);
        pullUp(list);
        refuse(list, false);
        pullUp(list);
        assertEquals(12, rows.getAdapter().getItemCount());

        View row = firstRow(list);
        refuse(list, true);
        // Applying the source filter while refusing empties the list, leaving row as a view of
        // data no longer shown.
        tap(list, R.id.tv_from);
        PopupWindow popup = ReflectionHelpers.getField(list, "popupFilterWindow");
        ((RadioButton) popup.getContentView().findViewById(R.id.rb_1)).setChecked(true);
        popup.getContentView().findViewById(R.id.btn_filter_confirm).performClick();
        waitForReply(list);
        row.performClick();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals(0, rows.getAdapter().getItemCount());

        refuse(list, false);
        tap(list, R.id.btn_search);
        row = firstRow(list);
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        refuse(list, true);
        // Result code 2 from the detail reloads the list against a refused reply; the old row must
        // then start nothing.
        shadowOf(list).receiveResult(detail, 2, null);
        waitForReply(list);
        row.performClick();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }
}
