/*
 * Tests the new-tire picking screen, opened with a clientId extra. It covers the stock list for
 * the default warehouse, the type, brand, spec and warehouse pickers that filter it, and the
 * result it returns. Quantities typed into the rows decide which goods come back in the
 * newtireList extra with result code 2.
 */
package com.solrinix.app.motorcade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solrinix.app.motorcade.bean.SelectNewTireBean;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class SelectNewTireTest extends FleetScreenTest {

    private static SelectNewTireActivity open(String clientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectNewTireActivity.class);
        // With clientId 1002 the screen shows warehouse 总仓. With 9999 it shows an error dialog and
        // no warehouse.
        intent.putExtra("clientId", clientId);
        return start(SelectNewTireActivity.class, intent);
    }

    private static void type(SelectNewTireActivity select, int row, String num) {
        // rows is called only for its side effect before the holder is looked up; its text is
        // thrown away.
        rows(list(select));
        ((EditText) list(select).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_inputNum)).setText(num);
    }

    /** A stock row as it shows: the goods name over its type, brand, spec and stock. */
    private static String row(String texts) {
        // Only the first tab becomes a tab plus newline, so "A\tB\tC" turns into "A\t\nB\tC\n".
        // This puts the goods name on its own line above the rest.
        return texts.replaceFirst("\t", "\t\n") + "\n";
    }

    @Test
    public void defaultWarehouseStockListsAndOkAnswersTheRowsGivenAQuantity() {
        SelectNewTireActivity select = open("1002");
        assertEquals("总仓", text(select, R.id.tv_cangku));
        assertEquals(row("中策 205/55R16 91V\t轿车胎\t中策\t205/55R16\t库存 20")
                + row("玲珑 215/60R16 95H\t轿车胎\t玲珑\t215/60R16\t库存 8")
                + row("三角 11R22.5 16PR\t卡车胎\t三角\t11R22.5\t库存 12")
                + row("双钱 12R22.5 18PR\t卡车胎\t双钱\t12R22.5\t库存 6")
                + row("玲珑 195/65R15 91V\t轿车胎\t玲珑\t195/65R15\t库存 15"), rows(list(select)));
        // Rows 0, 3 and 4 get quantities, but row 4 is then emptied, so only rows 0 and 3 come
        // back, in list order. That gives goods 701 with 4 and 双钱 12R22.5 18PR with 2.
        type(select, 0, "4");
        type(select, 3, "2");
        type(select, 4, "1");
        type(select, 4, "");

        tap(select, R.id.tv_ok);
        assertEquals(2, shadowOf(select).getResultCode());
        ArrayList<SelectNewTireBean.DataBean> chosen = shadowOf(select).getResultIntent().getParcelableArrayListExtra("newtireList");
        assertEquals(2, chosen.size());
        assertEquals("701", chosen.get(0).getGoodsId());
        assertEquals("4", chosen.get(0).getInputNum());
        assertEquals("双钱 12R22.5 18PR", chosen.get(1).getGoodsName());
        assertEquals("2", chosen.get(1).getInputNum());
    }

    @Test
    public void pickersAnswerAsTheScreenReadsThemAndFilterTheStock() {
        SelectNewTireActivity select = open("1002");
        // Index 1 picks 卡车胎 and index 3 picks 双钱, and the pair matches exactly one stock row.
        assertEquals("轿车胎\n卡车胎\n轻卡胎\n", pick(select, R.id.tv_type, 1));
        assertEquals("卡车胎", text(select, R.id.tv_type));
        assertEquals("中策\n玲珑\n三角\n双钱\n", pick(select, R.id.tv_tag, 3));
        assertEquals("双钱", text(select, R.id.tv_tag));
        tap(select, R.id.btn_search);
        assertEquals(1, list(select).getAdapter().getItemCount());

        tap(select, R.id.iv_clear_tag);
        pick(select, R.id.tv_guige, 2);
        assertEquals("11R22.5", text(select, R.id.tv_guige));
        // The stock figure depends on the warehouse: the same 三角 tire shows 12 in 总仓 but 2 in
        // 城东前置仓.
        assertEquals("总仓\n城东前置仓\n城西前置仓\n", pick(select, R.id.tv_cangku, 1));
        assertEquals("城东前置仓", text(select, R.id.tv_cangku));
        tap(select, R.id.btn_search);
        assertEquals(row("三角 11R22.5 16PR\t卡车胎\t三角\t11R22.5\t库存 2"), rows(list(select)));

        // Searching with no warehouse shows the 请选择仓库 toast and empties the list, both in the
        // adapter and on screen.
        tap(select, R.id.iv_clear_cangku);
        tap(select, R.id.btn_search);
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(select).getAdapter().getItemCount());
        assertEquals(0, list(select).getChildCount());
    }

    @Test
    public void anUnknownClientHasNoWarehouseAndNoSearch() {
        SelectNewTireActivity select = open("9999");
        // An unknown client id gets a dialog and leaves the warehouse label blank.
        assertEquals("客户不存在", dialogMessage());
        assertEquals("", text(select, R.id.tv_cangku));
    }
}
