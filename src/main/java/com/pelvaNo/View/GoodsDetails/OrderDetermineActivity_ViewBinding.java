/*
 * Connects an OrderDetermineActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It gives eight of those views a
 * debounced click listener, and every listener calls the activity's single onViewClicked(View).
 * This binder keeps each of those eight views in a private field so that unbind() can later remove
 * its listener. unbind() must follow the constructor and runs once: it nulls the activity's view
 * fields, removes the eight listeners and drops the activity reference, and a second call throws
 * IllegalStateException.
 */
package com.pelvaNo.View.GoodsDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class OrderDetermineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(). A null value marks the binding as
   * released, which is what makes a second unbind() fail.
   */
  private OrderDetermineActivity target;

  /**
   * Each of the eight View fields holds one clickable view found in the constructor. Nothing reads
   * them except unbind(), which uses them to reach those views again and remove their listeners.
   */
  private View view2131296473;

  private View view2131296483;

  private View view2131296484;

  private View view2131296533;

  private View view2131296546;

  private View view2131296545;

  private View view2131296529;

  private View view2131296411;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the required-view lookups below find nothing and throw.
   */
  @UiThread
  public OrderDetermineActivity_ViewBinding(OrderDetermineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root view that contains every id listed below. target is final because each
   * anonymous listener captures it.
   */
  @UiThread
  public OrderDetermineActivity_ViewBinding(final OrderDetermineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent under source. The description names both the field and the click method because this
    // one view serves both.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    // castView then checks that the view is an ImageView and throws if it is not. A layout change
    // to another widget type therefore fails here rather than at first use.
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131296473 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on the
    // main thread, so a fast double tap calls onViewClicked once. The clicked view is passed on so
    // the activity can tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call. This binder does not keep its own reference to them.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.orderDetermineTv1 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv1, "field 'orderDetermineTv1'", TextView.class);
    // The local view variable is reused for every clickable view. Each one must be copied into its
    // own field before the next lookup overwrites it, or unbind() could not reach it.
    view = Utils.findRequiredView(source, R.id.order_determine_tv2, "field 'orderDetermineTv2' and method 'onViewClicked'");
    target.orderDetermineTv2 = Utils.castView(view, R.id.order_determine_tv2, "field 'orderDetermineTv2'", TextView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_determine_tv3, "field 'orderDetermineTv3' and method 'onViewClicked'");
    target.orderDetermineTv3 = Utils.castView(view, R.id.order_determine_tv3, "field 'orderDetermineTv3'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineLine = Utils.findRequiredViewAsType(source, R.id.order_determine_line, "field 'orderDetermineLine'", LinearLayout.class);
    target.orderDetermineName = Utils.findRequiredViewAsType(source, R.id.order_determine_name, "field 'orderDetermineName'", TextView.class);
    target.orderDeterminePhone = Utils.findRequiredViewAsType(source, R.id.order_determine_phone, "field 'orderDeterminePhone'", TextView.class);
    target.orderDetermineAddress = Utils.findRequiredViewAsType(source, R.id.order_determine_address, "field 'orderDetermineAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_determine_line1, "field 'orderDetermineLine1' and method 'onViewClicked'");
    target.orderDetermineLine1 = Utils.castView(view, R.id.order_determine_line1, "field 'orderDetermineLine1'", LinearLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineStoreImv = Utils.findRequiredViewAsType(source, R.id.order_determine_store_imv, "field 'orderDetermineStoreImv'", ImageView.class);
    target.orderDetermineStoreName = Utils.findRequiredViewAsType(source, R.id.order_determine_store_name, "field 'orderDetermineStoreName'", TextView.class);
    target.orderDetermineImv = Utils.findRequiredViewAsType(source, R.id.order_determine_imv, "field 'orderDetermineImv'", ImageView.class);
    target.orderDetermineText1 = Utils.findRequiredViewAsType(source, R.id.order_determine_text1, "field 'orderDetermineText1'", TextView.class);
    target.orderDetermineText2 = Utils.findRequiredViewAsType(source, R.id.order_determine_text2, "field 'orderDetermineText2'", TextView.class);
    target.orderDetermineTextLine1 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line1, "field 'orderDetermineTextLine1'", LinearLayout.class);
    target.orderDetermineTextTv1 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_tv1, "field 'orderDetermineTextTv1'", TextView.class);
    target.orderDetermineTextTv2 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_tv2, "field 'orderDetermineTextTv2'", TextView.class);
    target.orderDetermineTextTv3 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_tv3, "field 'orderDetermineTextTv3'", TextView.class);
    target.orderDetermineTextLine2 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line2, "field 'orderDetermineTextLine2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian' and method 'onViewClicked'");
    target.orderDetermineStoreJian = Utils.castView(view, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian'", ImageView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineStoreEdt = Utils.findRequiredViewAsType(source, R.id.order_determine_store_edt, "field 'orderDetermineStoreEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_jia, "field 'orderDetermineStoreJia' and method 'onViewClicked'");
    target.orderDetermineStoreJia = Utils.castView(view, R.id.order_determine_store_jia, "field 'orderDetermineStoreJia'", ImageView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineTv4 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv4, "field 'orderDetermineTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_rela, "field 'orderDetermineStoreRela' and method 'onViewClicked'");
    target.orderDetermineStoreRela = Utils.castView(view, R.id.order_determine_store_rela, "field 'orderDetermineStoreRela'", RelativeLayout.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineTextLine = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line, "field 'orderDetermineTextLine'", LinearLayout.class);
    target.orderDetermineTextScroll = Utils.findRequiredViewAsType(source, R.id.order_determine_text_scroll, "field 'orderDetermineTextScroll'", ScrollView.class);
    target.orderDetermineMoney = Utils.findRequiredViewAsType(source, R.id.order_determine_money, "field 'orderDetermineMoney'", TextView.class);
    // Like every other clickable view bound here, this one reaches the same onViewClicked, with
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.order_determine_btn, "field 'orderDetermineBtn' and method 'onViewClicked'");
    target.orderDetermineBtn = Utils.castView(view, R.id.order_determine_btn, "field 'orderDetermineBtn'", TextView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineTextLine3 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line3, "field 'orderDetermineTextLine3'", LinearLayout.class);
    target.orderDetermineRela = Utils.findRequiredViewAsType(source, R.id.order_determine_rela, "field 'orderDetermineRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetermineActivity target = this.target;
    // Checking before any write means a repeat call fails with this message instead of a
    // NullPointerException on the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder counts as released as soon as this call gets past the check.
    this.target = null;

    // After these assignments, any use of these fields in the activity sees null.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.orderDetermineTv1 = null;
    target.orderDetermineTv2 = null;
    target.orderDetermineTv3 = null;
    target.orderDetermineLine = null;
    target.orderDetermineName = null;
    target.orderDeterminePhone = null;
    target.orderDetermineAddress = null;
    target.orderDetermineLine1 = null;
    target.orderDetermineStoreImv = null;
    target.orderDetermineStoreName = null;
    target.orderDetermineImv = null;
    target.orderDetermineText1 = null;
    target.orderDetermineText2 = null;
    target.orderDetermineTextLine1 = null;
    target.orderDetermineTextTv1 = null;
    target.orderDetermineTextTv2 = null;
    target.orderDetermineTextTv3 = null;
    target.orderDetermineTextLine2 = null;
    target.orderDetermineStoreJian = null;
    target.orderDetermineStoreEdt = null;
    target.orderDetermineStoreJia = null;
    target.orderDetermineTv4 = null;
    target.orderDetermineStoreRela = null;
    target.orderDetermineTextLine = null;
    target.orderDetermineTextScroll = null;
    target.orderDetermineMoney = null;
    target.orderDetermineBtn = null;
    target.orderDetermineTextLine3 = null;
    target.orderDetermineRela = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // captured activity. Nulling the field then releases the view from this binder.
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
