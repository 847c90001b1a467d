package com.solrinix.app.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message the user closes with 确定.
 */
public class ZCUtils {

    public static void showMsg(Context context, String msg) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
