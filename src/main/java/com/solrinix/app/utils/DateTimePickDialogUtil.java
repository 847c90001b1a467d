/*
 * Shows a dialog holding a DatePicker started from the date string given to the constructor, and
 * on 确定 writes the picked date into the given text view. After the text is written, the caller's
 * clear icon is made visible and the optional OnOkClick callback runs. 取消 only closes the dialog.
 */
package com.solrinix.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker that writes yyyy-MM-dd into a text view. It opens on the date the view shows, or
 * on today.
 */
public class DateTimePickDialogUtil {

    private final Activity activity;
    private final String initDate;
    private OnOkClick onOkClick;

    public interface OnOkClick {
        void onOkClickListener();
    }

    public DateTimePickDialogUtil(Activity activity, String initDate) {
        this.activity = activity;
        this.initDate = initDate;
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputDate, final ImageView clearView) {
        final DatePicker datePicker = new DatePicker(activity);
        Calendar calendar = Calendar.getInstance();
        // The picker opens on initDate, not on the text view's current text. A null value, or one
        // that doesn't split into three parts on '-', leaves today.
        String[] parts = initDate == null ? new String[0] : initDate.trim().split("-");
        if (parts.length == 3) {
            try {
                // All three numbers are parsed before set runs, so a single bad part leaves today
                // unchanged. Calendar months are zero-based, so a month of 12 becomes 11.
                calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                // Not a date: the picker opens on today.
            }
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        return new AlertDialog.Builder(activity)
                .setView(datePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Locale.CHINA keeps ASCII digits, and the padding gives a two-digit month
                        // and day; getMonth is zero-based, hence the + 1.
                        inputDate.setText(String.format(Locale.CHINA, "%04d-%02d-%02d",
                                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                        if (clearView != null) {
                            clearView.setVisibility(View.VISIBLE);
                        }
                        if (onOkClick != null) {
                            onOkClick.onOkClickListener();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
