package com.solrinix.app.qianzhicang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.MainActivity;
import com.solrinix.app.ScreenTest;
import com.solrinix.zhichengsoft.R;

import org.robolectric.Robolectric;

/**
 * What the front-warehouse order tests share: a menu row opened by its title, a screen's result
 * handed back to the screen that opened it, and a pull up at the end of a list.
 */
public abstract class QzcScreenTest extends ScreenTest {

    protected static <T extends Activity> T openMenu(String title, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = (ListView) main.findViewById(R.id.lv_menu);
        for (int i = 0; i < menu.getCount(); i++) {
            if (title.equals(menu.getItemAtPosition(i))) shadowOf(menu).performItemClick(i);
        }
        return next(main, cls);
    }

    /** Hands the result of the screen "to" to the screen that started it for a result last. */
    protected static void result(BaseActivity from, Activity to) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        waitForReply(from);
    }

    /** Scrolls the list to its end and pulls up, as a user asks for the next page. */
    protected static void loadMore(BaseActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        android.view.View pull = activity.findViewById(R.id.sSmartRefreshLayout);
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        waitForReply(activity);
    }
}
