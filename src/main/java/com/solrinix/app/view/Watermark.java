/*
 * Adds a large, nearly transparent text rotated 30 degrees that fills the activity's content frame
 * on top of its other views.
 */
package com.solrinix.app.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Lays a faint, slanted text over the whole screen; it takes no touches.
 */
public class Watermark {

    private static final Watermark instance = new Watermark();

    public static Watermark getInstance() {
        return instance;
    }

    /**
     * Call after setContentView, because setContentView replaces the content frame's children.
     * Each call adds one more layer.
     */
    public void show(Activity activity, String text) {
        TextView mark = new TextView(activity);
        mark.setText(text);
        mark.setTextSize(36);
        // An alpha of 28 out of 255 keeps the text faint.
        mark.setTextColor(Color.argb(28, 0, 0, 0));
        mark.setGravity(Gravity.CENTER);
        mark.setRotation(-30);
        mark.setClickable(false);
        mark.setFocusable(false);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mark,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
