/*
 * Connects SaleOutTyreDeleteActivity's fields to the views of its inflated layout and routes two
 * of those views to the activity's click handler. bind looks up each required view by id and casts
 * it into the activity's field. For the back and delete buttons it also installs a debounced
 * listener that calls onViewClicked. The returned unbinder keeps those two views so their
 * listeners can be dropped later; bind runs once the layout is set, and unbind undoes it a single
 * time.
 */
package com.solrinix.app.tirescan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds the tyre delete screen's views; back and the delete button go to onViewClicked.
 */
public class SaleOutTyreDeleteActivity$$ViewBinder<T extends SaleOutTyreDeleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the layout has no view with this
    // id, so a layout without ib_back stops bind at this point.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    unbinder.btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_codes = finder.castView(finder.findRequiredView(source, R.id.lv_codes, "field 'lv_codes'"), R.id.lv_codes, "field 'lv_codes'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SaleOutTyreDeleteActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View btnDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is nulled after the first unbind, so a second call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Drops both listeners, which hold the activity, and clears every bound field, so the activity
     * no longer reaches its views.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.et_code = null;
      btnDeleteView.setOnClickListener(null);
      target.btn_delete = null;
      target.lv_codes = null;
    }
  }
}
