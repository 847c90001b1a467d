/*
 * Binds PayDetailActivity's views when ButterKnife runs: each one is looked up with
 * findRequiredView, which fails with the quoted field description if the layout lacks it, then
 * cast to the field's type. Only ib_back and tv_check get click listeners. The returned
 * InnerUnbinder keeps those two views so it can later detach their listeners and null every bound
 * field, and it refuses to run twice.
 */
package com.solrinix.app.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * ButterKnife binder. It finds each required view, assigns the activity fields and routes clicks
 * to onViewClicked.
 */
public class PayDetailActivity$$ViewBinder<T extends com.solrinix.app.pay.PayDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is kept in a local because it is used three times: for the cast, for the unbinder
    // record and for the listener.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling need only the lookup and cast, and are not recorded on the
    // unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.tv_com = finder.castView(finder.findRequiredView(source, R.id.tv_com, "field 'tv_com'"), R.id.tv_com, "field 'tv_com'");
    target.tv_manufacturer = finder.castView(finder.findRequiredView(source, R.id.tv_manufacturer, "field 'tv_manufacturer'"), R.id.tv_manufacturer, "field 'tv_manufacturer'");
    target.tv_dep = finder.castView(finder.findRequiredView(source, R.id.tv_dep, "field 'tv_dep'"), R.id.tv_dep, "field 'tv_dep'");
    target.tv_person = finder.castView(finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'"), R.id.tv_person, "field 'tv_person'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
    target.tv_remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'"), R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = finder.castView(view, R.id.tv_check, "field 'tv_check'");
    unbinder.tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate factory so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.solrinix.app.pay.PayDetailActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvCheckView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, following the binding order.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.tv_number = null;
      target.tv_com = null;
      target.tv_manufacturer = null;
      target.tv_dep = null;
      target.tv_person = null;
      target.tv_date = null;
      target.tv_money = null;
      target.tv_remark = null;
      tvCheckView.setOnClickListener(null);
      target.tv_check = null;
    }
  }
}
