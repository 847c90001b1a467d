package com.solrinix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrinix.app.bean.AddVisitGoodsBean;

import java.util.List;

/**
 * The app's settings: server address, token and the user's company.
 */
public class SpUtils {

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The goods lines the visit goods list held when it last closed; null when none were kept. */
    public List<AddVisitGoodsBean> getListString() {
        return new Gson().fromJson(sp.getString("visit_goods_list", null), new TypeToken<List<AddVisitGoodsBean>>() {
        }.getType());
    }

    public void putListString(List<AddVisitGoodsBean> list) {
        sp.edit().putString("visit_goods_list", new Gson().toJson(list)).apply();
    }
}
