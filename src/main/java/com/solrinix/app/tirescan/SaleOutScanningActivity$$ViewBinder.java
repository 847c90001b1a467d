/*
 * bind finds each required view in source, casts it into the activity's field and keeps back and
 * scan on an InnerUnbinder. That unbinder's unbind removes both click listeners and nulls the six
 * fields, and it throws if called a second time.
 */
package com.solrinix.app.tirescan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds the scanning screen's views; back and the scan button go to onViewClicked.
 */
public class SaleOutScanningActivity$$ViewBinder<T extends SaleOutScanningActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails with the quoted text when the layout lacks the view, naming both the field
    // and the method that need it.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // DebouncingOnClickListener drops taps until the main thread runs the re-enable step it posts,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    // Scan is both a field and a click target, so one lookup fills btn_scan and also takes the
    // listener.
    view = finder.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'onViewClicked'");
    target.btn_scan = finder.castView(view, R.id.btn_scan, "field 'btn_scan'");
    unbinder.btnScanView = view;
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

  protected static class InnerUnbinder<T extends SaleOutScanningActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View btnScanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The field is copied to a local before the null check, so the check and the call use the
      // same value.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.tv_number = null;
      target.et_code = null;
      btnScanView.setOnClickListener(null);
      target.btn_scan = null;
      target.lv_codes = null;
    }
  }
}
