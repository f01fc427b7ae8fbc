/*
 * Binds the two views the fragment marks with BindView. The constructor looks up each id in the
 * source view and assigns the result to the target's field, while unbind clears both fields and
 * drops the target.
 */
package com.pelvaNo.View.Me.me_integral.integral_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class IntegralDSHFragment_ViewBinding implements Unbinder {
  private IntegralDSHFragment target;

  @UiThread
  public IntegralDSHFragment_ViewBinding(IntegralDSHFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or has another
    // type.
    target.meIntegralList = Utils.findRequiredViewAsType(source, R.id.me_integral_list, "field 'meIntegralList'", ListView.class);
    target.meIntegralSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_integral_smartrefresh, "field 'meIntegralSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDSHFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meIntegralList = null;
    target.meIntegralSmartrefresh = null;
  }
}
