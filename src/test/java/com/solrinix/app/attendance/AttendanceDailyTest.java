/*
 * Drives the daily attendance screen through the shared screen-test helpers. Each test stores a
 * company_id, opens the screen from the menu and reads the counts it shows. The tests also pick
 * another company in the client picker and feed its result back, open a state row's detail list
 * and reload it for another date. An empty id, "1" and "99" lead to different answers. The last
 * two tests point the screen at an unreachable address or at an unknown company and read the
 * dialog that appears.
 */
package com.solrinix.app.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class AttendanceDailyTest extends ScreenTest {

    /**
     * Writes company_id into SpUtils before openMenu starts the screen, so the screen's first
     * request already carries that id; openDaily("99") shows the error dialog at once, which
     * depends on this order.
     */
    private static AttendanceDailyActivity openDaily(String companyId) {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("company_id", companyId);
        return openMenu("出勤日报", AttendanceDailyActivity.class);
    }

    @Test
    public void menuShowsCountsAndPickedCompanyReloadsThem() {
        // An empty company id loads the figures checked first; after the pick the same fields show
        // the chosen company's figures, for example 14 people before and 4 after.
        AttendanceDailyActivity daily = openDaily("");
        assertEquals("出勤日报", text(daily, R.id.tv_title));
        assertEquals("14", text(daily, R.id.tv_num_all));
        assertEquals("2", text(daily, R.id.tv_missing_last));
        assertEquals("4", text(daily, R.id.tv_rest_last));
        assertEquals("2", text(daily, R.id.tv_rest_this));

        daily.findViewById(R.id.tv_select_company).performClick();
        ClientInfoQueryActivity picker = next(daily, ClientInfoQueryActivity.class);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.mRecyclerView);
        // The picker lists three companies before any search. A search with no match shows the
        // 没有数据 toast, and the search for 鼎盛 narrows the list to one row.
        assertEquals(3, list.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.et_search)).setText("无此公司");
        tap(picker, R.id.btn_search);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        ((EditText) picker.findViewById(R.id.et_search)).setText("鼎盛");
        tap(picker, R.id.btn_search);
        assertEquals("鼎盛贸易有限公司\n", rows(list));
        // Tapping the found row closes the picker with result code 2. The test then hands that
        // code and intent to the daily screen with receiveResult, because Robolectric does not
        // pass activity results between screens by itself.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, shadowOf(picker).getResultCode());

        shadowOf(daily).receiveResult(shadowOf(daily).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Receiving the pick starts a new load, so the test waits for its reply before it reads
        // the reloaded counts.
        waitForReply(daily);
        assertEquals("鼎盛贸易有限公司", text(daily, R.id.tv_select_company));
        assertEquals("4", text(daily, R.id.tv_num_all));
        assertEquals("3", text(daily, R.id.tv_normal_last));
        assertEquals("1", text(daily, R.id.tv_normal_this));
    }

    @Test
    public void stateRowListsItsPeopleByDepartmentAndReloadsForAPickedDate() {
        AttendanceDailyActivity daily = openDaily("1");
        // The missing-card row opens the detail titled 缺卡明细. Its rows group people under a
        // department line with a head count, followed by number, name, two time cells and the
        // states.
        daily.findViewById(R.id.ll_missing).performClick();
        AttendanceDailyDetailActivity detail = next(daily, AttendanceDailyDetailActivity.class);
        assertEquals("缺卡明细", text(detail, R.id.tv_title));
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.mRecyclerView);
        assertEquals("研发部\t1人\n1\t杨磊\t\t\t缺卡、未总结\n", rows(list));

        // The date dialog is set to one day before the device clock, so the list reloads with that
        // day's people; here 刘洋 has a time of 08:47.
        detail.findViewById(R.id.tv_select_date).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        ((DatePicker) shadowOf(picker).getView()).updateDate(yesterday.get(Calendar.YEAR),
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReply(detail);
        assertEquals("市场部\t1人\n1\t刘洋\t08:47\t\t缺卡、未总结\n", rows(list));

        // After refuse(detail, true), confirming the date dialog again leaves the list with no
        // child views, so the previous day's rows are not kept after that reload.
        refuse(detail, true);
        detail.findViewById(R.id.tv_select_date).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReply(detail);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void leaveRowListsTheLeaveOfTheDay() {
        AttendanceDailyActivity daily = openDaily("1");
        daily.findViewById(R.id.ll_rest).performClick();
        // peekNextStartedActivity reads the started intent without removing it, so the intent is
        // still there when next opens the detail screen.
        Intent intent = shadowOf(daily).peekNextStartedActivity();
        assertEquals("1", intent.getStringExtra("comId"));
        AttendanceDailyDetailActivity detail = next(daily, AttendanceDailyDetailActivity.class);
        assertEquals("请假明细", text(detail, R.id.tv_title));
        // Leave rows show a start-end time range and the kind of leave where missing-card rows
        // show times and states.
        assertEquals("市场部\t1人\n1\t刘洋\t09:00-18:00\t事假\n", rows((RecyclerView) detail.findViewById(R.id.mRecyclerView)));
    }

    @Test
    public void refusedConnectionAsksToCheckTheServer() {
        // Port 1 on the loopback address refuses the connection, so the first load fails and the
        // screen shows its server-check dialog.
        setBaseUrl("http://127.0.0.1:1");
        openDaily("");
        assertEquals("检查服务器是否开启", dialogMessage());
    }

    @Test
    public void rejectedRequestShowsTheServersMessage() {
        // Company id 99 gets an error answer. Its message appears in a dialog, and tv_num_all
        // stays empty because no counts were loaded.
        AttendanceDailyActivity daily = openDaily("99");
        assertEquals("公司不存在", dialogMessage());
        assertEquals("", text(daily, R.id.tv_num_all));
    }
}
