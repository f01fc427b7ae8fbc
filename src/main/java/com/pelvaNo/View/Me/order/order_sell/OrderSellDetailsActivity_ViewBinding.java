/*
 * Connects OrderSellDetailsActivity's view fields to its layout and sends taps on eight of those
 * views to the activity's onViewClicked(View). All lookups run in the constructor, so an absent id
 * or a class mismatch throws IllegalStateException there. Only views with listeners are kept in
 * this class's own fields. orderSellDetailsBtn1 and orderSellDetailsBtn3 are bound as plain
 * TextViews with no listener, so tapping them reaches no handler from here. unbind() clears the
 * activity's fields, then the eight listeners, and runs once.
 */
package com.pelvaNo.View.Me.order.order_sell;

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
 * Implements Unbinder so the activity can release all of these bindings with one unbind() call.
 */
public class OrderSellDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); the null value is what marks the binding as
   * already released.
   */
  private OrderSellDetailsActivity target;

  /**
   * These keep the eight views that received listeners. unbind() needs them after it has nulled
   * the matching activity fields.
   */
  private View viewHeadLayoutThreeBack;
  private View viewOrderSellDetailsKd;
  private View viewOrderSellDetailsBtn2;
  private View viewOrderSellDetailsBtn5;
  private View viewOrderSellDetailsBtn7;
  private View viewOrderSellDetailsBtn6;
  private View viewOrderSellDetailsImv1;
  private View viewOrderSellDetailsBtn4;

  /**
   * Searches the window's decor view, so it must be constructed after the activity has set its
   * content view.
   */
  @UiThread
  public OrderSellDetailsActivity_ViewBinding(OrderSellDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; source is the root
   * searched for each id.
   */
  @UiThread
  public OrderSellDetailsActivity_ViewBinding(final OrderSellDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it appears in the exception
    // if the back view is missing.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    viewHeadLayoutThreeBack = view;
    // The debounced listener drops a tap that comes before the previous one is re-enabled on the
    // main thread, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners pass their view to the same onViewClicked(View), which must
        // distinguish them by that view.
        target.onViewClicked(p0);
      }
    });
    // The header fields are bound by type only; a layout that changes their classes makes binding
    // throw here.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    // orderSellDetailsKd is a LinearLayout, so the whole row, not a single child view, receives
    // the tap.
    view = Utils.findRequiredView(source, R.id.order_sell_details_kd, "field 'orderSellDetailsKd' and method 'onViewClicked'");
    target.orderSellDetailsKd = Utils.castView(view, R.id.order_sell_details_kd, "field 'orderSellDetailsKd'", LinearLayout.class);
    viewOrderSellDetailsKd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text, image and layout fields from here are plain references, valid until unbind() nulls
    // them.
    target.orderSellDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_tv1, "field 'orderSellDetailsTv1'", TextView.class);
    target.orderSellDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_tv2, "field 'orderSellDetailsTv2'", TextView.class);
    target.orderSellDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_tv3, "field 'orderSellDetailsTv3'", TextView.class);
    target.orderSellDetailsTextImv = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text_imv, "field 'orderSellDetailsTextImv'", ImageView.class);
    target.orderSellDetailsText1 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text1, "field 'orderSellDetailsText1'", TextView.class);
    target.orderSellDetailsText2 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text2, "field 'orderSellDetailsText2'", TextView.class);
    target.orderSellDetailsText3 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text3, "field 'orderSellDetailsText3'", TextView.class);
    target.orderSellDetailsText4 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text4, "field 'orderSellDetailsText4'", TextView.class);
    target.orderSellDetailsText5 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text5, "field 'orderSellDetailsText5'", TextView.class);
    target.orderSellDetailsTextLine1 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_text_line1, "field 'orderSellDetailsTextLine1'", LinearLayout.class);
    target.orderSellDetailsMoney1 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_money1, "field 'orderSellDetailsMoney1'", TextView.class);
    target.orderSellDetailsMoney2 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_money2, "field 'orderSellDetailsMoney2'", TextView.class);
    target.orderSellDetailsMoney3 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_money3, "field 'orderSellDetailsMoney3'", TextView.class);
    target.orderSellDetailsMoney4 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_money4, "field 'orderSellDetailsMoney4'", TextView.class);
    target.orderSellDetailsName = Utils.findRequiredViewAsType(source, R.id.order_sell_details_name, "field 'orderSellDetailsName'", TextView.class);
    target.orderSellDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_sell_details_phone, "field 'orderSellDetailsPhone'", TextView.class);
    target.orderSellDetailsAddress = Utils.findRequiredViewAsType(source, R.id.order_sell_details_address, "field 'orderSellDetailsAddress'", TextView.class);
    target.orderSellDetailsLine = Utils.findRequiredViewAsType(source, R.id.order_sell_details_line, "field 'orderSellDetailsLine'", RelativeLayout.class);
    // orderSellDetailsBtn1 gets only a field, with no listener, so nothing here reacts to its
    // taps.
    target.orderSellDetailsBtn1 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_btn1, "field 'orderSellDetailsBtn1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_sell_details_btn2, "field 'orderSellDetailsBtn2' and method 'onViewClicked'");
    target.orderSellDetailsBtn2 = Utils.castView(view, R.id.order_sell_details_btn2, "field 'orderSellDetailsBtn2'", TextView.class);
    viewOrderSellDetailsBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderSellDetailsBtn3 is likewise bound without a listener, unlike buttons 2 and 4 to 7.
    target.orderSellDetailsBtn3 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_btn3, "field 'orderSellDetailsBtn3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_sell_details_btn4, "field 'orderSellDetailsBtn4' and method 'onViewClicked'");
    target.orderSellDetailsBtn4 = Utils.castView(view, R.id.order_sell_details_btn4, "field 'orderSellDetailsBtn4'", TextView.class);
    viewOrderSellDetailsBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sell_details_btn5, "field 'orderSellDetailsBtn5' and method 'onViewClicked'");
    target.orderSellDetailsBtn5 = Utils.castView(view, R.id.order_sell_details_btn5, "field 'orderSellDetailsBtn5'", TextView.class);
    viewOrderSellDetailsBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sell_details_btn6, "field 'orderSellDetailsBtn6' and method 'onViewClicked'");
    target.orderSellDetailsBtn6 = Utils.castView(view, R.id.order_sell_details_btn6, "field 'orderSellDetailsBtn6'", TextView.class);
    viewOrderSellDetailsBtn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sell_details_btn7, "field 'orderSellDetailsBtn7' and method 'onViewClicked'");
    target.orderSellDetailsBtn7 = Utils.castView(view, R.id.order_sell_details_btn7, "field 'orderSellDetailsBtn7'", TextView.class);
    viewOrderSellDetailsBtn7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups run after the buttons, so if several ids are missing the first failure in this
    // order is the one reported.
    target.orderSellDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_tv4, "field 'orderSellDetailsTv4'", TextView.class);
    target.orderSellDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_tv5, "field 'orderSellDetailsTv5'", TextView.class);
    // orderSellDetailsImv1 is the only image with a listener; orderSellDetailsImv2 and
    // orderSellDetailsTextImv are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.order_sell_details_imv1, "field 'orderSellDetailsImv1' and method 'onViewClicked'");
    target.orderSellDetailsImv1 = Utils.castView(view, R.id.order_sell_details_imv1, "field 'orderSellDetailsImv1'", ImageView.class);
    viewOrderSellDetailsImv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSellDetailsImv2 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_imv2, "field 'orderSellDetailsImv2'", ImageView.class);
    target.orderSellDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.order_sell_details_tv7, "field 'orderSellDetailsTv7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, so the activity stays reachable for the clearing below
    // after this.target is nulled.
    OrderSellDetailsActivity target = this.target;
    // A repeated unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-five activity fields, including btn1 and btn3, which never had listeners.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeRela = null;
    target.headLayoutThreeTextRela = null;
    target.orderSellDetailsKd = null;
    target.orderSellDetailsTv1 = null;
    target.orderSellDetailsTv2 = null;
    target.orderSellDetailsTv3 = null;
    target.orderSellDetailsTextImv = null;
    target.orderSellDetailsText1 = null;
    target.orderSellDetailsText2 = null;
    target.orderSellDetailsText3 = null;
    target.orderSellDetailsText4 = null;
    target.orderSellDetailsText5 = null;
    target.orderSellDetailsTextLine1 = null;
    target.orderSellDetailsMoney1 = null;
    target.orderSellDetailsMoney2 = null;
    target.orderSellDetailsMoney3 = null;
    target.orderSellDetailsMoney4 = null;
    target.orderSellDetailsName = null;
    target.orderSellDetailsPhone = null;
    target.orderSellDetailsAddress = null;
    target.orderSellDetailsLine = null;
    target.orderSellDetailsBtn1 = null;
    target.orderSellDetailsBtn2 = null;
    target.orderSellDetailsBtn3 = null;
    target.orderSellDetailsBtn4 = null;
    target.orderSellDetailsBtn5 = null;
    target.orderSellDetailsBtn6 = null;
    target.orderSellDetailsBtn7 = null;
    target.orderSellDetailsTv4 = null;
    target.orderSellDetailsTv5 = null;
    target.orderSellDetailsImv1 = null;
    target.orderSellDetailsImv2 = null;
    target.orderSellDetailsTv7 = null;

    // Listeners are detached through the stored views because the activity fields are now null.
    // Each anonymous listener captures target, so a surviving view would otherwise keep the
    // activity reachable.
    viewHeadLayoutThreeBack.setOnClickListener(null);
    viewHeadLayoutThreeBack = null;
    viewOrderSellDetailsKd.setOnClickListener(null);
    viewOrderSellDetailsKd = null;
    viewOrderSellDetailsBtn2.setOnClickListener(null);
    viewOrderSellDetailsBtn2 = null;
    viewOrderSellDetailsBtn5.setOnClickListener(null);
    viewOrderSellDetailsBtn5 = null;
    viewOrderSellDetailsBtn7.setOnClickListener(null);
    viewOrderSellDetailsBtn7 = null;
    viewOrderSellDetailsBtn6.setOnClickListener(null);
    viewOrderSellDetailsBtn6 = null;
    viewOrderSellDetailsImv1.setOnClickListener(null);
    viewOrderSellDetailsImv1 = null;
    viewOrderSellDetailsBtn4.setOnClickListener(null);
    // Each stored view is non-null here, because the constructor either assigned all eight or
    // threw before this binding existed.
    viewOrderSellDetailsBtn4 = null;
  }
}
