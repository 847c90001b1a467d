package com.solrinix.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.zhichengsoft.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import erpstub.ErpServer;

/**
 * Runs the screens against the stand-in back end, started with the shipped data on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected static ErpServer server;

    @BeforeClass
    public static void startServer() {
        server = new ErpServer("stubs/erp-data.json", 0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        setBaseUrl("http://127.0.0.1:" + server.port());
    }

    protected static void setBaseUrl(String url) {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("base_url", url);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        if (activity instanceof BaseActivity) waitForReply((BaseActivity) activity);
        return activity;
    }

    /** Taps the home menu's row with that title and opens the screen it starts. */
    protected static <T extends Activity> T openMenu(String title, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = (ListView) main.findViewById(R.id.lv_menu);
        for (int i = 0; i < menu.getCount(); i++) {
            if (title.equals(menu.getItemAtPosition(i))) shadowOf(menu).performItemClick(i);
        }
        return next(main, cls);
    }

    /** Opens the screen that the activity started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(cls.getName()));
        return start(cls, intent);
    }

    /** Lets the main thread run until the screen has handled the back end's reply. */
    protected static void waitForReply(BaseActivity activity) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.myProgressDialog.isShowing()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no reply");
    }

    protected static void tap(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        waitForReply(activity);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows, a row's texts joined by spaces. */
    protected static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.append(AppStart.texts(list.findViewHolderForAdapterPosition(i).itemView).trim()).append('\n');
        }
        return texts.toString();
    }

    /** Taps the view that opens the picker, picks that row and hands the answer back; the picker's rows. */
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

    /** Searches the picker the screen opened last for name, picks the first row found and hands the answer back. */
    protected static ClientInfoQueryActivity pickFound(BaseActivity screen, String name) {
        ClientInfoQueryActivity picker = next(screen, ClientInfoQueryActivity.class);
        ((EditText) picker.findViewById(R.id.et_search)).setText(name);
        tap(picker, R.id.btn_search);
        ((RecyclerView) picker.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        answer(screen, picker);
        return picker;
    }

    /** Pulls the list up past its end, as a user asks for the next page. */
    protected static void pullUp(BaseActivity screen) {
        rows((RecyclerView) screen.findViewById(R.id.mRecyclerView));
        View layout = screen.findViewById(R.id.sSmartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        waitForReply(screen);
    }

    /** Makes the screen's next requests fail as a refused connection, or points them back at the stand-in. */
    protected static void refuse(BaseActivity screen, boolean refused) {
        screen.base_url = refused ? "http://127.0.0.1:1" : "http://127.0.0.1:" + server.port();
    }

    /** The view of the list's first row as it is shown now, to tap after the list has changed. */
    protected static View firstRow(BaseActivity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        rows(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Hands the result of the screen that caller started last back to caller. */
    protected static void answer(BaseActivity caller, Activity started) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        waitForReply(caller);
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == ShadowAlertDialog.getLatestAlertDialog()) {
            return shadowOf((android.app.AlertDialog) dialog).getMessage().toString();
        }
        return AppStart.texts(dialog.getWindow().getDecorView());
    }
}
