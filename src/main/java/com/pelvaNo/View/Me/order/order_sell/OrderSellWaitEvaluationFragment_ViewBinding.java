/*
 * Connects an OrderSellWaitEvaluationFragment to its layout. The constructor finds six views under
 * the given root, stores them in the fragment's fields and sends clicks on popwindow_no_btn to the
 * fragment's onViewClicked(). unbind() reverses this once, nulling those fields and detaching the
 * listener.
 */
package com.pelvaNo.View.Me.order.order_sell;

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

public class OrderSellWaitEvaluationFragment_ViewBinding implements Unbinder {
  private OrderSellWaitEvaluationFragment target;

  /**
   * Keeps the clicked view so that unbind() can still remove its listener after the fragment's
   * popwindowNoBtn field has been nulled.
   */
  private View view2131691262;

  @UiThread
  public OrderSellWaitEvaluationFragment_ViewBinding(final OrderSellWaitEvaluationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout missing any of these views fails here rather than later.
    target.fragmentOrderList = Utils.findRequiredViewAsType(source, R.id.fragment_order_list, "field 'fragmentOrderList'", ListView.class);
    target.fragmentOrderSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fragment_order_smartrefresh, "field 'fragmentOrderSmartrefresh'", SmartRefreshLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    view2131691262 = view;
    // The debouncing listener drops rapid repeat taps. The handler ignores the clicked view
    // because onViewClicked() takes no argument.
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
    OrderSellWaitEvaluationFragment target = this.target;
    // Clearing target first makes unbind() single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentOrderList = null;
    target.fragmentOrderSmartrefresh = null;
    target.popwindowNoImv1 = null;
    target.popwindowNoTv = null;
    target.popwindowNoBtn = null;
    target.popwindowNoRela = null;

    // Removing the listener drops the anonymous class that captured the fragment.
    view2131691262.setOnClickListener(null);
    view2131691262 = null;
  }
}
