/*
 * Looks up each required view of the sale scan-out screen in the given source, casts it and stores
 * it in the matching field of the target activity. Every clickable view gets a debouncing listener
 * that sends its clicks to the activity's single onViewClicked handler. bind returns an
 * InnerUnbinder that keeps its own reference to each clickable view, so unbind can detach those
 * listeners and then null every bound field on the target. Binding must finish before the activity
 * reads any of these fields, and unbind works only once: a second call throws.
 */
package com.solrinix.app.qianzhicang.tirescan;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class QzcSaleScanOutActivity$$ViewBinder<T extends QzcSaleScanOutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found; unbind later needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // source; castView then converts the view to the field's declared type.
    target.rl_title = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'"), R.id.rl_title, "field 'rl_title'");
    // Views that also take clicks go through the local variable, so the same reference can be
    // stored on the target, stored on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap reaches onViewClicked once; the handler tells the nine views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_deldte, "field 'tv_deldte' and method 'onViewClicked'");
    target.tv_deldte = finder.castView(view, R.id.tv_deldte, "field 'tv_deldte'");
    unbinder.tvDeldteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_number_client = finder.castView(finder.findRequiredView(source, R.id.et_number_client, "field 'et_number_client'"), R.id.et_number_client, "field 'et_number_client'");
    view = finder.findRequiredView(source, R.id.iv_clear_number_client, "field 'iv_clear_number_client' and method 'onViewClicked'");
    target.iv_clear_number_client = finder.castView(view, R.id.iv_clear_number_client, "field 'iv_clear_number_client'");
    unbinder.ivClearNumberClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mSmartRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.sSmartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSubmitLayout = finder.castView(finder.findRequiredView(source, R.id.submitLayout, "field 'mSubmitLayout'"), R.id.submitLayout, "field 'mSubmitLayout'");
    target.mAllNumTv = finder.castView(finder.findRequiredView(source, R.id.allNumTv, "field 'mAllNumTv'"), R.id.allNumTv, "field 'mAllNumTv'");
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = finder.castView(view, R.id.tv_date1, "field 'tv_date1'");
    unbinder.tvDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = finder.castView(view, R.id.tv_date2, "field 'tv_date2'");
    unbinder.tvDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_date1, "field 'iv_clear_date1' and method 'onViewClicked'");
    target.iv_clear_date1 = finder.castView(view, R.id.iv_clear_date1, "field 'iv_clear_date1'");
    unbinder.ivClearDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_company, "field 'tv_select_company' and method 'onViewClicked'");
    target.tv_select_company = finder.castView(view, R.id.tv_select_company, "field 'tv_select_company'");
    unbinder.tvSelectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_com, "field 'iv_clear_com' and method 'onViewClicked'");
    target.iv_clear_com = finder.castView(view, R.id.iv_clear_com, "field 'iv_clear_com'");
    unbinder.ivClearComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field is a plain lookup with no listener, so it has no matching view field on the
    // unbinder.
    target.tv_num_title = finder.castView(finder.findRequiredView(source, R.id.tv_num_title, "field 'tv_num_title'"), R.id.tv_num_title, "field 'tv_num_title'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply its own InnerUnbinder subtype without
   * changing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the nine views that got click listeners; those fields are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends QzcSaleScanOutActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View tvDeldteView;

    View ivClearNumberClientView;

    View tvDate1View;

    View tvDate2View;

    View ivClearDate1View;

    View tvSelectCompanyView;

    View ivClearComView;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is set to null after the first pass, so a
      // repeated call throws instead of working on cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, which stay valid while the
     * matching target fields are being nulled in this same pass; each listener is removed just
     * before its field is cleared.
     */
    protected void unbind(T target) {
      target.rl_title = null;
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvDeldteView.setOnClickListener(null);
      target.tv_deldte = null;
      target.et_number_client = null;
      ivClearNumberClientView.setOnClickListener(null);
      target.iv_clear_number_client = null;
      target.mRecyclerView = null;
      target.mSmartRefreshLayout = null;
      target.mSubmitLayout = null;
      target.mAllNumTv = null;
      tvDate1View.setOnClickListener(null);
      target.tv_date1 = null;
      tvDate2View.setOnClickListener(null);
      target.tv_date2 = null;
      ivClearDate1View.setOnClickListener(null);
      target.iv_clear_date1 = null;
      tvSelectCompanyView.setOnClickListener(null);
      target.tv_select_company = null;
      ivClearComView.setOnClickListener(null);
      target.iv_clear_com = null;
      btnSearchView.setOnClickListener(null);
      target.btn_search = null;
      target.tv_num_title = null;
    }
  }
}
