/*
 * Connects an OrderDelieryActivity to its views. The constructor finds sixteen views under a root,
 * assigns each to the matching activity field and attaches click listeners to the back button, the
 * header button and the copy icon, all forwarding to onViewClicked(View). unbind() clears those
 * fields and listeners once; calling it again throws.
 */
package com.pelvaNo.View.Me.order.order_sell.deliery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class OrderDelieryActivity_ViewBinding implements Unbinder {
  private OrderDelieryActivity target;

  /**
   * These three fields hold the clickable views so that unbind() can detach their listeners after
   * the activity's own fields are nulled.
   */
  private View view2131691002;

  private View view2131691004;

  private View view2131690126;

  /**
   * An activity uses its window's decor view as the search root, so every id below must be
   * reachable from the inflated content.
   */
  @UiThread
  public OrderDelieryActivity_ViewBinding(OrderDelieryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDelieryActivity_ViewBinding(final OrderDelieryActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same reference is needed for the field, the
    // stored listener view and the listener itself; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    view2131691002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClicked() can switch on its id; all three
        // listeners do the same.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one call; a missing or mistyped
    // view throws IllegalStateException naming the field.
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    view2131691004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.thedelieryTv1 = Utils.findRequiredViewAsType(source, R.id.thedeliery_tv1, "field 'thedelieryTv1'", TextView.class);
    // activityDelieryTv1 and activityDelieryTv2 are bound as EditText, so a plain TextView under
    // either id would make the lookup throw.
    target.activityDelieryTv1 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_tv1, "field 'activityDelieryTv1'", EditText.class);
    target.activityDelieryPhone = Utils.findRequiredViewAsType(source, R.id.activity_deliery_phone, "field 'activityDelieryPhone'", TextView.class);
    target.activityDelieryImv1 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_imv1, "field 'activityDelieryImv1'", ImageView.class);
    target.activityDelieryRela = Utils.findRequiredViewAsType(source, R.id.activity_deliery_rela, "field 'activityDelieryRela'", RelativeLayout.class);
    target.activityDelieryTv2 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_tv2, "field 'activityDelieryTv2'", EditText.class);
    target.activityDelieryTv3 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_tv3, "field 'activityDelieryTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_deliery_copy, "field 'activityDelieryCopy' and method 'onViewClicked'");
    target.activityDelieryCopy = Utils.castView(view, R.id.activity_deliery_copy, "field 'activityDelieryCopy'", ImageView.class);
    view2131690126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDelieryTv4 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_tv4, "field 'activityDelieryTv4'", TextView.class);
    target.activityDelieryTv5 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_tv5, "field 'activityDelieryTv5'", TextView.class);
    target.activityDelieryTv6 = Utils.findRequiredViewAsType(source, R.id.activity_deliery_tv6, "field 'activityDelieryTv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDelieryActivity target = this.target;
    // Nulling target before anything else makes a second unbind() throw instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.thedelieryTv1 = null;
    target.activityDelieryTv1 = null;
    target.activityDelieryPhone = null;
    target.activityDelieryImv1 = null;
    target.activityDelieryRela = null;
    target.activityDelieryTv2 = null;
    target.activityDelieryTv3 = null;
    target.activityDelieryCopy = null;
    target.activityDelieryTv4 = null;
    target.activityDelieryTv5 = null;
    target.activityDelieryTv6 = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
  }
}
