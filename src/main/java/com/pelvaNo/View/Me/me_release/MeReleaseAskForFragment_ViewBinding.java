/*
 * Binds the fragment's list and refresh-layout fields to the views with ids me_release_list and
 * me_release_smartrefresh inside the given source view. Binding fails if either view is absent or
 * of the wrong type, and unbind sets both fields back to null.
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

public class MeReleaseAskForFragment_ViewBinding implements Unbinder {
  private MeReleaseAskForFragment target;

  @UiThread
  public MeReleaseAskForFragment_ViewBinding(MeReleaseAskForFragment target, View source) {
    this.target = target;

    target.meReleaseList = Utils.findRequiredViewAsType(source, R.id.me_release_list, "field 'meReleaseList'", ListView.class);
    target.meReleaseSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_release_smartrefresh, "field 'meReleaseSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeReleaseAskForFragment target = this.target;
    // Target is set to null after the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meReleaseList = null;
    target.meReleaseSmartrefresh = null;
  }
}
