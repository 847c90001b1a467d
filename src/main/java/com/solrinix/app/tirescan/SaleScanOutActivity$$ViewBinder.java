/*
 * Binds the sale-out scan screen's views by ID into the fields of a SaleScanOutActivity and routes
 * clicks on seven of those views to its onViewClicked method. Each required lookup fails with the
 * quoted field or method description if the layout lacks that ID. Every view that gets a listener
 * is also kept in an InnerUnbinder. Its unbind() removes those listeners and nulls the activity's
 * fields. It is meant to run once after bind; a second unbind throws.
 */
package com.solrinix.app.tirescan;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class SaleScanOutActivity$$ViewBinder<T extends SaleScanOutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made through an overridable factory so a subclass binder can supply its own unbinder that
    // clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the error message ButterKnife raises when R.id.ib_back is
    // missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // Kept only so unbind can detach the click listener; a view without a listener, such as
    // tvTitle, is not stored.
    unbinder.ibBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same method, which tells them apart by view ID.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handler.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_deldte, "field 'tv_deldte' and method 'onViewClicked'");
    target.tv_deldte = finder.castView(view, R.id.tv_deldte, "field 'tv_deldte'");
    unbinder.tvDeldteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_number_client, "field 'et_number_client'");
    target.et_number_client = finder.castView(view, R.id.et_number_client, "field 'et_number_client'");
    view = finder.findRequiredView(source, R.id.iv_clear_number_client, "field 'iv_clear_number_client' and method 'onViewClicked'");
    target.iv_clear_number_client = finder.castView(view, R.id.iv_clear_number_client, "field 'iv_clear_number_client'");
    unbinder.clearNumberClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout, submit bar and total label are field-only bindings the activity
    // fills during loading.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.submitLayout, "field 'mSubmitLayout'");
    target.mSubmitLayout = finder.castView(view, R.id.submitLayout, "field 'mSubmitLayout'");
    view = finder.findRequiredView(source, R.id.allNumTv, "field 'mAllNumTv'");
    target.mAllNumTv = finder.castView(view, R.id.allNumTv, "field 'mAllNumTv'");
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
    unbinder.clearDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button has no matching field in the activity, so it is stored only in the
    // unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that got a listener; the target being null marks that bindings
   * are already cleared.
   */
  protected static class InnerUnbinder<T extends SaleScanOutActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvDeldteView;

    View clearNumberClientView;

    View tvDate1View;

    View tvDate2View;

    View clearDate1View;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise null fields on an activity that may
      // have been bound again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(target) so the unbinder no longer holds the activity.
      this.target = null;
    }

    /**
     * Detaches each stored listener before nulling the matching field. btnSearchView has no field
     * to null, only a listener to drop.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvDeldteView.setOnClickListener(null);
      target.tv_deldte = null;
      target.et_number_client = null;
      clearNumberClientView.setOnClickListener(null);
      target.iv_clear_number_client = null;
      target.mRecyclerView = null;
      target.mSmartRefreshLayout = null;
      target.mSubmitLayout = null;
      target.mAllNumTv = null;
      tvDate1View.setOnClickListener(null);
      target.tv_date1 = null;
      tvDate2View.setOnClickListener(null);
      target.tv_date2 = null;
      clearDate1View.setOnClickListener(null);
      target.iv_clear_date1 = null;
      btnSearchView.setOnClickListener(null);
    }
  }
}
