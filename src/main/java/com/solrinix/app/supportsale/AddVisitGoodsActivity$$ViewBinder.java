/*
 * Connects AddVisitGoodsActivity's fields to the views of its content layout and routes taps on
 * back and save to onViewClicked. bind looks up each view in source, casts it into the matching
 * field, and records the two clicked views on an InnerUnbinder. That unbinder's unbind later
 * clears both listeners and nulls every field. bind must run after the layout is set, because each
 * lookup is required and fails when its view is absent.
 */
package com.solrinix.app.supportsale;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solrinix.zhichengsoft.R;

public class AddVisitGoodsActivity$$ViewBinder<T extends AddVisitGoodsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field and the method so that error says what needed the view.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    unbinder.ibBackView = view;
    // DebouncingOnClickListener drops further taps until the main thread runs the re-enable step
    // it posts, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the found view against the field's type and reports the field's name if they
    // differ.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etTypeName = finder.castView(finder.findRequiredView(source, R.id.et_typeName, "field 'etTypeName'"), R.id.et_typeName, "field 'etTypeName'");
    target.etTagName = finder.castView(finder.findRequiredView(source, R.id.et_tagName, "field 'etTagName'"), R.id.et_tagName, "field 'etTagName'");
    target.etUseName = finder.castView(finder.findRequiredView(source, R.id.et_useName, "field 'etUseName'"), R.id.et_useName, "field 'etUseName'");
    target.etClassName = finder.castView(finder.findRequiredView(source, R.id.et_className, "field 'etClassName'"), R.id.et_className, "field 'etClassName'");
    target.etFactoryName = finder.castView(finder.findRequiredView(source, R.id.et_factoryName, "field 'etFactoryName'"), R.id.et_factoryName, "field 'etFactoryName'");
    target.etNum = finder.castView(finder.findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
    target.etMoney = finder.castView(finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
    target.etStoreNum = finder.castView(finder.findRequiredView(source, R.id.et_storeNum, "field 'etStoreNum'"), R.id.et_storeNum, "field 'etStoreNum'");
    target.etStoreMoney = finder.castView(finder.findRequiredView(source, R.id.et_storeMoney, "field 'etStoreMoney'"), R.id.et_storeMoney, "field 'etStoreMoney'");
    // Save has no field on the activity, so only its View is kept, on the unbinder, so that its
    // listener can be cleared.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddVisitGoodsActivity> implements Unbinder {
    private T target;

    View ibBackView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than touching the cleared
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ibBackView.setOnClickListener(null);
      target.ibBack = null;
      target.tvTitle = null;
      target.etTypeName = null;
      target.etTagName = null;
      target.etUseName = null;
      target.etClassName = null;
      target.etFactoryName = null;
      target.etNum = null;
      target.etMoney = null;
      target.etStoreNum = null;
      target.etStoreMoney = null;
      saveView.setOnClickListener(null);
    }
  }
}
