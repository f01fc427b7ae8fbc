/*
 * Binds the fragment's list view and refresh layout from a root view into the target's fields, and
 * clears them on unbind. The constructor looks each view up by id and type and fails if one is
 * missing; unbind nulls the stored target, so it may run only once.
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

public class MeShelvesReleaseAskForFragment_ViewBinding implements Unbinder {
  private MeShelvesReleaseAskForFragment target;

  @UiThread
  public MeShelvesReleaseAskForFragment_ViewBinding(MeShelvesReleaseAskForFragment target,
      View source) {
    this.target = target;

    target.meReleaseList = Utils.findRequiredViewAsType(source, R.id.me_release_list, "field 'meReleaseList'", ListView.class);
    target.meReleaseSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_release_smartrefresh, "field 'meReleaseSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShelvesReleaseAskForFragment target = this.target;
    // A second unbind finds the target already nulled and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meReleaseList = null;
    target.meReleaseSmartrefresh = null;
  }
}
