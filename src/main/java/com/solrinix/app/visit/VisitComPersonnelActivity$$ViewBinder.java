/*
 * Connects VisitComPersonnelActivity's annotated fields to the views in its layout and sends their
 * clicks to its single onViewClicked method. bind looks up each view by resource id through the
 * Finder and casts it to the field's type. For the ten clickable views it also keeps the view on
 * an InnerUnbinder and attaches a click listener. The returned InnerUnbinder is the only way to
 * undo this: its unbind detaches those listeners and nulls the same fields, and it can run only
 * once.
 */
package com.solrinix.app.visit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrinix.zhichengsoft.R;

public class VisitComPersonnelActivity$$ViewBinder<T extends com.solrinix.app.visit.VisitComPersonnelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found; unbind later needs those stored views to detach their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error when the id is missing from the layout. The description
    // string names the field and the method for that error message.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // Each clickable view gets its own debouncing listener, and every one of them forwards to the
    // same onViewClicked, which tells the views apart by id. The debouncing base class drops
    // repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click handler, so it is looked up, cast and assigned in one step and is not
    // recorded on the unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    unbinder.tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
    unbinder.tv_date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
    unbinder.tv_date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
    target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
    unbinder.iv_clear_date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comDepartment, "field 'tv_comDepartment' and method 'onViewClicked'");
    target.tv_comDepartment = finder.castView(view, R.id.tv_comDepartment, "field 'tv_comDepartment'");
    unbinder.tv_comDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_tv_comDepartment, "field 'iv_clear_tv_comDepartment' and method 'onViewClicked'");
    target.iv_clear_tv_comDepartment = finder.castView(view, R.id.iv_clear_tv_comDepartment, "field 'iv_clear_tv_comDepartment'");
    unbinder.iv_clear_tv_comDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comPersonnel, "field 'tv_comPersonnel' and method 'onViewClicked'");
    target.tv_comPersonnel = finder.castView(view, R.id.tv_comPersonnel, "field 'tv_comPersonnel'");
    unbinder.tv_comPersonnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_tv_comPersonnel, "field 'iv_clear_tv_comPersonnel' and method 'onViewClicked'");
    target.iv_clear_tv_comPersonnel = finder.castView(view, R.id.iv_clear_tv_comPersonnel, "field 'iv_clear_tv_comPersonnel'");
    unbinder.iv_clear_tv_comPersonnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btn_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the list are bound the same way as tvTitle. They have no listeners
    // here, so unbind only nulls them.
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can supply its own InnerUnbinder that overrides unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and the raw clickable views until unbind. After that it is spent.
   */
  protected static class InnerUnbinder<T extends com.solrinix.app.visit.VisitComPersonnelActivity> implements Unbinder {
    /**
     * Set to null once unbinding has run; unbind() uses this as its "already cleared" marker.
     */
    private T target;

    /**
     * The clickable views are kept here, in addition to the activity's typed fields, so their
     * listeners can still be removed while those fields are nulled.
     */
    View ibBackView;

    View tvCompanyView;

    View tv_date1View;

    View tv_date2View;

    View iv_clear_date1View;

    View tv_comDepartmentView;

    View iv_clear_tv_comDepartmentView;

    View tv_comPersonnelView;

    View iv_clear_tv_comPersonnelView;

    View btn_searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped only after unbind(target) finishes. If the clearing throws, target
      // stays set and unbind() can be tried again.
      this.target = null;
    }

    /**
     * For each clickable view the listener is removed first and then the activity field is nulled.
     * Non-clickable fields (tvTitle, the refresh layout, the list) are only nulled.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvCompanyView.setOnClickListener(null);
      target.tvCompany = null;
      tv_date1View.setOnClickListener(null);
      target.tv_date1 = null;
      tv_date2View.setOnClickListener(null);
      target.tv_date2 = null;
      iv_clear_date1View.setOnClickListener(null);
      target.iv_clear_date1 = null;
      tv_comDepartmentView.setOnClickListener(null);
      target.tv_comDepartment = null;
      iv_clear_tv_comDepartmentView.setOnClickListener(null);
      target.iv_clear_tv_comDepartment = null;
      tv_comPersonnelView.setOnClickListener(null);
      target.tv_comPersonnel = null;
      iv_clear_tv_comPersonnelView.setOnClickListener(null);
      target.iv_clear_tv_comPersonnel = null;
      btn_searchView.setOnClickListener(null);
      target.btn_search = null;
      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;
    }
  }
}
