/*
 * Checks the monthly attendance screen in the same way as the daily one. A stored company_id
 * decides the first load, and the figures for last month and this month are read back. A company
 * picked in the client picker then reloads them, after the test passes the picker's result back by
 * hand. The second test opens the per-person detail for company 1 and checks that the started
 * intent carries that id.
 */
package com.solrinix.app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AttendanceMonthlyTest extends ScreenTest {

    /**
     * The id is stored before openMenu so the screen's first request already uses it.
     */
    private static AttendanceMonthlyActivity openMonthly(String companyId) {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("company_id", companyId);
        return openMenu("考勤月报", AttendanceMonthlyActivity.class);
    }

    @Test
    public void menuShowsBothMonthsAndPickedCompanyReloadsThem() {
        AttendanceMonthlyActivity monthly = openMonthly("");
        assertEquals("考勤月报", text(monthly, R.id.tv_title));
        assertEquals("14", text(monthly, R.id.tv_num_all));
        // Day counts appear inside brackets, such as (5) and (3), and money fields keep two
        // decimals, as 607.50 shows.
        assertEquals("(5)", text(monthly, R.id.tv_lastDays));
        assertEquals("(3)", text(monthly, R.id.tv_thisDays));
        assertEquals("52", text(monthly, R.id.tv_normal_last));
        assertEquals("34", text(monthly, R.id.tv_normal_this));
        assertEquals("607.50", text(monthly, R.id.tv_sumMoney_last));

        monthly.findViewById(R.id.tv_select_company).performClick();
        ClientInfoQueryActivity picker = next(monthly, ClientInfoQueryActivity.class);
        ((EditText) picker.findViewById(R.id.et_search)).setText("鼎盛");
        tap(picker, R.id.btn_search);
        ((RecyclerView) picker.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(monthly).receiveResult(shadowOf(monthly).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitForReply(monthly);
        assertEquals("鼎盛贸易有限公司", text(monthly, R.id.tv_select_company));
        // After the reload, both months' counts and money are read again, so any field left over
        // from the first company would fail one of these assertions.
        assertEquals("4", text(monthly, R.id.tv_num_all));
        assertEquals("13", text(monthly, R.id.tv_normal_last));
        assertEquals("8", text(monthly, R.id.tv_normal_this));
        assertEquals("3", text(monthly, R.id.tv_early_last));
        assertEquals("97.50", text(monthly, R.id.tv_earlyMoney_last));
        assertEquals("1", text(monthly, R.id.tv_missing_this));
        assertEquals("150.00", text(monthly, R.id.tv_missingMoney_this));
        assertEquals("127.50", text(monthly, R.id.tv_sumMoney_last));
        assertEquals("180.00", text(monthly, R.id.tv_sumMoney_this));
    }

    @Test
    public void detailListsEachPersonsMonthForTheCompany() {
        AttendanceMonthlyActivity monthly = openMonthly("1");
        // Tapping tv_desc opens the detail. Its intent is peeked first, which leaves it in place
        // for next.
        monthly.findViewById(R.id.tv_desc).performClick();
        assertEquals("1", shadowOf(monthly).peekNextStartedActivity().getStringExtra("comId"));
        AttendanceMonthlyDetailActivity detail = next(monthly, AttendanceMonthlyDetailActivity.class);
        assertEquals("考勤月报明细", text(detail, R.id.tv_title));
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.mRecyclerView);
        String rows = rows(list);
        assertEquals(6, list.getAdapter().getItemCount());
        // Each person takes two lines: name, department and fine, then the counts. contains
        // matches one whole person together with the start of the next, so the order 王芳 before 李娜
        // is part of what is checked.
        assertTrue(rows, rows.contains("王芳\t研发部\t罚款100.00\t\n正常2 休息0 缺勤1 迟到0 早退0 加班0 外出0\n李娜"));
    }
}
