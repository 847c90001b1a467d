/*
 * Binds the views of the inbound confirm screen to the activity's fields and connects twelve of
 * them to its single onViewClicked handler, then returns an unbinder that can undo this work. bind
 * looks up each view by resource ID in source through the Finder and casts it into the matching
 * field. For each clickable view it also keeps the view on the unbinder and attaches a debouncing
 * listener. The unbinder later removes those listeners and nulls all sixteen fields it set, and it
 * can run only once.
 */
package com.solrinix.app.qianzhicang.instoreconfirm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrinix.zhichengsoft.R;

/**
 * The target type is bounded to InstoreConfirmActivity so the binder can write that activity's
 * package-private view fields and call onViewClicked directly.
 */
public class InstoreConfirmActivity$$ViewBinder<T extends InstoreConfirmActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these IDs fails here instead
   * of leaving a null field. The description string names the field, and any handler, for that
   * failure message. The unbinder is created first so each clickable view can be stored on it as
   * soon as it is wired.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title bar container is only stored; it gets no listener, so the unbinder keeps no
    // reference to it.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The view is kept on the unbinder so its listener can still be removed after the target field
    // has been nulled.
    unbinder.ibBackView = view;
    // The debouncing listener drops a click that follows another handled click in quick
    // succession, so a double tap does not start the same action twice. Each listener passes the
    // clicked view to onViewClicked, which decides what to do by switching on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_select_company, "field 'tv_select_company' and method 'onViewClicked'");
    target.tv_select_company = finder.castView(view, R.id.tv_select_company, "field 'tv_select_company'");
    unbinder.tvSelectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_com, "field 'iv_clear_com' and method 'onViewClicked'");
    target.iv_clear_com = finder.castView(view, R.id.iv_clear_com, "field 'iv_clear_com'");
    unbinder.ivClearComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from' and method 'onViewClicked'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    unbinder.tvFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_from, "field 'iv_clear_from' and method 'onViewClicked'");
    target.iv_clear_from = finder.castView(view, R.id.iv_clear_from, "field 'iv_clear_from'");
    unbinder.ivClearFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the recycler view are only cast and stored; they get no click wiring
    // and so have no entry on the unbinder.
    view = finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
    unbinder.tvDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
    unbinder.tvDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
    target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
    unbinder.ivClearDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_un_receive, "field 'tv_un_receive' and method 'onViewClicked'");
    target.tv_un_receive = finder.castView(view, R.id.tv_un_receive, "field 'tv_un_receive'");
    unbinder.tvUnReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'onViewClicked'");
    target.tv_receive = finder.castView(view, R.id.tv_receive, "field 'tv_receive'");
    unbinder.tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    unbinder.tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and later calls unbind to release the views and listeners.
    return unbinder;
  }

  /**
   * This overridable factory lets a subclass binder return its own unbinder type while reusing
   * bind unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each clickable view from bind until unbind runs. The view fields are
   * package-private so the enclosing binder can fill them.
   */
  protected static class InnerUnbinder<T extends InstoreConfirmActivity> implements Unbinder {
    /**
     * This is nulled when unbind finishes, which marks that the bindings are gone.
     */
    private T target;

    View ibBackView;

    View tvSelectCompanyView;

    View ivClearComView;

    View tvFromView;

    View ivClearFromView;

    View tvDate1View;

    View tvDate2View;

    View ivClearDate1View;

    View btnSearchView;

    View tvUnReceiveView;

    View tvReceiveView;

    View tvAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException because target was nulled on the first call. The
     * order of the steps matters: nulling target before calling unbind(target) would pass null
     * into the field-clearing method.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, so the anonymous listeners, which
     * capture target, no longer point at the activity. Views without listeners are only nulled.
     */
    protected void unbind(final T target) {
      target.rl_title = null;

      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;

      tvSelectCompanyView.setOnClickListener(null);
      target.tv_select_company = null;

      ivClearComView.setOnClickListener(null);
      target.iv_clear_com = null;

      tvFromView.setOnClickListener(null);
      target.tv_from = null;

      ivClearFromView.setOnClickListener(null);
      target.iv_clear_from = null;

      target.mSmartRefreshLayout = null;
      target.mRecyclerView = null;

      tvDate1View.setOnClickListener(null);
      target.tv_date1 = null;

      tvDate2View.setOnClickListener(null);
      target.tv_date2 = null;

      ivClearDate1View.setOnClickListener(null);
      target.iv_clear_date1 = null;

      btnSearchView.setOnClickListener(null);
      target.btn_search = null;

      tvUnReceiveView.setOnClickListener(null);
      target.tv_un_receive = null;

      tvReceiveView.setOnClickListener(null);
      target.tv_receive = null;

      tvAllView.setOnClickListener(null);
      target.tv_all = null;
    }
  }
}
