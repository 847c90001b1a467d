package com.solrinix.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Mutils {

    /** This month as yyyy-MM. */
    public static String getYm() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }
}
