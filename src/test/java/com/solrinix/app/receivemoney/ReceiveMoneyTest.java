/*
 * Exercises the receipt list and its edit, add and detail screens against a stub ERP server. The
 * tests check which receipts each status tab and picked filter shows and their summed money. They
 * also cover paging and the behaviour after refused requests, and the extras a home screen passes
 * in. Before every test the running server is replaced by a fresh one loaded from the same stub
 * data file, so one test's saves and confirms don't reach the next. numbers and tapRow are public
 * and static because SaleScanOutTest imports them for its own list, whose FH numbers the pattern
 * also matches.
 */
package com.solrinix.app.receivemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import erpstub.ErpServer;

public class ReceiveMoneyTest extends ScreenTest {

    /** Each test starts from the shipped records: the screens here change them. */
    @Before
    public void freshData() {
        // The old server is stopped before a new one is built, and the base URL is then rebuilt
        // from the new server's port so the app's calls reach this instance.
        server.stop();
        server = new ErpServer("stubs/erp-data.json", 0);
        server.start();
        setBaseUrl("http://127.0.0.1:" + server.port());
    }

    private static ReceiveMoneyActivity openFromMenu() {
        return openMenu("收款管理", ReceiveMoneyActivity.class);
    }

    /** The receipt numbers of the list, in order. */
    public static String numbers(Activity screen) {
        // Finds SK or FH followed by four digits anywhere in the rows text, in row order, and
        // joins them with single spaces; other text is ignored and a list with no match gives "".
        // For example, rows for SK0009 and SK0002 give "SK0009 SK0002".
        Matcher m = Pattern.compile("(SK|FH)\\d{4}").matcher(rows((RecyclerView) screen.findViewById(R.id.mRecyclerView)));
        StringBuilder numbers = new StringBuilder();
        while (m.find()) numbers.append(numbers.length() == 0 ? "" : " ").append(m.group());
        return numbers.toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that isn't laid out, so the row
     * at position must already be bound.
     */
    public static void tapRow(Activity screen, int position) {
        ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The text colour is how the tests tell the highlighted tab (blue) from the others (black).
     */
    private static int color(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void menuListsThisMonthsDraftsAndTabsAndPickedFiltersNarrowThem() {
        // Opening from the menu, the list shows SK0009 SK0002 SK0001 with a total of 2450.50.
        ReceiveMoneyActivity list = openFromMenu();
        assertEquals("收款管理", text(list, R.id.tv_title));
        assertEquals("SK0009 SK0002 SK0001", numbers(list));
        assertEquals("2450.50", text(list, R.id.tv_sumMoney));

        // tv_checkSign1 changes the list to three other receipts totalling 9500.00. It turns blue
        // while tv_finishSign0 stays black.
        tap(list, R.id.tv_checkSign1);
        assertEquals("SK0011 SK0008 SK0004", numbers(list));
        assertEquals("9500.00", text(list, R.id.tv_sumMoney));
        assertEquals(list.getResources().getColor(R.color.blue), color(list, R.id.tv_checkSign1));
        assertEquals(list.getResources().getColor(R.color.black), color(list, R.id.tv_finishSign0));

        // Picking company 华辰 passes comId 1 to the staff picker opened next. With 李娜 also picked,
        // the search leaves only SK0004.
        list.findViewById(R.id.tv_comIds).performClick();
        pickFound(list, "华辰");
        list.findViewById(R.id.tv_comPersonnelIds).performClick();
        assertEquals("1", shadowOf(list).peekNextStartedActivity().getStringExtra("comId"));
        pickFound(list, "李娜");
        tap(list, R.id.btn_search);
        assertEquals("SK0004", numbers(list));

        // Clearing the staff filter and the first date and choosing all statuses widens the list
        // to eight receipts. They come in the server's order, not sorted by number.
        tap(list, R.id.iv_clear_comPersonnelIds);
        tap(list, R.id.iv_clear_date1);
        tap(list, R.id.tv_status_all);
        assertEquals("SK0004 SK0003 SK0002 SK0001 SK0006 SK0005 SK0007 SK0015", numbers(list));
        assertEquals("8350.50", text(list, R.id.tv_sumMoney));
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() {
        ReceiveMoneyActivity list = openFromMenu();
        // With the date cleared and all statuses, the first page holds 10 receipts. One pull adds
        // 4 and brings the sum to 18960.50. Another pull only toasts 没有更多内容了 and the count stays
        // 14.
        tap(list, R.id.iv_clear_date1);
        tap(list, R.id.tv_status_all);
        assertEquals(10, numbers(list).split(" ").length);
        pullUp(list);
        assertEquals(14, numbers(list).split(" ").length);
        assertEquals("18960.50", text(list, R.id.tv_sumMoney));
        pullUp(list);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());
        assertEquals(14, numbers(list).split(" ").length);
    }

    @Test
    public void aFailedRequestLosesNoPageAndLeavesNoStaleRowToTap() {
        ReceiveMoneyActivity list = openFromMenu();
        tap(list, R.id.iv_clear_date1);
        tap(list, R.id.tv_status_all);
        // A pull made while requests are refused must not skip its page: the next allowed pull
        // still reaches all 14.
        refuse(list, true);
        pullUp(list);
        refuse(list, false);
        pullUp(list);
        assertEquals(14, numbers(list).split(" ").length);

        // The kept row starts an activity. Its result code 2 makes the list reload while requests
        // are refused, and after that failed reload the same row view must start nothing.
        tap(list, R.id.tv_checkSign0);
        View row = firstRow(list);
        row.performClick();
        refuse(list, true);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), 2, new Intent());
        waitForReply(list);
        row.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void draftRowOpensItsEditAndAddSavesANewDraft() {
        ReceiveMoneyActivity list = openFromMenu();
        // Row 1 of the default list is draft id 9002, opened titled 修改收款单 with its client and
        // 800.50. Saving 900 returns code 2, and the list's sum rises by 99.50, from 2450.50 to
        // 2550.00.
        tapRow(list, 1);
        Intent intent = shadowOf(list).peekNextStartedActivity();
        assertEquals("9002", intent.getStringExtra("id"));
        ReceiveMoneyAddActivity edit = next(list, ReceiveMoneyAddActivity.class);
        assertEquals("修改收款单", text(edit, R.id.tv_title));
        assertEquals("顺达运输公司", text(edit, R.id.tv_clientIds));
        assertEquals("800.50", text(edit, R.id.et_money));
        ((EditText) edit.findViewById(R.id.et_money)).setText("900");
        tap(edit, R.id.btn_save);
        assertEquals(2, shadowOf(edit).getResultCode());
        answer(list, edit);
        assertEquals("2550.00", text(list, R.id.tv_sumMoney));

        // Saving the add form without a client shows 请选择客户. With company 鼎盛 and client 恒通 picked
        // it finishes, SK0016 heads the list, and the sum rises by 100 to 2650.00.
        tap(list, R.id.tv_add);
        ReceiveMoneyAddActivity add = next(list, ReceiveMoneyAddActivity.class);
        assertEquals("新增收款单", text(add, R.id.tv_title));
        ((EditText) add.findViewById(R.id.et_money)).setText("100");
        tap(add, R.id.btn_save);
        assertEquals("请选择客户", dialogMessage());
        add.findViewById(R.id.tv_comIds).performClick();
        pickFound(add, "鼎盛");
        add.findViewById(R.id.tv_clientIds).performClick();
        pickFound(add, "恒通");
        tap(add, R.id.btn_save);
        assertTrue(add.isFinishing());
        answer(list, add);
        assertEquals("SK0016 SK0009 SK0002 SK0001", numbers(list));
        assertEquals("2650.00", text(list, R.id.tv_sumMoney));
    }

    @Test
    public void formalRowOpensItsDetailWhoseConfirmMovesItToReceived() {
        ReceiveMoneyActivity list = openFromMenu();
        // Under tv_checkSign0, SK0003's detail shows 已领单未收款. Confirming returns code 2, so after
        // the reload only SK0013 is left, at 260.00.
        tap(list, R.id.tv_checkSign0);
        assertEquals("SK0013 SK0003", numbers(list));
        tapRow(list, 1);
        ReceiveMoneyDetailActivity detail = next(list, ReceiveMoneyDetailActivity.class);
        assertEquals("SK0003", text(detail, R.id.tv_number));
        assertEquals("新桥快修", text(detail, R.id.tv_clientName));
        assertEquals("已领单未收款", text(detail, R.id.tv_status));
        tap(detail, R.id.btn_confirm);
        assertEquals(2, shadowOf(detail).getResultCode());
        answer(list, detail);
        assertEquals("SK0013", numbers(list));
        assertEquals("260.00", text(list, R.id.tv_sumMoney));
    }

    @Test
    public void homeExtrasOpenOnReceivedForTheCompanyAndDraftsOnlyReadOnly() {
        // Home-screen extras: a wide date range, company 1 with its name, and from=home. The list
        // hides the add button, shows the company with its clear icon, highlights tv_checkSign1,
        // and shows three receipts totalling 3100.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveMoneyActivity.class);
        intent.putExtra("date1", "2000-01-01");
        intent.putExtra("date2", "2100-12-31");
        intent.putExtra("comId", "1");
        intent.putExtra("comName", "华辰科技有限公司");
        intent.putExtra("from", "home");
        ReceiveMoneyActivity list = start(ReceiveMoneyActivity.class, intent);
        assertEquals(View.GONE, list.findViewById(R.id.tv_add).getVisibility());
        assertEquals("华辰科技有限公司", text(list, R.id.tv_comIds));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_clear_comIds).getVisibility());
        assertEquals(list.getResources().getColor(R.color.blue), color(list, R.id.tv_checkSign1));
        assertEquals("SK0004 SK0005 SK0015", numbers(list));
        assertEquals("3100.00", text(list, R.id.tv_sumMoney));

        // Under tv_finishSign0 the first row's detail is opened with from=home. It shows 草稿 with
        // the confirm button hidden.
        tap(list, R.id.tv_finishSign0);
        tapRow(list, 0);
        assertEquals("home", shadowOf(list).peekNextStartedActivity().getStringExtra("from"));
        ReceiveMoneyDetailActivity detail = next(list, ReceiveMoneyDetailActivity.class);
        assertEquals("草稿", text(detail, R.id.tv_status));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_confirm).getVisibility());
    }
}
