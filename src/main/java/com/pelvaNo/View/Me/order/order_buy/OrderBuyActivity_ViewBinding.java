/*
 * Connects OrderBuyActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each id under a root view, casts it to the field's
 * type and stores it in the activity. The ten clickable views also get a debounced listener that
 * forwards to onViewClicked, and this object keeps its own reference to each of them. unbind
 * reverses this once: it drops its activity reference, nulls the activity's fields and detaches
 * those listeners, and a second call throws.
 */
package com.pelvaNo.View.Me.order.order_buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class OrderBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings have already
   * been released.
   */
  private OrderBuyActivity target;

  /**
   * References kept only so that unbind can remove the click listeners. The matching activity
   * fields are nulled before the listeners are detached, so they cannot be used for that.
   */
  private View headLayoutFiveBackView;
  private View headLayoutFiveBtnView;
  private View meOrderLine1View;
  private View meOrderLine2View;
  private View meOrderLine3View;
  private View meOrderLine4View;
  private View meOrderTextTv1View;
  private View meOrderTextTv2View;
  private View meOrderTextTv3View;
  private View meOrderTextTv4View;

  @UiThread
  public OrderBuyActivity_ViewBinding(OrderBuyActivity target) {
    // Searches from the window's decor view, so it can find any id in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBuyActivity_ViewBinding(final OrderBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, if the
    // id is not under source. castView throws if the view is not of the field's type. A layout
    // missing any of these ids therefore fails at bind time instead of leaving a null field to
    // fail later.
    view = Utils.findRequiredView(source, R.id.head_layout_five_back, "field 'headLayoutFiveBack' and method 'onViewClicked'");
    target.headLayoutFiveBack = Utils.castView(view, R.id.head_layout_five_back, "field 'headLayoutFiveBack'", ImageView.class);
    headLayoutFiveBackView = view;
    // DebouncingOnClickListener ignores further clicks until the reset for the current click has
    // run on the main thread. Its enabled flag is shared by all such listeners, so a quick tap on
    // a second bound view is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener captures the final target parameter, so the view keeps the activity
        // reachable until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler need only a typed lookup, so a single findRequiredViewAsType
    // call replaces the separate find and cast steps.
    target.headLayoutFiveTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_five_title, "field 'headLayoutFiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_five_btn, "field 'headLayoutFiveBtn' and method 'onViewClicked'");
    target.headLayoutFiveBtn = Utils.castView(view, R.id.head_layout_five_btn, "field 'headLayoutFiveBtn'", ImageView.class);
    headLayoutFiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFiveTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_five_text_rela, "field 'headLayoutFiveTextRela'", RelativeLayout.class);
    target.headLayoutFiveRela = Utils.findRequiredViewAsType(source, R.id.head_layout_five_rela, "field 'headLayoutFiveRela'", LinearLayout.class);
    target.meOrderText1 = Utils.findRequiredViewAsType(source, R.id.me_order_text1, "field 'meOrderText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_order_line1, "field 'meOrderLine1' and method 'onViewClicked'");
    target.meOrderLine1 = Utils.castView(view, R.id.me_order_line1, "field 'meOrderLine1'", LinearLayout.class);
    meOrderLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meOrderText2 = Utils.findRequiredViewAsType(source, R.id.me_order_text2, "field 'meOrderText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_order_line2, "field 'meOrderLine2' and method 'onViewClicked'");
    target.meOrderLine2 = Utils.castView(view, R.id.me_order_line2, "field 'meOrderLine2'", LinearLayout.class);
    meOrderLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meOrderText3 = Utils.findRequiredViewAsType(source, R.id.me_order_text3, "field 'meOrderText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_order_line3, "field 'meOrderLine3' and method 'onViewClicked'");
    target.meOrderLine3 = Utils.castView(view, R.id.me_order_line3, "field 'meOrderLine3'", LinearLayout.class);
    meOrderLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meOrderText4 = Utils.findRequiredViewAsType(source, R.id.me_order_text4, "field 'meOrderText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_order_line4, "field 'meOrderLine4' and method 'onViewClicked'");
    target.meOrderLine4 = Utils.castView(view, R.id.me_order_line4, "field 'meOrderLine4'", LinearLayout.class);
    meOrderLine4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meOrderViewpager = Utils.findRequiredViewAsType(source, R.id.me_order_viewpager, "field 'meOrderViewpager'", ViewPager.class);
    // Each filter label is bound as both a field and a click source, using the same find, cast,
    // store and listen steps as the header back button.
    view = Utils.findRequiredView(source, R.id.me_order_text_tv1, "field 'meOrderTextTv1' and method 'onViewClicked'");
    target.meOrderTextTv1 = Utils.castView(view, R.id.me_order_text_tv1, "field 'meOrderTextTv1'", TextView.class);
    meOrderTextTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_order_text_tv2, "field 'meOrderTextTv2' and method 'onViewClicked'");
    target.meOrderTextTv2 = Utils.castView(view, R.id.me_order_text_tv2, "field 'meOrderTextTv2'", TextView.class);
    meOrderTextTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_order_text_tv3, "field 'meOrderTextTv3' and method 'onViewClicked'");
    target.meOrderTextTv3 = Utils.castView(view, R.id.me_order_text_tv3, "field 'meOrderTextTv3'", TextView.class);
    meOrderTextTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_order_text_tv4, "field 'meOrderTextTv4' and method 'onViewClicked'");
    target.meOrderTextTv4 = Utils.castView(view, R.id.me_order_text_tv4, "field 'meOrderTextTv4'", TextView.class);
    meOrderTextTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; once it completes, every annotated field of the activity is non-null.
    target.meOrderLine = Utils.findRequiredViewAsType(source, R.id.me_order_line, "field 'meOrderLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBuyActivity target = this.target;
    // Because target is cleared before anything else, a repeat call stops here. Without this check
    // it would go on to call setOnClickListener through view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; any later use of these fields in
    // OrderBuyActivity will throw NullPointerException.
    target.headLayoutFiveBack = null;
    target.headLayoutFiveTitle = null;
    target.headLayoutFiveBtn = null;
    target.headLayoutFiveTextRela = null;
    target.headLayoutFiveRela = null;
    target.meOrderText1 = null;
    target.meOrderLine1 = null;
    target.meOrderText2 = null;
    target.meOrderLine2 = null;
    target.meOrderText3 = null;
    target.meOrderLine3 = null;
    target.meOrderText4 = null;
    target.meOrderLine4 = null;
    target.meOrderViewpager = null;
    target.meOrderTextTv1 = null;
    target.meOrderTextTv2 = null;
    target.meOrderTextTv3 = null;
    target.meOrderTextTv4 = null;
    target.meOrderLine = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The saved view reference is then cleared as well.
    headLayoutFiveBackView.setOnClickListener(null);
    headLayoutFiveBackView = null;
    headLayoutFiveBtnView.setOnClickListener(null);
    headLayoutFiveBtnView = null;
    meOrderLine1View.setOnClickListener(null);
    meOrderLine1View = null;
    meOrderLine2View.setOnClickListener(null);
    meOrderLine2View = null;
    meOrderLine3View.setOnClickListener(null);
    meOrderLine3View = null;
    meOrderLine4View.setOnClickListener(null);
    meOrderLine4View = null;
    meOrderTextTv1View.setOnClickListener(null);
    meOrderTextTv1View = null;
    meOrderTextTv2View.setOnClickListener(null);
    meOrderTextTv2View = null;
    meOrderTextTv3View.setOnClickListener(null);
    meOrderTextTv3View = null;
    meOrderTextTv4View.setOnClickListener(null);
    meOrderTextTv4View = null;
  }
}
