/*
 * Wires a QzcSaleOutTyreDeleteActivity to its back button, title and code field, routing back and
 * delete clicks to onViewClicked through debouncing listeners. The returned unbinder keeps both
 * clickable views, since the delete button is never stored on the activity, and clears listeners
 * and fields once.
 */
package com.solrinix.app.qianzhicang.tirescan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class QzcSaleOutTyreDeleteActivity$$ViewBinder<T extends QzcSaleOutTyreDeleteActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, and it appears in the error if the layout
    // lacks the view.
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
    // Only the click matters for delete, so the view goes to the unbinder and not to a field on
    // the activity.
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    unbinder.btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QzcSaleOutTyreDeleteActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View btnDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null once the first call has cleared
      // everything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared too, so the views no longer call into the activity once unbound.
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.et_code = null;
      btnDeleteView.setOnClickListener(null);
    }
  }
}
