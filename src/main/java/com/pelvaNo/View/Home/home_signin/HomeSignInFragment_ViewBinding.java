/*
 * Connects HomeSignInFragment's RecyclerView field to its layout view and clears it again on
 * unbind.
 */
package com.pelvaNo.View.Home.home_signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class HomeSignInFragment_ViewBinding implements Unbinder {
  private HomeSignInFragment target;

  @UiThread
  public HomeSignInFragment_ViewBinding(HomeSignInFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, so the layout must contain this id as a
    // RecyclerView.
    target.fragmentHomeSignInRecy = Utils.findRequiredViewAsType(source, R.id.fragment_home_sign_in_recy, "field 'fragmentHomeSignInRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSignInFragment target = this.target;
    // A second unbind call is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeSignInRecy = null;
  }
}
