/*
 * Reads parts of today's date from the default calendar and counts the days between two yyyy-MM-dd
 * strings.
 */
package com.solrinix.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The days from start to stop, both yyyy-MM-dd. */
    public static long differentDay(String start, String stop) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Whole days come from integer division of the millisecond gap. A stop before start
            // gives a negative count, and an unparseable string gives 0, the same as two equal
            // dates.
            return (format.parse(stop).getTime() - format.parse(start).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
