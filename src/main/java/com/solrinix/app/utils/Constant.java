package com.solrinix.app.utils;

import com.solrinix.app.client.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared by every screen.
 */
public class Constant {
    /** The text laid faintly over every screen. */
    public static String WATERMARK = "内部资料";
    /** The shop company the requests are made for; null sends the empty string. */
    public static String DEFAULT_SHOP_COMID = null;
    /** "1": an order line names the warehouse it comes from. */
    public static String SHOWCOMEWAREHOUSE = "1";
    /** The batches every goods of the current list can be ordered from. */
    public static List<GoodsBean.GoodsBatchSortsBean> goodsBatchSorts = new ArrayList<>();
    /** "1" locks a screen's department to the document's own. */
    public static String deptSetting = "";
}
