/*
 * Attaches the order-accept screen's views to the activity's fields, wires their clicks, and
 * undoes both on request. bind looks up each required view in source by resource id and casts it
 * into the matching field on target. For the fourteen clickable views it also installs a
 * debouncing listener that forwards to target.onViewClicked, and records the view in an
 * InnerUnbinder. The returned unbinder later removes those listeners and nulls all twenty fields.
 * It works only once, so each bind pairs with exactly one unbind.
 */
package com.solrinix.app.orderaccept;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class OrderAcceptActivity$$ViewBinder<T extends com.solrinix.app.orderaccept.OrderAcceptActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded as soon as it is wired. It
    // comes from createUnbinder so a subclass can supply its own unbinder type.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, and Butter Knife puts it in the
    // exception it throws when the id is missing. The local view is kept so the same instance gets
    // the field, the unbinder slot and the listener.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // Every clickable view forwards to the single onViewClicked method, which tells the views
    // apart by id. The debouncing base class drops a repeat click that arrives before the previous
    // one has been dispatched.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is display-only, so it goes straight into the field with no listener and no
    // unbinder slot.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_com, "field 'tv_com' and method 'onViewClicked'");
    target.tv_com = finder.castView(view, R.id.tv_com, "field 'tv_com'");
    unbinder.tvComView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_com, "field 'iv_clear_com' and method 'onViewClicked'");
    target.iv_clear_com = finder.castView(view, R.id.iv_clear_com, "field 'iv_clear_com'");
    unbinder.ivClearComView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
    unbinder.tvDate1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
    unbinder.tvDate2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
    target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
    unbinder.ivClearDate1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_client, "field 'tv_client' and method 'onViewClicked'");
    target.tv_client = finder.castView(view, R.id.tv_client, "field 'tv_client'");
    unbinder.tvClientView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_client, "field 'iv_clear_client' and method 'onViewClicked'");
    target.iv_clear_client = finder.castView(view, R.id.iv_clear_client, "field 'iv_clear_client'");
    unbinder.ivClearClientView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'onViewClicked'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    unbinder.tvFromView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_from, "field 'iv_clear_from' and method 'onViewClicked'");
    target.iv_clear_from = finder.castView(view, R.id.iv_clear_from, "field 'iv_clear_from'");
    unbinder.ivClearFromView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_0, "field 'tv_0' and method 'onViewClicked'");
    target.tv_0 = finder.castView(view, R.id.tv_0, "field 'tv_0'");
    unbinder.tv0View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    unbinder.tv1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    unbinder.tvAllView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views are containers or totals displays. They get no listener and are only
    // nulled on unbind.
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.tv_totalCount = finder.castView(finder.findRequiredView(source, R.id.tv_totalCount, "field 'tv_totalCount'"), R.id.tv_totalCount, "field 'tv_totalCount'");
    target.tv_totalMoney = finder.castView(finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tv_totalMoney'"), R.id.tv_totalMoney, "field 'tv_totalMoney'");
    target.ll_shaixuan = finder.castView(finder.findRequiredView(source, R.id.ll_shaixuan, "field 'll_shaixuan'"), R.id.ll_shaixuan, "field 'll_shaixuan'");
    // The caller must keep this unbinder to release the bindings. The views themselves stay
    // attached to the layout.
    return unbinder;
  }

  /**
   * A subclass can override this to return a subclass of InnerUnbinder. The default keeps a
   * reference to target until unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus its own references to the fourteen views that carry listeners. Because
   * of these references, removing the listeners does not depend on what the target's fields hold
   * at unbind time.
   */
  protected static class InnerUnbinder<T extends com.solrinix.app.orderaccept.OrderAcceptActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. A null value marks the bindings as
     * already cleared.
     */
    private T target;

    /**
     * bind sets this to the same view it stores in target.ibBack. Every other View field below
     * follows the same pattern for its own id.
     */
    View ibBackView;

    View tvComView;

    View ivClearComView;

    View tvDate1View;

    View tvDate2View;

    View ivClearDate1View;

    View tvClientView;

    View ivClearClientView;

    View tvFromView;

    View ivClearFromView;

    View btnSearchView;

    View tv0View;

    View tv1View;

    View tvAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset, so the unbinder no longer holds the activity and any
      // later call is rejected.
      target = null;
    }

    /**
     * Detaches each listener before nulling the matching field. The anonymous listeners capture
     * target, so without this the views would keep the activity reachable. Fields with no listener
     * are only nulled. Overrides of this method still run inside the once-only check in unbind().
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvComView.setOnClickListener(null);
      target.tv_com = null;
      ivClearComView.setOnClickListener(null);
      target.iv_clear_com = null;
      tvDate1View.setOnClickListener(null);
      target.tv_date1 = null;
      tvDate2View.setOnClickListener(null);
      target.tv_date2 = null;
      ivClearDate1View.setOnClickListener(null);
      target.iv_clear_date1 = null;
      tvClientView.setOnClickListener(null);
      target.tv_client = null;
      ivClearClientView.setOnClickListener(null);
      target.iv_clear_client = null;
      tvFromView.setOnClickListener(null);
      target.tv_from = null;
      ivClearFromView.setOnClickListener(null);
      target.iv_clear_from = null;
      btnSearchView.setOnClickListener(null);
      target.btn_search = null;
      tv0View.setOnClickListener(null);
      target.tv_0 = null;
      tv1View.setOnClickListener(null);
      target.tv_1 = null;
      tvAllView.setOnClickListener(null);
      target.tv_all = null;
      // These five fields never had listeners, so nulling them is all that is needed.
      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
      target.tv_totalCount = null;
      target.tv_totalMoney = null;
      target.ll_shaixuan = null;
    }
  }
}
