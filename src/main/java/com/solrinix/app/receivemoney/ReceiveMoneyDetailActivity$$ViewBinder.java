/*
 * Wires the receipt detail screen's views into its fields. bind casts each required view into its
 * field. Only back and confirm get a debouncing listener that calls onViewClicked, and those two
 * views are recorded in the unbinder. Unbinding removes both listeners and nulls every field; it
 * may run once, and a second call throws.
 */
package com.solrinix.app.receivemoney;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds the detail screen's views; back and confirm go to onViewClicked.
 */
public class ReceiveMoneyDetailActivity$$ViewBinder<T extends ReceiveMoneyDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if its id is missing from the source layout.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before any lookup so the two clickable views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next ten lookups bind display-only text views with no listener, so the unbinder keeps
    // none of them.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_comName = finder.castView(finder.findRequiredView(source, R.id.tv_comName, "field 'tv_comName'"), R.id.tv_comName, "field 'tv_comName'");
    target.tv_clientName = finder.castView(finder.findRequiredView(source, R.id.tv_clientName, "field 'tv_clientName'"), R.id.tv_clientName, "field 'tv_clientName'");
    target.tv_depName = finder.castView(finder.findRequiredView(source, R.id.tv_depName, "field 'tv_depName'"), R.id.tv_depName, "field 'tv_depName'");
    target.tv_comPersonnelName = finder.castView(finder.findRequiredView(source, R.id.tv_comPersonnelName, "field 'tv_comPersonnelName'"), R.id.tv_comPersonnelName, "field 'tv_comPersonnelName'");
    target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
    target.tv_remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'"), R.id.tv_remark, "field 'tv_remark'");
    target.tv_status = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'"), R.id.tv_status, "field 'tv_status'");
    // The confirm button is bound whether or not it is shown; the activity decides whether it is
    // visible.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
    unbinder.btnConfirmView = view;
    // A click that arrives before the previous debounced click is released is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to remove the two listeners later.
    return unbinder;
  }

  /**
   * Protected, so a subclass may return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the two clickable views, which it needs to remove their listeners.
   */
  protected static class InnerUnbinder<T extends ReceiveMoneyDetailActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View btnConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws rather than touching fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target is what makes a repeat call fail.
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views, since the target's fields are nulled in the
     * same pass.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.tv_number = null;
      target.tv_date = null;
      target.tv_comName = null;
      target.tv_clientName = null;
      target.tv_depName = null;
      target.tv_comPersonnelName = null;
      target.tv_money = null;
      target.tv_remark = null;
      target.tv_status = null;
      btnConfirmView.setOnClickListener(null);
      target.btn_confirm = null;
    }
  }
}
