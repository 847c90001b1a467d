/*
 * Robolectric tests of a staff visit statistics screen. Each test stores a company_id, opens the
 * screen, sets its date, department and staff filters, searches, and checks the totals fields and
 * the per-staff rows. Tapping a cell in a staff row starts a visit or feedback detail screen, and
 * the test checks that screen's extras and rows as well. Filter values come from a
 * ClientInfoQueryActivity picker, and pick passes the picker's result back by hand. The open, tap,
 * text, rows and next helpers are inherited from ScreenTest.
 */
package com.solrinix.app.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

public class VisitComPersonnelTest extends ScreenTest {

    /**
     * company_id is written before openMenu so the screen starts with that company; company 2 in
     * the third test changes which columns show.
     */
    private static VisitComPersonnelActivity openFromMenu(String companyId) {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("company_id", companyId);
        return openMenu("员工拜访统计", VisitComPersonnelActivity.class);
    }

    private static RecyclerView list(VisitComPersonnelActivity screen) {
        return (RecyclerView) screen.findViewById(R.id.mRecyclerView);
    }

    /** Taps a cell of a staff row (row 0 is the header of totals). */
    private static void tapCell(VisitComPersonnelActivity screen, int row, int id) {
        rows(list(screen));
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so row
        // must be one the list has laid out.
        list(screen).findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    @Test
    public void menuShowsTotalsFromTheVisitsAndCellsOpenTheVisitsBehindThem() {
        VisitComPersonnelActivity screen = openFromMenu("1");
        assertEquals("员工拜访统计", text(screen, R.id.tv_title));
        tap(screen, R.id.iv_clear_date1);
        tap(screen, R.id.btn_search);
        // With date1 cleared, visits split as 9 = 5 + 4 and feedback as 5 = 3 + 2 over Ykf and
        // Wkf.
        assertEquals("9", text(screen, R.id.tv_sumBfCountAll));
        assertEquals("5 4 6 5 2", text(screen, R.id.tv_sumBfCountYkf) + " " + text(screen, R.id.tv_sumBfCountWkf) + " "
                + text(screen, R.id.tv_sumClientCountAll) + " " + text(screen, R.id.tv_sumClientCountYkf) + " "
                + text(screen, R.id.tv_sumClientCountWkf));
        assertEquals("5 3 2", text(screen, R.id.tv_sumFeedBackNumAll) + " " + text(screen, R.id.tv_sumFeedBackNumYkf) + " "
                + text(screen, R.id.tv_sumFeedBackNumWkf));
        assertEquals("18 12700", text(screen, R.id.tv_sumSellNum) + " " + text(screen, R.id.tv_sumSellNum2));
        assertEquals(7, list(screen).getAdapter().getItemCount());
        String rows = rows(list(screen));
        // A staff row reads name, then visits, clients and feedback as total, Ykf, Wkf, then sales
        // count and amount.
        assertTrue(rows, rows.contains("\n张伟\t\n拜访次数\t4\t2\t2\t\n拜访客户\t3\t2\t2\t\n反馈\t2\t1\t1\t\n销量\t12\t销售额\t4000\n"));
        assertTrue(rows, rows.contains("\n杨磊\t\n拜访次数\t0\t0\t0\t"));

        tapCell(screen, 1, R.id.tv_bfCountYkf);
        Intent intent = shadowOf(screen).peekNextStartedActivity();
        // Row 1's visit cell hands its staff id, 101, to the detail screen.
        assertEquals("101", intent.getStringExtra("comPersonnelId"));
        VisitComPersonnelDetailActivity visits = next(screen, VisitComPersonnelDetailActivity.class);
        assertEquals("拜访明细", text(visits, R.id.tv_title));
        assertEquals(4, ((RecyclerView) visits.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        tapCell(screen, 1, R.id.tv_feedBackNumWkf);
        VisitFeedbackDetailActivity feedback = next(screen, VisitFeedbackDetailActivity.class);
        assertEquals("未开发反馈明细", text(feedback, R.id.tv_title));
        // The expected date is computed from today, so the check holds whatever day the test runs.
        assertEquals(LocalDate.now().minusDays(15) + "\t张伟\t未开发\t\n新桥快修\t\n有意试用\n",
                rows((RecyclerView) feedback.findViewById(R.id.mRecyclerView)));
    }

    @Test
    public void datesDepartmentAndStaffNarrowTheCounts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitComPersonnelActivity.class)
                .putExtra("date1", LocalDate.now().minusDays(10).toString()).putExtra("date2", LocalDate.now().toString());
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("company_id", "1");
        VisitComPersonnelActivity screen = start(VisitComPersonnelActivity.class, intent);
        assertEquals("7 3", text(screen, R.id.tv_sumBfCountAll) + " " + text(screen, R.id.tv_sumFeedBackNumAll));

        screen.findViewById(R.id.tv_comDepartment).performClick();
        pick(screen, "研发部");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_clear_tv_comDepartment).getVisibility());
        tap(screen, R.id.btn_search);
        assertEquals("5", text(screen, R.id.tv_sumBfCountAll));
        assertEquals(4, list(screen).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_comPersonnel).performClick();
        // The staff picker gets the chosen department's id in depIds; peek leaves that request
        // queued for pick, which takes it with get.
        assertEquals("11", shadowOf(screen).peekNextStartedActivityForResult().intent.getStringExtra("depIds"));
        pick(screen, "王芳");
        tap(screen, R.id.btn_search);
        // With one staff member left, visits split as 2 = 1 + 1.
        assertEquals("2 1 1 6 8700", text(screen, R.id.tv_sumBfCountAll) + " " + text(screen, R.id.tv_sumBfCountYkf) + " "
                + text(screen, R.id.tv_sumBfCountWkf) + " " + text(screen, R.id.tv_sumSellNum) + " " + text(screen, R.id.tv_sumSellNum2));
        assertEquals(2, list(screen).getAdapter().getItemCount());

        tap(screen, R.id.iv_clear_tv_comDepartment);
        tap(screen, R.id.iv_clear_tv_comPersonnel);
        tap(screen, R.id.btn_search);
        // Clearing both filters returns to the 7 of the date range alone; the dates stay as set.
        assertEquals("7", text(screen, R.id.tv_sumBfCountAll));
    }

    @Test
    public void companyWithoutFeedbackHidesItsColumns() {
        VisitComPersonnelActivity screen = openFromMenu("2");
        assertEquals(View.GONE, screen.findViewById(R.id.tv_sumFeedBackNumAll).getVisibility());
        rows(list(screen));
        assertEquals(View.GONE, list(screen).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_feedBack).getVisibility());
    }

    /** Picks the row named name in the picker the screen opened last and hands back its answer. */
    private static void pick(VisitComPersonnelActivity screen, String name) {
        ClientInfoQueryActivity picker = next(screen, ClientInfoQueryActivity.class);
        RecyclerView rows = (RecyclerView) picker.findViewById(R.id.mRecyclerView);
        // Line i of the rows text is taken as adapter position i, which lines up only while each
        // picker row is one line; every matching line is clicked.
        String[] names = rows(rows).split("\n");
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are passed back to the screen with receiveResult.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
