package com.solrinix.app.utils;

/**
 * Values shared by every screen.
 */
public class Constant {
    /** The text laid faintly over every screen. */
    public static String WATERMARK = "内部资料";
    /** The shop company the requests are made for; null sends the empty string. */
    public static String DEFAULT_SHOP_COMID = null;
    /** "1" locks a screen's department to the document's own. */
    public static String deptSetting = "";
}
