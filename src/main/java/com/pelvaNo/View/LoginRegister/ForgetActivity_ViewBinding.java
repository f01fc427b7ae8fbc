/*
 * Connects ForgetActivity to its layout. It finds each view by id, stores it in the activity's
 * fields, and attaches click listeners that forward to onViewClicked. unbind undoes all of this.
 * It must run only once, and it clears the activity's view fields and removes the listeners so the
 * views no longer refer to the activity.
 */
package com.pelvaNo.View.LoginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value marks the binding as already
   * cleared.
   */
  private ForgetActivity target;

  /**
   * These five views are kept only so that unbind can remove their click listeners. The edit texts
   * get no listener, so they have no matching field here.
   */
  private View forgetCloseView;
  private View forgetPhoneCloseView;
  private View forgetCodeView;
  private View forgetPawssView;
  private View forgetBtnView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and the method so the failure says which binding was missing.
    view = Utils.findRequiredView(source, R.id.forget_close, "field 'forgetClose' and method 'onViewClicked'");
    target.forgetClose = Utils.castView(view, R.id.forget_close, "field 'forgetClose'", ImageView.class);
    forgetCloseView = view;
    // Butter Knife's DebouncingOnClickListener drops extra clicks that arrive before it re-enables
    // itself. Every accepted click goes to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit texts are found and cast in one step and get no listener. Text handling is left to
    // the activity, such as the watcher added in initView.
    target.forgetEdt1 = Utils.findRequiredViewAsType(source, R.id.forget_edt1, "field 'forgetEdt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_phone_close, "field 'forgetPhoneClose' and method 'onViewClicked'");
    target.forgetPhoneClose = Utils.castView(view, R.id.forget_phone_close, "field 'forgetPhoneClose'", ImageView.class);
    forgetPhoneCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetEdt2 = Utils.findRequiredViewAsType(source, R.id.forget_edt2, "field 'forgetEdt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_code, "field 'forgetCode' and method 'onViewClicked'");
    target.forgetCode = Utils.castView(view, R.id.forget_code, "field 'forgetCode'", TextView.class);
    forgetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetEdt3 = Utils.findRequiredViewAsType(source, R.id.forget_edt3, "field 'forgetEdt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_pawss, "field 'forgetPawss' and method 'onViewClicked'");
    target.forgetPawss = Utils.castView(view, R.id.forget_pawss, "field 'forgetPawss'", ImageView.class);
    forgetPawssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", TextView.class);
    forgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no view references after unbinding.
    target.forgetClose = null;
    target.forgetEdt1 = null;
    target.forgetPhoneClose = null;
    target.forgetEdt2 = null;
    target.forgetCode = null;
    target.forgetEdt3 = null;
    target.forgetPawss = null;
    target.forgetBtn = null;

    // Removing the listeners is needed because each anonymous listener holds the final target.
    // Otherwise the views would still reach the activity.
    forgetCloseView.setOnClickListener(null);
    forgetCloseView = null;
    forgetPhoneCloseView.setOnClickListener(null);
    forgetPhoneCloseView = null;
    forgetCodeView.setOnClickListener(null);
    forgetCodeView = null;
    forgetPawssView.setOnClickListener(null);
    forgetPawssView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
  }
}
