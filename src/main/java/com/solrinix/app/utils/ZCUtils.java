package com.solrinix.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;

/**
 * Shows a message the user closes with 确定.
 */
public class ZCUtils {

    private static long lastClickTime;

    public static void showMsg(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    /** True for a tap within half a second of the one before, which the screens ignore. */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }
}
