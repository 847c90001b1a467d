/*
 * Checks the screen for offsetting a client's balances. It is started with company, client,
 * department and an optional preset of balances already chosen, and lists balance records. On save
 * it answers the total of the ticked amounts and a string covering each ticked row with its
 * amount. Other tests cover a ticked row with no usable amount being refused, the old-balance, tag
 * and department filters, a refused search leaving no stale row to tick, and a read-only detail
 * mode. cell reads the rows text before every lookup so the wanted row holder can be found.
 */
package com.solrinix.app.receivemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UseBalanceTest extends ScreenTest {

    /**
     * Only from and the balanceIdsMoney preset vary between tests; null for either means no mode
     * and no preset.
     */
    private static UseBalanceActivity open(String from, String balanceIdsMoney) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseBalanceActivity.class);
        intent.putExtra("comIds", "1");
        intent.putExtra("clientId", "1001");
        intent.putExtra("orderDepartmentId", "12");
        intent.putExtra("orderDepartmentName", "市场部");
        intent.putExtra("balanceIdsMoney", balanceIdsMoney);
        intent.putExtra("from", from);
        return start(UseBalanceActivity.class, intent);
    }

    private static String numbers(UseBalanceActivity screen) {
        // Collects every two capital letters followed by four digits in the rows text, in row
        // order, joined by single spaces.
        Matcher m = Pattern.compile("[A-Z]{2}\\d{4}").matcher(rows(list(screen)));
        StringBuilder numbers = new StringBuilder();
        while (m.find()) numbers.append(numbers.length() == 0 ? "" : " ").append(m.group());
        return numbers.toString();
    }

    private static RecyclerView list(UseBalanceActivity screen) {
        return (RecyclerView) screen.findViewById(R.id.mRecyclerView);
    }

    /**
     * The rows text is read and discarded before the lookup, which returns null for a position not
     * laid out.
     */
    private static View cell(UseBalanceActivity screen, int position, int id) {
        rows(list(screen));
        return list(screen).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void tickedRowsAndTheirAmountsAnswerMoneysAndBalanceIds() {
        // With this preset, row 0 starts ticked with amount 10.1.
        UseBalanceActivity screen = open(null, "1dd21dd8001dd21dd10.1dd21dd,");
        assertEquals("市场部", text(screen, R.id.tv_depIds));
        assertEquals("YS0001 TH0001 QC0001", numbers(screen));
        assertTrue(((CheckBox) cell(screen, 0, R.id.cb_check)).isChecked());
        assertEquals("10.1", ((EditText) cell(screen, 0, R.id.et_input)).getText().toString());

        // Ticking row 1 and typing 20.2 makes save answer code 2 with moneys 30.3, the sum 10.1 +
        // 20.2. balanceIdsMoneys is the preset string followed by a second entry of the same form
        // for the new row.
        cell(screen, 1, R.id.cb_check).performClick();
        assertTrue(((CheckBox) cell(screen, 1, R.id.cb_check)).isChecked());
        ((EditText) cell(screen, 1, R.id.et_input)).setText("20.2");
        tap(screen, R.id.btnSave);
        assertEquals(2, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("30.3", result.getStringExtra("moneys"));
        assertEquals("1dd21dd8001dd21dd10.1dd21dd,2dd21dd8002dd21dd20.2dd21dd,", result.getStringExtra("balanceIdsMoneys"));
    }

    @Test
    public void tickedRowWithoutAmountToastsAndTheFiltersNarrowTheList() {
        UseBalanceActivity screen = open(null, null);
        // Row 2 is ticked with an empty amount and then with a lone ".". Either way save only
        // toasts 请输入本次冲账 and the screen stays open. The toast is reset in between, so the second
        // check can't pass on the first toast.
        cell(screen, 2, R.id.cb_check).performClick();
        tap(screen, R.id.btnSave);
        assertEquals("请输入本次冲账", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ((EditText) cell(screen, 2, R.id.et_input)).setText(".");
        ShadowToast.reset();
        tap(screen, R.id.btnSave);
        assertEquals("请输入本次冲账", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((CheckBox) screen.findViewById(R.id.cb_oldBalanceSign)).setChecked(true);
        // The old-balance checkbox alone narrows the list to QC0001.
        tap(screen, R.id.btn_search);
        assertEquals("QC0001", numbers(screen));

        ((CheckBox) screen.findViewById(R.id.cb_oldBalanceSign)).setChecked(false);
        // With old-balance unticked, tag 玲珑 gives TH0001 QC0001. Then adding department 研发部 gives
        // YS0003.
        screen.findViewById(R.id.tv_tagId).performClick();
        pickFound(screen, "玲珑");
        assertEquals("玲珑", text(screen, R.id.tv_tagId));
        tap(screen, R.id.btn_search);
        assertEquals("TH0001 QC0001", numbers(screen));

        screen.findViewById(R.id.tv_depIds).performClick();
        pickFound(screen, "研发部");
        tap(screen, R.id.btn_search);
        assertEquals("YS0003", numbers(screen));
    }

    @Test
    public void aFailedSearchLeavesNoStaleRowToTick() {
        UseBalanceActivity screen = open(null, null);
        // The tick box belongs to a row bound before the refused search. Clicking it afterwards
        // must leave the adapter at 0 rows.
        View tick = firstRow(screen).findViewById(R.id.cb_check);
        refuse(screen, true);
        tap(screen, R.id.btn_search);
        tick.performClick();
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void detailModeListsTheChosenBalancesReadOnly() {
        // In detail mode the header and save button are hidden and only the two preset balances
        // are listed. The second's amount, 200, sits in a disabled field beside a disabled tick.
        UseBalanceActivity screen = open("detail", "1dd21dd8001dd21dd50dd21dd,1dd21dd8004dd21dd200dd21dd,");
        assertEquals(View.GONE, screen.findViewById(R.id.rl_header1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btnSave).getVisibility());
        assertEquals("YS0001 YS0002", numbers(screen));
        assertEquals("200", ((EditText) cell(screen, 1, R.id.et_input)).getText().toString());
        assertFalse(cell(screen, 1, R.id.et_input).isEnabled());
        assertFalse(cell(screen, 1, R.id.cb_check).isEnabled());
    }
}
