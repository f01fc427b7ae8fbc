/*
 * Binds OrderBuyWaitEvaluationFragment's list, its SmartRefreshLayout and its popwindow_no views
 * from a root view that the caller passes in. It wires the popwindow_no_btn image to the
 * fragment's no-argument onViewClicked(). A missing id or a wrong class throws
 * IllegalStateException during construction. unbind() nulls the six fragment fields, detaches the
 * one listener and may be called only once.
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

public class OrderBuyWaitEvaluationFragment_ViewBinding implements Unbinder {
  private OrderBuyWaitEvaluationFragment target;

  private View viewPopwindowNoBtn;

  /**
   * There is no one-argument form, so the fragment must pass its inflated root view; binding
   * before inflation fails on the first lookup.
   */
  @UiThread
  public OrderBuyWaitEvaluationFragment_ViewBinding(final OrderBuyWaitEvaluationFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentOrderList = Utils.findRequiredViewAsType(source, R.id.fragment_order_list, "field 'fragmentOrderList'", ListView.class);
    target.fragmentOrderSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fragment_order_smartrefresh, "field 'fragmentOrderSmartrefresh'", SmartRefreshLayout.class);
    target.popwindowNoRela = Utils.findRequiredViewAsType(source, R.id.popwindow_no_rela, "field 'popwindowNoRela'", RelativeLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    viewPopwindowNoBtn = view;
    // p0 is ignored because the handler takes no arguments; with a single clickable view there is
    // nothing to tell apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBuyWaitEvaluationFragment target = this.target;
    // A second call finds target null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentOrderList = null;
    target.fragmentOrderSmartrefresh = null;
    target.popwindowNoRela = null;
    target.popwindowNoImv1 = null;
    target.popwindowNoTv = null;
    target.popwindowNoBtn = null;

    // viewPopwindowNoBtn is kept separately because the fragment's popwindowNoBtn field was nulled
    // just above. Removing the listener drops the fragment reference that the listener captured.
    viewPopwindowNoBtn.setOnClickListener(null);
    viewPopwindowNoBtn = null;
  }
}
