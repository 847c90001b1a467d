/*
 * Tests the client list screen that serves several menu entries (流失客户, 活跃客户, 新增客户), chosen by the
 * title it is opened with. A row shows the client, the kind of date and the date, then the
 * company. Expected dates are built from today with day() so they match whatever the server
 * computes relative to the clock. The tests cover filtering by a picked company and by the type
 * tabs, clearing the company, paging on pull-up until no more rows come, and opening the screen
 * straight from an intent instead of the menu.
 */
package com.solrinix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class LoseClientTest extends ScreenTest {

    /**
     * Overloads the inherited two-argument openMenu so every test here opens LoseClientActivity by
     * title alone.
     */
    private static LoseClientActivity openMenu(String title) {
        return openMenu(title, LoseClientActivity.class);
    }

    private static RecyclerView list(LoseClientActivity screen) {
        return (RecyclerView) screen.findViewById(R.id.mRecyclerView);
    }

    /**
     * The offset is in days from the device clock, and LocalDate.toString writes the date as
     * yyyy-MM-dd; an offset of -1 gives yesterday.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    @Test
    public void lostClientsFollowTheCompanyAndTheTabs() {
        LoseClientActivity lost = openMenu("流失客户");
        assertEquals("流失客户", text(lost, R.id.tv_title));
        assertEquals("6", text(lost, R.id.tv_totalCount));

        lost.findViewById(R.id.tv_comId).performClick();
        ClientInfoQueryActivity picker = next(lost, ClientInfoQueryActivity.class);
        ((EditText) picker.findViewById(R.id.et_search)).setText("华辰");
        tap(picker, R.id.btn_search);
        ((RecyclerView) picker.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(lost).receiveResult(shadowOf(lost).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picker's result alone sets the company text and shows its clear icon. No wait is
        // needed before these local views are read.
        assertEquals("华辰科技有限公司", text(lost, R.id.tv_comId));
        assertEquals(View.VISIBLE, lost.findViewById(R.id.iv_clear_comId).getVisibility());

        // Tab 6 together with the picked company leaves one row.
        tap(lost, R.id.tv_type_6);
        assertEquals("1", text(lost, R.id.tv_totalCount));
        assertEquals("安捷轮胎店\t最后下单 " + day(-250) + "\t\n华辰科技有限公司\n", rows(list(lost)));

        // Clearing the company hides its icon, but the count changes only after btn_search, from 1
        // to 2. The tab filter therefore stays while only the company is dropped.
        tap(lost, R.id.iv_clear_comId);
        assertEquals(View.GONE, lost.findViewById(R.id.iv_clear_comId).getVisibility());
        tap(lost, R.id.btn_search);
        assertEquals("2", text(lost, R.id.tv_totalCount));
        assertEquals(2, list(lost).getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAddsPagesUntilTheLastOne() {
        LoseClientActivity active = openMenu("活跃客户");
        tap(active, R.id.tv_type_0);
        // Twelve clients match, but the first page holds ten rows. The first pull adds the
        // remaining two, and a second pull adds none and shows the 没有更多内容了 toast.
        assertEquals("12", text(active, R.id.tv_totalCount));
        assertEquals(10, list(active).getAdapter().getItemCount());

        pullUp(active);
        assertEquals(12, list(active).getAdapter().getItemCount());
        assertTrue(rows(list(active)).endsWith("环城公交\t最后下单 " + day(-1) + "\t\n远航物流有限公司\n"));

        // Resetting the toasts makes sure the toast read next comes from the second pull and not
        // from an earlier one.
        ShadowToast.reset();
        pullUp(active);
        assertEquals("没有更多内容了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list(active).getAdapter().getItemCount());
    }

    @Test
    public void newClientsFromAShortcutShowTheirFirstOrder() {
        // The extras carry the title and the company directly, so start opens the screen already
        // narrowed to 华辰科技有限公司 without the menu or the picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoseClientActivity.class)
                .putExtra("menuTitle", "新增客户").putExtra("beforSign_400780", "3")
                .putExtra("comId", "1").putExtra("comName", "华辰科技有限公司");
        LoseClientActivity added = start(LoseClientActivity.class, intent);
        assertEquals("2", text(added, R.id.tv_totalCount));
        assertEquals("新桥快修\t首次下单 " + day(-10) + "\t\n华辰科技有限公司\n"
                + "北环车队\t首次下单 " + day(-70) + "\t\n华辰科技有限公司\n", rows(list(added)));
    }
}
