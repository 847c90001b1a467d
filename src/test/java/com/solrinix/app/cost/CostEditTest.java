/*
 * Covers the claim screens reached from the cost list: checking a finished claim in its detail,
 * adding a new claim and editing an unfinished one. Each flow ends with the child screen returning
 * result code 2 and answer handing that result to the list, which reloads. The assertions read
 * rows through listRows, so today's date appears as D.
 */
package com.solrinix.app.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CostEditTest extends CostScreenTest {

    @Test
    public void finishedClaimOpensItsDetailWhereACheckReloadsTheList() {
        CostActivity cost = openList();
        tap(cost, R.id.tv_checkSign0);
        // On the tv_checkSign0 tab the started intent carries canCheckSign 1 and checkSign 0, and
        // the detail shows tv_check. On the tv_checkSign1 tab further down, the opened detail
        // hides it.
        tapRow(cost, 0);
        assertExtra(started(cost), "canCheckSign", "1");
        assertExtra(started(cost), "checkSign", "0");
        CostDetailActivity detail = next(cost, CostDetailActivity.class);
        assertEquals("BX0013", text(detail, R.id.tv_number));
        assertEquals("待审核", text(detail, R.id.tv_status));
        assertEquals("800.00", text(detail, R.id.tv_sumDetailMoney));
        assertEquals("差旅费\t李娜\t市场部\t600.00\n业务员费用\t李娜\t市场部\t200.00\n", listRows(detail));

        // After the check, the claim no longer shows on this tab, so the reloaded list is empty
        // and the 没有数据 toast appears.
        tap(detail, R.id.tv_check);
        assertEquals(2, shadowOf(detail).getResultCode());
        answer(cost, detail);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals("", listRows(cost));

        tap(cost, R.id.tv_checkSign1);
        tapRow(cost, 1);
        detail = next(cost, CostDetailActivity.class);
        assertEquals("已审核", text(detail, R.id.tv_status));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_check).getVisibility());
    }

    @Test
    public void addFromTheListSavesANewClaimThatTheListShows() {
        CostActivity cost = openList();
        tap(cost, R.id.tv_add);
        CostAddActivity add = next(cost, CostAddActivity.class);
        assertEquals("新增报销", text(add, R.id.tv_title));
        // Checks run in this order: saving without a company gives a dialog, and adding a line
        // without a cost item gives a toast.
        tap(add, R.id.tv_save);
        assertEquals("请选择公司", dialogMessage());
        pick(add, R.id.tv_comId, "远航");
        click(add, R.id.btn_add_detail);
        assertEquals("请选择费用项目", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.tv_comChargeItemId, "办公");
        // The staff picker is opened with the picked company's id, 3 for 远航.
        assertExtra(pick(add, R.id.tv_comPersonnelId, "马超").getIntent(), "comId", "3");
        ((EditText) add.findViewById(R.id.et_money)).setText("66.5");
        click(add, R.id.btn_add_detail);
        assertEquals("办公费\t马超\t\t66.5\n", listRows(add));

        // Switching to 鼎盛 keeps the line for 马超, so saving shows 职员不属于所选公司 until 远航 is picked
        // again.
        pick(add, R.id.tv_comId, "鼎盛");
        tap(add, R.id.tv_save);
        assertEquals("职员不属于所选公司", dialogMessage());
        pick(add, R.id.tv_comId, "远航");
        tap(add, R.id.tv_save);
        assertEquals(2, shadowOf(add).getResultCode());
        answer(cost, add);
        // The saved claim BX0017 lists above BX0011, so splitting just before BX0011 keeps only
        // its block. The list writes 66.5 as 66.50 and shows the department 仓储部 that was blank on
        // the add screen.
        assertEquals("BX0017\tD\t待处理\t\n远航物流有限公司\t66.50\n办公费\t马超\t仓储部\t66.50\n", listRows(cost).split("(?=BX0011)")[0]);
    }

    @Test
    public void unfinishedClaimOpensForEditAndTheListShowsTheChange() {
        CostActivity cost = openList();
        pick(cost, R.id.tv_comPersonnelIds, "王芳");
        tap(cost, R.id.btn_search);
        tapRow(cost, 2);
        CostAddActivity edit = next(cost, CostAddActivity.class);
        assertEquals("修改报销", text(edit, R.id.tv_title));
        assertEquals("华辰科技有限公司", text(edit, R.id.tv_comId));
        assertEquals("差旅费\t王芳\t研发部\t90.00\n办公费\t王芳\t研发部\t30.00\n招待费\t杨磊\t研发部\t66.00\n", listRows(edit));

        // Tapping the first line and saving leaves the claim without the 90.00 line, so the list
        // total becomes 96.00 = 30.00 + 66.00.
        tapRow(edit, 0);
        tap(edit, R.id.tv_save);
        answer(cost, edit);
        assertEquals("BX0007\tD\t待处理\t\n华辰科技有限公司\t96.00\n办公费\t王芳\t研发部\t30.00\n招待费\t杨磊\t研发部\t66.00\n", listRows(cost));
    }
}
