/*
 * Wires LoginPhoneActivity. The close, button and pawss images and the forget view send clicks to
 * onViewClicked, while the two edit texts are only looked up and stored. Every lookup is required,
 * so a layout missing any of these ids makes the constructor throw. unbind clears the activity's
 * fields, then detaches the four listeners, and throws if called a second time.
 */
package com.pelvaNo.View.LoginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  private View loginPhoneCloseView;
  private View loginPhoneBtnView;
  private View loginPhonePawssView;
  private View loginPhoneForgetView;

  @UiThread
  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // The decor view is the search root, so this form works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_phone_close, "field 'loginPhoneClose' and method 'onViewClicked'");
    target.loginPhoneClose = Utils.castView(view, R.id.login_phone_close, "field 'loginPhoneClose'", ImageView.class);
    loginPhoneCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit texts take no clicks, so one call finds and casts each, and no private view field is
    // needed to undo them.
    target.loginPhoneEdt1 = Utils.findRequiredViewAsType(source, R.id.login_phone_edt1, "field 'loginPhoneEdt1'", EditText.class);
    target.loginPhoneEdt3 = Utils.findRequiredViewAsType(source, R.id.login_phone_edt3, "field 'loginPhoneEdt3'", EditText.class);
    // Clickable views are found, cast to the activity field's type and kept privately, in that
    // order, before the listener is attached.
    view = Utils.findRequiredView(source, R.id.login_phone_btn, "field 'loginPhoneBtn' and method 'onViewClicked'");
    target.loginPhoneBtn = Utils.castView(view, R.id.login_phone_btn, "field 'loginPhoneBtn'", ImageView.class);
    loginPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_pawss, "field 'loginPhonePawss' and method 'onViewClicked'");
    target.loginPhonePawss = Utils.castView(view, R.id.login_phone_pawss, "field 'loginPhonePawss'", ImageView.class);
    loginPhonePawssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget view has no activity field, so loginPhoneForgetView is the only reference unbind
    // can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.login_phone_forget, "method 'onViewClicked'");
    loginPhoneForgetView = view;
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
    LoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeat call is caught by the check above.
    this.target = null;

    target.loginPhoneClose = null;
    target.loginPhoneEdt1 = null;
    target.loginPhoneEdt3 = null;
    target.loginPhoneBtn = null;
    target.loginPhonePawss = null;

    // Listeners come off the stored views, not the activity fields, because those fields are
    // already null and the forget view never had one.
    loginPhoneCloseView.setOnClickListener(null);
    loginPhoneCloseView = null;
    loginPhoneBtnView.setOnClickListener(null);
    loginPhoneBtnView = null;
    loginPhonePawssView.setOnClickListener(null);
    loginPhonePawssView = null;
    loginPhoneForgetView.setOnClickListener(null);
    loginPhoneForgetView = null;
  }
}
