/*
 * Wires StoreSearchActivity to its layout: bind looks up every widget the activity declares,
 * stores each in the matching activity field, and gives nine of them a debounced click listener
 * that forwards to onViewClicked. Each of those nine views is also kept in InnerUnbinder, so
 * unbind can later detach their listeners and null out every activity field. The returned Unbinder
 * can be used once per bind; a second unbind throws.
 */
package com.solrinix.app.qianzhicang.storesearch;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * The type parameter is bounded by StoreSearchActivity so the binder can assign the activity's
 * package-private widget fields directly, which works because both classes share a package.
 */
public class StoreSearchActivity$$ViewBinder<T extends StoreSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
    // Every clickable view follows one pattern: cast into the field, remember the raw view in the
    // unbinder, then attach a listener; all nine call the same onViewClicked, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap does not open a picker or send a query twice.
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
    unbinder.companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_com, "field 'iv_clear_com' and method 'onViewClicked'");
    target.iv_clear_com = finder.castView(view, R.id.iv_clear_com, "field 'iv_clear_com'");
    unbinder.clearComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_goodsName, "field 'et_goodsName'");
    target.et_goodsName = finder.castView(view, R.id.et_goodsName, "field 'et_goodsName'");
    view = finder.findRequiredView(source, R.id.tv_select_house, "field 'tv_select_house' and method 'onViewClicked'");
    target.tv_select_house = finder.castView(view, R.id.tv_select_house, "field 'tv_select_house'");
    unbinder.houseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_house, "field 'iv_clear_house' and method 'onViewClicked'");
    target.iv_clear_house = finder.castView(view, R.id.iv_clear_house, "field 'iv_clear_house'");
    unbinder.clearHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_storage, "field 'tv_select_storage' and method 'onViewClicked'");
    target.tv_select_storage = finder.castView(view, R.id.tv_select_storage, "field 'tv_select_storage'");
    unbinder.storageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_storage, "field 'iv_clear_storage' and method 'onViewClicked'");
    target.iv_clear_storage = finder.castView(view, R.id.iv_clear_storage, "field 'iv_clear_storage'");
    unbinder.clearStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_query, "field 'tv_query' and method 'onViewClicked'");
    target.tv_query = finder.castView(view, R.id.tv_query, "field 'tv_query'");
    unbinder.queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_revocation is declared as a plain View, so no cast is needed; the activity later uses
    // it as the anchor for the condition window.
    view = finder.findRequiredView(source, R.id.view_revocation, "field 'view_revocation'");
    target.view_revocation = view;
    view = finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sumNum1, "field 'tv_sumNum1'");
    target.tv_sumNum1 = finder.castView(view, R.id.tv_sumNum1, "field 'tv_sumNum1'");
    view = finder.findRequiredView(source, R.id.tv_sumNum2, "field 'tv_sumNum2'");
    target.tv_sumNum2 = finder.castView(view, R.id.tv_sumNum2, "field 'tv_sumNum2'");
    view = finder.findRequiredView(source, R.id.tv_sumOnRoadNum, "field 'tv_sumOnRoadNum'");
    target.tv_sumOnRoadNum = finder.castView(view, R.id.tv_sumOnRoadNum, "field 'tv_sumOnRoadNum'");
    // The returned object is the only handle that can later clear these bindings.
    return unbinder;
  }

  /**
   * Kept separate so a subclass binder can supply its own InnerUnbinder subclass that clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the nine clickable views; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends StoreSearchActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind and read only by unbind(T), to detach the click listener.
     */
    View ibBackView;

    View companyView;

    View clearComView;

    View houseView;

    View clearHouseView;

    View storageView;

    View clearStorageView;

    View queryView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of touching
      // the cleared views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks these bindings as cleared.
      target = null;
    }

    /**
     * Clears fields in the same order bind set them, detaching each listener before nulling its
     * field; it expects bind to have completed, since every recorded view is dereferenced.
     */
    protected void unbind(T target) {
      target.rl_title = null;
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      companyView.setOnClickListener(null);
      target.tv_select_company = null;
      clearComView.setOnClickListener(null);
      target.iv_clear_com = null;
      target.et_goodsName = null;
      houseView.setOnClickListener(null);
      target.tv_select_house = null;
      clearHouseView.setOnClickListener(null);
      target.iv_clear_house = null;
      storageView.setOnClickListener(null);
      target.tv_select_storage = null;
      clearStorageView.setOnClickListener(null);
      target.iv_clear_storage = null;
      queryView.setOnClickListener(null);
      target.tv_query = null;
      target.view_revocation = null;
      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
      searchView.setOnClickListener(null);
      target.btn_search = null;
      target.tv_sumNum1 = null;
      target.tv_sumNum2 = null;
      target.tv_sumOnRoadNum = null;
    }
  }
}
