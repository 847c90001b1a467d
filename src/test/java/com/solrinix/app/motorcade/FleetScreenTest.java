package com.solrinix.app.motorcade;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

    /** Pulls the list up past its end, as a user loads the next page. */
    protected static void pullUp(BaseActivity activity) {
        rows(list(activity));
        View layout = activity.findViewById(R.id.sSmartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        waitForReply(activity);
    }

    protected static RecyclerView list(BaseActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
    }
}
