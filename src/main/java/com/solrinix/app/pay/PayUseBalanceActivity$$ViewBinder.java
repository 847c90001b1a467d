/*
 * Connects the activity's layout to its fields and its click handling. bind looks up each view by
 * id in the source and casts it into the matching field of the activity. For the seven clickable
 * views it also installs a listener that forwards to the activity's single onViewClicked method.
 * Those seven views are kept in an InnerUnbinder, which bind returns; calling unbind on it once
 * detaches the listeners and sets every bound field back to null, and a second call fails.
 */
package com.solrinix.app.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class PayUseBalanceActivity$$ViewBinder<T extends com.solrinix.app.pay.PayUseBalanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder lets a subclass supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string when the layout lacks
    // the id, so a missing view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, and each handler
    // passes the clicked view on so onViewClicked can branch on its id.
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
    // The two check boxes, the list and the header are bound without listeners and so are not
    // recorded on the unbinder, because the activity only reads or hides them.
    target.cb_sellBalanceSign = finder.castView(finder.findRequiredView(source, R.id.cb_sellBalanceSign, "field 'cb_sellBalanceSign'"), R.id.cb_sellBalanceSign, "field 'cb_sellBalanceSign'");
    target.cb_oldBalanceSign = finder.castView(finder.findRequiredView(source, R.id.cb_oldBalanceSign, "field 'cb_oldBalanceSign'"), R.id.cb_oldBalanceSign, "field 'cb_oldBalanceSign'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_header1 = finder.castView(finder.findRequiredView(source, R.id.rl_header1, "field 'rl_header1'"), R.id.rl_header1, "field 'rl_header1'");
    // The returned unbinder keeps a reference to the target until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views so their listeners can be removed later; a subclass
   * can override unbind(T) to clear more.
   */
  protected static class InnerUnbinder<T extends com.solrinix.app.pay.PayUseBalanceActivity> implements Unbinder {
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
     * Only the first call clears anything, because target is set to null afterwards; a second call
     * throws instead of touching fields of a released activity.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled, which drops the
     * listener's hold on the target; views without listeners only need their fields cleared.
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
