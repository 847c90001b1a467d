/*
 * Covers the payment screens. These are the list, filtered by company, supplier, check status and
 * finish status, with its sum; the add/edit screen and the detail check, each of which answers
 * code 2 so the list reloads; and the balance screen, which returns the ticked balances as a
 * joined string. Screens reached from the list are opened for a result. reloadAfter feeds that
 * result back and waits for the reload. Refused requests during a reload or a balance search must
 * leave no stale row.
 */
package com.solrinix.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends ScreenTest {

    private static String list(PayListActivity pay) {
        return rows((RecyclerView) pay.findViewById(R.id.mRecyclerView));
    }

    /** The list of the company picked at that picker row, dates cleared. */
    private static PayListActivity openFor(int companyRow) {
        PayListActivity pay = openMenu("付款单", PayListActivity.class);
        tap(pay, R.id.iv_clear_date1);
        pick(pay, R.id.tv_comIds, companyRow);
        tap(pay, R.id.btn_search);
        return pay;
    }

    private static void reloadAfter(PayListActivity pay, int resultCode) {
        // getNextStartedActivityForResult takes the started request off Robolectric's queue, so
        // each screen opened for a result can be answered once.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, resultCode, null);
        waitForReply(pay);
    }

    @Test
    public void menuListsPaymentsByCompanySupplierAndStatus() {
        PayListActivity pay = openFor(0);
        assertEquals("付款单", text(pay, R.id.tv_title));
        // The sum follows the filters: 20600.00 at first, 5000.00 after tv_checkSign0, 51600.00
        // for all statuses, and 35000.00 once supplier 0 is added.
        assertEquals("20600.00", text(pay, R.id.tv_sumMoney));
        assertTrue(list(pay).startsWith("FK9001\t中策橡胶\t未完成\t\n"));
        tap(pay, R.id.tv_checkSign0);
        assertEquals("5000.00", text(pay, R.id.tv_sumMoney));
        tap(pay, R.id.tv_status_all);
        assertEquals("51600.00", text(pay, R.id.tv_sumMoney));
        assertEquals("中策橡胶\n玲珑轮胎\n三角轮胎华东经销处\n", pick(pay, R.id.tv_manufacturerIds, 0));
        tap(pay, R.id.btn_search);
        assertEquals("35000.00", text(pay, R.id.tv_sumMoney));

        // The department picker needs a company: with the company cleared, tapping it shows the
        // 请先选择公司 toast and starts nothing.
        tap(pay, R.id.iv_clear_comIds);
        tap(pay, R.id.tv_depIds);
        assertEquals("请先选择公司", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void addAndEditSaveThePaymentAndReloadTheList() {
        PayListActivity pay = openFor(1);
        assertEquals("9800.00", text(pay, R.id.tv_sumMoney));
        tap(pay, R.id.tv_add);
        PayAddActivity add = next(pay, PayAddActivity.class);
        assertEquals("新增付款", text(add, R.id.tv_title));
        // The first save has no company and gets the dialog. After picking company 1, supplier 2
        // and an amount of 6000, the save answers code 2.
        tap(add, R.id.btn_save);
        assertEquals("请选择公司", dialogMessage());
        pick(add, R.id.tv_com, 1);
        assertEquals("中策橡胶\n玲珑轮胎\n双钱轮胎贸易部\n", pick(add, R.id.tv_manufacturer, 2));
        ((EditText) add.findViewById(R.id.et_money)).setText("6000");
        tap(add, R.id.btn_save);
        assertEquals(2, shadowOf(add).getResultCode());
        reloadAfter(pay, 2);
        // The new payment FK9008 shows under tv_checkSign0 as 未审核, with the chosen supplier.
        tap(pay, R.id.tv_checkSign0);
        assertTrue(list(pay).contains("FK9008\t双钱轮胎贸易部\t未审核\t\n"));

        tap(pay, R.id.tv_finishSign0);
        ((RecyclerView) pay.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(pay).peekNextStartedActivity();
        assertEquals("9005", intent.getStringExtra("id"));
        PayAddActivity edit = next(pay, PayAddActivity.class);
        assertEquals("编辑付款", text(edit, R.id.tv_title));
        assertEquals("鼎盛贸易有限公司", text(edit, R.id.tv_com));
        assertEquals("9800.00", text(edit, R.id.et_money));
        ((EditText) edit.findViewById(R.id.et_money)).setText("9900");
        tap(edit, R.id.btn_save);
        reloadAfter(pay, 2);
        // After the edit, the current filter sums to 0.00, while tv_checkSign0 lists FK9005 with
        // the new amount 9900.00.
        assertEquals("0.00", text(pay, R.id.tv_sumMoney));
        tap(pay, R.id.tv_checkSign0);
        assertTrue(list(pay).contains("FK9005\t双钱轮胎贸易部\t未审核\t\n"));
        assertTrue(list(pay).contains("\t9900.00\n"));
    }

    @Test
    public void finishedRowOpensTheDetailWhoseCheckReloadsTheList() {
        PayListActivity pay = openFor(1);
        pick(pay, R.id.tv_manufacturerIds, 0);
        // Under supplier 0 and tv_checkSign0, the first row is FK9006, and it opens the detail
        // screen.
        tap(pay, R.id.tv_checkSign0);
        ((RecyclerView) pay.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        PayDetailActivity detail = next(pay, PayDetailActivity.class);
        assertEquals("FK9006", text(detail, R.id.tv_number));
        assertEquals("中策橡胶", text(detail, R.id.tv_manufacturer));
        assertEquals("4500.00", text(detail, R.id.tv_money));
        // Checking it answers code 2. After the reload, FK9006 has left the unchecked list and
        // appears under tv_checkSign1 as 已审核.
        tap(detail, R.id.tv_check);
        assertEquals(2, shadowOf(detail).getResultCode());
        reloadAfter(pay, 2);
        assertFalse(list(pay).contains("FK9006"));
        tap(pay, R.id.tv_checkSign1);
        assertTrue(list(pay).contains("FK9006\t中策橡胶\t已审核"));

        // With checkSign 1 the detail hides the check action.
        Intent intent = new Intent().putExtra("id", "9004").putExtra("checkSign", "1");
        assertEquals(View.GONE, start(PayDetailActivity.class, intent).findViewById(R.id.tv_check).getVisibility());
    }

    @Test
    public void failedReloadAfterASaveOrFailedBalanceSearchLeavesNoStaleRow() {
        PayListActivity pay = openFor(0);
        // The first row is kept from the first search and clicked after a refused reload. It must
        // start nothing, and the list must be empty.
        View row = firstRow(pay);
        tap(pay, R.id.tv_add);
        refuse(pay, true);
        // Taking the add screen's intent here also clears it from the queue. That way the later
        // assertNull sees only what the stale row click starts.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), 2, null);
        waitForReply(pay);
        row.performClick();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("", list(pay));

        Intent intent = new Intent().putExtra("comId", "1").putExtra("manufacturerId", "501").putExtra("id", "9001");
        PayUseBalanceActivity screen = start(PayUseBalanceActivity.class, intent);
        row = firstRow(screen);
        refuse(screen, true);
        tap(screen, R.id.btn_search);
        // Ticking the stale row's box after a refused search must not bring any row back.
        row.findViewById(R.id.cb_check).performClick();
        assertEquals("", rows((RecyclerView) screen.findViewById(R.id.mRecyclerView)));
    }

    /**
     * rows is called only for its side effect before the holder at that position is fetched; its
     * text is thrown away.
     */
    private static RecyclerView.ViewHolder row(PayUseBalanceActivity screen, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        rows(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void use(PayUseBalanceActivity screen, int position, String amount) {
        // Both the tick and the typed amount look up the row through the helper, so each step
        // works on a freshly fetched holder.
        row(screen, position).itemView.findViewById(R.id.cb_check).performClick();
        ((EditText) row(screen, position).itemView.findViewById(R.id.et_input)).setText(amount);
    }

    @Test
    public void useBalanceListsTheSuppliersBalancesAndAnswersTheTickedAmounts() {
        Intent intent = new Intent().putExtra("comId", "1").putExtra("manufacturerId", "501").putExtra("id", "9001");
        PayUseBalanceActivity screen = start(PayUseBalanceActivity.class, intent);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        ((CheckBox) screen.findViewById(R.id.cb_oldBalanceSign)).setChecked(true);
        tap(screen, R.id.btn_search);
        assertEquals("QC9503\t\n" + java.time.LocalDate.now().minusDays(300) + "\t\n玲珑\t800.00\n", rows(list));
        ((CheckBox) screen.findViewById(R.id.cb_oldBalanceSign)).setChecked(false);
        assertEquals("中策\n玲珑\n三角\n双钱\n", pick(screen, R.id.tv_tagId, 0));
        tap(screen, R.id.btn_search);
        assertEquals(2, list.getAdapter().getItemCount());

        use(screen, 0, "100.1");
        // The second row is ticked but has no amount, so the save shows the 请输入本次冲账 toast and the
        // screen stays open.
        row(screen, 1).itemView.findViewById(R.id.cb_check).performClick();
        tap(screen, R.id.btnSave);
        assertEquals("请输入本次冲账", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ((EditText) row(screen, 1).itemView.findViewById(R.id.et_input)).setText("200.2");
        tap(screen, R.id.btnSave);
        assertEquals(2, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // moneys is the sum of the ticked amounts, 100.1 + 200.2 = 300.3. balanceIdsMoneys holds
        // one comma-terminated entry per ticked row. Each entry's fields are joined by dd21dd: 1,
        // the balance id, then the amount.
        assertEquals("300.3", result.getStringExtra("moneys"));
        assertEquals("1dd21dd9501dd21dd100.1dd21dd,1dd21dd9502dd21dd200.2dd21dd,", result.getStringExtra("balanceIdsMoneys"));
    }

    @Test
    public void useBalanceInDetailModeShowsOnlyTheUsedBalancesReadOnly() {
        // In detail mode, the balanceIdsMoney extra lists the balances already used. Only balance
        // 9502 with 200 shows, ticked and not editable, and the header and save button are hidden.
        Intent intent = new Intent().putExtra("comId", "1").putExtra("manufacturerId", "501").putExtra("from", "detail")
                .putExtra("balanceIdsMoney", "1dd21dd9502dd21dd200dd21dd,");
        PayUseBalanceActivity screen = start(PayUseBalanceActivity.class, intent);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_header1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btnSave).getVisibility());
        View row = row(screen, 0).itemView;
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertTrue(((CheckBox) row.findViewById(R.id.cb_check)).isChecked());
        assertEquals("200", ((EditText) row.findViewById(R.id.et_input)).getText().toString());
        assertFalse(row.findViewById(R.id.et_input).isEnabled());
    }
}
