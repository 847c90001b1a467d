package com.solrinix.app.motorcade;

import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

/** What the IOU and fleet screen tests do as a user: open a menu row, pick, pull up for more. */
public abstract class FleetScreenTest extends ScreenTest {

    /** Taps the view that opens the picker, picks that row, hands the answer back; the picker's rows. */
    protected static String pick(BaseActivity caller, int viewId, int row) {
        caller.findViewById(viewId).performClick();
        ClientInfoQueryActivity picker = next(caller, ClientInfoQueryActivity.class);
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.mRecyclerView);
        String rows = rows(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return rows;
    }

    protected static RecyclerView list(BaseActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
    }
}
