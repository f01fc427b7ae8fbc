/*
 * Binds CustomerServiceActivity's annotated fields to views under a root view and routes clicks on
 * the back icon and both rows to its onViewClicked. Each lookup must find its id, or construction
 * fails. Each clickable view is also kept in its own field so that unbind can detach its listener.
 * unbind works only once: it clears target first and throws if called again.
 */
package com.pelvaNo.View.Me.customerservice;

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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private CustomerServiceActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131691016;

  /**
   * Holds the first row, the dial row, for the same purpose.
   */
  private View view2131689763;

  /**
   * Holds the second row, the feedback row, for the same purpose.
   */
  private View view2131689766;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names both the field
    // and the click method for that error.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // The debouncing listener ignores clicks that arrive immediately after an earlier one, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views without a click handler, the lookup and the type check are done in one call.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.customerServiceTv1 = Utils.findRequiredViewAsType(source, R.id.customer_service_tv1, "field 'customerServiceTv1'", TextView.class);
    target.customerServiceTv2 = Utils.findRequiredViewAsType(source, R.id.customer_service_tv2, "field 'customerServiceTv2'", TextView.class);
    // Same pattern as the back icon: required lookup, cast, keep the view, then attach a debounced
    // click.
    view = Utils.findRequiredView(source, R.id.customer_service_line1, "field 'customerServiceLine1' and method 'onViewClicked'");
    target.customerServiceLine1 = Utils.castView(view, R.id.customer_service_line1, "field 'customerServiceLine1'", LinearLayout.class);
    view2131689763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customerServiceTv3 = Utils.findRequiredViewAsType(source, R.id.customer_service_tv3, "field 'customerServiceTv3'", TextView.class);
    target.customerServiceTv4 = Utils.findRequiredViewAsType(source, R.id.customer_service_tv4, "field 'customerServiceTv4'", TextView.class);
    // The feedback row follows the same pattern.
    view = Utils.findRequiredView(source, R.id.customer_service_line2, "field 'customerServiceLine2' and method 'onViewClicked'");
    target.customerServiceLine2 = Utils.castView(view, R.id.customer_service_line2, "field 'customerServiceLine2'", LinearLayout.class);
    view2131689766 = view;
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
    CustomerServiceActivity target = this.target;
    // A second unbind call is rejected here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after teardown.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.customerServiceTv1 = null;
    target.customerServiceTv2 = null;
    target.customerServiceLine1 = null;
    target.customerServiceTv3 = null;
    target.customerServiceTv4 = null;
    target.customerServiceLine2 = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity reachable.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
