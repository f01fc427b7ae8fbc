/*
 * Binds the fragment's list view and refresh layout by id when created, and clears both fields on
 * unbind.
 */
package com.pelvaNo.View.Me.me_release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class MeReleaseGoodsFragment_ViewBinding implements Unbinder {
  private MeReleaseGoodsFragment target;

  @UiThread
  public MeReleaseGoodsFragment_ViewBinding(MeReleaseGoodsFragment target, View source) {
    this.target = target;

    // A required lookup, so a layout without either id fails here instead of leaving a null field.
    target.meReleaseList = Utils.findRequiredViewAsType(source, R.id.me_release_list, "field 'meReleaseList'", ListView.class);
    target.meReleaseSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_release_smartrefresh, "field 'meReleaseSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeReleaseGoodsFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meReleaseList = null;
    target.meReleaseSmartrefresh = null;
  }
}
