/*
 * Binds OffCampusFragment's list view field when constructed and clears it in unbind. After unbind
 * the field is null, and a second unbind throws IllegalStateException.
 */
package com.pelvaNo.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.MyListView;

public class OffCampusFragment_ViewBinding implements Unbinder {
  private OffCampusFragment target;

  @UiThread
  public OffCampusFragment_ViewBinding(OffCampusFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks fragment_home_off_campus_list or that view is not a MyListView.
    target.fragmentHomeOffCampusList = Utils.findRequiredViewAsType(source, R.id.fragment_home_off_campus_list, "field 'fragmentHomeOffCampusList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffCampusFragment target = this.target;
    // Clearing target first makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHomeOffCampusList = null;
  }
}
