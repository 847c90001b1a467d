package com.solrinix.app.utils;

import com.google.gson.Gson;

/**
 * Turns a JSON reply into its bean.
 */
public class ParseUtils {

    private static final Gson gson = new Gson();

    public static <T> T parseJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
