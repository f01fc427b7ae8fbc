/*
 * Connects HomeCouponFragment's list view and refresh layout fields to views found under the given
 * root, and clears them again on unbind. Each lookup throws if its id is missing from the layout.
 * A second unbind throws, because the first one clears the target reference.
 */
package com.pelvaNo.View.Home.home_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class HomeCouponFragment_ViewBinding implements Unbinder {
  private HomeCouponFragment target;

  @UiThread
  public HomeCouponFragment_ViewBinding(HomeCouponFragment target, View source) {
    this.target = target;

    target.fragmentHomeCampusList = Utils.findRequiredViewAsType(source, R.id.fragment_home_campus_list, "field 'fragmentHomeCampusList'", ListView.class);
    target.fragmentHomeCampusSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fragment_home_campus_smartrefresh, "field 'fragmentHomeCampusSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment object no longer holds references to the unbound views.
    target.fragmentHomeCampusList = null;
    target.fragmentHomeCampusSmartrefresh = null;
  }
}
