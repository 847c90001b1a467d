/*
 * Covers the warehouse service charge screen: charges listed with inbound, outbound and overall
 * sums, paging on pull-up, and source and company filters. openAllDates clears the default start
 * date, the first of the current month, and searches before each test, so charges of every date
 * are in view.
 */
package com.solrinix.app.qianzhicang.servicecost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.qianzhicang.FrontStockTest;
import com.solrinix.app.utils.Mutils;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ServiceCostTest extends FrontStockTest {

    private static ServiceCostActivity openAllDates() {
        ServiceCostActivity screen = openMenu("仓库服务费", ServiceCostActivity.class);
        assertEquals(Mutils.getYm() + "-01", text(screen, R.id.tv_date1));
        tap(screen, R.id.iv_clear_date1);
        tap(screen, R.id.btn_search);
        return screen;
    }

    /**
     * Takes the expected inbound, outbound and overall sums, in that order.
     */
    private static void assertSums(ServiceCostActivity screen, String in, String out, String all) {
        assertEquals(in, text(screen, R.id.tv_ruku));
        assertEquals(out, text(screen, R.id.tv_chuku));
        assertEquals(all, text(screen, R.id.tv_all));
    }

    @Test
    public void menuListsChargesWithTheirSumsAndLoadsTheNextPage() {
        ServiceCostActivity screen = openAllDates();
        assertEquals(10, list(screen).getAdapter().getItemCount());
        assertTrue(texts(list(screen)).get(0).startsWith("FW250101\t入库\t"));
        // The overall sum adds the other two: 261.00 + 63.50 = 324.50.
        assertSums(screen, "261.00", "63.50", "324.50");

        refuse(screen, true);
        pullUp(screen);
        refuse(screen, false);
        pullUp(screen);
        // The failed pull must not skip the page: the retry brings the last 3 charges, 10 + 3 =
        // 13.
        assertEquals(13, list(screen).getAdapter().getItemCount());
        pullUp(screen);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());
        // A pull past the last page leaves the count at 13.
        assertEquals(13, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void sourceFromTheGridAndAPickedCompanyFilterTheCharges() {
        ServiceCostActivity screen = openAllDates();
        screen.findViewById(R.id.tv_from).performClick();
        PopupWindow grid = popup();
        assertTrue(grid.isShowing());
        row((RecyclerView) grid.getContentView().findViewById(R.id.pop_recycler), "出库").performClick();
        // Picking a source in the popup's grid searches by itself; no search button is tapped.
        waitForReply(screen);
        assertEquals("出库", text(screen, R.id.tv_from));
        assertEquals(5, list(screen).getAdapter().getItemCount());
        // Only outbound charges remain, so the inbound sum is 0.00 and the overall sum equals the
        // outbound one.
        assertSums(screen, "0.00", "57.50", "57.50");

        tap(screen, R.id.iv_clear_from);
        assertEquals("", text(screen, R.id.tv_from));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_clear_from).getVisibility());
        screen.findViewById(R.id.tv_select_company).performClick();
        pick(screen, "鼎盛贸易有限公司");
        tap(screen, R.id.btn_search);
        assertEquals(3, list(screen).getAdapter().getItemCount());
        // With the source cleared, the company's charges of both kinds count: 150.00 + 25.00 =
        // 175.00.
        assertSums(screen, "150.00", "25.00", "175.00");
    }
}
