/*
 * Binds the views of a StorageSizeActivity layout to its fields, wires four clickable views to its
 * onViewClicked handler, and returns an unbinder that undoes all of it. bind looks up each
 * required view through the Finder and casts it into the matching target field. For each clickable
 * view it also records the view in the unbinder, so its click listener can be cleared later.
 * Unbinding works only once: the unbinder keeps the target until unbind runs, then drops it, and a
 * second call throws.
 */
package com.solrinix.app.qianzhicang.storagesize;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class StorageSizeActivity$$ViewBinder<T extends StorageSizeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rl_title = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'"), R.id.rl_title, "field 'rl_title'");
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The view is kept here as well as in the target field because unbind clears the target field
    // and still needs this reference to remove the listener.
    unbinder.ibBackView = view;
    // The debouncing listener forwards to onViewClicked; all four clickable views share that one
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_select_condition_title = finder.castView(finder.findRequiredView(source, R.id.tv_select_condition_title, "field 'tv_select_condition_title'"), R.id.tv_select_condition_title, "field 'tv_select_condition_title'");
    view = finder.findRequiredView(source, R.id.tv_select_condition, "field 'tv_select_condition' and method 'onViewClicked'");
    target.tv_select_condition = finder.castView(view, R.id.tv_select_condition, "field 'tv_select_condition'");
    unbinder.tvSelectConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_condition, "field 'iv_clear_condition' and method 'onViewClicked'");
    target.iv_clear_condition = finder.castView(view, R.id.iv_clear_condition, "field 'iv_clear_condition'");
    unbinder.ivClearConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is a separate protected method so a subclass binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that were given click listeners; these are exactly the
   * views whose listeners unbind must clear.
   */
  protected static class InnerUnbinder<T extends StorageSizeActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvSelectConditionView;

    View ivClearConditionView;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, so a repeated unbind fails loudly instead
      // of nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching target field is nulled,
     * so no click can reach the activity after unbinding.
     */
    protected void unbind(T target) {
      target.rl_title = null;
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.tv_select_condition_title = null;
      tvSelectConditionView.setOnClickListener(null);
      target.tv_select_condition = null;
      ivClearConditionView.setOnClickListener(null);
      target.iv_clear_condition = null;
      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
      btnSearchView.setOnClickListener(null);
      target.btn_search = null;
    }
  }
}
