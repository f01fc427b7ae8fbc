/*
 * Binds views from an OrderBuyAllFragment's layout to the fragment's fields and connects
 * popwindow_no_btn to its onViewClicked, under Butter Knife's Unbinder contract. The constructor
 * must run on the inflated root before those fields are read. unbind clears the fields and the
 * listener when the fragment's view is torn down, and a second call throws.
 */
package com.pelvaNo.View.Me.order.order_buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class OrderBuyAllFragment_ViewBinding implements Unbinder {
  private OrderBuyAllFragment target;

  /**
   * Kept so that unbind can detach the listener after the target's own field has been set to null.
   */
  private View view2131691262;

  @UiThread
  public OrderBuyAllFragment_ViewBinding(final OrderBuyAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or it has the wrong type,
    // so the layout must contain every view bound here.
    target.fragmentOrderAllList = Utils.findRequiredViewAsType(source, R.id.fragment_order_all_list, "field 'fragmentOrderAllList'", ListView.class);
    target.fragmentOrderAllSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fragment_order_all_smartrefresh, "field 'fragmentOrderAllSmartrefresh'", SmartRefreshLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    view2131691262 = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous one has been fully
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.popwindowNoRela = Utils.findRequiredViewAsType(source, R.id.popwindow_no_rela, "field 'popwindowNoRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBuyAllFragment target = this.target;
    // A null target marks bindings as already cleared, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentOrderAllList = null;
    target.fragmentOrderAllSmartrefresh = null;
    target.popwindowNoImv1 = null;
    target.popwindowNoTv = null;
    target.popwindowNoBtn = null;
    target.popwindowNoRela = null;

    // Clearing the listener drops the anonymous listener's reference to target, so the old view no
    // longer keeps the fragment reachable.
    view2131691262.setOnClickListener(null);
    view2131691262 = null;
  }
}
