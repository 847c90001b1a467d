/*
 * Connects a CostDetailActivity to its layout: bind looks up each required view, casts it into the
 * activity's field and hooks ib_back and tv_check to onViewClicked, and the returned unbinder
 * later reverses this. The two clickable views are kept in the unbinder, so their listeners can
 * still be removed after the activity fields are nulled. bind must run after the layout is set,
 * and unbind may run only once per bind.
 */
package com.solrinix.app.cost;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds CostDetailActivity's views and routes clicks of ib_back and tv_check to onViewClicked.
 */
public class CostDetailActivity$$ViewBinder<T extends CostDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout; the description text goes into
    // that error message.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.<ImageButton>castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts to the
    // main thread has run, so a quick double tap on back does not call onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = finder.<TextView>castView(view, R.id.tv_check, "field 'tv_check'");
    unbinder.tvCheckView = view;
    // The same debounced routing for tv_check cuts repeat review requests from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_number = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.tv_dates = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_dates, "field 'tv_dates'"), R.id.tv_dates, "field 'tv_dates'");
    target.tv_comName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_comName, "field 'tv_comName'"), R.id.tv_comName, "field 'tv_comName'");
    target.tv_status = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    target.tv_sumDetailMoney = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_sumDetailMoney, "field 'tv_sumDetailMoney'"), R.id.tv_sumDetailMoney, "field 'tv_sumDetailMoney'");
    target.mRecyclerView = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CostDetailActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvCheckView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views, not the fields; then every bound field is
     * nulled so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvCheckView.setOnClickListener(null);
      target.tv_check = null;
      target.tv_number = null;
      target.tv_dates = null;
      target.tv_comName = null;
      target.tv_status = null;
      target.tv_sumDetailMoney = null;
      target.mRecyclerView = null;
    }
  }
}
