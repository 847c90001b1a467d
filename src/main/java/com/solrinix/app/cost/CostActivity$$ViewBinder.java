/*
 * Connects CostActivity's view fields and its single click handler to the inflated layout, and
 * later undoes that link. bind looks up each required view by resource id through the Finder and
 * casts it into the matching field on the target. For clickable views it also attaches a debounced
 * listener that forwards to target.onViewClicked. Every view that gets a listener is remembered on
 * an InnerUnbinder, which bind returns; calling unbind on it once strips those listeners and nulls
 * the target's fields. Views bound only as fields, such as the title and the list, keep no
 * reference on the unbinder.
 */
package com.solrinix.app.cost;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrinix.zhichengsoft.R;

/**
 * Binder for CostActivity or a subclass; it writes straight into the target's package-visible
 * fields, so it must stay in the same package as CostActivity.
 */
public class CostActivity$$ViewBinder<T extends CostActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view can be stored on it as soon as it is bound; a
    // subclass may override createUnbinder to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming this description if the id is not in the
    // source, so a layout without ib_back stops binding here; the same holds for every lookup
    // below.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView raises an error if the found view is not an ImageButton, instead of leaving a wrong
    // type in the field.
    target.ibBack = finder.<ImageButton>castView(view, R.id.ib_back, "field 'ibBack'");
    // Kept so that unbind can remove the listener from the view itself, separately from nulling
    // the target's field.
    unbinder.ibBackView = view;
    // A second click arriving before the previous debounced click has been re-enabled is dropped,
    // so a fast double tap runs onViewClicked once; every clickable view here routes to that one
    // method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so its view is not kept on the unbinder.
    target.tvTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = finder.<TextView>castView(view, R.id.tv_add, "field 'tv_add'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comIds, "field 'tv_comIds' and method 'onViewClicked'");
    target.tv_comIds = finder.<TextView>castView(view, R.id.tv_comIds, "field 'tv_comIds'");
    unbinder.tvComIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_comIds, "field 'iv_clear_comIds' and method 'onViewClicked'");
    target.iv_clear_comIds = finder.<ImageView>castView(view, R.id.iv_clear_comIds, "field 'iv_clear_comIds'");
    unbinder.ivClearComIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comChargeItemId, "field 'tv_comChargeItemId' and method 'onViewClicked'");
    target.tv_comChargeItemId = finder.<TextView>castView(view, R.id.tv_comChargeItemId, "field 'tv_comChargeItemId'");
    unbinder.tvComChargeItemIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_comChargeItemId, "field 'iv_clear_comChargeItemId' and method 'onViewClicked'");
    target.iv_clear_comChargeItemId = finder.<ImageView>castView(view, R.id.iv_clear_comChargeItemId, "field 'iv_clear_comChargeItemId'");
    unbinder.ivClearComChargeItemIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = finder.<TextView>castView(view, R.id.tv_date1, "field 'tv_date1'");
    unbinder.tvDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = finder.<TextView>castView(view, R.id.tv_date2, "field 'tv_date2'");
    unbinder.tvDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_clear_date1 is the only clear button bound for the date range; there is none for
    // tv_date2.
    view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
    target.iv_clear_date1 = finder.<ImageView>castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
    unbinder.ivClearDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_depIds, "field 'tv_depIds' and method 'onViewClicked'");
    target.tv_depIds = finder.<TextView>castView(view, R.id.tv_depIds, "field 'tv_depIds'");
    unbinder.tvDepIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_depIds, "field 'iv_clear_depIds' and method 'onViewClicked'");
    target.iv_clear_depIds = finder.<ImageView>castView(view, R.id.iv_clear_depIds, "field 'iv_clear_depIds'");
    unbinder.ivClearDepIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comPersonnelIds, "field 'tv_comPersonnelIds' and method 'onViewClicked'");
    target.tv_comPersonnelIds = finder.<TextView>castView(view, R.id.tv_comPersonnelIds, "field 'tv_comPersonnelIds'");
    unbinder.tvComPersonnelIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_comPersonnelIds, "field 'iv_clear_comPersonnelIds' and method 'onViewClicked'");
    target.iv_clear_comPersonnelIds = finder.<ImageView>castView(view, R.id.iv_clear_comPersonnelIds, "field 'iv_clear_comPersonnelIds'");
    unbinder.ivClearComPersonnelIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finishSign0, "field 'tv_finishSign0' and method 'onViewClicked'");
    target.tv_finishSign0 = finder.<TextView>castView(view, R.id.tv_finishSign0, "field 'tv_finishSign0'");
    unbinder.tvFinishSign0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkSign0, "field 'tv_checkSign0' and method 'onViewClicked'");
    target.tv_checkSign0 = finder.<TextView>castView(view, R.id.tv_checkSign0, "field 'tv_checkSign0'");
    unbinder.tvCheckSign0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkSign1, "field 'tv_checkSign1' and method 'onViewClicked'");
    target.tv_checkSign1 = finder.<TextView>castView(view, R.id.tv_checkSign1, "field 'tv_checkSign1'");
    unbinder.tvCheckSign1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status_all, "field 'tv_status_all' and method 'onViewClicked'");
    target.tv_status_all = finder.<TextView>castView(view, R.id.tv_status_all, "field 'tv_status_all'");
    unbinder.tvStatusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the refresh container and the total-money label are bound as fields only; the
    // refresh layout's id is sSmartRefreshLayout while the field is mSmartRefreshLayout.
    target.mRecyclerView = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.<SmartRefreshLayout>castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.tv_sumMoney = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_sumMoney, "field 'tv_sumMoney'"), R.id.tv_sumMoney, "field 'tv_sumMoney'");
    // btn_search has no field on the activity, so it is looked up only to attach the listener, and
    // the view lives on the unbinder alone.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder; without it the listeners and field references stay in
    // place for the life of the views.
    return unbinder;
  }

  /**
   * Factory hook kept separate so a subclass can supply an unbinder that clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each view that received a listener, so the bindings can be reversed
   * later.
   */
  protected static class InnerUnbinder<T extends CostActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; a null target marks the bindings as cleared.
     */
    private T target;

    View ibBackView;

    View tvAddView;

    View tvComIdsView;

    View ivClearComIdsView;

    View tvComChargeItemIdView;

    View ivClearComChargeItemIdView;

    View tvDate1View;

    View tvDate2View;

    View ivClearDate1View;

    View tvDepIdsView;

    View ivClearDepIdsView;

    View tvComPersonnelIdsView;

    View ivClearComPersonnelIdsView;

    View tvFinishSign0View;

    View tvCheckSign0View;

    View tvCheckSign1View;

    View tvStatusAllView;

    /**
     * One View per clickable id, filled during bind in the same order; each must be non-null
     * before unbind runs, or clearing its listener fails.
     */
    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind fails here instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field work, so a failure inside unbind(target) leaves target
      // set.
      target = null;
    }

    /**
     * Walks the same views as bind: for each clickable view it removes the listener, then nulls
     * the matching target field.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvAddView.setOnClickListener(null);
      target.tv_add = null;
      tvComIdsView.setOnClickListener(null);
      target.tv_comIds = null;
      ivClearComIdsView.setOnClickListener(null);
      target.iv_clear_comIds = null;
      tvComChargeItemIdView.setOnClickListener(null);
      target.tv_comChargeItemId = null;
      ivClearComChargeItemIdView.setOnClickListener(null);
      target.iv_clear_comChargeItemId = null;
      tvDate1View.setOnClickListener(null);
      target.tv_date1 = null;
      tvDate2View.setOnClickListener(null);
      target.tv_date2 = null;
      ivClearDate1View.setOnClickListener(null);
      target.iv_clear_date1 = null;
      tvDepIdsView.setOnClickListener(null);
      target.tv_depIds = null;
      ivClearDepIdsView.setOnClickListener(null);
      target.iv_clear_depIds = null;
      tvComPersonnelIdsView.setOnClickListener(null);
      target.tv_comPersonnelIds = null;
      ivClearComPersonnelIdsView.setOnClickListener(null);
      target.iv_clear_comPersonnelIds = null;
      tvFinishSign0View.setOnClickListener(null);
      target.tv_finishSign0 = null;
      tvCheckSign0View.setOnClickListener(null);
      target.tv_checkSign0 = null;
      tvCheckSign1View.setOnClickListener(null);
      target.tv_checkSign1 = null;
      tvStatusAllView.setOnClickListener(null);
      target.tv_status_all = null;
      // These three fields never had a listener, so only the reference is cleared.
      target.mRecyclerView = null;
      target.mSmartRefreshLayout = null;
      target.tv_sumMoney = null;
      // btn_search has no target field, so only its listener is removed.
      btnSearchView.setOnClickListener(null);
    }
  }
}
