/*
 * Drives the IOU management screen the way a user would, through helpers inherited from
 * FleetScreenTest and its parent: open the menu row, tap labels, pick dates in the latest alert
 * dialog and pull up for more rows. The status pop-up is fetched by reflection from the activity's
 * popupRvWindow field. Its cells are read back with the chosen one marked by the blue text colour.
 * The row helper builds the expected list text with dates relative to today, so the assertions
 * hold whatever day the tests run.
 */
package com.solrinix.app.ioumanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.AgentWebActivity;
import com.solrinix.app.motorcade.FleetScreenTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

public class IouManagerTest extends FleetScreenTest {

    /** Opens the status pop-up behind that label: its cells, the selected one in brackets. */
    private static String openStatus(IouManagerActivity iou, int labelId) throws Exception {
        tap(iou, labelId);
        // The window is looked up by field name, so renaming that field in the activity makes this
        // helper fail with NoSuchFieldException.
        Field field = IouManagerActivity.class.getDeclaredField("popupRvWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(iou);
        assertTrue(popup.isShowing());
        RecyclerView grid = (RecyclerView) popup.getContentView().findViewById(R.id.pop_recycler);
        // rows is called here only for its side effect; its text is thrown away before the view
        // holders are read.
        rows(grid);
        int blue = iou.getResources().getColor(R.color.blue);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView cell = (TextView) grid.findViewHolderForAdapterPosition(i).itemView;
            // A cell counts as selected when its text colour equals the blue resource. So "未签署 签署中
            // 已签署 [全部]" means 全部 is the active choice.
            cells.append(cell.getCurrentTextColor() == blue ? "[" + cell.getText() + "]" : cell.getText()).append(' ');
        }
        // trim drops the space that the loop leaves after the last cell.
        return cells.toString().trim();
    }

    /**
     * Clicks the first cell whose text equals the argument, then waits for the search it triggers.
     * If no cell matches, nothing is clicked, but the wait still happens.
     */
    private static void choose(IouManagerActivity iou, String cell) throws Exception {
        Field field = IouManagerActivity.class.getDeclaredField("popupRvWindow");
        field.setAccessible(true);
        RecyclerView grid = (RecyclerView) ((PopupWindow) field.get(iou)).getContentView().findViewById(R.id.pop_recycler);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView view = (TextView) grid.findViewHolderForAdapterPosition(i).itemView;
            if (view.getText().toString().equals(cell)) {
                view.performClick();
                break;
            }
        }
        waitForReply(iou);
    }

    private static void pickDate(IouManagerActivity iou, int id, LocalDate date) {
        tap(iou, id);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted before the test reads
        // the label.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An IOU row as it shows: client and date, money and repaid, the two states. */
    private static String row(String client, int day, String money, String repaid, String qys, String repay) {
        // Example: row("北环车队", 0, "8600.00", "3000.00", "签署中", "部分还款") gives three lines. The
        // first is the client and today's date, the second is 欠款 8600.00 and 已还 3000.00, and the
        // third is the two states. The first two lines end in a tab and a newline, and the last
        // ends in a newline only.
        return client + "\t" + LocalDate.now().plusDays(day) + "\t\n欠款 " + money + "\t已还 " + repaid
                + "\t\n" + qys + "\t" + repay + "\n";
    }

    @Test
    public void menuListsThisMonthsIousPagesAllAndASignedRowOpensItsDocument() {
        IouManagerActivity iou = openMenu("欠条管理", IouManagerActivity.class);
        assertEquals("欠条管理", text(iou, R.id.tv_title));
        assertEquals(row("顺达运输公司", 0, "12000.00", "0.00", "已签署", "未还款")
                + row("北环车队", 0, "8600.00", "3000.00", "签署中", "部分还款")
                + row("城东汽修厂", 0, "2400.00", "0.00", "未签署", "未还款"), rows(list(iou)));

        // Clearing the start date and searching widens the list. The first page holds 10 IOUs, a
        // pull-up adds the last 3, and a further pull-up only shows the no-more toast while the
        // count stays at 13.
        tap(iou, R.id.iv_clear_date1);
        tap(iou, R.id.btn_search);
        assertEquals(10, list(iou).getAdapter().getItemCount());
        pullUp(iou);
        assertEquals(13, list(iou).getAdapter().getItemCount());
        assertTrue(rows(list(iou)).endsWith(row("港口集卡车队", -200, "20500.00", "5000.00", "已签署", "部分还款")));
        pullUp(iou);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());
        assertEquals(13, list(iou).getAdapter().getItemCount());

        // The row at position 2 is unsigned and starts nothing. The row at position 1 opens the
        // web screen, which loads the document URL once the reply arrives.
        list(iou).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull("an unsigned IOU has no document", shadowOf(iou).peekNextStartedActivity());
        list(iou).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForReply(iou);
        AgentWebActivity web = next(iou, AgentWebActivity.class);
        assertEquals("欠条详情", text(web, R.id.tv_title));
        assertEquals("https://qys.example.com/contract/view?no=QYS-902",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void failedSearchLeavesNoStaleRow() {
        IouManagerActivity iou = openMenu("欠条管理", IouManagerActivity.class);
        // The first row's view is kept from before the refused search. Clicking it afterwards
        // checks that no stale row still acts, and the list text must then be empty.
        View row = firstRow(iou);
        refuse(iou, true);
        tap(iou, R.id.btn_search);
        row.performClick();
        assertEquals("", rows(list(iou)));
    }

    @Test
    public void statusPopUpsFilterTheListAndEachMarksItsOwnChoice() throws Exception {
        IouManagerActivity iou = openMenu("欠条管理", IouManagerActivity.class);
        // A window from 100 days ago to 40 days ago holds 5 IOUs.
        pickDate(iou, R.id.tv_date1, LocalDate.now().minusDays(100));
        pickDate(iou, R.id.tv_date2, LocalDate.now().minusDays(40));
        tap(iou, R.id.btn_search);
        assertEquals(5, list(iou).getAdapter().getItemCount());

        assertEquals("未签署 签署中 已签署 [全部]", openStatus(iou, R.id.tv_iouStatus));
        choose(iou, "已签署");
        assertEquals("已签署", text(iou, R.id.tv_iouStatus));
        assertEquals(row("利民出租车公司", -40, "5200.00", "2000.00", "已签署", "部分还款")
                + row("顺达运输公司", -60, "9800.00", "9800.00", "已签署", "已还清"), rows(list(iou)));

        assertEquals("未还款 部分还款 已还清 [全部]", openStatus(iou, R.id.tv_finishStatus));
        // Adding 未还款 on top of 已签署 leaves no match, because both signed IOUs show repayments. The
        // list empties and the no-data toast appears.
        choose(iou, "未还款");
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(iou).getAdapter().getItemCount());

        // Each pop-up keeps its own choice: the signing pop-up still marks 已签署. Switching it to 全部
        // keeps the 未还款 filter, which leaves the two unrepaid rows.
        assertEquals("未签署 签署中 [已签署] 全部", openStatus(iou, R.id.tv_iouStatus));
        choose(iou, "全部");
        assertEquals(row("安捷轮胎店", -46, "1800.00", "0.00", "未签署", "未还款")
                + row("北环车队", -90, "7400.00", "0.00", "签署中", "未还款"), rows(list(iou)));
    }
}
