/*
 * Lets the front-warehouse screen tests read and drive a screen's RecyclerView, the dialog and
 * popup window shown last, and a picker screen started for a result. A row reads as its visible
 * texts joined by tabs, and a row is found by a prefix of that text, so tests match what a user
 * sees rather than adapter data. tapDialog calls waitForReply on the screen after its click.
 */
package com.solrinix.app.qianzhicang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.ScreenTest;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.zhichengsoft.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the front-warehouse stock screens' tests. */
public abstract class FrontStockTest extends ScreenTest {

    protected static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
    }

    /** The texts a list's rows show, a row's texts joined by tabs. */
    protected static List<String> texts(RecyclerView list) {
        // Its result is dropped; findViewHolderForAdapterPosition gives null for a position with
        // no bound view holder, which would throw in the loop below.
        rows(list);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        // A hidden view adds nothing, its children included, so hidden columns drop out of a row's
        // text.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Row labels "A" and "B" read "A\tB\t", which the caller trims to "A\tB".
        if (view instanceof TextView) return ((TextView) view).getText() + "\t";
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    /** The row that starts with text. */
    protected static View row(RecyclerView list, String text) {
        List<String> rows = texts(list);
        for (int i = 0; i < rows.size(); i++) {
            // The first row in adapter order whose text starts with text wins.
            if (rows.get(i).startsWith(text)) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError(text + " not in " + rows);
    }

    /** Taps a button of the dialog shown last. */
    protected static void tapDialog(BaseActivity screen, int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        waitForReply(screen);
    }

    /** Picks name in the picker the screen opened and hands the answer back to the screen. */
    protected static ClientInfoQueryActivity pick(BaseActivity screen, String name) {
        ClientInfoQueryActivity picker = next(screen, ClientInfoQueryActivity.class);
        row(list(picker), name).performClick();
        // Hands the picker's result code and data to the screen's onActivityResult, using the
        // intent the screen started for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
