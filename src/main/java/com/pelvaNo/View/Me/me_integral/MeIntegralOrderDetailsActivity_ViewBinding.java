/*
 * Connects the views of MeIntegralOrderDetailsActivity's layout to its fields and sends clicks on
 * eleven of them to its onViewClicked method. Each clickable view is looked up, cast, assigned,
 * kept in a private view field and given a debouncing listener. Display-only views are only looked
 * up and assigned. unbind clears the activity's fields, then removes every listener, and throws if
 * called a second time.
 */
package com.pelvaNo.View.Me.me_integral;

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

public class MeIntegralOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the only record that the bindings are cleared.
   */
  private MeIntegralOrderDetailsActivity target;

  /**
   * Private copies of the clickable views, kept only so unbind can remove their listeners; one of
   * them has no matching activity field.
   */
  private View view2131691016;
  private View view2131690089;
  private View view2131690110;
  private View view2131690111;
  private View view2131690112;
  private View view2131690113;
  private View view2131690114;
  private View view2131690115;
  private View view2131690116;
  private View view2131690117;
  private View view2131690090;

  @UiThread
  public MeIntegralOrderDetailsActivity_ViewBinding(MeIntegralOrderDetailsActivity target) {
    // Searches from the window's decor view, so this form works only once the activity's content
    // view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeIntegralOrderDetailsActivity_ViewBinding(final MeIntegralOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes this required lookup throw
    // IllegalStateException naming the field and handler from the description string.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // Debounced: a click that arrives before the main thread re-enables clicks after the previous
    // one is dropped, and the gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the tapped view, so that method
        // must tell the eleven sources apart.
        target.onViewClicked(p0);
      }
    });
    // The header title and containers are display-only and get no private view field.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.orderBuyDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv1, "field 'orderBuyDetailsTv1'", TextView.class);
    target.orderBuyDetailsTextImv = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text_imv, "field 'orderBuyDetailsTextImv'", ImageView.class);
    // btn1 through btn8 are TextViews used as buttons; attaching a click listener is enough to
    // make them clickable.
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn1, "field 'orderBuyDetailsBtn1' and method 'onViewClicked'");
    target.orderBuyDetailsBtn1 = Utils.castView(view, R.id.order_buy_details_btn1, "field 'orderBuyDetailsBtn1'", TextView.class);
    view2131690089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, phone and address are only assigned here; nothing in this class fills them.
    target.orderBuyDetailsName = Utils.findRequiredViewAsType(source, R.id.order_buy_details_name, "field 'orderBuyDetailsName'", TextView.class);
    target.orderBuyDetailsPhone = Utils.findRequiredViewAsType(source, R.id.order_buy_details_phone, "field 'orderBuyDetailsPhone'", TextView.class);
    target.orderBuyDetailsAddress = Utils.findRequiredViewAsType(source, R.id.order_buy_details_address, "field 'orderBuyDetailsAddress'", TextView.class);
    target.orderBuyDetailsLine = Utils.findRequiredViewAsType(source, R.id.order_buy_details_line, "field 'orderBuyDetailsLine'", RelativeLayout.class);
    target.orderBuyDetailsImv1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_imv1, "field 'orderBuyDetailsImv1'", ImageView.class);
    target.orderBuyDetailsText1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text1, "field 'orderBuyDetailsText1'", TextView.class);
    target.orderBuyDetailsText2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text2, "field 'orderBuyDetailsText2'", TextView.class);
    target.orderBuyDetailsText3 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text3, "field 'orderBuyDetailsText3'", TextView.class);
    target.orderBuyDetailsText4 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text4, "field 'orderBuyDetailsText4'", TextView.class);
    target.orderBuyDetailsText5 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text5, "field 'orderBuyDetailsText5'", TextView.class);
    target.orderBuyDetailsImv2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_imv2, "field 'orderBuyDetailsImv2'", ImageView.class);
    target.orderBuyDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv2, "field 'orderBuyDetailsTv2'", TextView.class);
    target.orderBuyDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv3, "field 'orderBuyDetailsTv3'", TextView.class);
    // btn2 to btn5 are bound back to back with the same steps, each with its own stored view
    // field.
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn2, "field 'orderBuyDetailsBtn2' and method 'onViewClicked'");
    target.orderBuyDetailsBtn2 = Utils.castView(view, R.id.order_buy_details_btn2, "field 'orderBuyDetailsBtn2'", TextView.class);
    view2131690110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn3, "field 'orderBuyDetailsBtn3' and method 'onViewClicked'");
    target.orderBuyDetailsBtn3 = Utils.castView(view, R.id.order_buy_details_btn3, "field 'orderBuyDetailsBtn3'", TextView.class);
    view2131690111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn4, "field 'orderBuyDetailsBtn4' and method 'onViewClicked'");
    target.orderBuyDetailsBtn4 = Utils.castView(view, R.id.order_buy_details_btn4, "field 'orderBuyDetailsBtn4'", TextView.class);
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn5, "field 'orderBuyDetailsBtn5' and method 'onViewClicked'");
    target.orderBuyDetailsBtn5 = Utils.castView(view, R.id.order_buy_details_btn5, "field 'orderBuyDetailsBtn5'", TextView.class);
    view2131690113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderBuyDetailsTv4 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv4, "field 'orderBuyDetailsTv4'", TextView.class);
    target.orderBuyDetailsTv5 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv5, "field 'orderBuyDetailsTv5'", TextView.class);
    target.orderBuyDetailsTextLine1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_text_line1, "field 'orderBuyDetailsTextLine1'", LinearLayout.class);
    // The four money texts are display-only TextViews, so amounts reach them as already formatted
    // text.
    target.orderBuyDetailsMoney1 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money1, "field 'orderBuyDetailsMoney1'", TextView.class);
    target.orderBuyDetailsMoney2 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money2, "field 'orderBuyDetailsMoney2'", TextView.class);
    target.orderBuyDetailsMoney3 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money3, "field 'orderBuyDetailsMoney3'", TextView.class);
    target.orderBuyDetailsMoney4 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_money4, "field 'orderBuyDetailsMoney4'", TextView.class);
    // btn6 and btn7 follow the same store-and-listen steps as the earlier buttons.
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn6, "field 'orderBuyDetailsBtn6' and method 'onViewClicked'");
    target.orderBuyDetailsBtn6 = Utils.castView(view, R.id.order_buy_details_btn6, "field 'orderBuyDetailsBtn6'", TextView.class);
    view2131690114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn7, "field 'orderBuyDetailsBtn7' and method 'onViewClicked'");
    target.orderBuyDetailsBtn7 = Utils.castView(view, R.id.order_buy_details_btn7, "field 'orderBuyDetailsBtn7'", TextView.class);
    view2131690115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv7 sits between btn7 and btn8 in binding order but has no listener, so it needs no view
    // field.
    target.orderBuyDetailsTv7 = Utils.findRequiredViewAsType(source, R.id.order_buy_details_tv7, "field 'orderBuyDetailsTv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn8, "field 'orderBuyDetailsBtn8' and method 'onViewClicked'");
    target.orderBuyDetailsBtn8 = Utils.castView(view, R.id.order_buy_details_btn8, "field 'orderBuyDetailsBtn8'", TextView.class);
    view2131690116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The kd row is a LinearLayout that takes clicks as a whole, and the activity keeps it in a
    // field as well.
    view = Utils.findRequiredView(source, R.id.order_buy_details_kd, "field 'orderBuyDetailsKd' and method 'onViewClicked'");
    target.orderBuyDetailsKd = Utils.castView(view, R.id.order_buy_details_kd, "field 'orderBuyDetailsKd'", LinearLayout.class);
    view2131690090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn9 has a handler but no activity field, so its description names only the method and no
    // cast is done; view2131690117 is its only reference, used by unbind.
    view = Utils.findRequiredView(source, R.id.order_buy_details_btn9, "method 'onViewClicked'");
    view2131690117 = view;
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
    MeIntegralOrderDetailsActivity target = this.target;
    // Fails fast on a repeated unbind rather than touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy above keeps the activity reachable for
    // that.
    this.target = null;

    // From here on, any access to these fields in the activity throws NullPointerException, so the
    // views must not be used after unbind.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.orderBuyDetailsTv1 = null;
    target.orderBuyDetailsTextImv = null;
    target.orderBuyDetailsBtn1 = null;
    target.orderBuyDetailsName = null;
    target.orderBuyDetailsPhone = null;
    target.orderBuyDetailsAddress = null;
    target.orderBuyDetailsLine = null;
    target.orderBuyDetailsImv1 = null;
    target.orderBuyDetailsText1 = null;
    target.orderBuyDetailsText2 = null;
    target.orderBuyDetailsText3 = null;
    target.orderBuyDetailsText4 = null;
    target.orderBuyDetailsText5 = null;
    target.orderBuyDetailsImv2 = null;
    target.orderBuyDetailsTv2 = null;
    target.orderBuyDetailsTv3 = null;
    target.orderBuyDetailsBtn2 = null;
    target.orderBuyDetailsBtn3 = null;
    target.orderBuyDetailsBtn4 = null;
    target.orderBuyDetailsBtn5 = null;
    target.orderBuyDetailsTv4 = null;
    target.orderBuyDetailsTv5 = null;
    target.orderBuyDetailsTextLine1 = null;
    target.orderBuyDetailsMoney1 = null;
    target.orderBuyDetailsMoney2 = null;
    target.orderBuyDetailsMoney3 = null;
    target.orderBuyDetailsMoney4 = null;
    target.orderBuyDetailsBtn6 = null;
    target.orderBuyDetailsBtn7 = null;
    target.orderBuyDetailsTv7 = null;
    target.orderBuyDetailsBtn8 = null;
    // btn9 is absent from this list because no activity field was assigned for it.
    target.orderBuyDetailsKd = null;

    // Removing each listener breaks the link from the view to the captured activity; nulling the
    // stored field then releases the view.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131690089.setOnClickListener(null);
    view2131690089 = null;
    view2131690110.setOnClickListener(null);
    view2131690110 = null;
    view2131690111.setOnClickListener(null);
    view2131690111 = null;
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690113.setOnClickListener(null);
    view2131690113 = null;
    view2131690114.setOnClickListener(null);
    view2131690114 = null;
    view2131690115.setOnClickListener(null);
    view2131690115 = null;
    view2131690116.setOnClickListener(null);
    view2131690116 = null;
    // btn9's listener is removed too, through its stored view, even though the activity never held
    // that view.
    view2131690117.setOnClickListener(null);
    view2131690117 = null;
    // The kd row's listener is removed last; any new clickable view needs both a listener in the
    // constructor and a removal here.
    view2131690090.setOnClickListener(null);
    view2131690090 = null;
  }
}
