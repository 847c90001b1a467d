/*
 * Connects PayAddActivity's fields to its layout views. Clicks on the back button, the company,
 * manufacturer, department, person and date fields and the save button all go to one onViewClicked
 * method. bind looks up each view and casts it into the activity field. For clickable views it
 * also keeps the view in the returned unbinder, so the listener can be removed later. tvTitle,
 * et_money and et_remark are only assigned. unbind reverses all of this once.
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
public class PayAddActivity$$ViewBinder<T extends com.solrinix.app.pay.PayAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the given description if the layout lacks the id. A renamed or
    // removed view therefore fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are cast and assigned without being kept, since there is no
    // listener to clear.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_com, "field 'tv_com' and method 'onViewClicked'");
    target.tv_com = finder.castView(view, R.id.tv_com, "field 'tv_com'");
    unbinder.tvComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manufacturer, "field 'tv_manufacturer' and method 'onViewClicked'");
    target.tv_manufacturer = finder.castView(view, R.id.tv_manufacturer, "field 'tv_manufacturer'");
    unbinder.tvManufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dep, "field 'tv_dep' and method 'onViewClicked'");
    target.tv_dep = finder.castView(view, R.id.tv_dep, "field 'tv_dep'");
    unbinder.tvDepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'onViewClicked'");
    target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
    unbinder.tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    unbinder.tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_money = finder.castView(finder.findRequiredView(source, R.id.et_money, "field 'et_money'"), R.id.et_money, "field 'et_money'");
    target.et_remark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'"), R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can return their own unbinder here to clear more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.solrinix.app.pay.PayAddActivity> implements Unbinder {
    /**
     * target is nulled after the first unbind, which is how a second call is detected.
     */
    private T target;

    View ibBackView;

    View tvComView;

    View tvManufacturerView;

    View tvDepView;

    View tvPersonView;

    View tvDateView;

    View btnSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each click listener before nulling the matching field. After this the views no longer
     * reference the activity through listeners, and the activity no longer holds the views.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvComView.setOnClickListener(null);
      target.tv_com = null;
      tvManufacturerView.setOnClickListener(null);
      target.tv_manufacturer = null;
      tvDepView.setOnClickListener(null);
      target.tv_dep = null;
      tvPersonView.setOnClickListener(null);
      target.tv_person = null;
      tvDateView.setOnClickListener(null);
      target.tv_date = null;
      target.et_money = null;
      target.et_remark = null;
      btnSaveView.setOnClickListener(null);
      target.btn_save = null;
    }
  }
}
