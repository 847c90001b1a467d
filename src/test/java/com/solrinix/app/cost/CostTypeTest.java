/*
 * Tests the screens that fill in one cost line's extra details, each started directly with an
 * intent built from key-value extras. CostTypeCarActivity serves two titles, a vehicle cost and a
 * salesperson cost. CostTypeDetailActivity asks for one pick for each sign extra set to 1. Before
 * each required pick, a test taps tv_ok and reads the toast naming what is missing, then makes the
 * pick. Finally it reads the extras of the result intent returned with code 2.
 */
package com.solrinix.app.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CostTypeTest extends CostScreenTest {

    /**
     * Extras come in key, value pairs: each even index is a key and the next index is its value,
     * so callers pass an even number of strings.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    /**
     * Taps OK through click, which idles the main looper, then reads the newest toast.
     */
    private static void okToasts(CostTypeDetailActivity screen, String toast) {
        click(screen, R.id.tv_ok);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The month argument is 1-based while DatePicker.updateDate takes a 0-based month, so 2
     * becomes 1 for February. Idling afterwards runs what the positive button posted before the
     * caller reads the screen.
     */
    private static void pickDate(CostTypeCarActivity screen, int id, int year, int month, int day) {
        click(screen, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carCostPicksCarDriverAndRouteCountsKilometresAndAnswers() {
        CostTypeCarActivity car = start(CostTypeCarActivity.class, intent(CostTypeCarActivity.class,
                "title", "车辆费用", "beginKilometer_inx", "1200", "kilometre_inx", ""));
        assertEquals("车辆费用详细信息", text(car, R.id.tv_title));
        // Under the vehicle title, ll_person is hidden.
        assertEquals(View.GONE, car.findViewById(R.id.ll_person).getVisibility());
        click(car, R.id.tv_ok);
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());
        pick(car, R.id.tv_comCarId_inx, "沪B");
        pick(car, R.id.tv_motormanId_inx, "小李");
        pick(car, R.id.tv_carRunWayId_inx, "沪宁");
        ((EditText) car.findViewById(R.id.et_endKilometer_inx)).setText("1350");
        assertEquals("150", text(car, R.id.tv_kilometre_inx));

        click(car, R.id.tv_ok);
        Intent result = shadowOf(car).getResultIntent();
        assertEquals(2, shadowOf(car).getResultCode());
        // The result carries the ids and names from the picks, for example car 802 shown as
        // 沪B·67890, along with the typed and computed kilometres.
        assertExtra(result, "comCarId_inx", "802");
        assertExtra(result, "comCarName", "沪B·67890");
        assertExtra(result, "motormanId_inx", "812");
        assertExtra(result, "carRunWayName", "沪宁线");
        assertExtra(result, "endKilometer_inx", "1350");
        assertExtra(result, "kilometre_inx", "150");
    }

    @Test
    public void salespersonCostNeedsBothDatesAndCountsTheDays() {
        CostTypeCarActivity person = start(CostTypeCarActivity.class, intent(CostTypeCarActivity.class, "title", "业务员费用"));
        assertEquals("业务员费用详细信息", text(person, R.id.tv_title));
        click(person, R.id.tv_ok);
        assertEquals("请选择起始日期", ShadowToast.getTextOfLatestToast());
        // The days field shows 4 for 27 February to 2 March 2024, because 2024 has a 29 February:
        // 27 to 28, 29, 1 and 2 March is four steps.
        pickDate(person, R.id.tv_startDate_inx, 2024, 2, 27);
        click(person, R.id.tv_ok);
        assertEquals("请选择截止日期", ShadowToast.getTextOfLatestToast());
        pickDate(person, R.id.tv_stopDate_inx, 2024, 3, 2);
        assertEquals("4", text(person, R.id.tv_evectionDays_inx));

        click(person, R.id.tv_ok);
        assertEquals(2, shadowOf(person).getResultCode());
        // startDate comes back as yyyy-MM-dd with the month padded to two digits.
        assertExtra(shadowOf(person).getResultIntent(), "startDate", "2024-02-27");
        assertExtra(shadowOf(person).getResultIntent(), "evectionDays", "4");
    }

    @Test
    public void accountingRowsNeedTheirPicksAndTypeAnswersWithCodeTen() {
        // Five sign extras are set to 1, and with this set ll_item2 stays hidden.
        CostTypeDetailActivity detail = start(CostTypeDetailActivity.class, intent(CostTypeDetailActivity.class,
                "title", "辅助核算", "comId", "2", "assistantComDepartmentSign", "1", "assistantComPersonnelSign", "1",
                "assistantClientSign", "1", "assistantGoodsTypeSign", "1", "assistantGoodsTagSign", "1", "factoryId", "501"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_item2).getVisibility());
        // The toasts show the checks run in a fixed order: department, staff, client, type and
        // then brand. Each toast appears only once the pick before it is made.
        okToasts(detail, "请选择部门");
        // The department picker is opened with comId 2 from this screen's intent.
        assertExtra(pick(detail, R.id.tv_content8, "财务").getIntent(), "comId", "2");
        okToasts(detail, "请选择职员");
        pick(detail, R.id.tv_content9, "周婷");
        okToasts(detail, "请选择客户");
        pick(detail, R.id.tv_content1, "金马");
        okToasts(detail, "请选择类型");
        ClientInfoQueryActivity type = pick(detail, R.id.tv_content5, "卡车");
        // The type picker answers with result code 10 rather than 2, and the chosen name 卡车胎 goes
        // back as typeId.
        assertEquals(10, shadowOf(type).getResultCode());
        assertEquals("卡车胎", text(detail, R.id.tv_content5));
        okToasts(detail, "请选择品牌");
        pick(detail, R.id.tv_content10, "玲珑");

        click(detail, R.id.tv_ok);
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals(2, shadowOf(detail).getResultCode());
        assertExtra(result, "comDepartmentId", "22");
        assertExtra(result, "comPersonnelName", "周婷");
        assertExtra(result, "clientId", "2001");
        assertExtra(result, "typeId", "卡车胎");
        assertExtra(result, "tagName", "玲珑");
        // factoryId 501 was passed in the intent and comes back unchanged.
        assertExtra(result, "factoryId", "501");
    }

    @Test
    public void debitRowsListTheCompanysOwnAndSharedChoices() {
        CostTypeDetailActivity debit = start(CostTypeDetailActivity.class, intent(CostTypeDetailActivity.class,
                "title", "借方辅助核算", "comId", "1", "assistantManufacturerSign", "1", "assistantItemSign", "1",
                "assistantGoodsPatternSign", "1", "assistantComDepartmentSign", "1"));
        assertEquals(View.GONE, debit.findViewById(R.id.ll_item8).getVisibility());
        okToasts(debit, "请选择厂商");
        // An empty search lists every factory this picker offers here, three rows in this order.
        ClientInfoQueryActivity factory = pick(debit, R.id.tv_content2, "");
        assertEquals("中策橡胶\n玲珑轮胎\n三角轮胎华东经销处\n", rows((RecyclerView) factory.findViewById(R.id.mRecyclerView)));
        okToasts(debit, "请选择项目");
        pick(debit, R.id.tv_content4, "华东");
        okToasts(debit, "请选择花纹");
        pick(debit, R.id.tv_content7, "TR668");

        click(debit, R.id.tv_ok);
        assertEquals(2, shadowOf(debit).getResultCode());
        assertExtra(shadowOf(debit).getResultIntent(), "factoryId", "501");
        assertExtra(shadowOf(debit).getResultIntent(), "productId", "841");
        assertExtra(shadowOf(debit).getResultIntent(), "patterName", "TR668");

        // This screen starts with productId 842 and productName already set, and ll_item7 stays
        // hidden under this title. OK therefore succeeds with no pick and returns the given
        // productName.
        CostTypeDetailActivity credit = start(CostTypeDetailActivity.class, intent(CostTypeDetailActivity.class,
                "title", "贷方辅助核算", "lenderAssistantItemSign", "1", "productId", "842", "productName", "年度促销",
                "assistantGoodsPatternSign", "1"));
        assertEquals(View.GONE, credit.findViewById(R.id.ll_item7).getVisibility());
        click(credit, R.id.tv_ok);
        assertExtra(shadowOf(credit).getResultIntent(), "productName", "年度促销");
    }
}
