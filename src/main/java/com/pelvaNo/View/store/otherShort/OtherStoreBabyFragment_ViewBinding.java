/*
 * Fills the goods fragment's list view and refresh layout fields from the inflated view, and sets
 * them back to null on unbind.
 */
package com.pelvaNo.View.store.otherShort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.CoordListView;

public class OtherStoreBabyFragment_ViewBinding implements Unbinder {
  private OtherStoreBabyFragment target;

  @UiThread
  public OtherStoreBabyFragment_ViewBinding(OtherStoreBabyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the field in the message.
    target.otherStoreBabyCoordListView = Utils.findRequiredViewAsType(source, R.id.other_store_baby_coordListView, "field 'otherStoreBabyCoordListView'", CoordListView.class);
    target.otherStoreBabySmartrefresh = Utils.findRequiredViewAsType(source, R.id.other_store_baby_smartrefresh, "field 'otherStoreBabySmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherStoreBabyFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherStoreBabyCoordListView = null;
    target.otherStoreBabySmartrefresh = null;
  }
}
