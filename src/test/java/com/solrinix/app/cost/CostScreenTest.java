package com.solrinix.app.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;


import java.time.LocalDate;

/** What the cost screens' tests share: the list from the menu, a pick, a result handed back. */
abstract class CostScreenTest extends ScreenTest {

    static final String TODAY = LocalDate.now().toString();

    static CostActivity openList() {
        return openMenu("报销", CostActivity.class);
    }

    /** The list's rows, today's date written as D. */
    static String listRows(Activity activity) {
        return rows((RecyclerView) activity.findViewById(R.id.mRecyclerView)).replace(TODAY, "D");
    }

    /** Taps the view that opens the picker, picks the row that the search for name finds first. */
    static ClientInfoQueryActivity pick(BaseActivity caller, int id, String name) {
        click(caller, id);
        return pickFound(caller, name);
    }

    static void tapRow(Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecyclerView);
        rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A tap that needs no reply; the main thread then runs what it posted (the debounce's reset). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    static void assertExtra(Intent intent, String key, String value) {
        assertEquals(key, value, intent.getStringExtra(key));
    }
}
