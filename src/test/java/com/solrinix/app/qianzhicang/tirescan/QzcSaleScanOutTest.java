/*
 * Drives the front-warehouse sale scan-out screens through the shared ScreenTest helpers. The
 * first test searches the order list by client text and opens an order. It then scans codes that
 * are refused or accepted, deletes one code, and checks that the list's scanned count falls back.
 * The second test checks that a page whose load was refused still loads on a later pull, and that
 * row views kept from before a refused search or reload open nothing. Changes made on the scanning
 * and delete screens reach the list only after answer hands their result back. Unlike the
 * receive-money and sale tests, this class does not replace the stub server before each test.
 */
package com.solrinix.app.qianzhicang.tirescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QzcSaleScanOutTest extends ScreenTest {

    @Test
    public void typedTyreCodeIsScannedIntoTheOrderAndDeletedFromIt() {
        QzcSaleScanOutActivity list = openMenu("前置仓扫描出库", QzcSaleScanOutActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        // From the menu the list has 10 rows whose quantities total 16; the client text 顺达 narrows
        // the total to 2.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("16", text(list, R.id.allNumTv));
        ((EditText) list.findViewById(R.id.et_number_client)).setText("顺达");
        tap(list, R.id.btn_search);
        assertEquals("2", text(list, R.id.allNumTv));

        // After that search, position 0 is order XS2026002, whose single line shows 2 wanted and 1
        // already scanned.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        QzcSaleOutScanningActivity scanning = next(list, QzcSaleOutScanningActivity.class);
        assertEquals("XS2026002", text(scanning, R.id.tv_number));
        RecyclerView lines = (RecyclerView) scanning.findViewById(R.id.mRecyclerView);
        assertEquals("三角 11R22.5 16PR\t2\t已扫 1\n", rows(lines));
        // T701001 is refused as not being in the order. T703002 fills the line to 2 of 2, so
        // T703003 is then refused as full.
        scan(scanning, "T701001");
        assertEquals("该胎号的商品不在此单中", dialogMessage());
        scan(scanning, "T703002");
        assertEquals("扫描成功", ShadowToast.getTextOfLatestToast());
        assertEquals("三角 11R22.5 16PR\t2\t已扫 2\n", rows(lines));
        scan(scanning, "T703003");
        assertEquals("该商品已扫满", dialogMessage());
        // answer returns the scanning screen's result to the list, which must then start with
        // XS2026002 for 顺达运输公司.
        answer(list, scanning);
        assertTrue(rows(rows).startsWith("XS2026002\t顺达运输公司\t\n"));
        // The regex removes everything up to the last tab of the trimmed rows text, leaving only
        // the last field, the 已扫 count.
        assertEquals("已扫 2/2", rows(rows).trim().replaceAll("(?s).*\t", ""));

        // tv_deldte opens the tyre delete screen. The same code is deleted twice: first a success
        // toast naming the order, then a dialog saying it is not scanned out.
        tap(list, R.id.tv_deldte);
        QzcSaleOutTyreDeleteActivity delete = next(list, QzcSaleOutTyreDeleteActivity.class);
        ((EditText) delete.findViewById(R.id.et_code)).setText("T703002");
        tap(delete, R.id.btn_delete);
        assertEquals("已从XS2026002删除胎号T703002", ShadowToast.getTextOfLatestToast());
        ((EditText) delete.findViewById(R.id.et_code)).setText("T703002");
        tap(delete, R.id.btn_delete);
        assertEquals("该胎号未扫描出库", dialogMessage());
        answer(list, delete);
        // Once the delete screen is answered, the order's count is back from 2/2 to 1/2.
        assertEquals("已扫 1/2", rows(rows).trim().replaceAll("(?s).*\t", ""));
    }

    @Test
    public void aFailedPageLoadsOnTheNextPullAndStaleRowsOpenNothing() {
        QzcSaleScanOutActivity list = openMenu("前置仓扫描出库", QzcSaleScanOutActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        // The first pull-up happens while requests are refused. The second, with them allowed,
        // must still bring that page, so the rows go from 10 to 11 and the total from 16 to 17.
        refuse(list, true);
        pullUp(list);
        refuse(list, false);
        pullUp(list);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("17", text(list, R.id.allNumTv));

        // The row view is taken before a refused search, and clicked while that search runs. After
        // the reply the adapter is empty and no activity may have started.
        View row = firstRow(list);
        refuse(list, true);
        list.findViewById(R.id.btn_search).performClick();
        row.performClick();
        waitForReply(list);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertEquals(0, rows.getAdapter().getItemCount());

        // Same check around a result: the list gets result code 2 while requests are refused, and
        // the kept row view again opens nothing.
        refuse(list, false);
        tap(list, R.id.btn_search);
        row = firstRow(list);
        row.performClick();
        Intent scanning = shadowOf(list).getNextStartedActivity();
        refuse(list, true);
        shadowOf(list).receiveResult(scanning, 2, null);
        row.performClick();
        waitForReply(list);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    /**
     * Types a code into et_code and taps btn_scan, as when a code is keyed in by hand.
     */
    private static void scan(QzcSaleOutScanningActivity scanning, String code) {
        ((EditText) scanning.findViewById(R.id.et_code)).setText(code);
        tap(scanning, R.id.btn_scan);
    }
}
