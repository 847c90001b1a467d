/*
 * Connects LoseClientActivity's view fields and click handler to its layout, and later detaches
 * them. bind looks up each view by resource id through the Finder, casts it to the field's type
 * and assigns it on the target. The eight clickable views also get a DebouncingOnClickListener
 * that forwards to target.onViewClicked, and each is recorded in an InnerUnbinder. The caller
 * keeps the returned InnerUnbinder and calls unbind once, which removes those listeners and nulls
 * every bound field.
 */
package com.solrinix.app.client;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class LoseClientActivity$$ViewBinder<T extends LoseClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is set. A subclass may override createUnbinder to return a wider InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The Finder uses the description string in its error when the id is missing from source, so
    // the string names both the field and the handler tied to this view.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // Keeping the View itself, and not only the activity's field, lets unbind remove the listener
    // even after the target's fields are gone.
    unbinder.ibBackView = view;
    // All clickable views share the one onViewClicked handler, which branches on the view id. The
    // debouncing wrapper passes one click and drops further clicks that arrive before its posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, tv_totalCount, mRecyclerView, mSmartRefreshLayout and view_line get no listener, so
    // they have no entry in InnerUnbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_comId, "field 'tv_comId' and method 'onViewClicked'");
    target.tv_comId = finder.castView(view, R.id.tv_comId, "field 'tv_comId'");
    unbinder.tvComIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_comId, "field 'iv_clear_comId' and method 'onViewClicked'");
    target.iv_clear_comId = finder.castView(view, R.id.iv_clear_comId, "field 'iv_clear_comId'");
    unbinder.ivClearComIdView = view;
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
    view = finder.findRequiredView(source, R.id.tv_type_1, "field 'tv_type_1' and method 'onViewClicked'");
    target.tv_type_1 = finder.castView(view, R.id.tv_type_1, "field 'tv_type_1'");
    unbinder.tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_3, "field 'tv_type_3' and method 'onViewClicked'");
    target.tv_type_3 = finder.castView(view, R.id.tv_type_3, "field 'tv_type_3'");
    unbinder.tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_6, "field 'tv_type_6' and method 'onViewClicked'");
    target.tv_type_6 = finder.castView(view, R.id.tv_type_6, "field 'tv_type_6'");
    unbinder.tvType6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_0, "field 'tv_type_0' and method 'onViewClicked'");
    target.tv_type_0 = finder.castView(view, R.id.tv_type_0, "field 'tv_type_0'");
    unbinder.tvType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'tv_totalCount'");
    target.tv_totalCount = finder.castView(view, R.id.tv_totalCount, "field 'tv_totalCount'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    // The layout id and the field name differ here; the lookup goes by R.id.sSmartRefreshLayout.
    view = finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    // view_line is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the views whose listeners it must detach.
   */
  protected static class InnerUnbinder<T extends LoseClientActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and used as the already-unbound marker.
     */
    private T target;

    View ibBackView;

    View tvComIdView;

    View ivClearComIdView;

    View btnSearchView;

    View tvType1View;

    View tvType3View;

    View tvType6View;

    View tvType0View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails at once instead of reaching views whose fields were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing each listener set in bind drops the views' references to the activity. The target's
     * fields are then nulled; the views themselves are otherwise left as they are.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvComIdView.setOnClickListener(null);
      target.tv_comId = null;
      ivClearComIdView.setOnClickListener(null);
      target.iv_clear_comId = null;
      btnSearchView.setOnClickListener(null);
      target.btn_search = null;
      tvType1View.setOnClickListener(null);
      target.tv_type_1 = null;
      tvType3View.setOnClickListener(null);
      target.tv_type_3 = null;
      tvType6View.setOnClickListener(null);
      target.tv_type_6 = null;
      tvType0View.setOnClickListener(null);
      target.tv_type_0 = null;
      target.tv_totalCount = null;
      target.mRecyclerView = null;
      target.mSmartRefreshLayout = null;
      target.view_line = null;
    }
  }
}
