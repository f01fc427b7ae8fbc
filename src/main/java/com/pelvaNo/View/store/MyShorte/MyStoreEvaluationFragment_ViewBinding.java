/*
 * Binds the fragment's evaluation recycler view and refresh layout from source, failing with
 * IllegalStateException if either id is missing or the view has the wrong type. unbind clears both
 * fields and may be called only once per binding.
 */
package com.pelvaNo.View.store.MyShorte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

/**
 * 用户模块→我的门店→评价rv
 */
public class MyStoreEvaluationFragment_ViewBinding implements Unbinder {
  private MyStoreEvaluationFragment target;

  @UiThread
  public MyStoreEvaluationFragment_ViewBinding(MyStoreEvaluationFragment target, View source) {
    this.target = target;

    target.myStoreEvaluationCoordListView = Utils.findRequiredViewAsType(source, R.id.my_store_evaluation_coordListView, "field 'myStoreEvaluationCoordListView'", RecyclerView.class);
    target.myStoreEvaluationSmartrefresh = Utils.findRequiredViewAsType(source, R.id.my_store_evaluation_smartrefresh, "field 'myStoreEvaluationSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first makes a second unbind throw instead of
    // clearing the fields again.
    MyStoreEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStoreEvaluationCoordListView = null;
    target.myStoreEvaluationSmartrefresh = null;
  }
}
