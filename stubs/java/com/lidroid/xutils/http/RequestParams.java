// Stand-in for xUtils 2 (com.lidroid.xutils): only the members this app calls.
package com.lidroid.xutils.http;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestParams {
    private final List<Map.Entry<String, String>> bodyParams = new ArrayList<Map.Entry<String, String>>();

    public RequestParams() {
    }

    /** Adds a body parameter; order is kept and null values are kept as null. */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new AbstractMap.SimpleEntry<String, String>(name, value));
    }

    /** The body parameters in the order they were added. */
    public List<Map.Entry<String, String>> getBodyParams() {
        return bodyParams;
    }
}
