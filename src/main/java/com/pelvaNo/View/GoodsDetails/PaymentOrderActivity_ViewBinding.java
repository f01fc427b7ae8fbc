/*
 * Binds PaymentOrderActivity's views by resource id into its fields and sends clicks on five of
 * them to the activity's single onViewClicked(View) method: the header back image, three option
 * rows and the bottom button. The constructor runs on the UI thread once the layout is set. unbind
 * reverses the work by nulling the activity's fields and detaching each listener. Each clickable
 * view is also kept in a field here, so unbind can still reach it after the activity's own
 * references are cleared.
 */
package com.pelvaNo.View.GoodsDetails;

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

public class PaymentOrderActivity_ViewBinding implements Unbinder {
  private PaymentOrderActivity target;

  /**
   * Held only so unbind can clear this view's click listener; the four View fields below serve the
   * same purpose for the other clickable views.
   */
  private View headLayoutThreeBackView;

  private View paymentOrderRela1View;

  private View paymentOrderRela2View;

  private View paymentOrderRela3View;

  private View paymentOrderRelaBtnView;

  @UiThread
  public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target) {
    // Searches from the window's decor view, so any view in the whole window can be found,
    // including the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOrderActivity_ViewBinding(final PaymentOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so a layout without this id fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    // castView fails the same way when the found view is not an ImageView.
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap calls onViewClicked once. The activity tells the five sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.paymentOrderRelaImv1 = Utils.findRequiredViewAsType(source, R.id.payment_order_rela_imv1, "field 'paymentOrderRelaImv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payment_order_rela1, "field 'paymentOrderRela1' and method 'onViewClicked'");
    target.paymentOrderRela1 = Utils.castView(view, R.id.payment_order_rela1, "field 'paymentOrderRela1'", RelativeLayout.class);
    paymentOrderRela1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentOrderRelaImv2 = Utils.findRequiredViewAsType(source, R.id.payment_order_rela_imv2, "field 'paymentOrderRelaImv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payment_order_rela2, "field 'paymentOrderRela2' and method 'onViewClicked'");
    target.paymentOrderRela2 = Utils.castView(view, R.id.payment_order_rela2, "field 'paymentOrderRela2'", RelativeLayout.class);
    paymentOrderRela2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentOrderRelaImv3 = Utils.findRequiredViewAsType(source, R.id.payment_order_rela_imv3, "field 'paymentOrderRelaImv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payment_order_rela3, "field 'paymentOrderRela3' and method 'onViewClicked'");
    target.paymentOrderRela3 = Utils.castView(view, R.id.payment_order_rela3, "field 'paymentOrderRela3'", RelativeLayout.class);
    paymentOrderRela3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentOrderRelaTv = Utils.findRequiredViewAsType(source, R.id.payment_order_rela_tv, "field 'paymentOrderRelaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_order_rela_btn, "field 'paymentOrderRelaBtn' and method 'onViewClicked'");
    // The button is bound as a LinearLayout; any view type can take the click listener.
    target.paymentOrderRelaBtn = Utils.castView(view, R.id.payment_order_rela_btn, "field 'paymentOrderRelaBtn'", LinearLayout.class);
    paymentOrderRelaBtnView = view;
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
    PaymentOrderActivity target = this.target;
    // A second unbind is rejected here, before the listener clearing below can run on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.paymentOrderRelaImv1 = null;
    target.paymentOrderRela1 = null;
    target.paymentOrderRelaImv2 = null;
    target.paymentOrderRela2 = null;
    target.paymentOrderRelaImv3 = null;
    target.paymentOrderRela3 = null;
    target.paymentOrderRelaTv = null;
    target.paymentOrderRelaBtn = null;

    // Clearing the listeners drops the anonymous listeners that capture the activity, so views
    // that outlive this binding no longer keep the activity reachable.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
    paymentOrderRela1View.setOnClickListener(null);
    paymentOrderRela1View = null;
    paymentOrderRela2View.setOnClickListener(null);
    paymentOrderRela2View = null;
    paymentOrderRela3View.setOnClickListener(null);
    paymentOrderRela3View = null;
    paymentOrderRelaBtnView.setOnClickListener(null);
    paymentOrderRelaBtnView = null;
  }
}
