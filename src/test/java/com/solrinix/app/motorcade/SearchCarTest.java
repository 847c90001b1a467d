/*
 * Exercises the fleet car search screen: paging through the full list, narrowing it with the
 * company and car-type pickers and the number and tag fields, and opening one car's detail. It
 * also checks recovery from refused requests. Each test starts from the menu row, and the
 * assertions read the count label and the joined row text.
 */
package com.solrinix.app.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchCarTest extends FleetScreenTest {

    @Test
    public void menuListsTheCarsPagedAndPickedFiltersNarrowThemToOneCarsDetail() {
        SearchCarActivity search = openMenu("车队搜索车辆", SearchCarActivity.class);
        assertEquals("车队搜索车辆", text(search, R.id.tv_title));
        // The count label shows all 13 cars at once, while the list holds a first page of 10. The
        // first pull-up brings it to 13, and the second only adds the no-more toast.
        assertEquals("13", text(search, R.id.tv_count));
        assertEquals(10, list(search).getAdapter().getItemCount());
        pullUp(search);
        assertEquals(13, list(search).getAdapter().getItemCount());
        pullUp(search);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());

        // pick returns the picker's options one per line and chooses the given index. Here index 1
        // chooses 北环车队, which also makes the company clear icon visible.
        assertEquals("顺达运输公司\n北环车队\n利民出租车公司\n恒通货运\n港口集卡车队\n", pick(search, R.id.tv_company, 1));
        assertEquals("北环车队", text(search, R.id.tv_company));
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_clear_company).getVisibility());
        assertEquals("牵引车\n自卸车\n厢式货车\n客车\n", pick(search, R.id.tv_cartype, 0));
        assertEquals("牵引车", text(search, R.id.tv_cartype));
        tap(search, R.id.btn_search);
        assertEquals("2", text(search, R.id.tv_count));
        assertEquals("浙A·8B203\tBH-03\t牵引车\t北环车队\n浙A·8B205\tBH-05\t牵引车\t北环车队\n", rows(list(search)));

        ((EditText) search.findViewById(R.id.et_number)).setText("205");
        tap(search, R.id.btn_search);
        assertEquals("1", text(search, R.id.tv_count));
        list(search).findViewHolderForAdapterPosition(0).itemView.performClick();
        SearchCarDetailActivity detail = next(search, SearchCarDetailActivity.class);
        assertEquals("车辆详情", text(detail, R.id.tv_title));
        assertEquals("浙A·8B205", text(detail, R.id.tv_carNum));
        assertEquals("BH-05", text(detail, R.id.tv_registrationMark));
        assertEquals("牵引车", text(detail, R.id.tv_carTypeName));
        assertEquals("北环车队", text(detail, R.id.tv_managementComName));
        assertEquals("沈飞", text(detail, R.id.tv_driverName));
        assertEquals("13800020005", text(detail, R.id.tv_driverPhone));
    }

    @Test
    public void clearedPickersDropOutOfTheNextSearchAndTheMarkFilters() {
        SearchCarActivity search = openMenu("车队搜索车辆", SearchCarActivity.class);
        // Indexes 3 and 2 pick 恒通货运 and 厢式货车, which together match a single car.
        pick(search, R.id.tv_company, 3);
        pick(search, R.id.tv_cartype, 2);
        tap(search, R.id.btn_search);
        assertEquals("苏B·22H32\tHT-02\t厢式货车\t恒通货运\n", rows(list(search)));

        // Clearing the company empties its label and hides the clear icon, so the next search
        // drops that filter. That widens the result to 3 cars of the type that is still set.
        tap(search, R.id.iv_clear_company);
        assertEquals("", text(search, R.id.tv_company));
        assertEquals(View.GONE, search.findViewById(R.id.iv_clear_company).getVisibility());
        tap(search, R.id.btn_search);
        assertEquals("3", text(search, R.id.tv_count));

        tap(search, R.id.iv_clear_cartype);
        ((EditText) search.findViewById(R.id.et_tag)).setText("SD");
        tap(search, R.id.btn_search);
        assertEquals("4", text(search, R.id.tv_count));
        ((EditText) search.findViewById(R.id.et_tag)).setText("XX");
        tap(search, R.id.btn_search);
        assertEquals("0", text(search, R.id.tv_count));
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestLosesNoPageAndLeavesNoStaleRowToTap() {
        SearchCarActivity search = openMenu("车队搜索车辆", SearchCarActivity.class);
        // A refused pull-up must not advance the page, so the next successful pull-up still brings
        // the list to all 13.
        refuse(search, true);
        pullUp(search);
        refuse(search, false);
        pullUp(search);
        assertEquals(13, list(search).getAdapter().getItemCount());

        // This row is kept from before the refused search. Clicking it afterwards must start no
        // activity.
        View row = firstRow(search);
        refuse(search, true);
        tap(search, R.id.btn_search);
        row.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
