/*
 * Looks up each view of CostTypeCarActivity in the given source and stores it in the activity's
 * matching field. The back button, the OK button, the three picker fields and the two date fields
 * also get a debounced click listener that calls onViewClicked. bind returns an InnerUnbinder that
 * holds the views which got listeners; its unbind removes those listeners and nulls all fourteen
 * bound fields on the activity. bind must run before the fields are used, and each binding can be
 * unbound only once.
 */
package com.solrinix.app.cost;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds by resource id; the description strings passed to the finder name the field and method
 * each id serves, so failure messages point at the right member.
 */
public class CostTypeCarActivity$$ViewBinder<T extends CostTypeCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as that view is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent, so a layout without this
    // view breaks at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The View itself is kept because unbind must reach it to remove the listener after the
    // activity's field has been nulled.
    unbinder.ibBackView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener and are not recorded on the unbinder; unbind only nulls
    // their field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_car = finder.castView(finder.findRequiredView(source, R.id.ll_car, "field 'll_car'"), R.id.ll_car, "field 'll_car'");
    view = finder.findRequiredView(source, R.id.tv_comCarId_inx, "field 'tv_comCarId_inx' and method 'onViewClicked'");
    target.tv_comCarId_inx = finder.castView(view, R.id.tv_comCarId_inx, "field 'tv_comCarId_inx'");
    unbinder.tvComCarIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_motormanId_inx, "field 'tv_motormanId_inx' and method 'onViewClicked'");
    target.tv_motormanId_inx = finder.castView(view, R.id.tv_motormanId_inx, "field 'tv_motormanId_inx'");
    unbinder.tvMotormanIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_carRunWayId_inx, "field 'tv_carRunWayId_inx' and method 'onViewClicked'");
    target.tv_carRunWayId_inx = finder.castView(view, R.id.tv_carRunWayId_inx, "field 'tv_carRunWayId_inx'");
    unbinder.tvCarRunWayIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_beginKilometer_inx = finder.castView(finder.findRequiredView(source, R.id.et_beginKilometer_inx, "field 'et_beginKilometer_inx'"), R.id.et_beginKilometer_inx, "field 'et_beginKilometer_inx'");
    target.et_endKilometer_inx = finder.castView(finder.findRequiredView(source, R.id.et_endKilometer_inx, "field 'et_endKilometer_inx'"), R.id.et_endKilometer_inx, "field 'et_endKilometer_inx'");
    target.tv_kilometre_inx = finder.castView(finder.findRequiredView(source, R.id.tv_kilometre_inx, "field 'tv_kilometre_inx'"), R.id.tv_kilometre_inx, "field 'tv_kilometre_inx'");
    view = finder.findRequiredView(source, R.id.tv_startDate_inx, "field 'tv_startDate_inx' and method 'onViewClicked'");
    target.tv_startDate_inx = finder.castView(view, R.id.tv_startDate_inx, "field 'tv_startDate_inx'");
    unbinder.tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_person = finder.castView(finder.findRequiredView(source, R.id.ll_person, "field 'll_person'"), R.id.ll_person, "field 'll_person'");
    view = finder.findRequiredView(source, R.id.tv_stopDate_inx, "field 'tv_stopDate_inx' and method 'onViewClicked'");
    target.tv_stopDate_inx = finder.castView(view, R.id.tv_stopDate_inx, "field 'tv_stopDate_inx'");
    unbinder.tvStopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_evectionDays_inx = finder.castView(finder.findRequiredView(source, R.id.tv_evectionDays_inx, "field 'tv_evectionDays_inx'"), R.id.tv_evectionDays_inx, "field 'tv_evectionDays_inx'");
    // The returned unbinder is the only handle that can undo these bindings.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CostTypeCarActivity> implements Unbinder {
    /**
     * Set to null once unbound; unbind uses that null as the sign that bindings are already gone.
     */
    private T target;

    /**
     * Each of these View fields holds one view that received a click listener in bind; they are
     * package-visible so bind can fill them.
     */
    View ibBackView;

    View tvOkView;

    View tvComCarIdView;

    View tvMotormanIdView;

    View tvCarRunWayIdView;

    View tvStartDateView;

    View tvStopDateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field clearing has run.
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field, following the order of bind;
     * overridable so subclasses can clear more.
     */
    protected void unbind(final T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvOkView.setOnClickListener(null);
      target.tv_ok = null;
      target.ll_car = null;
      tvComCarIdView.setOnClickListener(null);
      target.tv_comCarId_inx = null;
      tvMotormanIdView.setOnClickListener(null);
      target.tv_motormanId_inx = null;
      tvCarRunWayIdView.setOnClickListener(null);
      target.tv_carRunWayId_inx = null;
      target.et_beginKilometer_inx = null;
      target.et_endKilometer_inx = null;
      target.tv_kilometre_inx = null;
      tvStartDateView.setOnClickListener(null);
      target.tv_startDate_inx = null;
      target.ll_person = null;
      tvStopDateView.setOnClickListener(null);
      target.tv_stopDate_inx = null;
      target.tv_evectionDays_inx = null;
    }
  }
}
