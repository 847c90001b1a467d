/*
 * Connects the views of a NewAnalysisChartActivity layout to fields on the activity, and sends
 * clicks on many of those views to the activity's single onViewClicked method. bind looks up each
 * view by resource id in the given source, casts it to the field's type and stores it on the
 * target. For views that take clicks, bind also records the view in an InnerUnbinder and attaches
 * a debouncing listener. The returned InnerUnbinder keeps the target and those recorded views. Its
 * unbind removes the recorded listeners and nulls every field bind set, and it may run only once.
 */
package com.solrinix.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * T may be NewAnalysisChartActivity or a subclass. Fields are assigned straight through target, so
 * each bound field on the activity must be visible from this package. A private field there would
 * stop this class from compiling.
 */
public class NewAnalysisChartActivity$$ViewBinder<T extends com.solrinix.app.NewAnalysisChartActivity> implements ViewBinder<T> {
  /**
   * Binds everything in one pass, in a fixed order. If a required id is missing from source, or a
   * view cannot be cast to its field's type, the Finder throws and the method stops partway.
   * Fields and listeners set before that point stay in place, and no Unbinder is returned to undo
   * them.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is bound. createUnbinder is protected, so a subclass of this binder can supply its own
    // InnerUnbinder subclass here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The first field is bound without castView and with no listener. Because nothing is recorded
    // in the unbinder for it, unbind only sets it back to null.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Scratch variable reused by every clickable block below: lookup, cast, record, then listener.
    // Each block overwrites it, so the listener step must use the view just looked up and not a
    // later one.
    View view;
    // The third argument only names the field and handler for the Finder's error message when the
    // id is missing. Changing it affects diagnostics, not which view is found; only
    // R.id.tv_company decides that.
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    // The same view is passed to castView to get the field's declared type. The uncast View is
    // kept in the local variable because recording it and setting its listener need only View.
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    // Recording the view here is what lets unbind detach the listener later, even though
    // target.tvCompany is nulled in the same step. unbind(T) calls setOnClickListener on this
    // field, so it must be set before unbind runs.
    unbinder.tvCompanyView = view;
    // DebouncingOnClickListener runs doClick only while its enabled flag is set. It clears the
    // flag on a click and posts a task to the view to set it again. The flag is shared by all such
    // listeners, so two taps on any of these views before that task runs give a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is the only argument the shared handler receives, so it is the only way
        // onViewClicked can tell which of the many controls bound below fired. target is usable
        // inside the listener because the parameter is final.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as tvCompany. The listener calls the same onViewClicked, so tapping the
    // company text and the clear icon reach one method, told apart only by the view passed in.
    view = finder.findRequiredView(source, R.id.iv_clear_company, "field 'iv_clear_company' and method 'onViewClicked'");
    target.iv_clear_company = finder.castView(view, R.id.iv_clear_company, "field 'iv_clear_company'");
    unbinder.ivClearCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // When a view needs no listener, lookup and cast are folded into one expression and the
    // scratch variable is left alone. Nothing is recorded in the unbinder, so unbind simply nulls
    // the field.
    target.llSelectCompany = finder.castView(finder.findRequiredView(source, R.id.ll_select_company, "field 'llSelectCompany'"), R.id.ll_select_company, "field 'llSelectCompany'");
    // Fields carrying the 400734 suffix start here. In this file these numeric suffixes appear
    // only inside ids and names, and every group is bound with the same two patterns: plain field,
    // or field plus recorded view plus listener.
    target.ll_400734 = finder.castView(finder.findRequiredView(source, R.id.ll_400734, "field 'll_400734'"), R.id.ll_400734, "field 'll_400734'");
    // tvDatename400734 and tvDate400734 are both clickable. Each is recorded under its own
    // unbinder field so unbind can detach the two listeners separately.
    view = finder.findRequiredView(source, R.id.tv_datename_400734, "field 'tvDatename400734' and method 'onViewClicked'");
    target.tvDatename400734 = finder.castView(view, R.id.tv_datename_400734, "field 'tvDatename400734'");
    unbinder.tvDatename400734View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date_400734, "field 'tvDate400734' and method 'onViewClicked'");
    target.tvDate400734 = finder.castView(view, R.id.tv_date_400734, "field 'tvDate400734'");
    unbinder.tvDate400734View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four item_ fields carry no suffix and get no listener, so the binder only hands the
    // activity references to them. Any text or values they show are set elsewhere.
    target.item_tvSalesAmount = finder.castView(finder.findRequiredView(source, R.id.item_tvSalesAmount, "field 'item_tvSalesAmount'"), R.id.item_tvSalesAmount, "field 'item_tvSalesAmount'");
    target.item_tvSales = finder.castView(finder.findRequiredView(source, R.id.item_tvSales, "field 'item_tvSales'"), R.id.item_tvSales, "field 'item_tvSales'");
    target.item_tvAmountCollected = finder.castView(finder.findRequiredView(source, R.id.item_tvAmountCollected, "field 'item_tvAmountCollected'"), R.id.item_tvAmountCollected, "field 'item_tvAmountCollected'");
    target.item_tvAmount = finder.castView(finder.findRequiredView(source, R.id.item_tvAmount, "field 'item_tvAmount'"), R.id.item_tvAmount, "field 'item_tvAmount'");
    // A listener is placed on the container ll_sales_400734 itself. A tap on it reaches
    // onViewClicked with the container as the view, not with any child inside it.
    view = finder.findRequiredView(source, R.id.ll_sales_400734, "field 'll_sales_400734' and method 'onViewClicked'");
    target.ll_sales_400734 = finder.castView(view, R.id.ll_sales_400734, "field 'll_sales_400734'");
    unbinder.llSales400734View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_money_400734 mirrors ll_sales_400734: the container is recorded and wired to the same
    // handler.
    view = finder.findRequiredView(source, R.id.ll_money_400734, "field 'll_money_400734' and method 'onViewClicked'");
    target.ll_money_400734 = finder.castView(view, R.id.ll_money_400734, "field 'll_money_400734'");
    unbinder.llMoney400734View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400779 group binds three row containers and three count texts as plain fields, with no
    // listeners. tv_date_400779 below is the only clickable view in this group.
    target.ll_400779 = finder.castView(finder.findRequiredView(source, R.id.ll_400779, "field 'll_400779'"), R.id.ll_400779, "field 'll_400779'");
    target.ll_count1_400779 = finder.castView(finder.findRequiredView(source, R.id.ll_count1_400779, "field 'll_count1_400779'"), R.id.ll_count1_400779, "field 'll_count1_400779'");
    target.ll_count2_400779 = finder.castView(finder.findRequiredView(source, R.id.ll_count2_400779, "field 'll_count2_400779'"), R.id.ll_count2_400779, "field 'll_count2_400779'");
    target.ll_count3_400779 = finder.castView(finder.findRequiredView(source, R.id.ll_count3_400779, "field 'll_count3_400779'"), R.id.ll_count3_400779, "field 'll_count3_400779'");
    target.tv_count1_400779 = finder.castView(finder.findRequiredView(source, R.id.tv_count1_400779, "field 'tv_count1_400779'"), R.id.tv_count1_400779, "field 'tv_count1_400779'");
    target.tv_count2_400779 = finder.castView(finder.findRequiredView(source, R.id.tv_count2_400779, "field 'tv_count2_400779'"), R.id.tv_count2_400779, "field 'tv_count2_400779'");
    target.tv_count3_400779 = finder.castView(finder.findRequiredView(source, R.id.tv_count3_400779, "field 'tv_count3_400779'"), R.id.tv_count3_400779, "field 'tv_count3_400779'");
    view = finder.findRequiredView(source, R.id.tv_date_400779, "field 'tv_date_400779' and method 'onViewClicked'");
    target.tv_date_400779 = finder.castView(view, R.id.tv_date_400779, "field 'tv_date_400779'");
    unbinder.tvDate400779View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400780 group has three month selectors, tv_month1, tv_month3 and tv_month12, each
    // clickable. Then come two plain fields, then four clickable rl_count rows, each followed by
    // its plain tv_count text.
    target.ll_400780 = finder.castView(finder.findRequiredView(source, R.id.ll_400780, "field 'll_400780'"), R.id.ll_400780, "field 'll_400780'");
    view = finder.findRequiredView(source, R.id.tv_month1_400780, "field 'tv_month1_400780' and method 'onViewClicked'");
    target.tv_month1_400780 = finder.castView(view, R.id.tv_month1_400780, "field 'tv_month1_400780'");
    unbinder.tvMonth1400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month3_400780, "field 'tv_month3_400780' and method 'onViewClicked'");
    target.tv_month3_400780 = finder.castView(view, R.id.tv_month3_400780, "field 'tv_month3_400780'");
    unbinder.tvMonth3400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month12_400780, "field 'tv_month12_400780' and method 'onViewClicked'");
    target.tv_month12_400780 = finder.castView(view, R.id.tv_month12_400780, "field 'tv_month12_400780'");
    unbinder.tvMonth12400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clock_view2 is cast to whatever type the activity declares for it. A mismatch between that
    // type and the layout's view makes castView throw here, ending bind.
    target.clock_view2 = finder.castView(finder.findRequiredView(source, R.id.clock_view2, "field 'clock_view2'"), R.id.clock_view2, "field 'clock_view2'");
    target.tv_client_rate = finder.castView(finder.findRequiredView(source, R.id.tv_client_rate, "field 'tv_client_rate'"), R.id.tv_client_rate, "field 'tv_client_rate'");
    // Each rl_count row is clickable while the tv_count text inside it is bound plainly. Taps are
    // therefore reported with the row as the view passed to onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_count1_400780, "field 'rl_count1_400780' and method 'onViewClicked'");
    target.rl_count1_400780 = finder.castView(view, R.id.rl_count1_400780, "field 'rl_count1_400780'");
    unbinder.rlCount1400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count1_400780 = finder.castView(finder.findRequiredView(source, R.id.tv_count1_400780, "field 'tv_count1_400780'"), R.id.tv_count1_400780, "field 'tv_count1_400780'");
    view = finder.findRequiredView(source, R.id.rl_count2_400780, "field 'rl_count2_400780' and method 'onViewClicked'");
    target.rl_count2_400780 = finder.castView(view, R.id.rl_count2_400780, "field 'rl_count2_400780'");
    unbinder.rlCount2400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count2_400780 = finder.castView(finder.findRequiredView(source, R.id.tv_count2_400780, "field 'tv_count2_400780'"), R.id.tv_count2_400780, "field 'tv_count2_400780'");
    // The id and target field are rl_count2_1_400780, but the unbinder field is
    // rlCount21400780View, without the underscore. When editing, keep bind and unbind(T) pointing
    // at that same unbinder field.
    view = finder.findRequiredView(source, R.id.rl_count2_1_400780, "field 'rl_count2_1_400780' and method 'onViewClicked'");
    target.rl_count2_1_400780 = finder.castView(view, R.id.rl_count2_1_400780, "field 'rl_count2_1_400780'");
    unbinder.rlCount21400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count2_1_400780 = finder.castView(finder.findRequiredView(source, R.id.tv_count2_1_400780, "field 'tv_count2_1_400780'"), R.id.tv_count2_1_400780, "field 'tv_count2_1_400780'");
    view = finder.findRequiredView(source, R.id.rl_count3_400780, "field 'rl_count3_400780' and method 'onViewClicked'");
    target.rl_count3_400780 = finder.castView(view, R.id.rl_count3_400780, "field 'rl_count3_400780'");
    unbinder.rlCount3400780View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count3_400780 = finder.castView(finder.findRequiredView(source, R.id.tv_count3_400780, "field 'tv_count3_400780'"), R.id.tv_count3_400780, "field 'tv_count3_400780'");
    // The 400735 group has five clickable controls: time interval, time and conditions 01 to 03.
    // After them comes the line chart field, bound with no listener.
    target.ll_400735 = finder.castView(finder.findRequiredView(source, R.id.ll_400735, "field 'll_400735'"), R.id.ll_400735, "field 'll_400735'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400735, "field 'item_tvTimeInterval_400735' and method 'onViewClicked'");
    target.item_tvTimeInterval_400735 = finder.castView(view, R.id.item_tvTimeInterval_400735, "field 'item_tvTimeInterval_400735'");
    unbinder.itemTvTimeInterval400735View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400735, "field 'item_tvTime_400735' and method 'onViewClicked'");
    target.item_tvTime_400735 = finder.castView(view, R.id.item_tvTime_400735, "field 'item_tvTime_400735'");
    unbinder.itemTvTime400735View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition01_400735, "field 'item_tvCondition01_400735' and method 'onViewClicked'");
    target.item_tvCondition01_400735 = finder.castView(view, R.id.item_tvCondition01_400735, "field 'item_tvCondition01_400735'");
    unbinder.itemTvCondition01400735View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition02_400735, "field 'item_tvCondition02_400735' and method 'onViewClicked'");
    target.item_tvCondition02_400735 = finder.castView(view, R.id.item_tvCondition02_400735, "field 'item_tvCondition02_400735'");
    unbinder.itemTvCondition02400735View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition03_400735, "field 'item_tvCondition03_400735' and method 'onViewClicked'");
    target.item_tvCondition03_400735 = finder.castView(view, R.id.item_tvCondition03_400735, "field 'item_tvCondition03_400735'");
    unbinder.itemTvCondition03400735View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart is only referenced here. No data, listener or styling is applied by the binder, so
    // configuring it is left to the activity.
    target.item_lclineChart_400735 = finder.castView(finder.findRequiredView(source, R.id.item_lclineChart_400735, "field 'item_lclineChart_400735'"), R.id.item_lclineChart_400735, "field 'item_lclineChart_400735'");
    // The 400736 group numbers its conditions 00 to 02, unlike 01 to 03 in the 400735 group. It
    // ends with a pie chart bound plainly and a clickable details container.
    target.ll_400736 = finder.castView(finder.findRequiredView(source, R.id.ll_400736, "field 'll_400736'"), R.id.ll_400736, "field 'll_400736'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400736, "field 'item_tvTimeInterval_400736' and method 'onViewClicked'");
    target.item_tvTimeInterval_400736 = finder.castView(view, R.id.item_tvTimeInterval_400736, "field 'item_tvTimeInterval_400736'");
    unbinder.itemTvTimeInterval400736View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400736, "field 'item_tvTime_400736' and method 'onViewClicked'");
    target.item_tvTime_400736 = finder.castView(view, R.id.item_tvTime_400736, "field 'item_tvTime_400736'");
    unbinder.itemTvTime400736View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition00_400736, "field 'item_tvCondition00_400736' and method 'onViewClicked'");
    target.item_tvCondition00_400736 = finder.castView(view, R.id.item_tvCondition00_400736, "field 'item_tvCondition00_400736'");
    unbinder.itemTvCondition00400736View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition01_400736, "field 'item_tvCondition01_400736' and method 'onViewClicked'");
    target.item_tvCondition01_400736 = finder.castView(view, R.id.item_tvCondition01_400736, "field 'item_tvCondition01_400736'");
    unbinder.itemTvCondition01400736View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition02_400736, "field 'item_tvCondition02_400736' and method 'onViewClicked'");
    target.item_tvCondition02_400736 = finder.castView(view, R.id.item_tvCondition02_400736, "field 'item_tvCondition02_400736'");
    unbinder.itemTvCondition02400736View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_pcPieChart_400736 = finder.castView(finder.findRequiredView(source, R.id.item_pcPieChart_400736, "field 'item_pcPieChart_400736'"), R.id.item_pcPieChart_400736, "field 'item_pcPieChart_400736'");
    // item_llDetails_400736 is the first of the details containers. The 400737, 400782, 400783 and
    // 400738 groups each have one too, all reporting to the same handler.
    view = finder.findRequiredView(source, R.id.item_llDetails_400736, "field 'item_llDetails_400736' and method 'onViewClicked'");
    target.item_llDetails_400736 = finder.castView(view, R.id.item_llDetails_400736, "field 'item_llDetails_400736'");
    unbinder.itemLlDetails400736View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400737 group follows the 400735 layout of controls: time interval, time and conditions
    // 01 to 03. It differs by ending with a pie chart and a clickable details container instead of
    // a line chart.
    target.ll_400737 = finder.castView(finder.findRequiredView(source, R.id.ll_400737, "field 'll_400737'"), R.id.ll_400737, "field 'll_400737'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400737, "field 'item_tvTimeInterval_400737' and method 'onViewClicked'");
    target.item_tvTimeInterval_400737 = finder.castView(view, R.id.item_tvTimeInterval_400737, "field 'item_tvTimeInterval_400737'");
    unbinder.itemTvTimeInterval400737View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400737, "field 'item_tvTime_400737' and method 'onViewClicked'");
    target.item_tvTime_400737 = finder.castView(view, R.id.item_tvTime_400737, "field 'item_tvTime_400737'");
    unbinder.itemTvTime400737View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition01_400737, "field 'item_tvCondition01_400737' and method 'onViewClicked'");
    target.item_tvCondition01_400737 = finder.castView(view, R.id.item_tvCondition01_400737, "field 'item_tvCondition01_400737'");
    unbinder.itemTvCondition01400737View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition02_400737, "field 'item_tvCondition02_400737' and method 'onViewClicked'");
    target.item_tvCondition02_400737 = finder.castView(view, R.id.item_tvCondition02_400737, "field 'item_tvCondition02_400737'");
    unbinder.itemTvCondition02400737View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition03_400737, "field 'item_tvCondition03_400737' and method 'onViewClicked'");
    target.item_tvCondition03_400737 = finder.castView(view, R.id.item_tvCondition03_400737, "field 'item_tvCondition03_400737'");
    unbinder.itemTvCondition03400737View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_pcPieChart_400737 = finder.castView(finder.findRequiredView(source, R.id.item_pcPieChart_400737, "field 'item_pcPieChart_400737'"), R.id.item_pcPieChart_400737, "field 'item_pcPieChart_400737'");
    view = finder.findRequiredView(source, R.id.item_llDetails_400737, "field 'item_llDetails_400737' and method 'onViewClicked'");
    target.item_llDetails_400737 = finder.castView(view, R.id.item_llDetails_400737, "field 'item_llDetails_400737'");
    unbinder.itemLlDetails400737View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400781 group is the smallest: two clickable time controls and a plain pie chart, with no
    // condition or details views.
    target.ll_400781 = finder.castView(finder.findRequiredView(source, R.id.ll_400781, "field 'll_400781'"), R.id.ll_400781, "field 'll_400781'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400781, "field 'item_tvTimeInterval_400781' and method 'onViewClicked'");
    target.item_tvTimeInterval_400781 = finder.castView(view, R.id.item_tvTimeInterval_400781, "field 'item_tvTimeInterval_400781'");
    unbinder.itemTvTimeInterval400781View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400781, "field 'item_tvTime_400781' and method 'onViewClicked'");
    target.item_tvTime_400781 = finder.castView(view, R.id.item_tvTime_400781, "field 'item_tvTime_400781'");
    unbinder.itemTvTime400781View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_pcPieChart_400781 = finder.castView(finder.findRequiredView(source, R.id.item_pcPieChart_400781, "field 'item_pcPieChart_400781'"), R.id.item_pcPieChart_400781, "field 'item_pcPieChart_400781'");
    // The 400782 group pairs its two clickable time controls with a title list, a main list and a
    // no-data text, all plain. It ends with a clickable details container.
    target.ll_400782 = finder.castView(finder.findRequiredView(source, R.id.ll_400782, "field 'll_400782'"), R.id.ll_400782, "field 'll_400782'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400782, "field 'item_tvTimeInterval_400782' and method 'onViewClicked'");
    target.item_tvTimeInterval_400782 = finder.castView(view, R.id.item_tvTimeInterval_400782, "field 'item_tvTimeInterval_400782'");
    unbinder.itemTvTimeInterval400782View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400782, "field 'item_tvTime_400782' and method 'onViewClicked'");
    target.item_tvTime_400782 = finder.castView(view, R.id.item_tvTime_400782, "field 'item_tvTime_400782'");
    unbinder.itemTvTime400782View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RecyclerView-named fields are only assigned. No adapter or layout manager is attached
    // by this binder.
    target.mRecyclerView_title_400782 = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView_title_400782, "field 'mRecyclerView_title_400782'"), R.id.mRecyclerView_title_400782, "field 'mRecyclerView_title_400782'");
    target.mRecyclerView_400782 = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView_400782, "field 'mRecyclerView_400782'"), R.id.mRecyclerView_400782, "field 'mRecyclerView_400782'");
    target.tv_nodata_400782 = finder.castView(finder.findRequiredView(source, R.id.tv_nodata_400782, "field 'tv_nodata_400782'"), R.id.tv_nodata_400782, "field 'tv_nodata_400782'");
    view = finder.findRequiredView(source, R.id.item_llDetails_400782, "field 'item_llDetails_400782' and method 'onViewClicked'");
    target.item_llDetails_400782 = finder.castView(view, R.id.item_llDetails_400782, "field 'item_llDetails_400782'");
    unbinder.itemLlDetails400782View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400783 group has two clickable time controls, then seven plain count texts, tv_count1 to
    // tv_count7, then a clickable details container.
    target.ll_400783 = finder.castView(finder.findRequiredView(source, R.id.ll_400783, "field 'll_400783'"), R.id.ll_400783, "field 'll_400783'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400783, "field 'item_tvTimeInterval_400783' and method 'onViewClicked'");
    target.item_tvTimeInterval_400783 = finder.castView(view, R.id.item_tvTimeInterval_400783, "field 'item_tvTimeInterval_400783'");
    unbinder.itemTvTimeInterval400783View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400783, "field 'item_tvTime_400783' and method 'onViewClicked'");
    target.item_tvTime_400783 = finder.castView(view, R.id.item_tvTime_400783, "field 'item_tvTime_400783'");
    unbinder.itemTvTime400783View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count1_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count1_400783, "field 'tv_count1_400783'"), R.id.tv_count1_400783, "field 'tv_count1_400783'");
    target.tv_count2_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count2_400783, "field 'tv_count2_400783'"), R.id.tv_count2_400783, "field 'tv_count2_400783'");
    target.tv_count3_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count3_400783, "field 'tv_count3_400783'"), R.id.tv_count3_400783, "field 'tv_count3_400783'");
    target.tv_count4_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count4_400783, "field 'tv_count4_400783'"), R.id.tv_count4_400783, "field 'tv_count4_400783'");
    target.tv_count5_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count5_400783, "field 'tv_count5_400783'"), R.id.tv_count5_400783, "field 'tv_count5_400783'");
    target.tv_count6_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count6_400783, "field 'tv_count6_400783'"), R.id.tv_count6_400783, "field 'tv_count6_400783'");
    target.tv_count7_400783 = finder.castView(finder.findRequiredView(source, R.id.tv_count7_400783, "field 'tv_count7_400783'"), R.id.tv_count7_400783, "field 'tv_count7_400783'");
    view = finder.findRequiredView(source, R.id.item_llDetails_400783, "field 'item_llDetails_400783' and method 'onViewClicked'");
    target.item_llDetails_400783 = finder.castView(view, R.id.item_llDetails_400783, "field 'item_llDetails_400783'");
    unbinder.itemLlDetails400783View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400738 group copies the 400735 and 400737 control set, but its chart field is a bar
    // chart, item_pcBarChart_400738, followed by a clickable details container.
    target.ll_400738 = finder.castView(finder.findRequiredView(source, R.id.ll_400738, "field 'll_400738'"), R.id.ll_400738, "field 'll_400738'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400738, "field 'item_tvTimeInterval_400738' and method 'onViewClicked'");
    target.item_tvTimeInterval_400738 = finder.castView(view, R.id.item_tvTimeInterval_400738, "field 'item_tvTimeInterval_400738'");
    unbinder.itemTvTimeInterval400738View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400738, "field 'item_tvTime_400738' and method 'onViewClicked'");
    target.item_tvTime_400738 = finder.castView(view, R.id.item_tvTime_400738, "field 'item_tvTime_400738'");
    unbinder.itemTvTime400738View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition01_400738, "field 'item_tvCondition01_400738' and method 'onViewClicked'");
    target.item_tvCondition01_400738 = finder.castView(view, R.id.item_tvCondition01_400738, "field 'item_tvCondition01_400738'");
    unbinder.itemTvCondition01400738View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition02_400738, "field 'item_tvCondition02_400738' and method 'onViewClicked'");
    target.item_tvCondition02_400738 = finder.castView(view, R.id.item_tvCondition02_400738, "field 'item_tvCondition02_400738'");
    unbinder.itemTvCondition02400738View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvCondition03_400738, "field 'item_tvCondition03_400738' and method 'onViewClicked'");
    target.item_tvCondition03_400738 = finder.castView(view, R.id.item_tvCondition03_400738, "field 'item_tvCondition03_400738'");
    unbinder.itemTvCondition03400738View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_pcBarChart_400738 = finder.castView(finder.findRequiredView(source, R.id.item_pcBarChart_400738, "field 'item_pcBarChart_400738'"), R.id.item_pcBarChart_400738, "field 'item_pcBarChart_400738'");
    view = finder.findRequiredView(source, R.id.item_llDetails_400738, "field 'item_llDetails_400738' and method 'onViewClicked'");
    target.item_llDetails_400738 = finder.castView(view, R.id.item_llDetails_400738, "field 'item_llDetails_400738'");
    unbinder.itemLlDetails400738View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 400739 group has only the two clickable time controls and a plain pie chart, with no
    // details container.
    target.ll_400739 = finder.castView(finder.findRequiredView(source, R.id.ll_400739, "field 'll_400739'"), R.id.ll_400739, "field 'll_400739'");
    view = finder.findRequiredView(source, R.id.item_tvTimeInterval_400739, "field 'item_tvTimeInterval_400739' and method 'onViewClicked'");
    target.item_tvTimeInterval_400739 = finder.castView(view, R.id.item_tvTimeInterval_400739, "field 'item_tvTimeInterval_400739'");
    unbinder.itemTvTimeInterval400739View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_tvTime_400739, "field 'item_tvTime_400739' and method 'onViewClicked'");
    target.item_tvTime_400739 = finder.castView(view, R.id.item_tvTime_400739, "field 'item_tvTime_400739'");
    unbinder.itemTvTime400739View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_pcPieChart_400739 = finder.castView(finder.findRequiredView(source, R.id.item_pcPieChart_400739, "field 'item_pcPieChart_400739'"), R.id.item_pcPieChart_400739, "field 'item_pcPieChart_400739'");
    // btnChart is the last clickable view. Its listener, like every other here, calls
    // onViewClicked with the tapped view.
    view = finder.findRequiredView(source, R.id.btnChart, "field 'btnChart' and method 'onViewClicked'");
    target.btnChart = finder.castView(view, R.id.btnChart, "field 'btnChart'");
    unbinder.btnChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup uses R.id.swipeRefresh while the field is named mSwipeRefresh. Only the id
    // decides which view is found, so the field name and the id need not match.
    target.mSwipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'"), R.id.swipeRefresh, "field 'mSwipeRefresh'");
    // bind keeps no reference of its own. The caller must hold this unbinder to release the
    // bindings later; once it is dropped, only the activity's fields and the views' listeners
    // remain.
    return unbinder;
  }

  /**
   * Hook called once at the start of bind. Overriding it lets a subclass binder return a subclass
   * of InnerUnbinder with extra cleanup in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static nested class, so it carries no hidden reference to the binder instance. It owns the
   * only reference to the target kept after bind returns, and gives it up in unbind.
   */
  protected static class InnerUnbinder<T extends NewAnalysisChartActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. A null value is the marker that bindings
     * were already cleared.
     */
    private T target;

    /**
     * This and the following View fields are written by bind for each clickable view and read only
     * by unbind(T). They exist because the target's own fields are nulled during unbinding and
     * could not be used to reach the views.
     */
    View tvCompanyView;

    View ivClearCompanyView;

    View tvDatename400734View;

    View tvDate400734View;

    View llSales400734View;

    View llMoney400734View;

    View tvDate400779View;

    View tvMonth1400780View;

    View tvMonth3400780View;

    View tvMonth12400780View;

    View rlCount1400780View;

    View rlCount2400780View;

    View rlCount21400780View;

    View rlCount3400780View;

    View itemTvTimeInterval400735View;

    View itemTvTime400735View;

    View itemTvCondition01400735View;

    View itemTvCondition02400735View;

    View itemTvCondition03400735View;

    View itemTvTimeInterval400736View;

    View itemTvTime400736View;

    View itemTvCondition00400736View;

    View itemTvCondition01400736View;

    View itemTvCondition02400736View;

    View itemLlDetails400736View;

    View itemTvTimeInterval400737View;

    View itemTvTime400737View;

    View itemTvCondition01400737View;

    View itemTvCondition02400737View;

    View itemTvCondition03400737View;

    View itemLlDetails400737View;

    View itemTvTimeInterval400781View;

    View itemTvTime400781View;

    View itemTvTimeInterval400782View;

    View itemTvTime400782View;

    View itemLlDetails400782View;

    View itemTvTimeInterval400783View;

    View itemTvTime400783View;

    View itemLlDetails400783View;

    View itemTvTimeInterval400738View;

    View itemTvTime400738View;

    View itemTvCondition01400738View;

    View itemTvCondition02400738View;

    View itemTvCondition03400738View;

    View itemLlDetails400738View;

    View itemTvTimeInterval400739View;

    View itemTvTime400739View;

    View btnChartView;

    /**
     * Stores only the target. Every recorded view field stays null until bind fills it, and
     * unbind(T) calls setOnClickListener on each one, so unbind should only follow a bind that
     * completed.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass cannot bypass the once-only check. Subclasses add cleanup by overriding
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws IllegalStateException instead of clearing
      // fields on an activity it no longer holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs while the target is still held, because unbind(T) needs it to null the
      // activity's fields.
      unbind(target);
      // Nulling the reference marks the bindings as cleared for the check above and releases the
      // activity from this unbinder.
      target = null;
    }

    /**
     * Walks the fields in the same order bind set them. For each clickable view it removes the
     * listener first, then nulls the target field. Any field added to bind needs a matching line
     * here, or the activity keeps that reference after unbinding.
     */
    protected void unbind(T target) {
      // Mirrors the first step of bind; this field never had a listener, so it is only nulled.
      target.view = null;

      // Each anonymous listener captured target. Setting the listener to null breaks that link, so
      // the view no longer refers to the activity through it.
      tvCompanyView.setOnClickListener(null);
      target.tvCompany = null;

      ivClearCompanyView.setOnClickListener(null);
      target.iv_clear_company = null;
      // Fields bound without a listener need only to be nulled, since nothing was recorded for
      // them in the unbinder.
      target.llSelectCompany = null;
      target.ll_400734 = null;

      tvDatename400734View.setOnClickListener(null);
      target.tvDatename400734 = null;

      tvDate400734View.setOnClickListener(null);
      target.tvDate400734 = null;
      target.item_tvSalesAmount = null;
      target.item_tvSales = null;
      target.item_tvAmountCollected = null;
      target.item_tvAmount = null;

      llSales400734View.setOnClickListener(null);
      target.ll_sales_400734 = null;

      llMoney400734View.setOnClickListener(null);
      target.ll_money_400734 = null;
      target.ll_400779 = null;
      target.ll_count1_400779 = null;
      target.ll_count2_400779 = null;
      target.ll_count3_400779 = null;
      target.tv_count1_400779 = null;
      target.tv_count2_400779 = null;
      target.tv_count3_400779 = null;

      tvDate400779View.setOnClickListener(null);
      target.tv_date_400779 = null;
      // The 400780 block clears the three month listeners, then the two plain fields, then each
      // rl_count listener followed by its row and text fields, matching bind's order.
      target.ll_400780 = null;

      tvMonth1400780View.setOnClickListener(null);
      target.tv_month1_400780 = null;

      tvMonth3400780View.setOnClickListener(null);
      target.tv_month3_400780 = null;

      tvMonth12400780View.setOnClickListener(null);
      target.tv_month12_400780 = null;
      target.clock_view2 = null;
      target.tv_client_rate = null;

      rlCount1400780View.setOnClickListener(null);
      target.rl_count1_400780 = null;
      target.tv_count1_400780 = null;

      rlCount2400780View.setOnClickListener(null);
      target.rl_count2_400780 = null;
      target.tv_count2_400780 = null;

      // Uses rlCount21400780View, the same unbinder field bind recorded for rl_count2_1_400780.
      rlCount21400780View.setOnClickListener(null);
      target.rl_count2_1_400780 = null;
      target.tv_count2_1_400780 = null;

      rlCount3400780View.setOnClickListener(null);
      target.rl_count3_400780 = null;
      target.tv_count3_400780 = null;
      target.ll_400735 = null;

      itemTvTimeInterval400735View.setOnClickListener(null);
      target.item_tvTimeInterval_400735 = null;

      itemTvTime400735View.setOnClickListener(null);
      target.item_tvTime_400735 = null;

      itemTvCondition01400735View.setOnClickListener(null);
      target.item_tvCondition01_400735 = null;

      itemTvCondition02400735View.setOnClickListener(null);
      target.item_tvCondition02_400735 = null;

      itemTvCondition03400735View.setOnClickListener(null);
      target.item_tvCondition03_400735 = null;
      target.item_lclineChart_400735 = null;
      // From here the chart groups are undone in the same order as bind: 400736, 400737, 400781,
      // 400782, 400783, 400738, then 400739.
      target.ll_400736 = null;

      itemTvTimeInterval400736View.setOnClickListener(null);
      target.item_tvTimeInterval_400736 = null;

      itemTvTime400736View.setOnClickListener(null);
      target.item_tvTime_400736 = null;

      itemTvCondition00400736View.setOnClickListener(null);
      target.item_tvCondition00_400736 = null;

      itemTvCondition01400736View.setOnClickListener(null);
      target.item_tvCondition01_400736 = null;

      itemTvCondition02400736View.setOnClickListener(null);
      target.item_tvCondition02_400736 = null;
      target.item_pcPieChart_400736 = null;

      itemLlDetails400736View.setOnClickListener(null);
      target.item_llDetails_400736 = null;
      target.ll_400737 = null;

      itemTvTimeInterval400737View.setOnClickListener(null);
      target.item_tvTimeInterval_400737 = null;

      itemTvTime400737View.setOnClickListener(null);
      target.item_tvTime_400737 = null;

      itemTvCondition01400737View.setOnClickListener(null);
      target.item_tvCondition01_400737 = null;

      itemTvCondition02400737View.setOnClickListener(null);
      target.item_tvCondition02_400737 = null;

      itemTvCondition03400737View.setOnClickListener(null);
      target.item_tvCondition03_400737 = null;
      target.item_pcPieChart_400737 = null;

      itemLlDetails400737View.setOnClickListener(null);
      target.item_llDetails_400737 = null;
      target.ll_400781 = null;

      itemTvTimeInterval400781View.setOnClickListener(null);
      target.item_tvTimeInterval_400781 = null;

      itemTvTime400781View.setOnClickListener(null);
      target.item_tvTime_400781 = null;
      target.item_pcPieChart_400781 = null;
      target.ll_400782 = null;

      itemTvTimeInterval400782View.setOnClickListener(null);
      target.item_tvTimeInterval_400782 = null;

      itemTvTime400782View.setOnClickListener(null);
      target.item_tvTime_400782 = null;
      // The list and no-data fields are only nulled. Their adapters or contents, if any were set
      // elsewhere, are not touched here.
      target.mRecyclerView_title_400782 = null;
      target.mRecyclerView_400782 = null;
      target.tv_nodata_400782 = null;

      itemLlDetails400782View.setOnClickListener(null);
      target.item_llDetails_400782 = null;
      target.ll_400783 = null;

      itemTvTimeInterval400783View.setOnClickListener(null);
      target.item_tvTimeInterval_400783 = null;

      itemTvTime400783View.setOnClickListener(null);
      target.item_tvTime_400783 = null;
      // The seven count texts of the 400783 group had no listeners, so each is simply nulled.
      target.tv_count1_400783 = null;
      target.tv_count2_400783 = null;
      target.tv_count3_400783 = null;
      target.tv_count4_400783 = null;
      target.tv_count5_400783 = null;
      target.tv_count6_400783 = null;
      target.tv_count7_400783 = null;

      itemLlDetails400783View.setOnClickListener(null);
      target.item_llDetails_400783 = null;
      target.ll_400738 = null;

      itemTvTimeInterval400738View.setOnClickListener(null);
      target.item_tvTimeInterval_400738 = null;

      itemTvTime400738View.setOnClickListener(null);
      target.item_tvTime_400738 = null;

      itemTvCondition01400738View.setOnClickListener(null);
      target.item_tvCondition01_400738 = null;

      itemTvCondition02400738View.setOnClickListener(null);
      target.item_tvCondition02_400738 = null;

      itemTvCondition03400738View.setOnClickListener(null);
      target.item_tvCondition03_400738 = null;
      target.item_pcBarChart_400738 = null;

      itemLlDetails400738View.setOnClickListener(null);
      target.item_llDetails_400738 = null;
      target.ll_400739 = null;

      itemTvTimeInterval400739View.setOnClickListener(null);
      target.item_tvTimeInterval_400739 = null;

      itemTvTime400739View.setOnClickListener(null);
      target.item_tvTime_400739 = null;
      target.item_pcPieChart_400739 = null;

      // The last recorded view; its listener is removed before btnChart is nulled, matching the
      // pattern above.
      btnChartView.setOnClickListener(null);
      target.btnChart = null;
      // Final step, matching the last field bind assigned. After this, none of the fields bind set
      // on the activity still refers to a view.
      target.mSwipeRefresh = null;
    }
  }
}
