/*
 * Connects the activity's four view fields to views looked up by id in source, and sends clicks on
 * the back button and the date label to onViewClicked through debouncing listeners. bind keeps the
 * two clickable views in the InnerUnbinder it returns. Calling that unbinder's unbind once
 * detaches those listeners and nulls every bound field.
 */
package com.solrinix.app.attendance;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class AttendanceDailyDetailActivity$$ViewBinder<T extends com.solrinix.app.attendance.AttendanceDailyDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws, using the description text, instead of returning null when the
        // id is absent. The view stays in a local so the cast, the unbinder and the click listener
        // all use the same instance.
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        // Stored so unbind can later remove this view's click listener.
        unbinder.view2131297050 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are cast and assigned directly and are not kept in the
        // unbinder.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
        target.tvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'tvSelectDate'");
        unbinder.view2131300623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.solrinix.app.attendance.AttendanceDailyDetailActivity> implements Unbinder {
        private T target;

        View view2131297050;

        View view2131300623;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // target is nulled after the first unbind, so a second call throws instead of touching
            // cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            view2131297050.setOnClickListener(null);
            target.ibBack = null;
            target.tvTitle = null;
            view2131300623.setOnClickListener(null);
            target.tvSelectDate = null;
            target.mRecyclerView = null;
        }
    }
}
