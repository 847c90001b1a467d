/*
 * Connects each view field of QzcAllotSaleScanOutActivity to its layout id and sends clicks from
 * nine of those views to the activity's onViewClicked. bind finds every view through the Finder,
 * casts it into the target's field, and for each clickable view also records the view in an
 * InnerUnbinder and attaches a debouncing click listener. The returned InnerUnbinder keeps the
 * target and those recorded views, so unbind can remove every listener and null every field.
 * unbind only makes sense after bind and works once per returned unbinder.
 */
package com.solrinix.app.qianzhicang.allotscan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Typed on T so the same binder also serves subclasses of the activity, writing straight into its
 * package-visible fields.
 */
public class QzcAllotSaleScanOutActivity$$ViewBinder<T extends QzcAllotSaleScanOutActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any lookup so each clickable view can be stored in it as soon as it is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an exception naming the description string when the id is
        // absent from the layout, so every id here must exist in the content view; castView then
        // casts to the field's declared type.
        target.rl_title = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'"), R.id.rl_title, "field 'rl_title'");
        // The shared local view is reused for each view that needs both a field and a listener,
        // because the listener is attached to the found View rather than to the cast field.
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        // Kept outside the target so unbind can still reach the view to detach its listener.
        unbinder.ibBackView = view;
        // A DebouncingOnClickListener drops a tap that follows another too quickly, so a double
        // tap does not, for example, run a search twice or open the date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same method, which then picks the action by view
                // id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_deldte, "field 'tv_deldte' and method 'onViewClicked'");
        target.tv_deldte = finder.castView(view, R.id.tv_deldte, "field 'tv_deldte'");
        unbinder.tvDeldteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_number_client = finder.castView(finder.findRequiredView(source, R.id.et_number_client, "field 'et_number_client'"), R.id.et_number_client, "field 'et_number_client'");
        view = finder.findRequiredView(source, R.id.iv_clear_number_client, "field 'iv_clear_number_client' and method 'onViewClicked'");
        target.iv_clear_number_client = finder.castView(view, R.id.iv_clear_number_client, "field 'iv_clear_number_client'");
        unbinder.ivClearNumberClientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, refresh layout, footer layout and total count are bound as plain fields with
        // no listener; the activity sets up their behaviour itself.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
        target.mSubmitLayout = finder.castView(finder.findRequiredView(source, R.id.submitLayout, "field 'mSubmitLayout'"), R.id.submitLayout, "field 'mSubmitLayout'");
        target.mAllNumTv = finder.castView(finder.findRequiredView(source, R.id.allNumTv, "field 'mAllNumTv'"), R.id.allNumTv, "field 'mAllNumTv'");
        view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
        target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
        unbinder.tvDate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
        target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
        unbinder.tvDate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
        target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
        unbinder.ivClearDate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_company, "field 'tv_select_company' and method 'onViewClicked'");
        target.tv_select_company = finder.castView(view, R.id.tv_select_company, "field 'tv_select_company'");
        unbinder.tvSelectCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_com, "field 'iv_clear_com' and method 'onViewClicked'");
        target.iv_clear_com = finder.castView(view, R.id.iv_clear_com, "field 'iv_clear_com'");
        unbinder.ivClearComView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
        target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
        unbinder.btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_num_title = finder.castView(finder.findRequiredView(source, R.id.tv_num_title, "field 'tv_num_title'"), R.id.tv_num_title, "field 'tv_num_title'");
        // The caller needs this object to release the bindings later.
        return unbinder;
    }

    /**
     * Kept as a separate protected step so a subclass binder can return its own InnerUnbinder
     * subclass with extra fields to clear.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds only what unbind needs: the bound target and the nine views that received click
     * listeners.
     */
    protected static class InnerUnbinder<T extends QzcAllotSaleScanOutActivity> implements Unbinder {
        /**
         * Nulled once unbinding finishes; that null is what marks the bindings as already cleared.
         */
        private T target;
        View ibBackView;
        View tvDeldteView;
        View ivClearNumberClientView;
        View tvDate1View;
        View tvDate2View;
        View ivClearDate1View;
        View tvSelectCompanyView;
        View ivClearComView;
        View btnSearchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws instead of repeating the work on a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are cleared first, then the target reference is dropped, so a failure
            // inside unbind(target) leaves the target set.
            unbind(target);
            target = null;
        }

        /**
         * Each recorded view is non-null here because findRequiredView throws rather than return
         * null, so removing the listeners cannot hit a null view.
         */
        protected void unbind(T target) {
            target.rl_title = null;
            // Removing the listener breaks the view's reference to the anonymous listener, which
            // holds the target.
            ibBackView.setOnClickListener(null);
            target.ibBack = null;
            target.tvTitle = null;
            tvDeldteView.setOnClickListener(null);
            target.tv_deldte = null;
            target.et_number_client = null;
            ivClearNumberClientView.setOnClickListener(null);
            target.iv_clear_number_client = null;
            target.mRecyclerView = null;
            target.mSmartRefreshLayout = null;
            target.mSubmitLayout = null;
            target.mAllNumTv = null;
            tvDate1View.setOnClickListener(null);
            target.tv_date1 = null;
            tvDate2View.setOnClickListener(null);
            target.tv_date2 = null;
            ivClearDate1View.setOnClickListener(null);
            target.iv_clear_date1 = null;
            tvSelectCompanyView.setOnClickListener(null);
            target.tv_select_company = null;
            ivClearComView.setOnClickListener(null);
            target.iv_clear_com = null;
            btnSearchView.setOnClickListener(null);
            target.btn_search = null;
            target.tv_num_title = null;
        }
    }
}
