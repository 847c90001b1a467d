/*
 * Drives the transfer scan-out screen: finding a transfer order by company or by number, scanning
 * a typed tyre code onto one of its lines, deleting that code again, paging on pull-up, and taps
 * on rows left over from a reload that failed. The list's allNumTv total is checked each time a
 * child screen returns to it.
 */
package com.solrinix.app.qianzhicang.allotscan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QzcAllotSaleScanOutTest extends ScreenTest {

    @Test
    public void typedTyreCodeGoesOutOnTheTransferOrderAndIsDeletedFromIt() {
        QzcAllotSaleScanOutActivity list = openMenu("调拨扫描出库", QzcAllotSaleScanOutActivity.class);
        assertEquals("调拨扫描出库", text(list, R.id.tv_title));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        tap(list, R.id.tv_select_company);
        ClientInfoQueryActivity picker = next(list, ClientInfoQueryActivity.class);
        ((RecyclerView) picker.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        answer(list, picker);
        tap(list, R.id.btn_search);
        // The company at position 1 has no matching orders, so the search toasts and the submit
        // layout stays hidden.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.submitLayout).getVisibility());
        // Clearing the company leaves the typed order number as the condition.
        tap(list, R.id.iv_clear_com);
        ((EditText) list.findViewById(R.id.et_number_client)).setText("DB2026002");
        tap(list, R.id.btn_search);
        assertEquals("1", text(list, R.id.allNumTv));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        QzcAllotSaleOutScanningActivity scanning = next(list, QzcAllotSaleOutScanningActivity.class);
        RecyclerView lines = (RecyclerView) scanning.findViewById(R.id.mRecyclerView);
        assertEquals("三角 11R22.5 16PR\t2\t已扫 1\n", rows(lines));
        ((EditText) scanning.findViewById(R.id.et_code)).setText("T703003");
        tap(scanning, R.id.btn_scan);
        // The typed code counts as the second scan on a line of 2 tyres, and the list's total goes
        // from 1 to 2 once the scan screen returns.
        assertEquals("三角 11R22.5 16PR\t2\t已扫 2\n", rows(lines));
        answer(list, scanning);
        assertEquals("2", text(list, R.id.allNumTv));

        tap(list, R.id.tv_deldte);
        QzcAllotSaleOutTyreDeleteActivity delete = next(list, QzcAllotSaleOutTyreDeleteActivity.class);
        ((EditText) delete.findViewById(R.id.et_code)).setText("T703003");
        tap(delete, R.id.btn_delete);
        assertEquals("已从DB2026002删除胎号T703003", ShadowToast.getTextOfLatestToast());
        answer(list, delete);
        // Deleting the code takes the total back from 2 to 1.
        assertEquals("1", text(list, R.id.allNumTv));
    }

    @Test
    public void aFailedPageLoadsOnTheNextPullAndStaleRowsOpenNothing() {
        QzcAllotSaleScanOutActivity list = openMenu("调拨扫描出库", QzcAllotSaleScanOutActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        refuse(list, true);
        pullUp(list);
        refuse(list, false);
        pullUp(list);
        // The refused pull must not skip a page: the retry brings the remaining 2 rows, 10 + 2 =
        // 12.
        assertEquals(12, rows.getAdapter().getItemCount());

        View row = firstRow(list);
        refuse(list, true);
        // The old row is tapped before waitForReply lets the refused search settle; neither then
        // nor after may it open the scan screen.
        list.findViewById(R.id.btn_search).performClick();
        row.performClick();
        waitForReply(list);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals(0, rows.getAdapter().getItemCount());

        refuse(list, false);
        tap(list, R.id.btn_search);
        row = firstRow(list);
        row.performClick();
        Intent scanning = shadowOf(list).getNextStartedActivity();
        refuse(list, true);
        // Result code 2 from the scan screen reloads the list against a refused reply; the old row
        // is tapped before that reply is waited for.
        shadowOf(list).receiveResult(scanning, 2, null);
        row.performClick();
        waitForReply(list);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }
}
