// Stand-in for xUtils 2 (com.lidroid.xutils): only the members this app calls.
package com.lidroid.xutils;

import android.app.Activity;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {
    private ViewUtils() {
    }

    /** Sets every field of the activity's class annotated with @ViewInject(id) to findViewById(id). */
    public static void inject(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(activity, activity.findViewById(inject.value()));
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot inject view into " + field, e);
            }
        }
    }
}
