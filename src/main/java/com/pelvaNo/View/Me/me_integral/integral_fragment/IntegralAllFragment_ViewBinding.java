/*
 * Binds IntegralAllFragment's two view fields by looking up the required views in source by id,
 * and throws if either one is missing or has the wrong type. unbind nulls those fields and drops
 * the target reference, so the binding can be released only once.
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

public class IntegralAllFragment_ViewBinding implements Unbinder {
  private IntegralAllFragment target;

  @UiThread
  public IntegralAllFragment_ViewBinding(IntegralAllFragment target, View source) {
    this.target = target;

    target.meIntegralList = Utils.findRequiredViewAsType(source, R.id.me_integral_list, "field 'meIntegralList'", ListView.class);
    target.meIntegralSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_integral_smartrefresh, "field 'meIntegralSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAllFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meIntegralList = null;
    target.meIntegralSmartrefresh = null;
  }
}
