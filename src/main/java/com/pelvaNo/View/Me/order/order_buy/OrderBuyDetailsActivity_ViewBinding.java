/*
 * Connects OrderBuyDetailsActivity's view fields to the views in its layout. It sends taps on
 * twelve of those views to the activity's single onViewClicked(View) handler. Every lookup runs in
 * the constructor, so a missing id or a view of the wrong class fails at bind time with an
 * IllegalStateException that names the field, rather than surfacing later as a null. Each
 * clickable view is also kept in a private field here so that unbind() can detach its listener.
 * The binding holds the activity from construction until unbind(), and unbind() may run only once.
 */
package com.pelvaNo.View.Me.order.order_buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

/**
 * Implements Unbinder so the owner can release every field and listener below with a single
 * unbind() call.
 */
public class OrderBuyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and checks for that value to
   * reject a second call.
   */
  private OrderBuyDetailsActivity target;

  /**
   * These keep the views that got listeners. They are held here, not read back from the activity,
   * because unbind() nulls the activity's fields before it clears these listeners.
   */
  private View viewOrderBuyDetailsImv1;
  private View viewOrderBuyDetailsBtn1;
  private View viewOrderBuyDetailsBtn2;
  private View viewOrderBuyDetailsBtn3;
  private View viewOrderBuyDetailsBtn4;
  private View viewOrderBuyDetailsBtn5;
  private View viewOrderBuyDetailsBtn7;
  private View viewOrderBuyDetailsBtn8;
  private View viewOrderBuyDetailsBtn9;
  private View viewHeadLayoutThreeBack;
  private View viewOrderBuyDetailsBtn6;
  private View viewOrderBuyDetailsKd;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window. The
   * activity's content view must already be set, or the first lookup throws.
   */
  @UiThread
  public OrderBuyDetailsActivity_ViewBinding(OrderBuyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view to search for the ids. target is final because the anonymous click
   * listeners below capture it.
   */
  @UiThread
  public OrderBuyDetailsActivity_ViewBinding(final OrderBuyDetailsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It carries the raw View from findRequiredView into
    // castView, into the private field and into setOnClickListener.
    View view;
    // The description string goes into the exception message when the id is absent, so a failure
    // names both the field and the method that expected this view.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    // castView checks the class after the lookup; a view with this id that is not an ImageView
    // throws instead of being assigned.
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    viewHeadLayoutThreeBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view reaches the same onViewClicked(View), so the handler tells them
        // apart only by the view passed in as p0.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the class
    // check in one call. No extra reference is kept, since there is nothing to detach later.
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    // Follows the same steps as the back view: a required lookup, a checked cast, storage for
    // unbind(), then the shared handler.
    view = Utils.findRequiredView(source, R.id.order_buy_details_imv1, "field 'orderBuyDetailsImv1' and method 'onViewClicked'");
    target.orderBuyDetailsImv1 = Utils.castView(view, R.id.order_buy_details_imv1, "field 'orderBuyDetailsImv1'", ImageView.class);
    viewOrderBuyDetailsImv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain fields bound from here are valid only between construction and unbind(); after
    // unbind() the activity sees null in each of them.
    target.orderBuyDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv1, "field 'orderBuyDetailsTv1'", TextView.class);
    target.orderBuyDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv2, "field 'orderBuyDetailsTv2'", TextView.class);
    target.orderBuyDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv3, "field 'orderBuyDetailsTv3'", TextView.class);
    target.orderBuyDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv4, "field 'orderBuyDetailsTv4'", TextView.class);
    target.orderBuyDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv5, "field 'orderBuyDetailsTv5'", TextView.class);
    target.orderBuyDetailsName = Utils.findRequiredViewAsType(source, R.id.order_buy_details_name, "field 'orderBuyDetailsName'", TextView.class);
    target.orderBuyDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_buy_details_phone, "field 'orderBuyDetailsPhone'", TextView.class);
    target.orderBuyDetailsAddress = Utils.findRequiredViewAsType(source, R.id.order_buy_details_address, "field 'orderBuyDetailsAddress'", TextView.class);
    target.orderBuyDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv7, "field 'orderBuyDetailsTv7'", TextView.class);
    // Field types must match the layout's classes. orderBuyDetailsTextLine1 is bound as a
    // LinearLayout and orderBuyDetailsLine as a RelativeLayout, so changing either in XML without
    // changing the field makes binding throw.
    target.orderBuyDetailsTextLine1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text_line1, "field 'orderBuyDetailsTextLine1'", LinearLayout.class);
    target.orderBuyDetailsTextImv = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text_imv, "field 'orderBuyDetailsTextImv'", ImageView.class);
    target.orderBuyDetailsText1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text1, "field 'orderBuyDetailsText1'", TextView.class);
    target.orderBuyDetailsText2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text2, "field 'orderBuyDetailsText2'", TextView.class);
    target.orderBuyDetailsText3 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text3, "field 'orderBuyDetailsText3'", TextView.class);
    target.orderBuyDetailsText4 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text4, "field 'orderBuyDetailsText4'", TextView.class);
    target.orderBuyDetailsText5 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text5, "field 'orderBuyDetailsText5'", TextView.class);
    target.orderBuyDetailsImv2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_imv2, "field 'orderBuyDetailsImv2'", ImageView.class);
    target.orderBuyDetailsLine = Utils.findRequiredViewAsType(source, R.id.order_buy_details_line, "field 'orderBuyDetailsLine'", RelativeLayout.class);
    target.orderBuyDetailsMoney1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money1, "field 'orderBuyDetailsMoney1'", TextView.class);
    target.orderBuyDetailsMoney2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money2, "field 'orderBuyDetailsMoney2'", TextView.class);
    target.orderBuyDetailsMoney3 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money3, "field 'orderBuyDetailsMoney3'", TextView.class);
    target.orderBuyDetailsMoney4 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money4, "field 'orderBuyDetailsMoney4'", TextView.class);
    // Buttons 1 through 9 are each bound as a TextView with its own debounced listener. All nine
    // share one handler, so that handler, not this class, decides what each button does.
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn1, "field 'orderBuyDetailsBtn1' and method 'onViewClicked'");
    target.orderBuyDetailsBtn1 = Utils.castView(view, R.id.order_buy_details_btn1, "field 'orderBuyDetailsBtn1'", TextView.class);
    viewOrderBuyDetailsBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn2, "field 'orderBuyDetailsBtn2' and method 'onViewClicked'");
    target.orderBuyDetailsBtn2 = Utils.castView(view, R.id.order_buy_details_btn2, "field 'orderBuyDetailsBtn2'", TextView.class);
    viewOrderBuyDetailsBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn3, "field 'orderBuyDetailsBtn3' and method 'onViewClicked'");
    target.orderBuyDetailsBtn3 = Utils.castView(view, R.id.order_buy_details_btn3, "field 'orderBuyDetailsBtn3'", TextView.class);
    viewOrderBuyDetailsBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn4, "field 'orderBuyDetailsBtn4' and method 'onViewClicked'");
    target.orderBuyDetailsBtn4 = Utils.castView(view, R.id.order_buy_details_btn4, "field 'orderBuyDetailsBtn4'", TextView.class);
    viewOrderBuyDetailsBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn5, "field 'orderBuyDetailsBtn5' and method 'onViewClicked'");
    target.orderBuyDetailsBtn5 = Utils.castView(view, R.id.order_buy_details_btn5, "field 'orderBuyDetailsBtn5'", TextView.class);
    viewOrderBuyDetailsBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn6, "field 'orderBuyDetailsBtn6' and method 'onViewClicked'");
    target.orderBuyDetailsBtn6 = Utils.castView(view, R.id.order_buy_details_btn6, "field 'orderBuyDetailsBtn6'", TextView.class);
    viewOrderBuyDetailsBtn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn7, "field 'orderBuyDetailsBtn7' and method 'onViewClicked'");
    target.orderBuyDetailsBtn7 = Utils.castView(view, R.id.order_buy_details_btn7, "field 'orderBuyDetailsBtn7'", TextView.class);
    viewOrderBuyDetailsBtn7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn8, "field 'orderBuyDetailsBtn8' and method 'onViewClicked'");
    target.orderBuyDetailsBtn8 = Utils.castView(view, R.id.order_buy_details_btn8, "field 'orderBuyDetailsBtn8'", TextView.class);
    viewOrderBuyDetailsBtn8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn9, "field 'orderBuyDetailsBtn9' and method 'onViewClicked'");
    target.orderBuyDetailsBtn9 = Utils.castView(view, R.id.order_buy_details_btn9, "field 'orderBuyDetailsBtn9'", TextView.class);
    viewOrderBuyDetailsBtn9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderBuyDetailsKd is a LinearLayout, so the whole row receives the tap, not just one child
    // view inside it.
    view = Utils.findRequiredView(source, R.id.order_buy_details_kd, "field 'orderBuyDetailsKd' and method 'onViewClicked'");
    target.orderBuyDetailsKd = Utils.castView(view, R.id.order_buy_details_kd, "field 'orderBuyDetailsKd'", LinearLayout.class);
    viewOrderBuyDetailsKd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // reach the activity.
    OrderBuyDetailsActivity target = this.target;
    // A second unbind() finds target already null and throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any view work, so a repeated call fails at the check above even if
    // this call stops partway.
    this.target = null;

    // Nulls every view field on the activity so the activity no longer references its views.
    // Activity code that touches these fields afterwards gets null.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeRela = null;
    target.orderBuyDetailsImv1 = null;
    target.orderBuyDetailsTv1 = null;
    target.orderBuyDetailsTv2 = null;
    target.orderBuyDetailsTv3 = null;
    target.orderBuyDetailsTv4 = null;
    target.orderBuyDetailsTv5 = null;
    target.orderBuyDetailsName = null;
    target.orderBuyDetailsPhone = null;
    target.orderBuyDetailsAddress = null;
    target.orderBuyDetailsTv7 = null;
    target.orderBuyDetailsTextLine1 = null;
    target.orderBuyDetailsTextImv = null;
    target.orderBuyDetailsText1 = null;
    target.orderBuyDetailsText2 = null;
    target.orderBuyDetailsText3 = null;
    target.orderBuyDetailsText4 = null;
    target.orderBuyDetailsText5 = null;
    target.orderBuyDetailsImv2 = null;
    target.orderBuyDetailsLine = null;
    target.orderBuyDetailsMoney1 = null;
    target.orderBuyDetailsMoney2 = null;
    target.orderBuyDetailsMoney3 = null;
    target.orderBuyDetailsMoney4 = null;
    target.orderBuyDetailsBtn1 = null;
    target.orderBuyDetailsBtn2 = null;
    target.orderBuyDetailsBtn3 = null;
    target.orderBuyDetailsBtn4 = null;
    target.orderBuyDetailsBtn5 = null;
    target.orderBuyDetailsBtn6 = null;
    target.orderBuyDetailsBtn7 = null;
    target.orderBuyDetailsBtn8 = null;
    target.orderBuyDetailsBtn9 = null;
    target.orderBuyDetailsKd = null;

    // Each listener is removed because the anonymous listeners capture target; a view left with
    // its listener would keep the activity reachable. The order differs from the binding order,
    // which has no effect since each view is handled on its own.
    viewOrderBuyDetailsImv1.setOnClickListener(null);
    viewOrderBuyDetailsImv1 = null;
    viewOrderBuyDetailsBtn1.setOnClickListener(null);
    viewOrderBuyDetailsBtn1 = null;
    viewOrderBuyDetailsBtn2.setOnClickListener(null);
    viewOrderBuyDetailsBtn2 = null;
    viewOrderBuyDetailsBtn3.setOnClickListener(null);
    viewOrderBuyDetailsBtn3 = null;
    viewOrderBuyDetailsBtn4.setOnClickListener(null);
    viewOrderBuyDetailsBtn4 = null;
    viewOrderBuyDetailsBtn5.setOnClickListener(null);
    viewOrderBuyDetailsBtn5 = null;
    viewOrderBuyDetailsBtn7.setOnClickListener(null);
    viewOrderBuyDetailsBtn7 = null;
    viewOrderBuyDetailsBtn8.setOnClickListener(null);
    viewOrderBuyDetailsBtn8 = null;
    viewOrderBuyDetailsBtn9.setOnClickListener(null);
    viewOrderBuyDetailsBtn9 = null;
    viewHeadLayoutThreeBack.setOnClickListener(null);
    viewHeadLayoutThreeBack = null;
    viewOrderBuyDetailsBtn6.setOnClickListener(null);
    viewOrderBuyDetailsBtn6 = null;
    // Every stored view is non-null at this point, because the constructor either assigned it or
    // threw. None of these calls can therefore meet a null view.
    viewOrderBuyDetailsKd.setOnClickListener(null);
    viewOrderBuyDetailsKd = null;
  }
}
