/*
 * Exercises the sale scan-out list, the screen that scans typed tyre codes onto a shipping order,
 * and the screen that takes a code back off. Each test runs on a fresh stub server because scans
 * change the records. Order numbers are read with ReceiveMoneyTest.numbers, whose pattern also
 * matches FH numbers, and rows are opened with its tapRow. After a change the scanning and delete
 * screens hold result code 2. Answering that to the list makes its row show the new scanned count,
 * read from the tab-separated rows text.
 */
package com.solrinix.app.tirescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import erpstub.ErpServer;

import static com.solrinix.app.receivemoney.ReceiveMoneyTest.numbers;
import static com.solrinix.app.receivemoney.ReceiveMoneyTest.tapRow;

public class SaleScanOutTest extends ScreenTest {

    /** Each test starts from the shipped records: scanning changes them. */
    @Before
    public void freshData() {
        // Replacing the server keeps codes scanned by one test out of the next.
        server.stop();
        server = new ErpServer("stubs/erp-data.json", 0);
        server.start();
        setBaseUrl("http://127.0.0.1:" + server.port());
    }

    private static SaleScanOutActivity openFromMenu() {
        return openMenu("销售扫描出库", SaleScanOutActivity.class);
    }

    private static String orders(SaleScanOutActivity list) {
        return rows((RecyclerView) list.findViewById(R.id.mRecyclerView));
    }

    /**
     * One line for each item of lv_codes as its string form; an empty list gives "".
     */
    private static String codes(android.app.Activity screen) {
        ListView lv = (ListView) screen.findViewById(R.id.lv_codes);
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < lv.getCount(); i++) codes.append(lv.getItemAtPosition(i)).append('\n');
        return codes.toString();
    }

    /**
     * Only fills the code field; the caller then taps scan or delete.
     */
    private static void type(android.app.Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
    }

    @Test
    public void menuListsTheOrdersWithTheirSummedQuantityAndTheTextFiltersThem() {
        // The menu list has five orders totalling 26. Typing 金马 shows the clear icon, and the
        // search narrows to FH0003 with 6. Text matching nothing toasts 没有数据, hides the submit bar
        // and shows 0.
        SaleScanOutActivity list = openFromMenu();
        assertEquals("销售扫描出库", text(list, R.id.tv_title));
        assertEquals("FH0001 FH0002 FH0003 FH0004 FH0005", numbers(list));
        assertEquals("26", text(list, R.id.allNumTv));

        ((EditText) list.findViewById(R.id.et_number_client)).setText("金马");
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_clear_number_client).getVisibility());
        tap(list, R.id.btn_search);
        assertEquals("FH0003", numbers(list));
        assertEquals("6", text(list, R.id.allNumTv));

        ((EditText) list.findViewById(R.id.et_number_client)).setText("无此单");
        tap(list, R.id.btn_search);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.submitLayout).getVisibility());
        assertEquals("0", text(list, R.id.allNumTv));
    }

    @Test
    public void aRowTappedWhileAFailingSearchRunsOpensNothing() {
        SaleScanOutActivity list = openFromMenu();
        // The row view is kept from the loaded list and clicked while a refused search is running.
        // After the reply, no activity may have started.
        View row = firstRow(list);
        refuse(list, true);
        list.findViewById(R.id.btn_search).performClick();
        row.performClick();
        waitForReply(list);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void typedCodesAreScannedOutOnTheOrderOrRefused() {
        SaleScanOutActivity list = openFromMenu();
        // On FH0001, T70100002 is listed as code plus goods name, the field is cleared and the
        // result becomes 2. T70300003 is not on this order and T70100001 is already out, so both
        // are refused and the list keeps one code.
        tapRow(list, 0);
        SaleOutScanningActivity scanning = next(list, SaleOutScanningActivity.class);
        assertEquals("FH0001", text(scanning, R.id.tv_number));
        type(scanning, "T70100002");
        tap(scanning, R.id.btn_scan);
        assertEquals("T70100002  中策 205/55R16 91V\n", codes(scanning));
        assertEquals("", text(scanning, R.id.et_code));
        assertEquals(2, shadowOf(scanning).getResultCode());
        type(scanning, "T70300003");
        tap(scanning, R.id.btn_scan);
        assertEquals("该轮胎不在此发货单中", dialogMessage());
        type(scanning, "T70100001");
        tap(scanning, R.id.btn_scan);
        assertEquals("该轮胎已出库", dialogMessage());
        assertEquals(1, ((ListView) scanning.findViewById(R.id.lv_codes)).getCount());
        // Back on the list, FH0001 reads 已扫2/6.
        tap(scanning, R.id.ib_back);
        answer(list, scanning);
        assertTrue(orders(list), orders(list).startsWith("FH0001\t已扫2/6"));

        // The second order does contain T70300003's spec, but that spec is already full.
        tapRow(list, 1);
        scanning = next(list, SaleOutScanningActivity.class);
        type(scanning, "T70300003");
        tap(scanning, R.id.btn_scan);
        assertEquals("该规格已扫满", dialogMessage());
    }

    @Test
    public void deleteTakesATypedCodeBackOffItsOrder() {
        SaleScanOutActivity list = openFromMenu();
        // Deleting T70300001 lists it with its order FH0002 and sets result 2. A second delete of
        // the same code is refused as not out, and FH0002 then reads 已扫1/2.
        tap(list, R.id.tv_deldte);
        SaleOutTyreDeleteActivity delete = next(list, SaleOutTyreDeleteActivity.class);
        type(delete, "T70300001");
        tap(delete, R.id.btn_delete);
        assertEquals("T70300001  FH0002\n", codes(delete));
        assertEquals(2, shadowOf(delete).getResultCode());
        type(delete, "T70300001");
        tap(delete, R.id.btn_delete);
        assertEquals("该轮胎未出库", dialogMessage());
        answer(list, delete);
        assertTrue(orders(list), orders(list).contains("FH0002\t已扫1/2"));
    }
}
