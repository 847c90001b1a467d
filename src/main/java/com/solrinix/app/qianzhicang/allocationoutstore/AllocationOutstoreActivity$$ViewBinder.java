/*
 * Binds the activity's annotated fields to views in its inflated layout by id and attaches click
 * listeners to eleven of them, all of which forward to the single onViewClicked method. bind
 * returns an InnerUnbinder that keeps the target and each clickable view. Its unbind later
 * detaches those listeners and nulls the same fields. bind has to run after the layout is set and
 * before any field is used, and unbind may run only once per bind.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

@SuppressWarnings({"ConstantConditions", "unused", "AnonymousInnerClassMayBeStatic"})
public class AllocationOutstoreActivity$$ViewBinder<T extends AllocationOutstoreActivity>
    implements ViewBinder<T> {
  // Each findRequiredView throws when its id is absent from the inflated layout, so the layout
  // must contain every id listed here. view is reused for each lookup, so each field must be cast
  // before the next lookup overwrites it.
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass binder can return its own InnerUnbinder subclass;
    // the unbinder holds the target until unbind clears it.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The clickable view is kept in the unbinder so that unbind can remove its listener without
    // reading the target's field, which unbind nulls in the same pass.
    unbinder.ibBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tv_house' and method 'onViewClicked'");
    target.tv_house = finder.castView(view, R.id.tv_house, "field 'tv_house'");
    unbinder.tvHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_house shares onViewClicked with the other ten clickable views, which tells them apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_house, "field 'iv_clear_house' and method 'onViewClicked'");
    target.iv_clear_house = finder.castView(view, R.id.iv_clear_house, "field 'iv_clear_house'");
    unbinder.ivClearHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_0, "field 'tv_0' and method 'onViewClicked'");
    target.tv_0 = finder.castView(view, R.id.tv_0, "field 'tv_0'");
    unbinder.tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    unbinder.tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    unbinder.tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    unbinder.tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and recycler view get no listener here, because the activity wires their
    // load-more listener and adapter itself.
    view = finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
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
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'tv_totalCount'");
    target.tv_totalCount = finder.castView(view, R.id.tv_totalCount, "field 'tv_totalCount'");
    // The caller owns this unbinder and must keep it if the bindings are ever to be released.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  // Holds the target until unbind and one reference per view that got a listener, so each listener
  // can be cleared later.
  protected static class InnerUnbinder<T extends AllocationOutstoreActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvHouseView;

    View ivClearHouseView;

    View tv0View;

    View tv1View;

    View tv2View;

    View tvAllView;

    View tvDate1View;

    View tvDate2View;

    View ivClearDate1View;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call fails here instead of clearing fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is dropped, because unbind(T) needs the target
      // reference.
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more bindings; the order follows bind, with each listener
     * detached before its field is nulled.
     */
    protected void unbind(T target) {
      target.rl_title = null;
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvHouseView.setOnClickListener(null);
      target.tv_house = null;
      ivClearHouseView.setOnClickListener(null);
      target.iv_clear_house = null;
      tv0View.setOnClickListener(null);
      target.tv_0 = null;
      tv1View.setOnClickListener(null);
      target.tv_1 = null;
      tv2View.setOnClickListener(null);
      target.tv_2 = null;
      tvAllView.setOnClickListener(null);
      target.tv_all = null;
      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
      tvDate1View.setOnClickListener(null);
      target.tv_date1 = null;
      tvDate2View.setOnClickListener(null);
      target.tv_date2 = null;
      ivClearDate1View.setOnClickListener(null);
      target.iv_clear_date1 = null;
      btnSearchView.setOnClickListener(null);
      target.btn_search = null;
      target.tv_totalCount = null;
    }
  }
}
