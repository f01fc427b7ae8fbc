/*
 * Attaches the record fragment's ListView and SmartRefreshLayout fields to views found in source,
 * and detaches them in unbind. The stored target is cleared first, so a repeated unbind throws
 * IllegalStateException instead of touching fields again.
 */
package com.pelvaNo.View.Me.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class RecordUseCouponsFragment_ViewBinding implements Unbinder {
  private RecordUseCouponsFragment target;

  @UiThread
  public RecordUseCouponsFragment_ViewBinding(RecordUseCouponsFragment target, View source) {
    this.target = target;

    // If the id is missing from source or the found view has another class, this throws an
    // exception that names the field.
    target.couponsNotUseList = Utils.findRequiredViewAsType(source, R.id.coupons_not_use_list, "field 'couponsNotUseList'", ListView.class);
    target.couponsNotUseSmartrefresh = Utils.findRequiredViewAsType(source, R.id.coupons_not_use_smartrefresh, "field 'couponsNotUseSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordUseCouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsNotUseList = null;
    target.couponsNotUseSmartrefresh = null;
  }
}
