/*
 * Links the list view and the refresh view in a MeShelvesReleaseGoodsFragment's layout to its
 * fields with ButterKnife, and clears them again in unbind. The constructor must receive the
 * fragment's inflated root as source, and unbind may run only once.
 */
package com.pelvaNo.View.Me.me_release.MeReleaseShelves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class MeShelvesReleaseGoodsFragment_ViewBinding implements Unbinder {
  private MeShelvesReleaseGoodsFragment target;

  @UiThread
  public MeShelvesReleaseGoodsFragment_ViewBinding(MeShelvesReleaseGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing or the view has a different type.
    target.meReleaseList = Utils.findRequiredViewAsType(source, R.id.me_release_list, "field 'meReleaseList'", ListView.class);
    target.meReleaseSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_release_smartrefresh, "field 'meReleaseSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShelvesReleaseGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meReleaseList = null;
    target.meReleaseSmartrefresh = null;
  }
}
