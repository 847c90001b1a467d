/*
 * Wires CostAddActivity to its layout. bind finds each view by id and casts it into the activity's
 * field. For clickable views it also installs a debouncing listener that forwards to
 * onViewClicked. findRequiredView makes a missing id fail at bind time rather than at first use.
 * Each clickable view is also stored on the returned InnerUnbinder, so unbind can remove its
 * listener. That includes btn_add_detail, which has no field on the activity. unbind may run once,
 * and afterwards all nine bound fields are null.
 */
package com.solrinix.app.cost;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds CostAddActivity's views and routes clicks of the title bar, the pickers and btn_add_detail to onViewClicked.
 */
public class CostAddActivity$$ViewBinder<T extends CostAddActivity> implements ViewBinder<T> {
  /**
   * source is the root searched for views. The text given with each lookup names the field or
   * method and is used in the error if the view is missing.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, so each clickable view can be recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.<ImageButton>castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it
    // posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle gets no listener, so it is not kept on the unbinder.
    target.tvTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = finder.<TextView>castView(view, R.id.tv_save, "field 'tv_save'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comId, "field 'tv_comId' and method 'onViewClicked'");
    target.tv_comId = finder.<TextView>castView(view, R.id.tv_comId, "field 'tv_comId'");
    unbinder.tvComIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dates, "field 'tv_dates' and method 'onViewClicked'");
    target.tv_dates = finder.<TextView>castView(view, R.id.tv_dates, "field 'tv_dates'");
    unbinder.tvDatesView = view;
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
    view = finder.findRequiredView(source, R.id.tv_comPersonnelId, "field 'tv_comPersonnelId' and method 'onViewClicked'");
    target.tv_comPersonnelId = finder.<TextView>castView(view, R.id.tv_comPersonnelId, "field 'tv_comPersonnelId'");
    unbinder.tvComPersonnelIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_money = finder.<EditText>castView(finder.findRequiredView(source, R.id.et_money, "field 'et_money'"), R.id.et_money, "field 'et_money'");
    // btn_add_detail is bound only for its method, not a field. The unbinder's reference is the
    // only way to clear its listener later.
    view = finder.findRequiredView(source, R.id.btn_add_detail, "method 'onViewClicked'");
    unbinder.btnAddDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CostAddActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvSaveView;

    View tvComIdView;

    View tvDatesView;

    View tvComChargeItemIdView;

    View tvComPersonnelIdView;

    View btnAddDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing each listener drops the view's hold on the activity through the anonymous listener.
     * Nulling the fields drops the activity's hold on the views.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tv_save = null;
      tvComIdView.setOnClickListener(null);
      target.tv_comId = null;
      tvDatesView.setOnClickListener(null);
      target.tv_dates = null;
      tvComChargeItemIdView.setOnClickListener(null);
      target.tv_comChargeItemId = null;
      tvComPersonnelIdView.setOnClickListener(null);
      target.tv_comPersonnelId = null;
      target.et_money = null;
      btnAddDetailView.setOnClickListener(null);
      target.mRecyclerView = null;
    }
  }
}
