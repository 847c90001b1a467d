/*
 * Tests the claim list opened from the menu: the first page and its total, paging on pull-up, the
 * status tabs, picked filters that take effect only on search, and the state of the list after
 * failed requests. Rows come from listRows, so each claim shows as number, D for today, status,
 * then company and total, then one line for each cost line.
 */
package com.solrinix.app.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CostListTest extends CostScreenTest {

    @Test
    public void menuListsPendingClaimsWithTheirLinesAndTotalAndLoadsMore() {
        CostActivity cost = openList();
        assertEquals("报销", text(cost, R.id.tv_title));
        // The first page runs from BX0011 down to BX0002. BX0001 arrives with the first pull, and
        // the second pull adds nothing and shows the no-more toast.
        assertEquals("4446.50", text(cost, R.id.tv_sumMoney));
        String rows = listRows(cost);
        assertTrue(rows, rows.startsWith("BX0011\tD\t待处理\t\n远航物流有限公司\t1000.00\n差旅费\t孙杰\t运输部\t1000.00\n"
                + "BX0010\tD\t待处理\t\n鼎盛贸易有限公司\t400.00\n业务员费用\t吴刚\t财务部\t400.00\n"));
        assertTrue(rows, rows.endsWith("BX0002\tD\t待处理\t\n华辰科技有限公司\t45.00\n办公费\t陈静\t行政部\t45.00\n"));

        pullUp(cost);
        assertTrue(listRows(cost).endsWith("BX0002\tD\t待处理\t\n华辰科技有限公司\t45.00\n办公费\t陈静\t行政部\t45.00\n"
                + "BX0001\tD\t待处理\t\n华辰科技有限公司\t500.50\n差旅费\t张伟\t研发部\t320.50\n招待费\t李娜\t市场部\t180.00\n"));
        pullUp(cost);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusTabsListTheirClaims() {
        CostActivity cost = openList();
        tap(cost, R.id.tv_checkSign0);
        assertEquals("BX0013\tD\t待审核\t\n华辰科技有限公司\t800.00\n差旅费\t李娜\t市场部\t600.00\n业务员费用\t李娜\t市场部\t200.00\n", listRows(cost));
        assertEquals("800.00", text(cost, R.id.tv_sumMoney));
        // The date filter is cleared before switching to tv_checkSign1, so that tab lists BX0015
        // and BX0016 with tv_date1 empty. tv_status_all then totals 5964.50 across all statuses.
        tap(cost, R.id.iv_clear_date1);
        tap(cost, R.id.tv_checkSign1);
        assertEquals("", text(cost, R.id.tv_date1));
        String rows = listRows(cost);
        assertTrue(rows, rows.startsWith("BX0015\t") && rows.contains("BX0016\t") && !rows.contains("BX0013"));
        assertEquals("480.00", text(cost, R.id.tv_sumMoney));
        tap(cost, R.id.tv_status_all);
        assertEquals("5964.50", text(cost, R.id.tv_sumMoney));
    }

    @Test
    public void pickedFiltersNarrowTheListOnSearchAndClearIconsDropThem() {
        CostActivity cost = openList();
        pick(cost, R.id.tv_comIds, "鼎盛");
        assertEquals("鼎盛贸易有限公司", text(cost, R.id.tv_comIds));
        assertEquals(View.VISIBLE, cost.findViewById(R.id.iv_clear_comIds).getVisibility());
        // Picking a company changes only its text and clear icon. The total stays 4446.50 until
        // btn_search runs the query and gives 1980.00.
        assertEquals("4446.50", text(cost, R.id.tv_sumMoney));
        tap(cost, R.id.btn_search);
        assertEquals("1980.00", text(cost, R.id.tv_sumMoney));

        // The department picker gets the picked company id 2, and the staff picker gets both 2 and
        // the picked department 22, so each pick narrows the next one.
        assertExtra(pick(cost, R.id.tv_depIds, "财务").getIntent(), "comId", "2");
        Intent staff = pick(cost, R.id.tv_comPersonnelIds, "周婷").getIntent();
        assertExtra(staff, "comId", "2");
        assertExtra(staff, "depIds", "22");
        tap(cost, R.id.btn_search);
        assertEquals("BX0006\tD\t待处理\t\n鼎盛贸易有限公司\t520.00\n招待费\t周婷\t财务部\t520.00\n", listRows(cost));

        // After the clear icons are tapped, the company text is empty and its icon hidden. A
        // search with only the 车辆 item gives 1420.00, and clearing that item returns the total to
        // 4446.50.
        tap(cost, R.id.iv_clear_comPersonnelIds);
        tap(cost, R.id.iv_clear_depIds);
        tap(cost, R.id.iv_clear_comIds);
        assertEquals(View.GONE, cost.findViewById(R.id.iv_clear_comIds).getVisibility());
        assertEquals("", text(cost, R.id.tv_comIds));
        pick(cost, R.id.tv_comChargeItemId, "车辆");
        tap(cost, R.id.btn_search);
        assertEquals("1420.00", text(cost, R.id.tv_sumMoney));
        tap(cost, R.id.iv_clear_comChargeItemId);
        tap(cost, R.id.btn_search);
        assertEquals("4446.50", text(cost, R.id.tv_sumMoney));
    }

    @Test
    public void failedPageComesOnTheNextPullAndFailedReloadLeavesNoStaleRow() {
        CostActivity cost = openList();
        // refuse is set to true before the first pull and back to false before the second. The
        // list still ends with BX0001 afterwards, so the page the first pull missed is the one the
        // second pull loads.
        refuse(cost, true);
        pullUp(cost);
        refuse(cost, false);
        pullUp(cost);
        assertTrue(listRows(cost).endsWith("BX0001\tD\t待处理\t\n华辰科技有限公司\t500.50\n差旅费\t张伟\t研发部\t320.50\n招待费\t李娜\t市场部\t180.00\n"));

        // A row view is kept from before the reload. After result code 2 arrives and the reload
        // runs with refuse set, the list is empty and tapping the kept row starts no screen.
        View row = firstRow(cost);
        click(cost, R.id.tv_add);
        refuse(cost, true);
        shadowOf(cost).receiveResult(shadowOf(cost).getNextStartedActivity(), 2, null);
        waitForReply(cost);
        row.performClick();
        assertNull(shadowOf(cost).getNextStartedActivity());
        assertEquals("", listRows(cost));
    }

    @Test
    public void refusedConnectionAsksToCheckTheServer() {
        // Port 1 on the loopback address refuses the connection, so the first load ends in the
        // server-check dialog.
        setBaseUrl("http://127.0.0.1:1");
        openList();
        assertEquals("检查服务器是否开启", dialogMessage());
    }
}
