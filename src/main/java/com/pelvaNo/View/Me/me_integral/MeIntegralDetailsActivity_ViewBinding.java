/*
 * Connects the views of MeIntegralDetailsActivity's layout to that activity's fields and sends
 * clicks on thirteen of them to its onViewClicked method. The constructor looks each view up by id
 * under a root view, casts it and assigns it. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind reverses all of this: it nulls the
 * activity's fields, then detaches every stored listener. Binding must happen after the layout is
 * in place, and unbind may run only once.
 */
package com.pelvaNo.View.Me.me_integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import pelvano.com.bannerlibrary.Banner;
import com.pelvaNo.R;

public class MeIntegralDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, and that null is how a second unbind call is detected.
   */
  private MeIntegralDetailsActivity target;

  /**
   * These private fields exist only so unbind can reach each clickable view again and remove its
   * listener; the activity's own fields are cleared before that.
   */
  private View view2131689924;
  private View view2131689925;
  private View view2131689932;
  private View view2131689943;
  private View view2131689964;
  private View view2131689966;
  private View view2131689934;
  private View view2131689967;
  private View view2131689951;
  private View view2131689954;
  private View view2131689957;
  private View view2131689960;
  private View view2131689968;

  @UiThread
  public MeIntegralDetailsActivity_ViewBinding(MeIntegralDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeIntegralDetailsActivity_ViewBinding(final MeIntegralDetailsActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is missing under source or the view
    // is not a Banner; the quoted text only names the field in that message.
    target.integralDetailsBanner = Utils.findRequiredViewAsType(source, R.id.integral_details_banner, "field 'integralDetailsBanner'", Banner.class);
    // For clickable views the lookup and the cast are split so the uncast View can be kept for
    // unbind; the description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.integral_details_imv_back, "field 'integralDetailsImvBack' and method 'onViewClicked'");
    target.integralDetailsImvBack = Utils.castView(view, R.id.integral_details_imv_back, "field 'integralDetailsImvBack'", ImageView.class);
    // Stored before the listener is attached, so every view that gets a listener here is also
    // reachable in unbind.
    view2131689924 = view;
    // A debouncing listener drops a click that follows another before the main thread has
    // re-enabled clicks. That gate is shared by all such listeners, so two fast taps on different
    // buttons yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method with the tapped view, so onViewClicked has
        // to tell the sources apart itself.
        target.onViewClicked(p0);
      }
    });
    // Same lookup, store and listener steps as the back button; only the id, field and type
    // change.
    view = Utils.findRequiredView(source, R.id.integral_details_imv_fx, "field 'integralDetailsImvFx' and method 'onViewClicked'");
    target.integralDetailsImvFx = Utils.castView(view, R.id.integral_details_imv_fx, "field 'integralDetailsImvFx'", ImageView.class);
    view2131689925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a single typed lookup and no private field, since they have no
    // listener to remove later.
    target.integralDetailsLineTv2 = Utils.findRequiredViewAsType(source, R.id.integral_details_line_tv2, "field 'integralDetailsLineTv2'", TextView.class);
    target.integralDetailsLineTv3 = Utils.findRequiredViewAsType(source, R.id.integral_details_line_tv3, "field 'integralDetailsLineTv3'", TextView.class);
    target.integralDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.integral_details_tv1, "field 'integralDetailsTv1'", TextView.class);
    target.integralDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.integral_details_tv2, "field 'integralDetailsTv2'", TextView.class);
    target.integralDetailsLineTv1 = Utils.findRequiredViewAsType(source, R.id.integral_details_line_tv1, "field 'integralDetailsLineTv1'", TextView.class);
    target.integralDetailsCouponsText = Utils.findRequiredViewAsType(source, R.id.integral_details_coupons_text, "field 'integralDetailsCouponsText'", TextView.class);
    // A LinearLayout can take clicks too; the whole coupons row acts as one button.
    view = Utils.findRequiredView(source, R.id.integral_details_coupons_line, "field 'integralDetailsCouponsLine' and method 'onViewClicked'");
    target.integralDetailsCouponsLine = Utils.castView(view, R.id.integral_details_coupons_line, "field 'integralDetailsCouponsLine'", LinearLayout.class);
    view2131689932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralDetailsText = Utils.findRequiredViewAsType(source, R.id.integral_details_text, "field 'integralDetailsText'", TextView.class);
    // MyListView and, further down, MyScrollView are the app's own classes, so the layout must
    // declare exactly those types for the casts to pass.
    target.integralDetailsParameterList = Utils.findRequiredViewAsType(source, R.id.integral_details_parameter_list, "field 'integralDetailsParameterList'", MyListView.class);
    // The WebView is only assigned here; nothing in this class loads content into it.
    target.integralDetailsImvWeb = Utils.findRequiredViewAsType(source, R.id.integral_details_imv_web, "field 'integralDetailsImvWeb'", WebView.class);
    target.integralDetailsMessageTitle = Utils.findRequiredViewAsType(source, R.id.integral_details_message_title, "field 'integralDetailsMessageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_details_message_btn, "field 'integralDetailsMessageBtn' and method 'onViewClicked'");
    target.integralDetailsMessageBtn = Utils.castView(view, R.id.integral_details_message_btn, "field 'integralDetailsMessageBtn'", ImageView.class);
    view2131689943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralDetailsMessageName = Utils.findRequiredViewAsType(source, R.id.integral_details_message_name, "field 'integralDetailsMessageName'", TextView.class);
    target.integralDetailsMessageContent = Utils.findRequiredViewAsType(source, R.id.integral_details_message_content, "field 'integralDetailsMessageContent'", TextView.class);
    target.integralDetailsMessageTime = Utils.findRequiredViewAsType(source, R.id.integral_details_message_time, "field 'integralDetailsMessageTime'", TextView.class);
    target.integralDetailsMessageHead = Utils.findRequiredViewAsType(source, R.id.integral_details_message_head, "field 'integralDetailsMessageHead'", ImageView.class);
    // Only assignment happens here; no adapter or layout manager is set on the RecyclerView in
    // this class.
    target.integralDetailsRecy = Utils.findRequiredViewAsType(source, R.id.integral_details_recy, "field 'integralDetailsRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.integral_details_sc, "field 'integralDetailsSc' and method 'onViewClicked'");
    // Cast to RadioButton but given a plain click listener, so every tap reaches onViewClicked
    // whether or not the checked state changes.
    target.integralDetailsSc = Utils.castView(view, R.id.integral_details_sc, "field 'integralDetailsSc'", RadioButton.class);
    view2131689964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // integral_details_ly follows the same steps as integral_details_sc; both radio buttons report
    // to onViewClicked on every tap.
    view = Utils.findRequiredView(source, R.id.integral_details_ly, "field 'integralDetailsLy' and method 'onViewClicked'");
    target.integralDetailsLy = Utils.castView(view, R.id.integral_details_ly, "field 'integralDetailsLy'", RadioButton.class);
    // Stored in view2131689968, which is declared last among the view fields but filled here;
    // unbind pairs views and fields by name, not by order.
    view2131689968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact seller and buy now are plain TextViews; attaching the listener below is enough to
    // make them clickable.
    view = Utils.findRequiredView(source, R.id.integral_details_contact_seller, "field 'integralDetailsContactSeller' and method 'onViewClicked'");
    target.integralDetailsContactSeller = Utils.castView(view, R.id.integral_details_contact_seller, "field 'integralDetailsContactSeller'", TextView.class);
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_buy_now, "field 'integralDetailsBuyNow' and method 'onViewClicked'");
    target.integralDetailsBuyNow = Utils.castView(view, R.id.integral_details_buy_now, "field 'integralDetailsBuyNow'", TextView.class);
    view2131689967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining layout blocks are display-only containers, reachable by the activity through
    // these fields.
    target.integralDetailsRela = Utils.findRequiredViewAsType(source, R.id.integral_details_rela, "field 'integralDetailsRela'", RelativeLayout.class);
    target.integralDetailsTextLine = Utils.findRequiredViewAsType(source, R.id.integral_details_text_line, "field 'integralDetailsTextLine'", LinearLayout.class);
    target.integralDetailsTextLine2 = Utils.findRequiredViewAsType(source, R.id.integral_details_text_line2, "field 'integralDetailsTextLine2'", LinearLayout.class);
    target.integralDetailsTextLine3 = Utils.findRequiredViewAsType(source, R.id.integral_details_text_line3, "field 'integralDetailsTextLine3'", TextView.class);
    target.integralDetailsTextLine4 = Utils.findRequiredViewAsType(source, R.id.integral_details_text_line4, "field 'integralDetailsTextLine4'", TextView.class);
    target.integralDetailsTextScroll = Utils.findRequiredViewAsType(source, R.id.integral_details_text_scroll, "field 'integralDetailsTextScroll'", MyScrollView.class);
    target.integralDetailsTextButtomLine = Utils.findRequiredViewAsType(source, R.id.integral_details_text_buttom_line, "field 'integralDetailsTextButtomLine'", RelativeLayout.class);
    target.integralDetailsTextButtom1 = Utils.findRequiredViewAsType(source, R.id.integral_details_text_buttom1, "field 'integralDetailsTextButtom1'", LinearLayout.class);
    target.integralDetailsStoreHead = Utils.findRequiredViewAsType(source, R.id.integral_details_store_head, "field 'integralDetailsStoreHead'", ImageView.class);
    target.integralDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.integral_details_store_name, "field 'integralDetailsStoreName'", TextView.class);
    // The store row is bound after the text blocks even though its view field is declared earlier;
    // the binding order has no effect on behaviour.
    view = Utils.findRequiredView(source, R.id.integral_details_store_line, "field 'integralDetailsStoreLine' and method 'onViewClicked'");
    target.integralDetailsStoreLine = Utils.castView(view, R.id.integral_details_store_line, "field 'integralDetailsStoreLine'", LinearLayout.class);
    view2131689934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralDetailsMore = Utils.findRequiredViewAsType(source, R.id.integral_details_more, "field 'integralDetailsMore'", LinearLayout.class);
    // Each of the four more-lines is clickable, while the text and image views inside them, bound
    // afterwards, are display-only.
    view = Utils.findRequiredView(source, R.id.integral_details_more_line1, "field 'integralDetailsMoreLine1' and method 'onViewClicked'");
    target.integralDetailsMoreLine1 = Utils.castView(view, R.id.integral_details_more_line1, "field 'integralDetailsMoreLine1'", LinearLayout.class);
    view2131689951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_more_line2, "field 'integralDetailsMoreLine2' and method 'onViewClicked'");
    target.integralDetailsMoreLine2 = Utils.castView(view, R.id.integral_details_more_line2, "field 'integralDetailsMoreLine2'", LinearLayout.class);
    view2131689954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_more_line3, "field 'integralDetailsMoreLine3' and method 'onViewClicked'");
    target.integralDetailsMoreLine3 = Utils.castView(view, R.id.integral_details_more_line3, "field 'integralDetailsMoreLine3'", LinearLayout.class);
    view2131689957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_more_line4, "field 'integralDetailsMoreLine4' and method 'onViewClicked'");
    target.integralDetailsMoreLine4 = Utils.castView(view, R.id.integral_details_more_line4, "field 'integralDetailsMoreLine4'", LinearLayout.class);
    view2131689960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four texts and five images are only assigned and get no listeners, so unbind only
    // nulls them.
    target.integralDetailsMoreTv1 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_tv1, "field 'integralDetailsMoreTv1'", TextView.class);
    target.integralDetailsMoreTv2 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_tv2, "field 'integralDetailsMoreTv2'", TextView.class);
    target.integralDetailsMoreTv3 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_tv3, "field 'integralDetailsMoreTv3'", TextView.class);
    target.integralDetailsMoreTv4 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_tv4, "field 'integralDetailsMoreTv4'", TextView.class);
    target.integralDetailsMoreImv1 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_imv1, "field 'integralDetailsMoreImv1'", ImageView.class);
    target.integralDetailsMoreImv2 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_imv2, "field 'integralDetailsMoreImv2'", ImageView.class);
    target.integralDetailsMoreImv3 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_imv3, "field 'integralDetailsMoreImv3'", ImageView.class);
    target.integralDetailsMoreImv4 = Utils.findRequiredViewAsType(source, R.id.integral_details_more_imv4, "field 'integralDetailsMoreImv4'", ImageView.class);
    // Last lookup. If any required view above were missing, construction would already have
    // thrown, leaving the activity's fields partly assigned.
    target.integralDetailsMoreImv = Utils.findRequiredViewAsType(source, R.id.integral_details_more_imv, "field 'integralDetailsMoreImv'", ImageView.class);
  }

  /**
   * Marked CallSuper so that a subclass overriding unbind still runs this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, so the fields can still be cleared after this.target is
    // set to null.
    MeIntegralDetailsActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of a bound field in the activity throws
    // NullPointerException, so unbind belongs at the end of the activity's view lifetime.
    target.integralDetailsBanner = null;
    target.integralDetailsImvBack = null;
    target.integralDetailsImvFx = null;
    target.integralDetailsLineTv2 = null;
    target.integralDetailsLineTv3 = null;
    target.integralDetailsTv1 = null;
    target.integralDetailsTv2 = null;
    target.integralDetailsLineTv1 = null;
    target.integralDetailsCouponsText = null;
    target.integralDetailsCouponsLine = null;
    target.integralDetailsText = null;
    target.integralDetailsParameterList = null;
    target.integralDetailsImvWeb = null;
    target.integralDetailsMessageTitle = null;
    target.integralDetailsMessageBtn = null;
    target.integralDetailsMessageName = null;
    target.integralDetailsMessageContent = null;
    target.integralDetailsMessageTime = null;
    target.integralDetailsMessageHead = null;
    target.integralDetailsRecy = null;
    target.integralDetailsSc = null;
    target.integralDetailsLy = null;
    target.integralDetailsContactSeller = null;
    target.integralDetailsBuyNow = null;
    target.integralDetailsRela = null;
    target.integralDetailsTextLine = null;
    target.integralDetailsTextLine2 = null;
    target.integralDetailsTextLine3 = null;
    target.integralDetailsTextLine4 = null;
    target.integralDetailsTextScroll = null;
    target.integralDetailsTextButtomLine = null;
    target.integralDetailsTextButtom1 = null;
    target.integralDetailsStoreHead = null;
    target.integralDetailsStoreName = null;
    target.integralDetailsStoreLine = null;
    target.integralDetailsMore = null;
    target.integralDetailsMoreLine1 = null;
    target.integralDetailsMoreLine2 = null;
    target.integralDetailsMoreLine3 = null;
    target.integralDetailsMoreLine4 = null;
    target.integralDetailsMoreTv1 = null;
    target.integralDetailsMoreTv2 = null;
    target.integralDetailsMoreTv3 = null;
    target.integralDetailsMoreTv4 = null;
    target.integralDetailsMoreImv1 = null;
    target.integralDetailsMoreImv2 = null;
    target.integralDetailsMoreImv3 = null;
    target.integralDetailsMoreImv4 = null;
    target.integralDetailsMoreImv = null;

    // Detaching each listener drops the view's reference to the captured activity; nulling the
    // stored field then leaves this binding holding no views.
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
    view2131689943.setOnClickListener(null);
    view2131689943 = null;
    view2131689964.setOnClickListener(null);
    view2131689964 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;
    view2131689934.setOnClickListener(null);
    view2131689934 = null;
    view2131689967.setOnClickListener(null);
    view2131689967 = null;
    view2131689951.setOnClickListener(null);
    view2131689951 = null;
    view2131689954.setOnClickListener(null);
    view2131689954 = null;
    view2131689957.setOnClickListener(null);
    view2131689957 = null;
    view2131689960.setOnClickListener(null);
    view2131689960 = null;
    // Every listener attached in the constructor, thirteen in all, has a matching removal here;
    // adding a clickable view means adding both halves.
    view2131689968.setOnClickListener(null);
    view2131689968 = null;
  }
}
