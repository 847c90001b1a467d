/*
 * Tests the visit goods list screen. It shows the lines passed in the extra addvistList, adds and
 * edits lines through AddVisitGoodsActivity, and deletes them after a confirm dialog. save fills
 * the form, taps save and hands the form's result straight back to the list, so the test controls
 * when the list gets each answer. The first test also shows that added and edited lines are there
 * when the screen is opened again with only isMine false, and that the reopened screen hides the
 * operate button. The second separates lines with a detailId, which the server deletes, from lines
 * without, which are only dropped.
 */
package com.solrinix.app.supportsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrinix.app.ScreenTest;
import com.solrinix.app.bean.AddVisitGoodsBean;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class VisitGoodsListTest extends ScreenTest {

    /**
     * Builds a line bean from JSON with Gson; fields missing from the JSON stay unset on the bean.
     */
    private static AddVisitGoodsBean line(String json) {
        return new Gson().fromJson(json, AddVisitGoodsBean.class);
    }

    /**
     * The start intent sets isFinishSign 1 and visit v5, and carries the given lines as a
     * serializable ArrayList.
     */
    private static Intent passed(AddVisitGoodsBean... lines) {
        return new Intent(RuntimeEnvironment.getApplication(), VisitGoodsListActivity.class).putExtra("isFinishSign", "1")
                .putExtra("visitId", "v5").putExtra("addvistList", new ArrayList<>(Arrays.asList(lines)));
    }

    /** The rows' texts, one row a line. */
    private static String rows(VisitGoodsListActivity screen) {
        ListView list = (ListView) screen.findViewById(R.id.lv_add_goods);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is made fresh by the adapter with no recycled view, so the texts are what
            // getView binds for that position.
            View row = list.getAdapter().getView(i, null, list);
            texts.append(((TextView) row.findViewById(R.id.tv_goods)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tv_num)).getText()).append('\n');
        }
        return texts.toString();
    }

    /** Taps 删除 on a row, then 确定 in the dialog that asks. */
    private static void delete(VisitGoodsListActivity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.lv_add_goods);
        list.getAdapter().getView(position, null, list).findViewById(R.id.tv_delete).performClick();
        assertTrue(dialogMessage().contains("确定删除吗？"));
        // btn_alert_ok confirms the delete. waitForReply follows, so a delete sent to the server
        // has its answer before the caller checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        waitForReply(screen);
    }

    private static void save(VisitGoodsListActivity screen, String... fields) {
        // fields fill type, tag, number and money in that order. Passing fewer leaves the rest as
        // the form shows them, as in the edit below, which keeps money 2560.
        AddVisitGoodsActivity form = next(screen, AddVisitGoodsActivity.class);
        int[] ids = {R.id.et_typeName, R.id.et_tagName, R.id.et_num, R.id.et_money};
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        form.findViewById(R.id.btn_save).performClick();
        // The list's pending start-for-result intent is answered with the form's result code and
        // intent.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void passedRowsAreShownAddedToAndEditedAndComeBackNextTime() {
        // The controller is kept so the screen can be destroyed before it is opened again.
        ActivityController<VisitGoodsListActivity> controller = Robolectric.buildActivity(VisitGoodsListActivity.class,
                passed(line("{\"detailId\":\"d9\",\"typeId\":\"t1\",\"typeName\":\"轿车胎\",\"tagId\":\"b1\",\"tagName\":\"中策\",\"num\":\"8\",\"money\":\"2560\"}"))).setup();
        VisitGoodsListActivity screen = controller.get();
        assertEquals("添加明细", ((TextView) screen.findViewById(R.id.tv_baseactivity_title)).getText().toString());
        assertEquals("轿车胎 中策 | 数量 8  金额 2560  库存   库存金额 \n", rows(screen));

        screen.findViewById(R.id.tv_baseactivity_operate).performClick();
        save(screen, "卡车胎", "三角", "6", "8700");
        assertTrue(rows(screen).endsWith("卡车胎 三角 | 数量 6  金额 8700  库存   库存金额 \n"));

        // Clicking row 0 starts the form for result with that line, tag 中策, as addVisitGoodsBean.
        shadowOf((ListView) screen.findViewById(R.id.lv_add_goods)).performItemClick(0);
        Intent edit = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("中策", ((AddVisitGoodsBean) edit.getSerializableExtra("addVisitGoodsBean")).getTagName());
        save(screen, "轿车胎", "玲珑", "10");
        // The edited line keeps detailId d9 and typeId t1, but its tagId is now empty because only
        // the tag name was typed; the empty tagId shows as the two spaces in the expected string.
        AddVisitGoodsBean edited = (AddVisitGoodsBean) ((ListView) screen.findViewById(R.id.lv_add_goods)).getAdapter().getItem(0);
        assertEquals("d9 t1  玲珑 10", edited.getDetailId() + " " + edited.getTypeId() + " " + edited.getTagId() + " "
                + edited.getTagName() + " " + edited.getNum());

        // After destroy, a new screen given no lines still shows both lines, the edited one first.
        controller.destroy();
        VisitGoodsListActivity again = start(VisitGoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitGoodsListActivity.class).putExtra("isMine", false));
        assertEquals("轿车胎 玲珑 | 数量 10  金额 2560  库存   库存金额 \n卡车胎 三角 | 数量 6  金额 8700  库存   库存金额 \n", rows(again));
        assertEquals(View.GONE, again.findViewById(R.id.tv_baseactivity_operate).getVisibility());
    }

    @Test
    public void deleteDropsAnUnsavedLineAndDeletesASavedOneOnTheServer() {
        VisitGoodsListActivity screen = start(VisitGoodsListActivity.class,
                passed(line("{\"detailId\":\"d3\",\"typeName\":\"卡车胎\",\"num\":\"6\"}"), line("{\"typeName\":\"轿车胎\",\"num\":\"2\"}")));
        // Deleting the line with no detailId just drops it, with no 删除成功. Deleting d3 then shows
        // 删除成功 and empties the list.
        delete(screen, 1);
        assertEquals("卡车胎 | 数量 6  金额   库存   库存金额 \n", rows(screen));
        assertFalse(dialogMessage().contains("删除成功"));

        delete(screen, 0);
        assertEquals("删除成功", dialogMessage());
        assertEquals("", rows(screen));

        // Another screen passed d3 after it is already deleted gets 明细不存在 and keeps its one row.
        VisitGoodsListActivity stale = start(VisitGoodsListActivity.class, passed(line("{\"detailId\":\"d3\",\"typeName\":\"卡车胎\"}")));
        delete(stale, 0);
        assertEquals("明细不存在", dialogMessage());
        assertEquals(1, ((ListView) stale.findViewById(R.id.lv_add_goods)).getAdapter().getCount());
    }
}
