/*
 * Looks up views by resource id in a Butter Knife Finder source and stores each one into a
 * matching field of an OrderAcceptDetailActivity. Sixteen of those views also get a debounced
 * click listener that forwards to the activity's single onViewClicked method. bind records each
 * clickable view in an InnerUnbinder and returns it. A later unbind() on that object detaches
 * those listeners and nulls every field bind assigned. bind must succeed before unbind can be
 * used, and unbind works only once per unbinder.
 */
package com.solrinix.app.orderaccept;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

/**
 * Binds into any T that is OrderAcceptDetailActivity or a subclass. Fields are assigned directly,
 * so each target field must be visible from this package and have a type that castView can produce
 * for its id.
 */
public class OrderAcceptDetailActivity$$ViewBinder<T extends OrderAcceptDetailActivity> implements ViewBinder<T> {
  /**
   * source is what the Finder searches, and target receives the views. A missing id makes
   * findRequiredView throw, which stops binding partway: fields assigned before it stay set and no
   * Unbinder is returned, so those fields cannot be cleared through one.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded as it is bound; the
    // same object is returned at the end.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the exception message when the id is absent. Here it names
    // both the field and the click method because this view serves both roles.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // Recorded in the unbinder so unbind(T) can detach the listener from this exact view without
    // relying on the target's field.
    unbinder.ibBackView = view;
    // The anonymous listener captures target, so this view keeps a reference to the activity until
    // unbind sets its listener to null. Butter Knife's DebouncingOnClickListener drops clicks that
    // arrive in quick succession after one has been delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked and passes itself as p0, so that
        // method has to tell the views apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Plain field: the view is found and cast only, with no listener and nothing recorded in the
    // unbinder. castView throws if the view's class does not fit the field type, and names the
    // field from the description.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_com_name = finder.castView(finder.findRequiredView(source, R.id.tv_com_name, "field 'tv_com_name'"), R.id.tv_com_name, "field 'tv_com_name'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    target.tv_client = finder.castView(finder.findRequiredView(source, R.id.tv_client, "field 'tv_client'"), R.id.tv_client, "field 'tv_client'");
    target.tv_from = finder.castView(finder.findRequiredView(source, R.id.tv_from, "field 'tv_from'"), R.id.tv_from, "field 'tv_from'");
    target.tv_payStyle = finder.castView(finder.findRequiredView(source, R.id.tv_payStyle, "field 'tv_payStyle'"), R.id.tv_payStyle, "field 'tv_payStyle'");
    target.ll_getTime = finder.castView(finder.findRequiredView(source, R.id.ll_getTime, "field 'll_getTime'"), R.id.ll_getTime, "field 'll_getTime'");
    target.tv_getTime = finder.castView(finder.findRequiredView(source, R.id.tv_getTime, "field 'tv_getTime'"), R.id.tv_getTime, "field 'tv_getTime'");
    // Same three steps as the back button: field, unbinder record, debounced listener. Adding
    // another clickable view needs all three, plus a matching setOnClickListener(null) in
    // unbind(T).
    view = finder.findRequiredView(source, R.id.tv_outDate, "field 'tv_outDate' and method 'onViewClicked'");
    target.tv_outDate = finder.castView(view, R.id.tv_outDate, "field 'tv_outDate'");
    unbinder.outDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    unbinder.areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dep, "field 'tv_dep' and method 'onViewClicked'");
    target.tv_dep = finder.castView(view, R.id.tv_dep, "field 'tv_dep'");
    unbinder.depView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'onViewClicked'");
    target.tv_person = finder.castView(view, R.id.tv_person, "field 'tv_person'");
    unbinder.personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two radio buttons report through onViewClicked like the text views. No checked-change
    // listener is registered for them here.
    view = finder.findRequiredView(source, R.id.rb_price_1, "field 'rb_price_1' and method 'onViewClicked'");
    target.rb_price_1 = finder.castView(view, R.id.rb_price_1, "field 'rb_price_1'");
    unbinder.rbPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_price_2, "field 'rb_price_2' and method 'onViewClicked'");
    target.rb_price_2 = finder.castView(view, R.id.rb_price_2, "field 'rb_price_2'");
    unbinder.rbPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is set; this binder attaches no listener to the checkbox.
    target.cb_generate = finder.castView(finder.findRequiredView(source, R.id.cb_generate, "field 'cb_generate'"), R.id.cb_generate, "field 'cb_generate'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
    target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
    unbinder.detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.et_remark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'"), R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.tv_return_date, "field 'tv_return_date' and method 'onViewClicked'");
    target.tv_return_date = finder.castView(view, R.id.tv_return_date, "field 'tv_return_date'");
    unbinder.returnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tv_invoice_type' and method 'onViewClicked'");
    target.tv_invoice_type = finder.castView(view, R.id.tv_invoice_type, "field 'tv_invoice_type'");
    unbinder.invoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_js_style, "field 'tv_js_style' and method 'onViewClicked'");
    target.tv_js_style = finder.castView(view, R.id.tv_js_style, "field 'tv_js_style'");
    unbinder.jsStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_outstore_style, "field 'tv_outstore_style' and method 'onViewClicked'");
    target.tv_outstore_style = finder.castView(view, R.id.tv_outstore_style, "field 'tv_outstore_style'");
    unbinder.outstoreStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wl_com, "field 'tv_wl_com' and method 'onViewClicked'");
    target.tv_wl_com = finder.castView(view, R.id.tv_wl_com, "field 'tv_wl_com'");
    unbinder.wlComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sumNum = finder.castView(finder.findRequiredView(source, R.id.tv_sumNum, "field 'tv_sumNum'"), R.id.tv_sumNum, "field 'tv_sumNum'");
    target.tv_sumMoney = finder.castView(finder.findRequiredView(source, R.id.tv_sumMoney, "field 'tv_sumMoney'"), R.id.tv_sumMoney, "field 'tv_sumMoney'");
    target.tv_sumDivMoney = finder.castView(finder.findRequiredView(source, R.id.tv_sumDivMoney, "field 'tv_sumDivMoney'"), R.id.tv_sumDivMoney, "field 'tv_sumDivMoney'");
    target.tv_sumJsMoney = finder.castView(finder.findRequiredView(source, R.id.tv_sumJsMoney, "field 'tv_sumJsMoney'"), R.id.tv_sumJsMoney, "field 'tv_sumJsMoney'");
    view = finder.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'onViewClicked'");
    target.tv_operate = finder.castView(view, R.id.tv_operate, "field 'tv_operate'");
    unbinder.operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_date_area = finder.castView(finder.findRequiredView(source, R.id.ll_date_area, "field 'll_date_area'"), R.id.ll_date_area, "field 'll_date_area'");
    target.ll_dep_person = finder.castView(finder.findRequiredView(source, R.id.ll_dep_person, "field 'll_dep_person'"), R.id.ll_dep_person, "field 'll_dep_person'");
    target.ll_return_date = finder.castView(finder.findRequiredView(source, R.id.ll_return_date, "field 'll_return_date'"), R.id.ll_return_date, "field 'll_return_date'");
    // Stored without castView, so the target field must be declared as View or a supertype of it.
    target.view_return_date = finder.findRequiredView(source, R.id.view_return_date, "field 'view_return_date'");
    target.ll_address = finder.castView(finder.findRequiredView(source, R.id.ll_address, "field 'll_address'"), R.id.ll_address, "field 'll_address'");
    // Unlike rb_price_1 and rb_price_2, these two radio buttons get no click listener and no
    // unbinder record.
    target.rb_address_1 = finder.castView(finder.findRequiredView(source, R.id.rb_address_1, "field 'rb_address_1'"), R.id.rb_address_1, "field 'rb_address_1'");
    target.rb_address_2 = finder.castView(finder.findRequiredView(source, R.id.rb_address_2, "field 'rb_address_2'"), R.id.rb_address_2, "field 'rb_address_2'");
    target.et_tradePlace = finder.castView(finder.findRequiredView(source, R.id.et_tradePlace, "field 'et_tradePlace'"), R.id.et_tradePlace, "field 'et_tradePlace'");
    view = finder.findRequiredView(source, R.id.tv_clientPersonnelName, "field 'tv_clientPersonnelName' and method 'onViewClicked'");
    target.tv_clientPersonnelName = finder.castView(view, R.id.tv_clientPersonnelName, "field 'tv_clientPersonnelName'");
    unbinder.clientPersonnelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_clientTel = finder.castView(finder.findRequiredView(source, R.id.et_clientTel, "field 'et_clientTel'"), R.id.et_clientTel, "field 'et_clientTel'");
    target.et_clientMobile = finder.castView(finder.findRequiredView(source, R.id.et_clientMobile, "field 'et_clientMobile'"), R.id.et_clientMobile, "field 'et_clientMobile'");
    target.et_clientAddress = finder.castView(finder.findRequiredView(source, R.id.et_clientAddress, "field 'et_clientAddress'"), R.id.et_clientAddress, "field 'et_clientAddress'");
    // The six arrow images are bound as plain fields only, and none of them receives a click
    // listener.
    target.iv_arrow_1 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_1, "field 'iv_arrow_1'"), R.id.iv_arrow_1, "field 'iv_arrow_1'");
    target.iv_arrow_2 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_2, "field 'iv_arrow_2'"), R.id.iv_arrow_2, "field 'iv_arrow_2'");
    target.iv_arrow_3 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_3, "field 'iv_arrow_3'"), R.id.iv_arrow_3, "field 'iv_arrow_3'");
    target.iv_arrow_4 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_4, "field 'iv_arrow_4'"), R.id.iv_arrow_4, "field 'iv_arrow_4'");
    target.iv_arrow_5 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_5, "field 'iv_arrow_5'"), R.id.iv_arrow_5, "field 'iv_arrow_5'");
    target.iv_arrow_6 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_6, "field 'iv_arrow_6'"), R.id.iv_arrow_6, "field 'iv_arrow_6'");
    // Last clickable view; its listener is the sixteenth one routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_file, "field 'tv_file' and method 'onViewClicked'");
    target.tv_file = finder.castView(view, R.id.tv_file, "field 'tv_file'");
    unbinder.fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reached only when every lookup succeeded. The caller keeps this object and calls unbind() on
    // it once.
    return unbinder;
  }

  /**
   * Hook that lets a subclass of this binder supply an InnerUnbinder subclass, for example one
   * whose unbind(T) also clears extra fields. bind records the clickable views on whatever this
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus one reference per clickable view so the listeners set in bind can be
   * removed later. The view fields are package-private because bind writes them directly.
   */
  protected static class InnerUnbinder<T extends OrderAcceptDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind() completes; null marks the bindings as already
     * cleared.
     */
    private T target;

    /**
     * Each of these sixteen fields pairs with one listener set in bind and one
     * setOnClickListener(null) in unbind(T). The lists must stay in step, or unbind will
     * dereference a field that bind never filled.
     */
    View ibBackView;

    View outDateView;

    View areaView;

    View depView;

    View personView;

    View rbPrice1View;

    View rbPrice2View;

    View detailView;

    View returnDateView;

    View invoiceTypeView;

    View jsStyleView;

    View outstoreStyleView;

    View wlComView;

    View operateView;

    View clientPersonnelNameView;

    View fileView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of silently doing nothing, because
      // target is already null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbind(T) needs the target, so it runs before the reference is dropped. If it throws,
      // target stays set and a later unbind() runs the clearing again.
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view it removes the listener and then nulls the field, in the same order
     * bind assigned them. Afterwards the activity holds no bound views, and no view holds a
     * listener that refers back to the activity. An override should call super so that this
     * clearing still happens.
     */
    protected void unbind(T target) {
      // Removing the listener breaks the view-to-activity reference that the anonymous listener
      // created in bind.
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.tv_com_name = null;
      target.tv_date = null;
      target.tv_number = null;
      target.tv_client = null;
      target.tv_from = null;
      target.tv_payStyle = null;
      target.ll_getTime = null;
      target.tv_getTime = null;
      outDateView.setOnClickListener(null);
      target.tv_outDate = null;
      areaView.setOnClickListener(null);
      target.tv_area = null;
      depView.setOnClickListener(null);
      target.tv_dep = null;
      personView.setOnClickListener(null);
      target.tv_person = null;
      rbPrice1View.setOnClickListener(null);
      target.rb_price_1 = null;
      rbPrice2View.setOnClickListener(null);
      target.rb_price_2 = null;
      target.cb_generate = null;
      detailView.setOnClickListener(null);
      target.tv_detail = null;
      target.mRecyclerView = null;
      target.et_remark = null;
      returnDateView.setOnClickListener(null);
      target.tv_return_date = null;
      invoiceTypeView.setOnClickListener(null);
      target.tv_invoice_type = null;
      jsStyleView.setOnClickListener(null);
      target.tv_js_style = null;
      outstoreStyleView.setOnClickListener(null);
      target.tv_outstore_style = null;
      wlComView.setOnClickListener(null);
      target.tv_wl_com = null;
      target.tv_sumNum = null;
      target.tv_sumMoney = null;
      target.tv_sumDivMoney = null;
      target.tv_sumJsMoney = null;
      operateView.setOnClickListener(null);
      target.tv_operate = null;
      target.ll_date_area = null;
      target.ll_dep_person = null;
      target.ll_return_date = null;
      // Cleared like the other fields even though bind stored it without a cast.
      target.view_return_date = null;
      target.ll_address = null;
      target.rb_address_1 = null;
      target.rb_address_2 = null;
      target.et_tradePlace = null;
      clientPersonnelNameView.setOnClickListener(null);
      target.tv_clientPersonnelName = null;
      target.et_clientTel = null;
      target.et_clientMobile = null;
      target.et_clientAddress = null;
      target.iv_arrow_1 = null;
      target.iv_arrow_2 = null;
      target.iv_arrow_3 = null;
      target.iv_arrow_4 = null;
      target.iv_arrow_5 = null;
      target.iv_arrow_6 = null;
      // Last pair, matching the final lookup in bind.
      fileView.setOnClickListener(null);
      target.tv_file = null;
    }
  }
}
