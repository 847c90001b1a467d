/*
 * Binds the service-cost activity's views by id into its sixteen view fields and sends clicks on
 * nine of them to the activity's onViewClicked. bind fills every field in one pass and returns an
 * InnerUnbinder that keeps the nine clickable views. Calling unbind once later removes those click
 * listeners and nulls every bound field, so the views and the activity stop referring to each
 * other. bind must run after the layout is set, because every lookup is required.
 */
package com.solrinix.app.qianzhicang.servicecost;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrinix.zhichengsoft.R;

/**
 * Typed on the activity subclass so the fields it writes and the onViewClicked it calls are
 * reached directly on target, which means those fields cannot be private.
 */
public class ServiceCostActivity$$ViewBinder<T extends com.solrinix.app.qianzhicang.servicecost.ServiceCostActivity>
        implements ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which throws with the quoted description when the id is
     * absent from source; castView then checks the view's type against the field. A layout missing
     * any of these ids fails here instead of leaving a null field to fail later.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
        target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        // The clicked view is stored in the unbinder before its listener is attached so unbind can
        // clear exactly this listener. The same store-then-attach pattern repeats for each view
        // that has a click handler.
        unbinder.view2131297050 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run once more after a handled click, so a fast double tap runs onViewClicked
        // once. Every handler passes the clicked view, and the activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_select_company, "field 'tv_select_company' and method 'onViewClicked'");
        target.tv_select_company = finder.castView(view, R.id.tv_select_company, "field 'tv_select_company'");
        unbinder.view2131300617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_com, "field 'iv_clear_com' and method 'onViewClicked'");
        target.iv_clear_com = finder.castView(view, R.id.iv_clear_com, "field 'iv_clear_com'");
        unbinder.view2131297634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'onViewClicked'");
        target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
        unbinder.view2131299948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_from, "field 'iv_clear_from' and method 'onViewClicked'");
        target.iv_clear_from = finder.castView(view, R.id.iv_clear_from, "field 'iv_clear_from'");
        unbinder.view2131297649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view, the recycler below and the three summary text views have no click handler, so
        // the unbinder keeps no reference to them and unbinding only nulls their fields.
        view = finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
        target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
        unbinder.view2131299819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
        target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
        unbinder.view2131299820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
        target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
        unbinder.view2131297644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
        target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
        unbinder.view2131296530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ruku, "field 'tv_ruku'");
        target.tv_ruku = finder.castView(view, R.id.tv_ruku, "field 'tv_ruku'");
        view = finder.findRequiredView(source, R.id.tv_chuku, "field 'tv_chuku'");
        target.tv_chuku = finder.castView(view, R.id.tv_chuku, "field 'tv_chuku'");
        view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all'");
        target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
        return unbinder;
    }

    /**
     * Kept separate so a subclass can return its own InnerUnbinder with extra cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the nine click-bearing views. Each listener created in bind captures
     * target, so the activity stays reachable from those views until unbind clears the listeners.
     */
    protected static class InnerUnbinder<T extends com.solrinix.app.qianzhicang.servicecost.ServiceCostActivity>
            implements Unbinder {
        private T target;

        /**
         * Set in bind to the ib_back view. The fields below hold the remaining clickable views in
         * the order bind attaches them.
         */
        View view2131297050;

        View view2131300617;

        View view2131297634;

        View view2131299948;

        View view2131297649;

        View view2131299819;

        View view2131299820;

        View view2131297644;

        View view2131296530;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is null after the first call, so a second unbind throws and each binding can
            // be released only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // target is cleared only after the protected hook has run, so the hook always receives
            // the live activity.
            target = null;
        }

        /**
         * Removes each listener before nulling the matching field. It uses the stored views
         * directly, so it depends on bind having finished for all nine of them.
         */
        protected void unbind(T target) {
            target.rl_title = null;
            view2131297050.setOnClickListener(null);
            target.ibBack = null;
            target.tvTitle = null;
            view2131300617.setOnClickListener(null);
            target.tv_select_company = null;
            view2131297634.setOnClickListener(null);
            target.iv_clear_com = null;
            view2131299948.setOnClickListener(null);
            target.tv_from = null;
            view2131297649.setOnClickListener(null);
            target.iv_clear_from = null;
            target.mSmartRefreshLayout = null;
            target.mRecyclerView = null;
            view2131299819.setOnClickListener(null);
            target.tv_date1 = null;
            view2131299820.setOnClickListener(null);
            target.tv_date2 = null;
            view2131297644.setOnClickListener(null);
            target.iv_clear_date1 = null;
            view2131296530.setOnClickListener(null);
            target.btn_search = null;
            target.tv_ruku = null;
            target.tv_chuku = null;
            target.tv_all = null;
        }
    }
}
