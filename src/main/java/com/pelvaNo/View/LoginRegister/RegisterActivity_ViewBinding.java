/*
 * Wires RegisterActivity. The close, code, button and pawss views send clicks to onViewClicked,
 * and three edit texts are stored for reading input. Lookups run in order, and the first missing
 * or wrongly typed view throws, leaving later fields unset. unbind nulls all seven activity fields
 * before detaching the four listeners.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerCloseView;
  private View registerCodeView;
  private View registerBtnView;
  private View registerPawssView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, which holds the views only once the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_close, "field 'registerClose' and method 'onViewClicked'");
    target.registerClose = Utils.castView(view, R.id.register_close, "field 'registerClose'", ImageView.class);
    registerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit texts get no listener, so only the activity field holds each one and unbind just nulls
    // it.
    target.registerEdt1 = Utils.findRequiredViewAsType(source, R.id.register_edt1, "field 'registerEdt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_code, "field 'registerCode' and method 'onViewClicked'");
    // Cast to TextView rather than ImageView; changing register_code in the layout to a type that
    // is not a TextView makes castView throw.
    target.registerCode = Utils.castView(view, R.id.register_code, "field 'registerCode'", TextView.class);
    registerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // registerEdt2 and registerEdt3 are bound between the code view and the button, so a missing
    // one stops binding before the button gets its listener.
    target.registerEdt2 = Utils.findRequiredViewAsType(source, R.id.register_edt2, "field 'registerEdt2'", EditText.class);
    target.registerEdt3 = Utils.findRequiredViewAsType(source, R.id.register_edt3, "field 'registerEdt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", ImageView.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_pawss, "field 'registerPawss' and method 'onViewClicked'");
    target.registerPawss = Utils.castView(view, R.id.register_pawss, "field 'registerPawss'", ImageView.class);
    registerPawssView = view;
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
    // unbind works on a local copy of target and clears the field first, so a second call throws
    // rather than acting twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerClose = null;
    target.registerEdt1 = null;
    target.registerCode = null;
    target.registerEdt2 = null;
    target.registerEdt3 = null;
    target.registerBtn = null;
    target.registerPawss = null;

    // Listeners come off the four stored views; removing them also drops the anonymous listeners'
    // hold on the activity.
    registerCloseView.setOnClickListener(null);
    registerCloseView = null;
    registerCodeView.setOnClickListener(null);
    registerCodeView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    registerPawssView.setOnClickListener(null);
    registerPawssView = null;
  }
}
