/*
 * Connects HomeHeadlineHotFragment's two ButterKnife fields to views found under the given root
 * view, and clears them again on unbind. Each lookup throws if the id is missing or the view is
 * not the expected type, so the fragment's layout must contain both ids.
 */
package com.pelvaNo.View.Home.home_headline_hot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class HomeHeadlineHotFragment_ViewBinding implements Unbinder {
  private HomeHeadlineHotFragment target;

  @UiThread
  public HomeHeadlineHotFragment_ViewBinding(HomeHeadlineHotFragment target, View source) {
    this.target = target;

    target.fragmentHomeCampusList = Utils.findRequiredViewAsType(source, R.id.fragment_home_campus_list, "field 'fragmentHomeCampusList'", ListView.class);
    target.fragmentHomeCampusSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fragment_home_campus_smartrefresh, "field 'fragmentHomeCampusSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadlineHotFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled right after, so any repeat
    // call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeCampusList = null;
    target.fragmentHomeCampusSmartrefresh = null;
  }
}
