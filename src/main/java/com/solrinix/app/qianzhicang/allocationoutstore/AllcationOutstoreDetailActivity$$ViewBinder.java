/*
 * Binds AllcationOutstoreDetailActivity's header text views, its RecyclerView and two buttons,
 * adding click listeners only to ib_back and btn_out, both forwarding to onViewClicked.
 * InnerUnbinder records those two views so unbind can detach their listeners before clearing every
 * field, and a second unbind throws.
 */
package com.solrinix.app.qianzhicang.allocationoutstore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class AllcationOutstoreDetailActivity$$ViewBinder<T extends AllcationOutstoreDetailActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the layout lacks the view; the text names
    // the handler too because this view also gets a click listener.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // The debouncing listener ignores a tap that follows another in quick succession, so a double
    // tap on btn_out calls moveOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.tv_comName = finder.castView(finder.findRequiredView(source, R.id.tv_comName, "field 'tv_comName'"), R.id.tv_comName, "field 'tv_comName'");
    target.tv_houseName = finder.castView(finder.findRequiredView(source, R.id.tv_houseName, "field 'tv_houseName'"), R.id.tv_houseName, "field 'tv_houseName'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_type = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    target.tv_remainNum = finder.castView(finder.findRequiredView(source, R.id.tv_remainNum, "field 'tv_remainNum'"), R.id.tv_remainNum, "field 'tv_remainNum'");
    // The RecyclerView is bound like the text views; the activity sets its layout manager and
    // adapter after binding.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'onViewClicked'");
    target.btn_out = finder.castView(view, R.id.btn_out, "field 'btn_out'");
    unbinder.btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A separate factory so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AllcationOutstoreDetailActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View btnOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached before their fields are nulled, in binding order.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.tv_number = null;
      target.tv_comName = null;
      target.tv_houseName = null;
      target.tv_date = null;
      target.tv_type = null;
      target.tv_remainNum = null;
      target.mRecyclerView = null;
      btnOutView.setOnClickListener(null);
      target.btn_out = null;
    }
  }
}
