/*
 * Launches MainActivity under Robolectric against the base_url system property, or against an
 * ErpServer loaded from stubs/erp-data.json when none is set. With a menu property it clicks each
 * home-menu row whose item equals that title, builds the activity the click started from its
 * intent, and waits through ScreenTest.waitForReply for that screen's first reply. It then prints
 * the visible texts of the window and of any showing dialog, and draws the decor view into a PNG.
 */
package com.solrinix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import erpstub.ErpServer;

/**
 * Starts the app as a user would: the home menu, then the row named by -Dmenu if one is given. It
 * prints the texts on the screen and saves it as target/screen.png. Without -Dbase_url it runs
 * the stand-in back end with the shipped data. Run by name only (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // An empty value counts as absent, so -Dbase_url= also starts the local server.
        String baseUrl = System.getProperty("base_url", "");
        ErpServer server = null;
        if (baseUrl.isEmpty()) {
            server = new ErpServer("stubs/erp-data.json", 0);
            server.start();
            // Built from the port the server reports, since it is started with 0 rather than a
            // fixed port.
            baseUrl = "http://127.0.0.1:" + server.port();
        }
        // Stored in SpUtils before MainActivity is built, so the screens read this URL when they
        // start.
        ScreenTest.setBaseUrl(baseUrl);
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        String menu = System.getProperty("menu", "");
        if (!menu.isEmpty()) {
            ListView lvMenu = (ListView) screen.findViewById(com.solrinix.zhichengsoft.R.id.lv_menu);
            for (int i = 0; i < lvMenu.getCount(); i++) {
                // Compares the row's item itself with the title, so a title that matches no item
                // clicks nothing.
                if (menu.equals(lvMenu.getItemAtPosition(i))) {
                    shadowOf(lvMenu).performItemClick(i);
                }
            }
            // Takes the first activity started; when no row matched there is none, and the run
            // stops naming the menu.
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null) throw new IllegalArgumentException("no menu row " + menu);
            // Built with the real intent so the screen sees the same extras; the cast means the
            // screen must be a BaseActivity for the wait.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ScreenTest.waitForReply((BaseActivity) screen);
        }
        View view = screen.getWindow().getDecorView();
        // The latest dialog of the whole run, which may belong to MainActivity; it is printed only
        // while showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println(texts(view));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + texts(dialog.getWindow().getDecorView()));
        }
        // Uses the decor view's laid-out size, and NATIVE graphics mode makes the drawing produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
        if (server != null) server.stop();
    }

    /** The texts of the shown text views under view, in order, a tab between them. */
    static String texts(View view) {
        // INVISIBLE and GONE views give "", and so do their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return "";
        // A TextView ends the descent, so subclasses such as Button and EditText give their own
        // text.
        if (view instanceof TextView) return ((TextView) view).getText() + "\t";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children of a vertical LinearLayout each end with a newline, others run on
            // tab-separated. Example: a vertical layout holding rows "A\tB\t" and "C\t" gives
            // "A\tB\t\nC\t\n"; empty children add nothing and a child already ending in a newline
            // gets no second one.
            boolean column = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.VERTICAL;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = texts(group.getChildAt(i));
                texts.append(column && !child.isEmpty() && !child.endsWith("\n") ? child + "\n" : child);
            }
        }
        return texts.toString();
    }
}
