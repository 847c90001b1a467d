/*
 * Covers the stock search screen: rows by goods and company with stock, available and in-transit
 * sums, company, warehouse and location pickers, a popup of compound conditions whose choices come
 * from the back end, and the detail screen a row opens. choices polls because the popup's grid
 * fills only after the click that asks for its choices has returned.
 */
package com.solrinix.app.qianzhicang.storesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.qianzhicang.FrontStockTest;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class StoreSearchTest extends FrontStockTest {

    /**
     * Takes the expected sums of the stock, available and in-transit columns, in that order.
     */
    private static void assertSums(StoreSearchActivity screen, String num1, String num2, String onRoad) {
        assertEquals(num1, text(screen, R.id.tv_sumNum1));
        assertEquals(num2, text(screen, R.id.tv_sumNum2));
        assertEquals(onRoad, text(screen, R.id.tv_sumOnRoadNum));
    }

    /** The choices the window shows once the back end has answered with expected. */
    private static List<String> choices(RecyclerView grid, List<String> expected) {
        // Waits at most 10 seconds, idling the main looper and sleeping 10 ms per round, until the
        // grid's texts equal expected.
        long end = System.currentTimeMillis() + 10000;
        while (!texts(grid).equals(expected) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Returns what the grid shows even on timeout, so the caller's assertEquals reports the
        // actual choices.
        return texts(grid);
    }

    @Test
    public void menuListsStockByGoodsAndCompanyAndPickersNarrowIt() {
        StoreSearchActivity screen = openMenu("库存查询", StoreSearchActivity.class);
        assertEquals(10, list(screen).getAdapter().getItemCount());
        assertEquals("中策 205/55R16 91V\t华辰科技有限公司\t库存64\t可用59\t在途10", texts(list(screen)).get(0));
        assertSums(screen, "296", "266", "28");

        screen.findViewById(R.id.tv_select_company).performClick();
        pick(screen, "鼎盛贸易有限公司");
        tap(screen, R.id.btn_search);
        // Filtered by one company, the rows no longer show the company name.
        assertEquals(Arrays.asList("三角 11R22.5 16PR\t库存50\t可用40\t在途0", "双钱 12R22.5 18PR\t库存20\t可用20\t在途0"),
                texts(list(screen)));
        tap(screen, R.id.iv_clear_com);

        screen.findViewById(R.id.tv_select_house).performClick();
        pick(screen, "城西前置仓");
        screen.findViewById(R.id.tv_select_storage).performClick();
        // The location picker gets the picked warehouse's id in its comWarehouseIds extra.
        assertEquals("603", shadowOf(screen).peekNextStartedActivity().getStringExtra("comWarehouseIds"));
        // pick returns the picker, whose list here holds only 2 locations.
        assertEquals(2, list(pick(screen, "城西前置仓 A-02")).getAdapter().getItemCount());
        tap(screen, R.id.btn_search);
        assertEquals(2, list(screen).getAdapter().getItemCount());
        assertSums(screen, "40", "37", "8");
    }

    @Test
    public void compoundConditionsNarrowTheStockAndTheDetailKeepsTheBatchSort() {
        StoreSearchActivity screen = openMenu("库存查询", StoreSearchActivity.class);
        screen.findViewById(R.id.tv_query).performClick();
        PopupWindow window = popup();
        assertTrue(window.isShowing());
        View content = window.getContentView();
        LinearLayout left = (LinearLayout) content.findViewById(R.id.ll_condition_left);
        // Six condition headings sit on the left; the sixth, index 5, is the tyre-size one.
        assertEquals(6, left.getChildCount());
        assertEquals("口寸", ((TextView) left.getChildAt(5)).getText().toString());
        RecyclerView grid = (RecyclerView) content.findViewById(R.id.rv_condition);
        // The grid opens on the first heading's choices, two years.
        assertEquals(Arrays.asList("2024年", "2025年"), choices(grid, Arrays.asList("2024年", "2025年")));
        row(grid, "2024年").performClick();

        // Heading index 2 swaps the grid to brands; the year picked above stays chosen, as the
        // detail's goodsBatchSorts extra later shows.
        left.getChildAt(2).performClick();
        List<String> brands = Arrays.asList("中策", "玲珑", "三角", "双钱");
        assertEquals(brands, choices(grid, brands));
        ((EditText) content.findViewById(R.id.et_condition_search)).setText("玲");
        // Searching the grid by a typed fragment leaves only the one brand containing it.
        content.findViewById(R.id.btn_condition_search).performClick();
        assertEquals(Arrays.asList("玲珑"), choices(grid, Arrays.asList("玲珑")));
        row(grid, "玲珑").performClick();
        content.findViewById(R.id.btn_condition_enter).performClick();
        waitForReply(screen);
        assertFalse(window.isShowing());
        assertEquals(Arrays.asList("玲珑 215/60R16 95H\t库存16\t可用16\t在途0", "玲珑 195/65R15 91V\t库存36\t可用30\t在途0"),
                texts(list(screen)));
        // The sums add the two rows: 16 + 36 = 52 in stock, 16 + 30 = 46 available, none in
        // transit.
        assertSums(screen, "52", "46", "0");

        row(list(screen), "玲珑 195/65R15 91V").performClick();
        Intent intent = shadowOf(screen).peekNextStartedActivity();
        assertEquals("706", intent.getStringExtra("goodsId"));
        // The year chosen in the popup travels to the detail screen as goodsBatchSorts.
        assertEquals("2024年", intent.getStringExtra("goodsBatchSorts"));
        StoreSearchDetailActivity detail = next(screen, StoreSearchDetailActivity.class);
        assertEquals("玲珑 195/65R15 91V", text(detail, R.id.tv_title));
        assertEquals(Arrays.asList("城西前置仓 A-01\t批次2024-50\t库存36"), texts(list(detail)));
    }

    @Test
    public void aFailedPageLoadsOnTheNextPullAndStaleRowsOpenNothing() {
        StoreSearchActivity screen = openMenu("库存查询", StoreSearchActivity.class);
        refuse(screen, true);
        pullUp(screen);
        refuse(screen, false);
        pullUp(screen);
        // The refused pull did not skip the page: the retry adds the eleventh row.
        assertEquals(11, list(screen).getAdapter().getItemCount());
        assertEquals("双钱 12R22.5 18PR\t远航物流有限公司\t库存4\t可用4\t在途0", texts(list(screen)).get(10));

        View row = firstRow(screen);
        screen.findViewById(R.id.tv_query).performClick();
        refuse(screen, true);
        // Confirming the conditions while refusing reloads into an empty list, so the row saved
        // above points at data no longer shown and must open nothing.
        popup().getContentView().findViewById(R.id.btn_condition_enter).performClick();
        waitForReply(screen);
        row.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }
}
