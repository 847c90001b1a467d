/*
 * Connects AttendanceDailyActivity's view fields to its inflated layout, and later tears those
 * links down. bind looks up each view by id through the Finder, casts it to the field's type and
 * stores it on the target. For the seven views that react to taps, it also attaches a debouncing
 * listener that forwards to target.onViewClicked, and records the view on an InnerUnbinder. That
 * unbinder is returned to the caller. One call to its unbind detaches those listeners and nulls
 * every field bind set, after which the binding cannot be reused.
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
 * T is bounded by AttendanceDailyActivity so bind can write that class's package-private fields
 * directly.
 */
public class AttendanceDailyActivity$$ViewBinder<T extends AttendanceDailyActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as
        // its listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error naming the description string if the id is not in
        // the layout, so a layout lacking any of these ids stops binding at that point; the same
        // View is then cast and reused for the listener instead of being looked up twice.
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        // Kept so unbind can remove the listener; the field on the target is cleared separately.
        unbinder.ibBackView = view;
        // The anonymous listener captures target, so until unbind clears it the view keeps a
        // reference to the activity. ButterKnife's DebouncingOnClickListener drops repeat clicks
        // that arrive before the first one is handled, and doClick passes the clicked view so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without a click handler are found, cast and assigned in one expression and are not
        // tracked on the unbinder.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.tv_select_company, "field 'tvSelectCompany' and method 'onViewClicked'");
        target.tvSelectCompany = finder.castView(view, R.id.tv_select_company, "field 'tvSelectCompany'");
        unbinder.selectCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvNumAll = finder.castView(finder.findRequiredView(source, R.id.tv_num_all, "field 'tvNumAll'"), R.id.tv_num_all, "field 'tvNumAll'");
        target.tvNormalLast = finder.castView(finder.findRequiredView(source, R.id.tv_normal_last, "field 'tvNormalLast'"), R.id.tv_normal_last, "field 'tvNormalLast'");
        target.tvNormalThis = finder.castView(finder.findRequiredView(source, R.id.tv_normal_this, "field 'tvNormalThis'"), R.id.tv_normal_this, "field 'tvNormalThis'");
        // llNormal, llWithinCom and llGoOut are bound as fields only; none of them gets a listener
        // here.
        target.llNormal = finder.castView(finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'"), R.id.ll_normal, "field 'llNormal'");
        target.tvWithinComLast = finder.castView(finder.findRequiredView(source, R.id.tv_withinCom_last, "field 'tvWithinComLast'"), R.id.tv_withinCom_last, "field 'tvWithinComLast'");
        target.tvWithinComThis = finder.castView(finder.findRequiredView(source, R.id.tv_withinCom_this, "field 'tvWithinComThis'"), R.id.tv_withinCom_this, "field 'tvWithinComThis'");
        target.llWithinCom = finder.castView(finder.findRequiredView(source, R.id.ll_withinCom, "field 'llWithinCom'"), R.id.ll_withinCom, "field 'llWithinCom'");
        target.tvGoOutLast = finder.castView(finder.findRequiredView(source, R.id.tv_goOut_last, "field 'tvGoOutLast'"), R.id.tv_goOut_last, "field 'tvGoOutLast'");
        target.tvGoOutThis = finder.castView(finder.findRequiredView(source, R.id.tv_goOut_this, "field 'tvGoOutThis'"), R.id.tv_goOut_this, "field 'tvGoOutThis'");
        target.llGoOut = finder.castView(finder.findRequiredView(source, R.id.ll_goOut, "field 'llGoOut'"), R.id.ll_goOut, "field 'llGoOut'");
        target.tvRestLast = finder.castView(finder.findRequiredView(source, R.id.tv_rest_last, "field 'tvRestLast'"), R.id.tv_rest_last, "field 'tvRestLast'");
        target.tvRestThis = finder.castView(finder.findRequiredView(source, R.id.tv_rest_this, "field 'tvRestThis'"), R.id.tv_rest_this, "field 'tvRestThis'");

        // The rest, missing, late, early and overtime rows each follow the back-button pattern:
        // bound, tracked on the unbinder and wired to onViewClicked.
        view = finder.findRequiredView(source, R.id.ll_rest, "field 'llRest' and method 'onViewClicked'");
        target.llRest = finder.castView(view, R.id.ll_rest, "field 'llRest'");
        unbinder.restView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvMissingLast = finder.castView(finder.findRequiredView(source, R.id.tv_missing_last, "field 'tvMissingLast'"), R.id.tv_missing_last, "field 'tvMissingLast'");
        target.tvMissingThis = finder.castView(finder.findRequiredView(source, R.id.tv_missing_this, "field 'tvMissingThis'"), R.id.tv_missing_this, "field 'tvMissingThis'");

        view = finder.findRequiredView(source, R.id.ll_missing, "field 'llMissing' and method 'onViewClicked'");
        target.llMissing = finder.castView(view, R.id.ll_missing, "field 'llMissing'");
        unbinder.missingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvLateLast = finder.castView(finder.findRequiredView(source, R.id.tv_late_last, "field 'tvLateLast'"), R.id.tv_late_last, "field 'tvLateLast'");
        target.tvLateThis = finder.castView(finder.findRequiredView(source, R.id.tv_late_this, "field 'tvLateThis'"), R.id.tv_late_this, "field 'tvLateThis'");

        view = finder.findRequiredView(source, R.id.ll_late, "field 'llLate' and method 'onViewClicked'");
        target.llLate = finder.castView(view, R.id.ll_late, "field 'llLate'");
        unbinder.lateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvEarlyLast = finder.castView(finder.findRequiredView(source, R.id.tv_early_last, "field 'tvEarlyLast'"), R.id.tv_early_last, "field 'tvEarlyLast'");
        target.tvEarlyThis = finder.castView(finder.findRequiredView(source, R.id.tv_early_this, "field 'tvEarlyThis'"), R.id.tv_early_this, "field 'tvEarlyThis'");

        view = finder.findRequiredView(source, R.id.ll_early, "field 'llEarly' and method 'onViewClicked'");
        target.llEarly = finder.castView(view, R.id.ll_early, "field 'llEarly'");
        unbinder.earlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvOvertimeLast = finder.castView(finder.findRequiredView(source, R.id.tv_overtime_last, "field 'tvOvertimeLast'"), R.id.tv_overtime_last, "field 'tvOvertimeLast'");
        target.tvOvertimeThis = finder.castView(finder.findRequiredView(source, R.id.tv_overtime_this, "field 'tvOvertimeThis'"), R.id.tv_overtime_this, "field 'tvOvertimeThis'");

        view = finder.findRequiredView(source, R.id.ll_overtime, "field 'llOvertime' and method 'onViewClicked'");
        target.llOvertime = finder.castView(view, R.id.ll_overtime, "field 'llOvertime'");
        unbinder.overtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvSummaryLast = finder.castView(finder.findRequiredView(source, R.id.tv_summary_last, "field 'tvSummaryLast'"), R.id.tv_summary_last, "field 'tvSummaryLast'");
        target.tvSummaryThis = finder.castView(finder.findRequiredView(source, R.id.tv_summary_this, "field 'tvSummaryThis'"), R.id.tv_summary_this, "field 'tvSummaryThis'");
        // llSummary and llNoSummary get no listener, so the clickable set matches the seven ids in
        // the activity's @OnClick annotation.
        target.llSummary = finder.castView(finder.findRequiredView(source, R.id.ll_summary, "field 'llSummary'"), R.id.ll_summary, "field 'llSummary'");
        target.tvNoSummaryLast = finder.castView(finder.findRequiredView(source, R.id.tv_noSummary_last, "field 'tvNoSummaryLast'"), R.id.tv_noSummary_last, "field 'tvNoSummaryLast'");
        target.tvNoSummaryThis = finder.castView(finder.findRequiredView(source, R.id.tv_noSummary_this, "field 'tvNoSummaryThis'"), R.id.tv_noSummary_this, "field 'tvNoSummaryThis'");
        target.llNoSummary = finder.castView(finder.findRequiredView(source, R.id.ll_noSummary, "field 'llNoSummary'"), R.id.ll_noSummary, "field 'llNoSummary'");

        // The caller owns this unbinder; calling unbind on it is what releases the views and
        // listeners.
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can return its own InnerUnbinder subtype with extra
     * cleanup in an overridden unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target plus the seven views that got listeners; the other bound views need no
     * handle here because only their target fields are cleared.
     */
    protected static class InnerUnbinder<T extends AttendanceDailyActivity> implements Unbinder {
        View ibBackView;
        View selectCompanyView;
        View restView;
        View missingView;
        View lateView;
        View earlyView;
        View overtimeView;
        /**
         * Non-null while bindings are live; set to null after the first unbind and used as the
         * already-cleared flag.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of running the clearing again on fields that are
            // already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // The per-field clearing runs before target is nulled, because unbind(T) needs the
            // reference.
            unbind(target);

            target = null;
        }

        protected void unbind(T target) {
            // Removing the listener drops the anonymous object that captured the activity, so a
            // view that outlives the activity no longer holds it.
            ibBackView.setOnClickListener(null);
            target.ibBack = null;
            target.tvTitle = null;

            selectCompanyView.setOnClickListener(null);
            target.tvSelectCompany = null;
            target.tvNumAll = null;
            target.tvNormalLast = null;
            target.tvNormalThis = null;
            target.llNormal = null;
            target.tvWithinComLast = null;
            target.tvWithinComThis = null;
            target.llWithinCom = null;
            target.tvGoOutLast = null;
            target.tvGoOutThis = null;
            target.llGoOut = null;
            target.tvRestLast = null;
            target.tvRestThis = null;

            // Listeners are cleared in the same order they were attached in bind, each just before
            // the field for that view.
            restView.setOnClickListener(null);
            target.llRest = null;
            target.tvMissingLast = null;
            target.tvMissingThis = null;

            missingView.setOnClickListener(null);
            target.llMissing = null;
            target.tvLateLast = null;
            target.tvLateThis = null;

            lateView.setOnClickListener(null);
            target.llLate = null;
            target.tvEarlyLast = null;
            target.tvEarlyThis = null;

            earlyView.setOnClickListener(null);
            target.llEarly = null;
            target.tvOvertimeLast = null;
            target.tvOvertimeThis = null;

            overtimeView.setOnClickListener(null);
            target.llOvertime = null;
            target.tvSummaryLast = null;
            target.tvSummaryThis = null;
            target.llSummary = null;
            target.tvNoSummaryLast = null;
            target.tvNoSummaryThis = null;
            target.llNoSummary = null;
        }
    }
}
