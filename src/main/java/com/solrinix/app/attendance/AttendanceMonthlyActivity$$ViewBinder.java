/*
 * Connects the monthly attendance screen's layout views to the activity's fields and sends clicks
 * on three of them to the activity's single click handler. bind looks up each view by id, casts it
 * to the field's type and stores it in the target. For the back button, the company selector and
 * the detail link it also keeps the view in the returned InnerUnbinder, so the listener can be
 * removed later. InnerUnbinder.unbind undoes what bind set and may run only once. bind needs the
 * target's layout already set, because every lookup is for a required view.
 */
package com.solrinix.app.attendance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * The fields this class writes have no access modifier, so it can assign them only because it
 * shares the activity's package. The type bound lets subclasses of the screen reuse the same
 * bindings.
 */
public class AttendanceMonthlyActivity$$ViewBinder<T extends AttendanceMonthlyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found; a subclass can override createUnbinder to return an extended unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string goes into the error ButterKnife raises when the id is absent from the
    // layout or the view has the wrong type, so a missing view fails here at bind time instead of
    // later as a null field.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // Kept in the unbinder so unbind can detach this listener through its own reference to the
    // view.
    unbinder.ibBackView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread re-enables
    // it, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target method, which tells them apart by view
        // id, so p0 must be the clicked view.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one expression and are not kept in the
    // unbinder, since unbinding them only means nulling the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_select_company, "field 'tvSelectCompany' and method 'onViewClicked'");
    target.tvSelectCompany = finder.castView(view, R.id.tv_select_company, "field 'tvSelectCompany'");
    unbinder.tvSelectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumAll = finder.castView(finder.findRequiredView(source, R.id.tv_num_all, "field 'tvNumAll'"), R.id.tv_num_all, "field 'tvNumAll'");
    // From here to the layouts, fields come in last-month and this-month pairs, for example
    // tvLateLast and tvLateThis for tv_late_last and tv_late_this; the activity fills each pair
    // from the two halves of one server response.
    target.tvNormalLast = finder.castView(finder.findRequiredView(source, R.id.tv_normal_last, "field 'tvNormalLast'"), R.id.tv_normal_last, "field 'tvNormalLast'");
    target.tvNormalThis = finder.castView(finder.findRequiredView(source, R.id.tv_normal_this, "field 'tvNormalThis'"), R.id.tv_normal_this, "field 'tvNormalThis'");
    target.tvRestLast = finder.castView(finder.findRequiredView(source, R.id.tv_rest_last, "field 'tvRestLast'"), R.id.tv_rest_last, "field 'tvRestLast'");
    target.tvRestThis = finder.castView(finder.findRequiredView(source, R.id.tv_rest_this, "field 'tvRestThis'"), R.id.tv_rest_this, "field 'tvRestThis'");
    target.tvLateLast = finder.castView(finder.findRequiredView(source, R.id.tv_late_last, "field 'tvLateLast'"), R.id.tv_late_last, "field 'tvLateLast'");
    target.tvLateThis = finder.castView(finder.findRequiredView(source, R.id.tv_late_this, "field 'tvLateThis'"), R.id.tv_late_this, "field 'tvLateThis'");
    target.tvEarlyLast = finder.castView(finder.findRequiredView(source, R.id.tv_early_last, "field 'tvEarlyLast'"), R.id.tv_early_last, "field 'tvEarlyLast'");
    target.tvEarlyThis = finder.castView(finder.findRequiredView(source, R.id.tv_early_this, "field 'tvEarlyThis'"), R.id.tv_early_this, "field 'tvEarlyThis'");
    target.tvOvertimeLast = finder.castView(finder.findRequiredView(source, R.id.tv_overtime_last, "field 'tvOvertimeLast'"), R.id.tv_overtime_last, "field 'tvOvertimeLast'");
    target.tvOvertimeThis = finder.castView(finder.findRequiredView(source, R.id.tv_overtime_this, "field 'tvOvertimeThis'"), R.id.tv_overtime_this, "field 'tvOvertimeThis'");
    target.tvGoOutLast = finder.castView(finder.findRequiredView(source, R.id.tv_goOut_last, "field 'tvGoOutLast'"), R.id.tv_goOut_last, "field 'tvGoOutLast'");
    target.tvGoOutThis = finder.castView(finder.findRequiredView(source, R.id.tv_goOut_this, "field 'tvGoOutThis'"), R.id.tv_goOut_this, "field 'tvGoOutThis'");
    target.tvLastMoneyLast = finder.castView(finder.findRequiredView(source, R.id.tv_lastMoney_last, "field 'tvLastMoneyLast'"), R.id.tv_lastMoney_last, "field 'tvLastMoneyLast'");
    target.tvLastMoneyThis = finder.castView(finder.findRequiredView(source, R.id.tv_lastMoney_this, "field 'tvLastMoneyThis'"), R.id.tv_lastMoney_this, "field 'tvLastMoneyThis'");
    target.tvEarlyMoneyLast = finder.castView(finder.findRequiredView(source, R.id.tv_earlyMoney_last, "field 'tvEarlyMoneyLast'"), R.id.tv_earlyMoney_last, "field 'tvEarlyMoneyLast'");
    target.tvEarlyMoneyThis = finder.castView(finder.findRequiredView(source, R.id.tv_earlyMoney_this, "field 'tvEarlyMoneyThis'"), R.id.tv_earlyMoney_this, "field 'tvEarlyMoneyThis'");
    target.tvMissingLast = finder.castView(finder.findRequiredView(source, R.id.tv_missing_last, "field 'tvMissingLast'"), R.id.tv_missing_last, "field 'tvMissingLast'");
    target.tvMissingThis = finder.castView(finder.findRequiredView(source, R.id.tv_missing_this, "field 'tvMissingThis'"), R.id.tv_missing_this, "field 'tvMissingThis'");
    target.tvSumMoneyLast = finder.castView(finder.findRequiredView(source, R.id.tv_sumMoney_last, "field 'tvSumMoneyLast'"), R.id.tv_sumMoney_last, "field 'tvSumMoneyLast'");
    target.tvSumMoneyThis = finder.castView(finder.findRequiredView(source, R.id.tv_sumMoney_this, "field 'tvSumMoneyThis'"), R.id.tv_sumMoney_this, "field 'tvSumMoneyThis'");
    target.tvMissingMoneyLast = finder.castView(finder.findRequiredView(source, R.id.tv_missingMoney_last, "field 'tvMissingMoneyLast'"), R.id.tv_missingMoney_last, "field 'tvMissingMoneyLast'");
    target.tvMissingMoneyThis = finder.castView(finder.findRequiredView(source, R.id.tv_missingMoney_this, "field 'tvMissingMoneyThis'"), R.id.tv_missingMoney_this, "field 'tvMissingMoneyThis'");
    target.llNormal = finder.castView(finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'"), R.id.ll_normal, "field 'llNormal'");
    target.llRest = finder.castView(finder.findRequiredView(source, R.id.ll_rest, "field 'llRest'"), R.id.ll_rest, "field 'llRest'");
    target.llMissing = finder.castView(finder.findRequiredView(source, R.id.ll_missing, "field 'llMissing'"), R.id.ll_missing, "field 'llMissing'");
    target.llLate = finder.castView(finder.findRequiredView(source, R.id.ll_late, "field 'llLate'"), R.id.ll_late, "field 'llLate'");
    target.llEarly = finder.castView(finder.findRequiredView(source, R.id.ll_early, "field 'llEarly'"), R.id.ll_early, "field 'llEarly'");
    target.llOvertime = finder.castView(finder.findRequiredView(source, R.id.ll_overtime, "field 'llOvertime'"), R.id.ll_overtime, "field 'llOvertime'");
    target.llGoOut = finder.castView(finder.findRequiredView(source, R.id.ll_goOut, "field 'llGoOut'"), R.id.ll_goOut, "field 'llGoOut'");
    target.llLastMoney = finder.castView(finder.findRequiredView(source, R.id.ll_lastMoney, "field 'llLastMoney'"), R.id.ll_lastMoney, "field 'llLastMoney'");
    target.llEarlyMoney = finder.castView(finder.findRequiredView(source, R.id.ll_earlyMoney, "field 'llEarlyMoney'"), R.id.ll_earlyMoney, "field 'llEarlyMoney'");
    target.llMissingMoney = finder.castView(finder.findRequiredView(source, R.id.ll_missingMoney, "field 'llMissingMoney'"), R.id.ll_missingMoney, "field 'llMissingMoney'");
    target.llSumMoney = finder.castView(finder.findRequiredView(source, R.id.ll_sumMoney, "field 'llSumMoney'"), R.id.ll_sumMoney, "field 'llSumMoney'");
    // The detail link is the third and last clickable view; like the other two, it is stored in
    // the unbinder and forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    unbinder.tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLastDays = finder.castView(finder.findRequiredView(source, R.id.tv_lastDays, "field 'tvLastDays'"), R.id.tv_lastDays, "field 'tvLastDays'");
    target.tvThisDays = finder.castView(finder.findRequiredView(source, R.id.tv_thisDays, "field 'tvThisDays'"), R.id.tv_thisDays, "field 'tvThisDays'");
    // The caller must keep this object to release the views; the target holds its field references
    // until unbind runs.
    return unbinder;
  }

  /**
   * Hook for subclasses to supply their own InnerUnbinder subtype; the default passes the target
   * straight through.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the three views that got listeners; the other views need no reference
   * here, because clearing them only touches target fields.
   */
  protected static class InnerUnbinder<T extends AttendanceMonthlyActivity> implements Unbinder {
    /**
     * Set to null by the first unbind; this null is the only marker of the cleared state.
     */
    private T target;

    View ibBackView;

    View tvSelectCompanyView;

    View tvDescView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of passing silently, because the first call set target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The per-field work sits in the overridable method, so a subclass can clear extra bindings
      // and then call it.
      unbind(target);
      // Cleared last, so if unbind(target) throws, the target is kept and unbind can be called
      // again.
      target = null;
    }

    /**
     * Reverses bind field by field in the same order; each of the three listeners is detached
     * through its stored view before the matching field is nulled.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvSelectCompanyView.setOnClickListener(null);
      target.tvSelectCompany = null;
      target.tvNumAll = null;
      target.tvNormalLast = null;
      target.tvNormalThis = null;
      target.tvRestLast = null;
      target.tvRestThis = null;
      target.tvLateLast = null;
      target.tvLateThis = null;
      target.tvEarlyLast = null;
      target.tvEarlyThis = null;
      target.tvOvertimeLast = null;
      target.tvOvertimeThis = null;
      target.tvGoOutLast = null;
      target.tvGoOutThis = null;
      target.tvLastMoneyLast = null;
      target.tvLastMoneyThis = null;
      target.tvEarlyMoneyLast = null;
      target.tvEarlyMoneyThis = null;
      target.tvMissingLast = null;
      target.tvMissingThis = null;
      target.tvSumMoneyLast = null;
      target.tvSumMoneyThis = null;
      target.tvMissingMoneyLast = null;
      target.tvMissingMoneyThis = null;
      target.llNormal = null;
      target.llRest = null;
      target.llMissing = null;
      target.llLate = null;
      target.llEarly = null;
      target.llOvertime = null;
      target.llGoOut = null;
      target.llLastMoney = null;
      target.llEarlyMoney = null;
      target.llMissingMoney = null;
      target.llSumMoney = null;
      // Last listener removal; after this none of the listeners set in bind still refers to the
      // target.
      tvDescView.setOnClickListener(null);
      target.tvDesc = null;
      target.tvLastDays = null;
      target.tvThisDays = null;
    }
  }
}
