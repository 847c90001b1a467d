/*
 * Binds the views of UseBalanceActivity's layout to its fields and sends clicks on seven of them
 * to onViewClicked. bind looks up each view by id through the Finder, casts it into the matching
 * field and, for clickable views, stores the same View in an InnerUnbinder and attaches a
 * debouncing click listener. The returned unbinder undoes this: it removes those listeners and
 * nulls every bound field. bind must run before unbind, and unbind may run only once per unbinder.
 */
package com.solrinix.app.receivemoney;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Works for UseBalanceActivity and any subclass through T; bind writes straight into the target's
 * package-visible fields, so those fields must keep their names and types.
 */
public class UseBalanceActivity$$ViewBinder<T extends UseBalanceActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws if the layout lacks that id, so all
   * eleven ids must exist in the inflated layout; the description string is what such an error
   * names.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The same View is kept in the unbinder so unbind can remove its listener through this
    // reference rather than through the activity's field, which unbind also nulls.
    unbinder.ibBackView = view;
    // Clicks pass through ButterKnife's debouncing listener and then to onViewClicked, which tells
    // the views apart by id; the same pattern repeats for each clickable view below.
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
    view = finder.findRequiredView(source, R.id.tv_tagId, "field 'tv_tagId' and method 'onViewClicked'");
    target.tv_tagId = finder.castView(view, R.id.tv_tagId, "field 'tv_tagId'");
    unbinder.tvTagIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_tagId, "field 'iv_clear_tagId' and method 'onViewClicked'");
    target.iv_clear_tagId = finder.castView(view, R.id.iv_clear_tagId, "field 'iv_clear_tagId'");
    unbinder.ivClearTagIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two check boxes get no click handler; only their checked state is read when a query is
    // built, so they get a field but no unbinder slot.
    view = finder.findRequiredView(source, R.id.cb_sellBalanceSign, "field 'cb_sellBalanceSign'");
    target.cb_sellBalanceSign = finder.castView(view, R.id.cb_sellBalanceSign, "field 'cb_sellBalanceSign'");
    view = finder.findRequiredView(source, R.id.cb_oldBalanceSign, "field 'cb_oldBalanceSign'");
    target.cb_oldBalanceSign = finder.castView(view, R.id.cb_oldBalanceSign, "field 'cb_oldBalanceSign'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is bound as a field only; row taps are wired through the adapter in the
    // activity, not here.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_header1, "field 'rl_header1'");
    target.rl_header1 = finder.castView(view, R.id.rl_header1, "field 'rl_header1'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to supply an extended unbinder that still receives the
   * same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the seven views that got listeners; these are set only by bind, so
   * unbind depends on bind having filled this same instance.
   */
  protected static class InnerUnbinder<T extends UseBalanceActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvDepIdsView;

    View ivClearDepIdsView;

    View tvTagIdView;

    View ivClearTagIdView;

    View btnSearchView;

    View btnSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after unbinding, so a second call hits the null check and throws
     * instead of touching the views again.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes each click listener, then nulls the matching field; views that never had a listener
     * are only nulled.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;

      tvDepIdsView.setOnClickListener(null);
      target.tv_depIds = null;

      ivClearDepIdsView.setOnClickListener(null);
      target.iv_clear_depIds = null;

      tvTagIdView.setOnClickListener(null);
      target.tv_tagId = null;

      ivClearTagIdView.setOnClickListener(null);
      target.iv_clear_tagId = null;
      target.cb_sellBalanceSign = null;
      target.cb_oldBalanceSign = null;

      btnSearchView.setOnClickListener(null);
      target.btn_search = null;
      target.mRecyclerView = null;

      btnSaveView.setOnClickListener(null);
      target.btnSave = null;
      target.rl_header1 = null;
    }
  }
}
