/*
 * Drives the order acceptance list and its detail screen. The list is filtered by date, company
 * and source, and it shows totals and pages; the source pop-up is fetched from the activity's
 * popupRvWindow field. A row opens the detail for a result: approval there answers code 2, and the
 * list reloads on that result. Reopening an approved order shows its saved choices read-only.
 * Refused requests must not lose a page or leave stale rows to tap.
 */
package com.solrinix.app.orderaccept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class OrderAcceptTest extends ScreenTest {

    /**
     * Counts adapter items rather than laid-out views, so rows not yet bound are included.
     */
    private static int count(BaseActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void menuListsOrdersByCompanyAndSourceWithTotalsAndPages() throws Exception {
        OrderAcceptActivity list = openMenu("订单受理", OrderAcceptActivity.class);
        assertEquals("订单受理", text(list, R.id.tv_title));
        tap(list, R.id.iv_clear_date1);
        tap(list, R.id.tv_all);
        assertEquals("华辰科技有限公司\n鼎盛贸易有限公司\n远航物流有限公司\n", pick(list, R.id.tv_com, 0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_clear_com).getVisibility());
        tap(list, R.id.btn_search);
        // The totals cover the whole result, while the list shows 10 rows at first and 12 after
        // one pull-up. A second pull-up only shows the no-more toast.
        assertEquals("58", text(list, R.id.tv_totalCount));
        assertEquals("49920.00", text(list, R.id.tv_totalMoney));
        assertEquals(10, count(list));
        pullUp(list);
        assertEquals(12, count(list));
        pullUp(list);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());

        tap(list, R.id.tv_from);
        // The pop-up window is looked up by field name, so renaming that field breaks this test at
        // run time.
        Field field = OrderAcceptActivity.class.getDeclaredField("popupRvWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(list);
        assertTrue(popup.isShowing());
        RecyclerView grid = (RecyclerView) popup.getContentView().findViewById(R.id.pop_recycler);
        assertEquals("商城下单\n业务员下单\n全部\n", rows(grid));
        // Picking the first source, 商城下单, closes the pop-up and reruns the search. The result is 6
        // rows with totals 26 and 8380.00.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForReply(list);
        assertFalse(popup.isShowing());
        assertEquals("商城下单", text(list, R.id.tv_from));
        assertEquals(6, count(list));
        assertEquals("26", text(list, R.id.tv_totalCount));
        assertEquals("8380.00", text(list, R.id.tv_totalMoney));
        assertTrue(rows((RecyclerView) list.findViewById(R.id.mRecyclerView)).startsWith("KD8001\t城东汽修厂\t"));
    }

    @Test
    public void failedPageComesOnTheNextPullAndFailedSearchOrReloadLeavesNoStaleRow() {
        OrderAcceptActivity list = openMenu("订单受理", OrderAcceptActivity.class);
        tap(list, R.id.iv_clear_date1);
        tap(list, R.id.tv_all);
        pick(list, R.id.tv_com, 0);
        tap(list, R.id.btn_search);
        // A refused pull-up must not count as a loaded page: after one successful pull-up the list
        // holds all 12 rows.
        refuse(list, true);
        pullUp(list);
        refuse(list, false);
        pullUp(list);
        assertEquals(12, count(list));

        // This row comes from a successful search and is clicked after a refused one. It must open
        // nothing, and the adapter must be empty.
        View row = firstRow(list);
        refuse(list, true);
        tap(list, R.id.btn_search);
        row.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(0, count(list));

        refuse(list, false);
        tap(list, R.id.btn_search);
        row = firstRow(list);
        row.performClick();
        // The refusal is switched on after the row click but before the detail answers with code
        // 2. The reload triggered by that result therefore fails, and it must leave the list
        // empty.
        refuse(list, true);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), 2, null);
        waitForReply(list);
        row.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("", rows((RecyclerView) list.findViewById(R.id.mRecyclerView)));
    }

    @Test
    public void rowOpensTheOrderWhoseApprovalIsSavedAndReloadsTheList() {
        OrderAcceptActivity list = openMenu("订单受理", OrderAcceptActivity.class);
        tap(list, R.id.iv_clear_date1);
        pick(list, R.id.tv_com, 1);
        tap(list, R.id.btn_search);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.mRecyclerView);
        assertTrue(rows(rows).startsWith("KD8013\t金马汽车服务\t未审核\t\n"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderAcceptDetailActivity detail = next(list, OrderAcceptDetailActivity.class);
        assertEquals("KD8013", text(detail, R.id.tv_number));
        assertEquals("金马汽车服务", text(detail, R.id.tv_client));
        // The single line is 6 × 1580.00 = 9480.00, and the settled total 9420.00 is that amount
        // less 60.00.
        assertEquals("双钱 12R22.5 18PR\t6\t1580.00\t9480.00\n", rows((RecyclerView) detail.findViewById(R.id.mRecyclerView)));
        assertEquals("9420.00", text(detail, R.id.tv_sumJsMoney));
        // The second price gives 9120.00, and the settled total becomes 9120.00 − 60.00 = 9060.00.
        tap(detail, R.id.rb_price_2);
        assertEquals("9120.00", text(detail, R.id.tv_sumMoney));
        assertEquals("60.00", text(detail, R.id.tv_sumDivMoney));
        assertEquals("9060.00", text(detail, R.id.tv_sumJsMoney));
        assertEquals("销售部\n财务部\n", pick(detail, R.id.tv_dep, 1));
        assertEquals("周婷\n吴刚\n", pick(detail, R.id.tv_person, 1));
        tap(detail, R.id.tv_outDate);
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(date).getView()).updateDate(2026, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Operate saves the approval, answers code 2 and finishes. Feeding that code back to the
        // list triggers a reload, which finds no rows for this filter.
        tap(detail, R.id.tv_operate);
        assertEquals(2, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 2, null);
        waitForReply(list);
        assertEquals(0, count(list));
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());

        // With endSign 1, order 8013 opens as approved. The saved department, person, date and
        // price choice show, the operate button is gone and the department picker is disabled.
        Intent intent = new Intent().putExtra("id", "8013").putExtra("endSign", "1");
        OrderAcceptDetailActivity approved = start(OrderAcceptDetailActivity.class, intent);
        assertEquals("财务部", text(approved, R.id.tv_dep));
        assertEquals("吴刚", text(approved, R.id.tv_person));
        assertEquals("2026-01-05", text(approved, R.id.tv_outDate));
        assertTrue(((RadioButton) approved.findViewById(R.id.rb_price_2)).isChecked());
        assertEquals(View.GONE, approved.findViewById(R.id.tv_operate).getVisibility());
        assertFalse(approved.findViewById(R.id.tv_dep).isEnabled());
    }

    @Test
    public void approvingAnOrderApprovedMeanwhileShowsTheRefusal() {
        // With endSign 0, order 8003 offers approval, but the reply is a refusal shown in a
        // dialog, and the screen stays open.
        Intent intent = new Intent().putExtra("id", "8003").putExtra("endSign", "0");
        OrderAcceptDetailActivity detail = start(OrderAcceptDetailActivity.class, intent);
        tap(detail, R.id.tv_operate);
        assertEquals("订单已审核", dialogMessage());
        assertFalse(detail.isFinishing());
    }
}
