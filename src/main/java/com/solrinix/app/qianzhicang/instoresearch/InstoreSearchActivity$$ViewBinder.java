/*
 * Binds the search screen's views into an InstoreSearchActivity's fields and later undoes that
 * binding. bind looks up each required view by id in source and casts it into the matching target
 * field. For the seven clickable views it also attaches a listener that forwards to
 * target.onViewClicked, and records each of those views in the returned unbinder. That unbinder's
 * unbind may be called once; it detaches those listeners and nulls every field bind filled.
 */
package com.solrinix.app.qianzhicang.instoresearch;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class InstoreSearchActivity$$ViewBinder<T extends InstoreSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is bound. createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout missing any of these ids stops binding at that view. castView then casts the view to
    // the field's type and reports a mismatch with the same text.
    target.rl_title = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'"), R.id.rl_title, "field 'rl_title'");
    // One holder is reused for each clickable view, so the same object goes to the field, to the
    // unbinder and to setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.viewIbBack = view;
    // The debouncing listener drops rapid repeat taps. All seven clickable views route to the
    // single onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.et_goodsName = finder.castView(finder.findRequiredView(source, R.id.et_goodsName, "field 'et_goodsName'"), R.id.et_goodsName, "field 'et_goodsName'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'onViewClicked'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    unbinder.viewTvFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_from, "field 'iv_clear_from' and method 'onViewClicked'");
    target.iv_clear_from = finder.castView(view, R.id.iv_clear_from, "field 'iv_clear_from'");
    unbinder.viewIvClearFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mSmartRefreshLayout is found under the id sSmartRefreshLayout; the id and the
    // field name differ and must each match the layout and the activity as they are.
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
    unbinder.viewTvDate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
    unbinder.viewTvDate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
    target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
    unbinder.viewIvClearDate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sumNum = finder.castView(finder.findRequiredView(source, R.id.tv_sumNum, "field 'tv_sumNum'"), R.id.tv_sumNum, "field 'tv_sumNum'");
    target.tv_sumMoney = finder.castView(finder.findRequiredView(source, R.id.tv_sumMoney, "field 'tv_sumMoney'"), R.id.tv_sumMoney, "field 'tv_sumMoney'");
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views. Non-clickable views need no entry here because only
   * listeners have to be detached from saved views.
   */
  protected static class InnerUnbinder<T extends InstoreSearchActivity> implements Unbinder {
    private T target;

    /**
     * Each of these seven view fields is set in bind and read in unbind(T) to clear that view's
     * listener.
     */
    View viewIbBack;

    View viewTvFrom;

    View viewIvClearFrom;

    View viewTvDate1;

    View viewTvDate2;

    View viewIvClearDate1;

    View viewBtnSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used, so a second call throws
      // instead of working on cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(target) runs, so that the guard above trips on any
      // later call.
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than through the target fields, because
     * those fields are nulled in this same pass.
     */
    protected void unbind(T target) {
      target.rl_title = null;
      viewIbBack.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.et_goodsName = null;
      viewTvFrom.setOnClickListener(null);
      target.tv_from = null;
      viewIvClearFrom.setOnClickListener(null);
      target.iv_clear_from = null;
      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
      viewTvDate1.setOnClickListener(null);
      target.tv_date1 = null;
      viewTvDate2.setOnClickListener(null);
      target.tv_date2 = null;
      viewIvClearDate1.setOnClickListener(null);
      target.iv_clear_date1 = null;
      viewBtnSearch.setOnClickListener(null);
      target.btn_search = null;
      target.tv_sumNum = null;
      target.tv_sumMoney = null;
    }
  }
}
