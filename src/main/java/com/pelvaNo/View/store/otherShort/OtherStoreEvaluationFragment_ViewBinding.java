/*
 * Fills the reviews fragment's list view and refresh layout fields from the inflated view, and
 * sets them back to null on unbind, which may run only once per binding.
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

public class OtherStoreEvaluationFragment_ViewBinding implements Unbinder {
  private OtherStoreEvaluationFragment target;

  @UiThread
  public OtherStoreEvaluationFragment_ViewBinding(OtherStoreEvaluationFragment target,
      View source) {
    this.target = target;

    // Both lookups are required: a layout lacking either id, or holding a view of another class
    // there, makes the constructor throw.
    target.otherStoreEvaluationCoordListView = Utils.findRequiredViewAsType(source, R.id.other_store_evaluation_coordListView, "field 'otherStoreEvaluationCoordListView'", CoordListView.class);
    target.otherStoreEvaluationSmartrefresh = Utils.findRequiredViewAsType(source, R.id.other_store_evaluation_smartrefresh, "field 'otherStoreEvaluationSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherStoreEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the exception above instead
    // of touching the fragment again.
    this.target = null;

    target.otherStoreEvaluationCoordListView = null;
    target.otherStoreEvaluationSmartrefresh = null;
  }
}
