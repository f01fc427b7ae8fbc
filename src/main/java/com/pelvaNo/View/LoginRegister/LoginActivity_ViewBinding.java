/*
 * Connects LoginActivity's views to its fields. The constructor finds each required view under the
 * source root, casts it to its declared type and stores it in the activity. It then sends the
 * view's clicks to onViewClicked through a debouncing listener. Each view is also kept privately,
 * so unbind can detach its listener after clearing the activity's fields; unbind may run only once
 * per instance.
 */
package com.pelvaNo.View.LoginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginWxView;
  private View loginPhoneView;
  private View loginRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", RadioButton.class);
    loginWxView = view;
    // All three views share onViewClicked, which must tell them apart by the clicked view. The
    // debouncing listener lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'loginPhone' and method 'onViewClicked'");
    target.loginPhone = Utils.castView(view, R.id.login_phone, "field 'loginPhone'", RadioButton.class);
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", LinearLayout.class);
    loginRegisterView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the null check instead of
    // nulling the fields twice.
    this.target = null;

    target.loginWx = null;
    target.loginPhone = null;
    target.loginRegister = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, in case a view
    // outlives it.
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
  }
}
