/*
 * Binds the views of SelectNewTireActivity to its fields, routes clicks on eleven of them to its
 * onViewClicked method, and returns an unbinder that undoes the work. bind looks up each id in the
 * source and casts the view to the field's type before storing it on the target. For each
 * clickable view it also records the view in an InnerUnbinder and attaches a debouncing listener.
 * Calling unbind on that InnerUnbinder detaches those listeners and nulls every bound field. It
 * works once; a second call throws.
 */
package com.solrinix.app.motorcade;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * The type bound T lets the same binder serve SelectNewTireActivity or a subclass, because every
 * field it writes is declared on that activity.
 */
public class SelectNewTireActivity$$ViewBinder<T extends SelectNewTireActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be recorded on it as soon as it is
        // found; unbind later needs those references to remove the listeners.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // view is reused for every clickable lookup, so its value is copied into the unbinder
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field and method that needed it, so a renamed or removed id shows up as an error
        // here rather than as a null field later.
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        unbinder.ibBackView = view;
        // DebouncingOnClickListener drops further taps on any debouncing listener until its
        // re-enable post runs on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked with the tapped view, and that
                // method tells the views apart by id.
                target.onViewClicked(p0);
            }
        });
        // tvTitle takes no clicks, so it is found and cast in one step and is not kept on the
        // unbinder.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_cangku, "field 'tv_cangku' and method 'onViewClicked'");
        target.tv_cangku = finder.castView(view, R.id.tv_cangku, "field 'tv_cangku'");
        unbinder.tvCangkuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        unbinder.tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag' and method 'onViewClicked'");
        target.tv_tag = finder.castView(view, R.id.tv_tag, "field 'tv_tag'");
        unbinder.tvTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_guige, "field 'tv_guige' and method 'onViewClicked'");
        target.tv_guige = finder.castView(view, R.id.tv_guige, "field 'tv_guige'");
        unbinder.tvGuigeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_cangku, "field 'iv_clear_cangku' and method 'onViewClicked'");
        target.iv_clear_cangku = finder.castView(view, R.id.iv_clear_cangku, "field 'iv_clear_cangku'");
        unbinder.ivClearCangkuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_type, "field 'iv_clear_type' and method 'onViewClicked'");
        target.iv_clear_type = finder.castView(view, R.id.iv_clear_type, "field 'iv_clear_type'");
        unbinder.ivClearTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_tag, "field 'iv_clear_tag' and method 'onViewClicked'");
        target.iv_clear_tag = finder.castView(view, R.id.iv_clear_tag, "field 'iv_clear_tag'");
        unbinder.ivClearTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear_guige, "field 'iv_clear_guige' and method 'onViewClicked'");
        target.iv_clear_guige = finder.castView(view, R.id.iv_clear_guige, "field 'iv_clear_guige'");
        unbinder.ivClearGuigeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler and refresh layout are bound as plain fields; the refresh layout field is
        // filled from the id sSmartRefreshLayout, so the layout must keep that id.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
        unbinder.tvOkView = view;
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
        // et_goodsName is only read for search text and has no listener, so unbind just nulls it.
        target.et_goodsName = finder.castView(finder.findRequiredView(source, R.id.et_goodsName, "field 'et_goodsName'"), R.id.et_goodsName, "field 'et_goodsName'");
        // The returned unbinder keeps a reference to the target until its unbind runs.
        return unbinder;
    }

    /**
     * Kept as a separate protected method so a subclass binder can return its own InnerUnbinder
     * subtype with more views to release.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the eleven views that got click listeners; a null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends SelectNewTireActivity> implements Unbinder {
        private T target;

        /**
         * Each View field here is the found view for one clickable id, stored so its listener can
         * be removed independently of the target's typed field.
         */
        View ibBackView;

        View tvCangkuView;

        View tvTypeView;

        View tvTagView;

        View tvGuigeView;

        View ivClearCangkuView;

        View ivClearTypeView;

        View ivClearTagView;

        View ivClearGuigeView;

        View tvOkView;

        View btnSearchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second call throws here because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The reference is dropped only after unbind(target) returns; if that throws, target
            // stays set and unbind can be called again.
            this.target = null;
        }

        /**
         * For each clickable view the listener is removed before the matching field is nulled;
         * views without a listener are only nulled.
         */
        protected void unbind(T target) {
            ibBackView.setOnClickListener(null);
            target.ibBack = null;
            target.tvTitle = null;
            tvCangkuView.setOnClickListener(null);
            target.tv_cangku = null;
            tvTypeView.setOnClickListener(null);
            target.tv_type = null;
            tvTagView.setOnClickListener(null);
            target.tv_tag = null;
            tvGuigeView.setOnClickListener(null);
            target.tv_guige = null;
            ivClearCangkuView.setOnClickListener(null);
            target.iv_clear_cangku = null;
            ivClearTypeView.setOnClickListener(null);
            target.iv_clear_type = null;
            ivClearTagView.setOnClickListener(null);
            target.iv_clear_tag = null;
            ivClearGuigeView.setOnClickListener(null);
            target.iv_clear_guige = null;
            target.mRecyclerView = null;
            target.mSmartRefreshLayout = null;
            tvOkView.setOnClickListener(null);
            target.tv_ok = null;
            btnSearchView.setOnClickListener(null);
            target.btn_search = null;
            target.et_goodsName = null;
        }
    }
}
