/*
 * Binds the fragment's refresh layout and recycler view fields to views inside source, and clears
 * them on unbind. Each lookup throws IllegalStateException if the id is missing or the view has
 * the wrong type. A second unbind throws because target is already null.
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
 * 用户模块→我的门店→商品rv
 */

public class MyStoreBabyFragment_ViewBinding implements Unbinder {
  private MyStoreBabyFragment target;

  @UiThread
  public MyStoreBabyFragment_ViewBinding(MyStoreBabyFragment target, View source) {
    this.target = target;

    target.myStoreBabySmartrefresh = Utils.findRequiredViewAsType(source, R.id.my_store_baby_smartrefresh, "field 'myStoreBabySmartrefresh'", SmartRefreshLayout.class);
    target.myStoreBabyCoordListView = Utils.findRequiredViewAsType(source, R.id.my_store_baby_coordListView, "field 'myStoreBabyCoordListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreBabyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the check above catches repeat calls.
    this.target = null;

    target.myStoreBabySmartrefresh = null;
    target.myStoreBabyCoordListView = null;
  }
}
