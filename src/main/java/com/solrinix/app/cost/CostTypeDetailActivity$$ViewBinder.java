/*
 * Connects CostTypeDetailActivity to its layout through Butter Knife. bind looks up each required
 * view in source, casts it to the field's type and stores it on the activity. The twelve clickable
 * views (ib_back, tv_ok and tv_content1 to tv_content10) also get a debouncing listener that
 * forwards to the activity's onViewClicked. The returned InnerUnbinder keeps those twelve views so
 * that unbind can detach their listeners and null every bound field. Bindings are made once with
 * bind and cleared once with unbind; a second unbind throws.
 */
package com.solrinix.app.cost;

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
 * Typed on T extends CostTypeDetailActivity so the same binder can fill the fields of a subclass
 * of the activity.
 */
public class CostTypeDetailActivity$$ViewBinder<T extends CostTypeDetailActivity> implements ViewBinder<T> {

  /**
   * Returns only after all 33 fields are set: the back button, the title, the OK text, and a
   * layout, title and content view for each of rows 1 to 10. Assignment is sequential, so the
   * first missing or wrongly typed view aborts with an exception and leaves the fields before it
   * already assigned.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found; going through createUnbinder lets a subclass binder supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every view that gets a click listener, because that view is needed three times:
    // for the cast, for the unbinder and for setOnClickListener.
    View view;
    // findRequiredView throws if source has no view with this id, and the description string,
    // naming the field and the method, goes into that error.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView checks the found view against the declared type of ibBack, which is ImageButton in
    // the activity.
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // Kept on the unbinder as a plain View so unbind can still reach it to remove the listener
    // after target.ibBack has been set to null.
    unbinder.ibBackView = view;
    // Each of the twelve listeners calls the same onViewClicked, which tells the views apart by
    // id. The debouncing listener drops a click that follows the previous one too closely, and
    // doClick is the method it runs for an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTitle gets no listener, so it is neither held in the local view variable nor recorded on
    // the unbinder; the same holds for every ll_item and tv_title field below.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // tv_ok, the confirm action, is bound the same way as the back button.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows 1 to 10 each follow this pattern: the row layout and its title are plain fields, while
    // the content text is clickable and is recorded on the unbinder so its listener can be removed
    // later.
    target.ll_item1 = finder.castView(finder.findRequiredView(source, R.id.ll_item1, "field 'll_item1'"), R.id.ll_item1, "field 'll_item1'");
    target.tv_title1 = finder.castView(finder.findRequiredView(source, R.id.tv_title1, "field 'tv_title1'"), R.id.tv_title1, "field 'tv_title1'");
    view = finder.findRequiredView(source, R.id.tv_content1, "field 'tv_content1' and method 'onViewClicked'");
    target.tv_content1 = finder.castView(view, R.id.tv_content1, "field 'tv_content1'");
    unbinder.tvContent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item2 = finder.castView(finder.findRequiredView(source, R.id.ll_item2, "field 'll_item2'"), R.id.ll_item2, "field 'll_item2'");
    target.tv_title2 = finder.castView(finder.findRequiredView(source, R.id.tv_title2, "field 'tv_title2'"), R.id.tv_title2, "field 'tv_title2'");
    view = finder.findRequiredView(source, R.id.tv_content2, "field 'tv_content2' and method 'onViewClicked'");
    target.tv_content2 = finder.castView(view, R.id.tv_content2, "field 'tv_content2'");
    unbinder.tvContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item3 = finder.castView(finder.findRequiredView(source, R.id.ll_item3, "field 'll_item3'"), R.id.ll_item3, "field 'll_item3'");
    target.tv_title3 = finder.castView(finder.findRequiredView(source, R.id.tv_title3, "field 'tv_title3'"), R.id.tv_title3, "field 'tv_title3'");
    view = finder.findRequiredView(source, R.id.tv_content3, "field 'tv_content3' and method 'onViewClicked'");
    target.tv_content3 = finder.castView(view, R.id.tv_content3, "field 'tv_content3'");
    unbinder.tvContent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item4 = finder.castView(finder.findRequiredView(source, R.id.ll_item4, "field 'll_item4'"), R.id.ll_item4, "field 'll_item4'");
    target.tv_title4 = finder.castView(finder.findRequiredView(source, R.id.tv_title4, "field 'tv_title4'"), R.id.tv_title4, "field 'tv_title4'");
    view = finder.findRequiredView(source, R.id.tv_content4, "field 'tv_content4' and method 'onViewClicked'");
    target.tv_content4 = finder.castView(view, R.id.tv_content4, "field 'tv_content4'");
    unbinder.tvContent4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item5 = finder.castView(finder.findRequiredView(source, R.id.ll_item5, "field 'll_item5'"), R.id.ll_item5, "field 'll_item5'");
    target.tv_title5 = finder.castView(finder.findRequiredView(source, R.id.tv_title5, "field 'tv_title5'"), R.id.tv_title5, "field 'tv_title5'");
    view = finder.findRequiredView(source, R.id.tv_content5, "field 'tv_content5' and method 'onViewClicked'");
    target.tv_content5 = finder.castView(view, R.id.tv_content5, "field 'tv_content5'");
    unbinder.tvContent5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item6 = finder.castView(finder.findRequiredView(source, R.id.ll_item6, "field 'll_item6'"), R.id.ll_item6, "field 'll_item6'");
    target.tv_title6 = finder.castView(finder.findRequiredView(source, R.id.tv_title6, "field 'tv_title6'"), R.id.tv_title6, "field 'tv_title6'");
    view = finder.findRequiredView(source, R.id.tv_content6, "field 'tv_content6' and method 'onViewClicked'");
    target.tv_content6 = finder.castView(view, R.id.tv_content6, "field 'tv_content6'");
    unbinder.tvContent6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item7 = finder.castView(finder.findRequiredView(source, R.id.ll_item7, "field 'll_item7'"), R.id.ll_item7, "field 'll_item7'");
    target.tv_title7 = finder.castView(finder.findRequiredView(source, R.id.tv_title7, "field 'tv_title7'"), R.id.tv_title7, "field 'tv_title7'");
    view = finder.findRequiredView(source, R.id.tv_content7, "field 'tv_content7' and method 'onViewClicked'");
    target.tv_content7 = finder.castView(view, R.id.tv_content7, "field 'tv_content7'");
    unbinder.tvContent7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item8 = finder.castView(finder.findRequiredView(source, R.id.ll_item8, "field 'll_item8'"), R.id.ll_item8, "field 'll_item8'");
    target.tv_title8 = finder.castView(finder.findRequiredView(source, R.id.tv_title8, "field 'tv_title8'"), R.id.tv_title8, "field 'tv_title8'");
    view = finder.findRequiredView(source, R.id.tv_content8, "field 'tv_content8' and method 'onViewClicked'");
    target.tv_content8 = finder.castView(view, R.id.tv_content8, "field 'tv_content8'");
    unbinder.tvContent8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item9 = finder.castView(finder.findRequiredView(source, R.id.ll_item9, "field 'll_item9'"), R.id.ll_item9, "field 'll_item9'");
    target.tv_title9 = finder.castView(finder.findRequiredView(source, R.id.tv_title9, "field 'tv_title9'"), R.id.tv_title9, "field 'tv_title9'");
    view = finder.findRequiredView(source, R.id.tv_content9, "field 'tv_content9' and method 'onViewClicked'");
    target.tv_content9 = finder.castView(view, R.id.tv_content9, "field 'tv_content9'");
    unbinder.tvContent9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_item10 = finder.castView(finder.findRequiredView(source, R.id.ll_item10, "field 'll_item10'"), R.id.ll_item10, "field 'll_item10'");
    target.tv_title10 = finder.castView(finder.findRequiredView(source, R.id.tv_title10, "field 'tv_title10'"), R.id.tv_title10, "field 'tv_title10'");
    view = finder.findRequiredView(source, R.id.tv_content10, "field 'tv_content10' and method 'onViewClicked'");
    target.tv_content10 = finder.castView(view, R.id.tv_content10, "field 'tv_content10'");
    unbinder.tvContent10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bind keeps no reference to this object, so only the caller that receives it can clear the
    // bindings.
    return unbinder;
  }

  /**
   * Overridable hook; the base version just wraps target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * target doubles as the flag for live bindings: it is non-null from construction until unbind
   * completes and null afterwards.
   */
  protected static class InnerUnbinder<T extends CostTypeDetailActivity> implements Unbinder {
    private T target;

    /**
     * These view fields mirror the clickable views assigned in bind. They have no access modifier,
     * so bind can set them directly, and unbind reads them to remove listeners.
     */
    View ibBackView;

    View tvOkView;

    View tvContent1View;

    View tvContent2View;

    View tvContent3View;

    View tvContent4View;

    View tvContent5View;

    View tvContent6View;

    View tvContent7View;

    View tvContent8View;

    View tvContent9View;

    View tvContent10View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: target becomes null only after a previous call finished,
      // so a repeat throws IllegalStateException instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing runs before target is dropped, because unbind(T) needs the live reference
      // passed to it.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before the matching field is nulled, row by row in the order bind
     * set them. Clearing the listeners cuts the path from each view back to target through the
     * anonymous listener, which captured target.
     */
    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      tvOkView.setOnClickListener(null);
      target.tv_ok = null;
      target.ll_item1 = null;
      target.tv_title1 = null;
      tvContent1View.setOnClickListener(null);
      target.tv_content1 = null;
      target.ll_item2 = null;
      target.tv_title2 = null;
      tvContent2View.setOnClickListener(null);
      target.tv_content2 = null;
      target.ll_item3 = null;
      target.tv_title3 = null;
      tvContent3View.setOnClickListener(null);
      target.tv_content3 = null;
      target.ll_item4 = null;
      target.tv_title4 = null;
      tvContent4View.setOnClickListener(null);
      target.tv_content4 = null;
      target.ll_item5 = null;
      target.tv_title5 = null;
      tvContent5View.setOnClickListener(null);
      target.tv_content5 = null;
      target.ll_item6 = null;
      target.tv_title6 = null;
      tvContent6View.setOnClickListener(null);
      target.tv_content6 = null;
      target.ll_item7 = null;
      target.tv_title7 = null;
      tvContent7View.setOnClickListener(null);
      target.tv_content7 = null;
      target.ll_item8 = null;
      target.tv_title8 = null;
      tvContent8View.setOnClickListener(null);
      target.tv_content8 = null;
      target.ll_item9 = null;
      target.tv_title9 = null;
      tvContent9View.setOnClickListener(null);
      target.tv_content9 = null;
      target.ll_item10 = null;
      target.tv_title10 = null;
      tvContent10View.setOnClickListener(null);
      target.tv_content10 = null;
    }
  }
}
