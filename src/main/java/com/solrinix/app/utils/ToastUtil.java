package com.solrinix.app.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * A short toast over whatever screen is open.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
