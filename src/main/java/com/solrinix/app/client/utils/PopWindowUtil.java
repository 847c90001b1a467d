package com.solrinix.app.client.utils;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows pop-up filters below the view that opened them.
 */
public class PopWindowUtil {

    public static void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff) {
        window.showAsDropDown(anchor, xoff, yoff);
    }
}
