/*
 * Connects MeReleaseShelvesFragment's two view fields to views found under a given root, and
 * clears them again in unbind.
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

public class MeReleaseShelvesFragment_ViewBinding implements Unbinder {
  private MeReleaseShelvesFragment target;

  @UiThread
  public MeReleaseShelvesFragment_ViewBinding(MeReleaseShelvesFragment target, View source) {
    this.target = target;

    // Assigns directly into target's fields, which therefore cannot be private. A missing view, or
    // one of another type, makes the lookup throw with the quoted field name.
    target.meReleaseList = Utils.findRequiredViewAsType(source, R.id.me_release_list, "field 'meReleaseList'", ListView.class);
    target.meReleaseSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_release_smartrefresh, "field 'meReleaseSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeReleaseShelvesFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meReleaseList = null;
    target.meReleaseSmartrefresh = null;
  }
}
