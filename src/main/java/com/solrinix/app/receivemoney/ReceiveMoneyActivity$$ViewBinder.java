/*
 * Connects a ReceiveMoneyActivity to the views in its layout and later disconnects them. bind
 * looks up each required view through the Finder and casts it into the activity field of the same
 * binding. For each clickable view, it records the view in an InnerUnbinder and installs a
 * debouncing listener that forwards to the activity's single onViewClicked. The InnerUnbinder it
 * returns keeps the target and those views. Calling its unbind once removes every recorded
 * listener and nulls every bound field; a second call throws.
 */
package com.solrinix.app.receivemoney;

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
 * T is bounded by ReceiveMoneyActivity so that bind can write the activity's package-visible view
 * fields and call its onViewClicked directly, without reflection.
 */
public class ReceiveMoneyActivity$$ViewBinder<T extends ReceiveMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found. createUnbinder is protected, so a subclass can return its own InnerUnbinder
    // with extra cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source. The
    // description string names the field and method, so the failure message identifies the binding
    // that broke.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView checks the view's type against the field type and reports the same description on a
    // mismatch, so a layout change that swaps widget types fails here rather than later.
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The view is kept in the unbinder because its listener must be removed from this exact object
    // later, even after target.ibBack has been set to null.
    unbinder.ibBackView = view;
    // DebouncingOnClickListener instances share one enable flag. After a click on any of these
    // views, further clicks on all of them are dropped until the posted re-enable runs, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, which tells the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click method, so lookup and cast happen in one step and the unbinder needs no
    // view for it.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Each following block repeats the same four steps for one filter, date or status view: find,
    // cast into the field, record in the unbinder, then attach a listener.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comIds, "field 'tv_comIds' and method 'onViewClicked'");
    target.tv_comIds = finder.castView(view, R.id.tv_comIds, "field 'tv_comIds'");
    unbinder.tvComIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_comIds, "field 'iv_clear_comIds' and method 'onViewClicked'");
    target.iv_clear_comIds = finder.castView(view, R.id.iv_clear_comIds, "field 'iv_clear_comIds'");
    unbinder.ivClearComIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clientIds, "field 'tv_clientIds' and method 'onViewClicked'");
    target.tv_clientIds = finder.castView(view, R.id.tv_clientIds, "field 'tv_clientIds'");
    unbinder.tvClientIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_clientIds, "field 'iv_clear_clientIds' and method 'onViewClicked'");
    target.iv_clear_clientIds = finder.castView(view, R.id.iv_clear_clientIds, "field 'iv_clear_clientIds'");
    unbinder.ivClearClientIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.tv_depIds, "field 'tv_depIds' and method 'onViewClicked'");
    target.tv_depIds = finder.castView(view, R.id.tv_depIds, "field 'tv_depIds'");
    unbinder.tvDepIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_depIds, "field 'iv_clear_depIds' and method 'onViewClicked'");
    target.iv_clear_depIds = finder.castView(view, R.id.iv_clear_depIds, "field 'iv_clear_depIds'");
    unbinder.ivClearDepIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comPersonnelIds, "field 'tv_comPersonnelIds' and method 'onViewClicked'");
    target.tv_comPersonnelIds = finder.castView(view, R.id.tv_comPersonnelIds, "field 'tv_comPersonnelIds'");
    unbinder.tvComPersonnelIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_comPersonnelIds, "field 'iv_clear_comPersonnelIds' and method 'onViewClicked'");
    target.iv_clear_comPersonnelIds = finder.castView(view, R.id.iv_clear_comPersonnelIds, "field 'iv_clear_comPersonnelIds'");
    unbinder.ivClearComPersonnelIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finishSign0, "field 'tv_finishSign0' and method 'onViewClicked'");
    target.tv_finishSign0 = finder.castView(view, R.id.tv_finishSign0, "field 'tv_finishSign0'");
    unbinder.tvFinishSign0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkSign0, "field 'tv_checkSign0' and method 'onViewClicked'");
    target.tv_checkSign0 = finder.castView(view, R.id.tv_checkSign0, "field 'tv_checkSign0'");
    unbinder.tvCheckSign0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_checkSign1, "field 'tv_checkSign1' and method 'onViewClicked'");
    target.tv_checkSign1 = finder.castView(view, R.id.tv_checkSign1, "field 'tv_checkSign1'");
    unbinder.tvCheckSign1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_status_all, "field 'tv_status_all' and method 'onViewClicked'");
    target.tv_status_all = finder.castView(view, R.id.tv_status_all, "field 'tv_status_all'");
    unbinder.tvStatusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the refresh layout and the total-amount text are display-only. They are cast
    // straight into fields with no listener and no unbinder entry. The layout id
    // sSmartRefreshLayout feeds the field mSmartRefreshLayout.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.tv_sumMoney = finder.castView(finder.findRequiredView(source, R.id.tv_sumMoney, "field 'tv_sumMoney'"), R.id.tv_sumMoney, "field 'tv_sumMoney'");
    // btn_search has a click method but no field, so the unbinder is the only place its view is
    // held and the only route to clearing its listener.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to undo the bindings; nothing else holds the listener
    // views.
    return unbinder;
  }

  /**
   * A fresh unbinder per bind call, tied to the one target being bound.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind, plus one View for each click binding, so listeners can
   * be removed without going back to the layout.
   */
  protected static class InnerUnbinder<T extends ReceiveMoneyActivity> implements Unbinder {
    /**
     * Set to null after unbind; that null is the only marker that the bindings are already
     * cleared.
     */
    private T target;

    View ibBackView;

    View tvAddView;

    View tvComIdsView;

    View ivClearComIdsView;

    View tvClientIdsView;

    View ivClearClientIdsView;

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

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) has run, so the overload sees a live activity and any
      // later call hits the guard above.
      target = null;
    }

    /**
     * Each listener is removed before its matching field is nulled. The views come from this
     * object, not from the activity, so they stay reachable after the fields are cleared.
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

      tvClientIdsView.setOnClickListener(null);
      target.tv_clientIds = null;

      ivClearClientIdsView.setOnClickListener(null);
      target.iv_clear_clientIds = null;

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

      // Display-only fields are simply nulled, since no listener was attached to them.
      target.mRecyclerView = null;
      target.mSmartRefreshLayout = null;
      target.tv_sumMoney = null;

      // btn_search only needs its listener cleared, because the activity holds no field for it.
      btnSearchView.setOnClickListener(null);
    }
  }
}
