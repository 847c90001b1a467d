/*
 * Binds the views of a ConstructionDetailActivity layout to that activity's fields through
 * ButterKnife's Finder, and later releases them. bind looks up each required view by resource id,
 * casts it to the field's declared type and stores it on the target. Eight of those views also get
 * a debounced click listener, and all eight forward to the activity's one onViewClicked method.
 * The InnerUnbinder that bind returns keeps those eight clickable views, so that unbind can detach
 * their listeners and then null every bound field. bind has to run before unbind, and each
 * unbinder can be unbound only once.
 */
package com.solrinix.app.motorcade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binder for ConstructionDetailActivity and any subclass of it, because T only needs to extend the
 * activity. It holds no state of its own, so one instance can bind many targets.
 */
public class ConstructionDetailActivity$$ViewBinder<T extends ConstructionDetailActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created first so that each clickable view can be recorded on it at the moment
   * it is found. Every lookup uses findRequiredView, so an id that is absent from source stops
   * binding at that view with an exception quoting the description string. Fields already assigned
   * before that point stay set on the target.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused local for the views that need both a field assignment and a click listener. The plain
    // fields are bound inline without it.
    View view;
    // The description names both the field and the method, so a failed lookup tells which two
    // bindings depended on this id.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The unbinder keeps its own reference because unbind needs the view to remove the listener.
    // The target's field may have been reassigned or cleared by then.
    unbinder.ibBackView = view;
    // DebouncingOnClickListener passes on a click to doClick only when no other debounced click is
    // pending. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell the sources apart, for
        // example by id. All eight listeners share this one handler.
        target.onViewClicked(p0);
      }
    });
    // castView converts the found View to the type of tvTitle. If the layout declares a different
    // widget type for this id, the cast fails here and the message quotes the description.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.tvThisNumber = finder.castView(finder.findRequiredView(source, R.id.tv_this_number, "field 'tvThisNumber'"), R.id.tv_this_number, "field 'tvThisNumber'");
    target.tvCartag = finder.castView(finder.findRequiredView(source, R.id.tv_cartag, "field 'tvCartag'"), R.id.tv_cartag, "field 'tvCartag'");
    target.tvClient = finder.castView(finder.findRequiredView(source, R.id.tv_client, "field 'tvClient'"), R.id.tv_client, "field 'tvClient'");
    target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.tv_install = finder.castView(finder.findRequiredView(source, R.id.tv_install, "field 'tv_install'"), R.id.tv_install, "field 'tv_install'");
    target.tvDriver = finder.castView(finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver'"), R.id.tv_driver, "field 'tvDriver'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvLastDistance = finder.castView(finder.findRequiredView(source, R.id.tv_last_distance, "field 'tvLastDistance'"), R.id.tv_last_distance, "field 'tvLastDistance'");
    target.tvCurrentDistance = finder.castView(finder.findRequiredView(source, R.id.tv_current_distance, "field 'tvCurrentDistance'"), R.id.tv_current_distance, "field 'tvCurrentDistance'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    target.rvService = finder.castView(finder.findRequiredView(source, R.id.rv_service, "field 'rvService'"), R.id.rv_service, "field 'rvService'");
    target.tv_baofei = finder.castView(finder.findRequiredView(source, R.id.tv_baofei, "field 'tv_baofei'"), R.id.tv_baofei, "field 'tv_baofei'");
    target.uploadGridView = finder.castView(finder.findRequiredView(source, R.id.grid_upload_pictures, "field 'uploadGridView'"), R.id.grid_upload_pictures, "field 'uploadGridView'");
    target.rvNew = finder.castView(finder.findRequiredView(source, R.id.rv_new, "field 'rvNew'"), R.id.rv_new, "field 'rvNew'");
    target.ll_baofei = finder.castView(finder.findRequiredView(source, R.id.ll_baofei, "field 'll_baofei'"), R.id.ll_baofei, "field 'll_baofei'");
    // Second clickable view. It follows the same pattern as ibBack: find, cast, record on the
    // unbinder, then attach a listener that forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
    target.tv_operate = finder.castView(view, R.id.tv_operate, "field 'tv_operate'");
    unbinder.tvOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_driver_aff = finder.castView(finder.findRequiredView(source, R.id.img_driver_aff, "field 'img_driver_aff'"), R.id.img_driver_aff, "field 'img_driver_aff'");
    target.ll_driver_aff = finder.castView(finder.findRequiredView(source, R.id.ll_driver_aff, "field 'll_driver_aff'"), R.id.ll_driver_aff, "field 'll_driver_aff'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLunwei = finder.castView(finder.findRequiredView(source, R.id.tv_lunwei, "field 'tvLunwei'"), R.id.tv_lunwei, "field 'tvLunwei'");
    view = finder.findRequiredView(source, R.id.tv_goodname, "field 'tvGoodname' and method 'onViewClicked'");
    target.tvGoodname = finder.castView(view, R.id.tv_goodname, "field 'tvGoodname'");
    unbinder.tvGoodnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.etBarCode = finder.castView(finder.findRequiredView(source, R.id.et_barCode, "field 'etBarCode'"), R.id.et_barCode, "field 'etBarCode'");
    target.etTyreNum = finder.castView(finder.findRequiredView(source, R.id.et_tyreNum, "field 'etTyreNum'"), R.id.et_tyreNum, "field 'etTyreNum'");
    view = finder.findRequiredView(source, R.id.tv_workServiceDates, "field 'tvWorkServiceDates' and method 'onViewClicked'");
    target.tvWorkServiceDates = finder.castView(view, R.id.tv_workServiceDates, "field 'tvWorkServiceDates'");
    unbinder.tvWorkServiceDatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCurrPatternDepth = finder.castView(finder.findRequiredView(source, R.id.et_currPatternDepth, "field 'etCurrPatternDepth'"), R.id.et_currPatternDepth, "field 'etCurrPatternDepth'");
    target.etPressure = finder.castView(finder.findRequiredView(source, R.id.et_pressure, "field 'etPressure'"), R.id.et_pressure, "field 'etPressure'");
    view = finder.findRequiredView(source, R.id.tv_nextFacadeCheckDate, "field 'tvNextFacadeCheckDate' and method 'onViewClicked'");
    target.tvNextFacadeCheckDate = finder.castView(view, R.id.tv_nextFacadeCheckDate, "field 'tvNextFacadeCheckDate'");
    unbinder.tvNextFacadeCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nextSetupDate, "field 'tvNextSetupDate' and method 'onViewClicked'");
    target.tvNextSetupDate = finder.castView(view, R.id.tv_nextSetupDate, "field 'tvNextSetupDate'");
    unbinder.tvNextSetupDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridUploadServicePictures = finder.castView(finder.findRequiredView(source, R.id.grid_upload_service_pictures, "field 'gridUploadServicePictures'"), R.id.grid_upload_service_pictures, "field 'gridUploadServicePictures'");
    target.llService = finder.castView(finder.findRequiredView(source, R.id.ll_service, "field 'llService'"), R.id.ll_service, "field 'llService'");
    // The last of the eight clickable views. Its reference goes into imgScanView so unbind can
    // clear its listener.
    view = finder.findRequiredView(source, R.id.img_scan, "field 'img_scan' and method 'onViewClicked'");
    target.img_scan = finder.castView(view, R.id.img_scan, "field 'img_scan'");
    unbinder.imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_arrow1 = finder.castView(finder.findRequiredView(source, R.id.img_arrow1, "field 'img_arrow1'"), R.id.img_arrow1, "field 'img_arrow1'");
    target.img_arrow2 = finder.castView(finder.findRequiredView(source, R.id.img_arrow2, "field 'img_arrow2'"), R.id.img_arrow2, "field 'img_arrow2'");
    target.img_arrow3 = finder.castView(finder.findRequiredView(source, R.id.img_arrow3, "field 'img_arrow3'"), R.id.img_arrow3, "field 'img_arrow3'");
    target.img_arrow4 = finder.castView(finder.findRequiredView(source, R.id.img_arrow4, "field 'img_arrow4'"), R.id.img_arrow4, "field 'img_arrow4'");
    target.ll_sign_affire = finder.castView(finder.findRequiredView(source, R.id.ll_sign_affire, "field 'll_sign_affire'"), R.id.ll_sign_affire, "field 'll_sign_affire'");
    target.ll_newtire = finder.castView(finder.findRequiredView(source, R.id.ll_newtire, "field 'll_newtire'"), R.id.ll_newtire, "field 'll_newtire'");
    target.flowlayout_service = finder.castView(finder.findRequiredView(source, R.id.flowlayout_service, "field 'flowlayout_service'"), R.id.flowlayout_service, "field 'flowlayout_service'");
    target.flowlayoutAsk = finder.castView(finder.findRequiredView(source, R.id.flowlayout_ask, "field 'flowlayoutAsk'"), R.id.flowlayout_ask, "field 'flowlayoutAsk'");
    target.ll_goods = finder.castView(finder.findRequiredView(source, R.id.ll_goods, "field 'll_goods'"), R.id.ll_goods, "field 'll_goods'");
    // The returned unbinder is the caller's only way to release these bindings. Dropping it leaves
    // the fields and listeners in place.
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return its own InnerUnbinder subclass, which can
   * override unbind(T) to clear extra fields after calling super.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views between bind and unbind. Its package-private
   * view fields are filled by bind as each view is found.
   */
  protected static class InnerUnbinder<T extends ConstructionDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Its null state is what marks the bindings
     * as already cleared.
     */
    private T target;

    /**
     * Each of these eight view fields is set once by bind and read only by unbind(T) to remove
     * that view's listener.
     */
    View ibBackView;

    View tvOperateView;

    View tvCancelView;

    View tvGoodnameView;

    View tvWorkServiceDatesView;

    View tvNextFacadeCheckDateView;

    View tvNextSetupDateView;

    View imgScanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so the guard and the clearing of target cannot be bypassed. A first call clears
     * everything and sets target to null, and a second call throws IllegalStateException before
     * touching any view.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if this unbinder outlives it.
      // It also arms the double-unbind check.
      target = null;
    }

    /**
     * Overridable step that does the actual clearing. unbind() calls it with the stored target,
     * which is known to be non-null at that point.
     */
    protected void unbind(T target) {
      // Each anonymous listener captured the final target, so removing it from the view removes
      // that path from the view back to the activity. The other seven listeners are removed the
      // same way further down.
      ibBackView.setOnClickListener(null);
      // Every field that bind assigned is set back to null on the target, interleaved with the
      // listener removals in the same order bind used.
      target.ibBack = null;
      target.tvTitle = null;
      target.tvDate = null;
      target.tvNumber = null;
      target.tvThisNumber = null;
      target.tvCartag = null;
      target.tvClient = null;
      target.tvCompany = null;
      target.tv_install = null;
      target.tvDriver = null;
      target.tvPhone = null;
      target.tvLastDistance = null;
      target.tvCurrentDistance = null;
      target.tvRemark = null;
      target.rvService = null;
      target.tv_baofei = null;
      target.uploadGridView = null;
      target.rvNew = null;
      target.ll_baofei = null;
      tvOperateView.setOnClickListener(null);
      target.tv_operate = null;
      target.img_driver_aff = null;
      target.ll_driver_aff = null;
      tvCancelView.setOnClickListener(null);
      target.tv_cancel = null;
      target.tvLunwei = null;
      tvGoodnameView.setOnClickListener(null);
      target.tvGoodname = null;
      target.tvType = null;
      target.etBarCode = null;
      target.etTyreNum = null;
      tvWorkServiceDatesView.setOnClickListener(null);
      target.tvWorkServiceDates = null;
      target.etCurrPatternDepth = null;
      target.etPressure = null;
      tvNextFacadeCheckDateView.setOnClickListener(null);
      target.tvNextFacadeCheckDate = null;
      tvNextSetupDateView.setOnClickListener(null);
      target.tvNextSetupDate = null;
      target.gridUploadServicePictures = null;
      target.llService = null;
      imgScanView.setOnClickListener(null);
      target.img_scan = null;
      target.img_arrow1 = null;
      target.img_arrow2 = null;
      target.img_arrow3 = null;
      target.img_arrow4 = null;
      target.ll_sign_affire = null;
      target.ll_newtire = null;
      target.flowlayout_service = null;
      target.flowlayoutAsk = null;
      // Last field bind assigned. After this line no view is still referenced by the target or
      // through a listener created in bind.
      target.ll_goods = null;
    }
  }
}
