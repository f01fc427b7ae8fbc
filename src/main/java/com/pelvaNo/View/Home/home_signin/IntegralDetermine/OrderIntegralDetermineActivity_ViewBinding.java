/*
 * Binds an activity's layout views into its fields and routes clicks on eight of them to the
 * activity's single onViewClicked handler, using Butter Knife's runtime helpers. The constructor
 * looks up each id under a root view, casts it to the field's declared type, and stores it on the
 * activity. For the clickable views it also keeps a private reference, so that unbind can later
 * remove the listener. unbind nulls every field the constructor assigned on the activity and
 * clears those listeners. It can run only once per binding, because a second call finds target
 * already null and throws.
 */
package com.pelvaNo.View.Home.home_signin.IntegralDetermine;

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

public class OrderIntegralDetermineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null while bound, and null here is how
   * unbind recognises a binding that was already cleared.
   */
  private OrderIntegralDetermineActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other seven View fields below
   * serve the same purpose for their clickable views.
   */
  private View headLayoutThreeBackView;

  private View orderIntegralDetermineTv2View;

  private View orderIntegralDetermineTv3View;

  private View orderIntegralDetermineLine1View;

  private View orderIntegralDetermineStoreJianView;

  private View orderIntegralDetermineStoreJiaView;

  private View orderIntegralDetermineStoreRelaView;

  private View orderIntegralDetermineBtnView;

  @UiThread
  public OrderIntegralDetermineActivity_ViewBinding(OrderIntegralDetermineActivity target) {
    // Uses the window's decor view as the lookup root, so every id anywhere in the activity's
    // window can be found; the activity's content must already be set, or the required lookups
    // below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderIntegralDetermineActivity_ViewBinding(final OrderIntegralDetermineActivity target,
      View source) {
    // Stored before any lookup so unbind has the activity to clear.
    this.target = target;

    // Reused for each view that is both a field and a click target, since the raw view is needed
    // for the cast, the saved reference and the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // description string names both the field and the method, so the error says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    // castView throws IllegalStateException instead of a raw ClassCastException when the found
    // view is not an ImageView, again naming the field.
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post, so a second tap on any of these views before then is dropped
    // rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the tapped view, so the activity must tell
        // them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which does the
    // lookup and the checked cast in one call and throws the same way when either step fails.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.orderIntegralDetermineTv1 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_tv1, "field 'orderIntegralDetermineTv1'", TextView.class);
    // Same pattern as the back view: one lookup feeds the field, the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.order_integral_determine_tv2, "field 'orderIntegralDetermineTv2' and method 'onViewClicked'");
    target.orderIntegralDetermineTv2 = Utils.castView(view, R.id.order_integral_determine_tv2, "field 'orderIntegralDetermineTv2'", TextView.class);
    orderIntegralDetermineTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_integral_determine_tv3, "field 'orderIntegralDetermineTv3' and method 'onViewClicked'");
    target.orderIntegralDetermineTv3 = Utils.castView(view, R.id.order_integral_determine_tv3, "field 'orderIntegralDetermineTv3'", TextView.class);
    orderIntegralDetermineTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIntegralDetermineLine = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_line, "field 'orderIntegralDetermineLine'", LinearLayout.class);
    target.orderIntegralDetermineRela = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_rela, "field 'orderIntegralDetermineRela'", RelativeLayout.class);
    target.orderIntegralDetermineName = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_name, "field 'orderIntegralDetermineName'", TextView.class);
    target.orderIntegralDeterminePhone = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_phone, "field 'orderIntegralDeterminePhone'", TextView.class);
    target.orderIntegralDetermineAddress = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_address, "field 'orderIntegralDetermineAddress'", TextView.class);
    // A LinearLayout is made clickable here, so the whole row reacts to a tap, not just a child
    // inside it.
    view = Utils.findRequiredView(source, R.id.order_integral_determine_line1, "field 'orderIntegralDetermineLine1' and method 'onViewClicked'");
    target.orderIntegralDetermineLine1 = Utils.castView(view, R.id.order_integral_determine_line1, "field 'orderIntegralDetermineLine1'", LinearLayout.class);
    orderIntegralDetermineLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIntegralDetermineStoreImv = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_store_imv, "field 'orderIntegralDetermineStoreImv'", ImageView.class);
    target.orderIntegralDetermineStoreName = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_store_name, "field 'orderIntegralDetermineStoreName'", TextView.class);
    target.orderIntegralDetermineImv = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_imv, "field 'orderIntegralDetermineImv'", ImageView.class);
    target.orderIntegralDetermineText1 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text1, "field 'orderIntegralDetermineText1'", TextView.class);
    target.orderIntegralDetermineText2 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text2, "field 'orderIntegralDetermineText2'", TextView.class);
    target.orderIntegralDetermineTextLine1 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_line1, "field 'orderIntegralDetermineTextLine1'", LinearLayout.class);
    target.orderIntegralDetermineTextTv1 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_tv1, "field 'orderIntegralDetermineTextTv1'", TextView.class);
    target.orderIntegralDetermineTextTv3 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_tv3, "field 'orderIntegralDetermineTextTv3'", TextView.class);
    target.orderIntegralDetermineTextLine2 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_line2, "field 'orderIntegralDetermineTextLine2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_integral_determine_store_jian, "field 'orderIntegralDetermineStoreJian' and method 'onViewClicked'");
    target.orderIntegralDetermineStoreJian = Utils.castView(view, R.id.order_integral_determine_store_jian, "field 'orderIntegralDetermineStoreJian'", ImageView.class);
    orderIntegralDetermineStoreJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText sits between the two clickable image views bound just before and after it; only
    // those two get listeners, and the EditText itself gets no handler here.
    target.orderIntegralDetermineStoreEdt = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_store_edt, "field 'orderIntegralDetermineStoreEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_integral_determine_store_jia, "field 'orderIntegralDetermineStoreJia' and method 'onViewClicked'");
    target.orderIntegralDetermineStoreJia = Utils.castView(view, R.id.order_integral_determine_store_jia, "field 'orderIntegralDetermineStoreJia'", ImageView.class);
    orderIntegralDetermineStoreJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIntegralDetermineTv4 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_tv4, "field 'orderIntegralDetermineTv4'", TextView.class);
    // A RelativeLayout is bound as a click target, so the shared handler receives taps anywhere
    // inside this container.
    view = Utils.findRequiredView(source, R.id.order_integral_determine_store_rela, "field 'orderIntegralDetermineStoreRela' and method 'onViewClicked'");
    target.orderIntegralDetermineStoreRela = Utils.castView(view, R.id.order_integral_determine_store_rela, "field 'orderIntegralDetermineStoreRela'", RelativeLayout.class);
    orderIntegralDetermineStoreRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    //target.orderIntegralDetermineEdt = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_edt, "field 'orderIntegralDetermineEdt'", EditText.class);
    target.orderIntegralDetermineTextLine = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_line, "field 'orderIntegralDetermineTextLine'", LinearLayout.class);
    // The cast requires this id to be a ScrollView in the layout; any other view type makes
    // binding fail at construction time.
    target.orderIntegralDetermineTextScroll = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_scroll, "field 'orderIntegralDetermineTextScroll'", ScrollView.class);
    target.orderIntegralDetermineMoney = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_money, "field 'orderIntegralDetermineMoney'", TextView.class);
    // The last click binding; after this, all eight listener fields are non-null, which unbind
    // relies on when it dereferences them without checks.
    view = Utils.findRequiredView(source, R.id.order_integral_determine_btn, "field 'orderIntegralDetermineBtn' and method 'onViewClicked'");
    target.orderIntegralDetermineBtn = Utils.castView(view, R.id.order_integral_determine_btn, "field 'orderIntegralDetermineBtn'", TextView.class);
    orderIntegralDetermineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final field binding; if any required id above was missing, the constructor would already
    // have thrown and no binding object would exist to unbind.
    target.orderIntegralDetermineTextLine3 = Utils.findRequiredViewAsType(source, R.id.order_integral_determine_text_line3, "field 'orderIntegralDetermineTextLine3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared on the next lines while the activity's
    // fields are still nulled through this reference.
    OrderIntegralDetermineActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so a repeat call throws
    // here instead of failing on the view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call is stopped by the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views; code in the activity
    // that reads these fields after unbind will see null.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.orderIntegralDetermineTv1 = null;
    target.orderIntegralDetermineTv2 = null;
    target.orderIntegralDetermineTv3 = null;
    target.orderIntegralDetermineLine = null;
    target.orderIntegralDetermineRela = null;
    target.orderIntegralDetermineName = null;
    target.orderIntegralDeterminePhone = null;
    target.orderIntegralDetermineAddress = null;
    target.orderIntegralDetermineLine1 = null;
    target.orderIntegralDetermineStoreImv = null;
    target.orderIntegralDetermineStoreName = null;
    target.orderIntegralDetermineImv = null;
    target.orderIntegralDetermineText1 = null;
    target.orderIntegralDetermineText2 = null;
    target.orderIntegralDetermineTextLine1 = null;
    target.orderIntegralDetermineTextTv1 = null;
    target.orderIntegralDetermineTextTv3 = null;
    target.orderIntegralDetermineTextLine2 = null;
    target.orderIntegralDetermineStoreJian = null;
    target.orderIntegralDetermineStoreEdt = null;
    target.orderIntegralDetermineStoreJia = null;
    target.orderIntegralDetermineTv4 = null;
    target.orderIntegralDetermineStoreRela = null;
    //target.orderIntegralDetermineEdt = null;
    target.orderIntegralDetermineTextLine = null;
    target.orderIntegralDetermineTextScroll = null;
    target.orderIntegralDetermineMoney = null;
    target.orderIntegralDetermineBtn = null;
    target.orderIntegralDetermineTextLine3 = null;

    // Each listener is an anonymous class that captured the final target, so a view outliving this
    // binding would keep the activity reachable until its listener is removed.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
    orderIntegralDetermineTv2View.setOnClickListener(null);
    orderIntegralDetermineTv2View = null;
    orderIntegralDetermineTv3View.setOnClickListener(null);
    orderIntegralDetermineTv3View = null;
    orderIntegralDetermineLine1View.setOnClickListener(null);
    orderIntegralDetermineLine1View = null;
    orderIntegralDetermineStoreJianView.setOnClickListener(null);
    orderIntegralDetermineStoreJianView = null;
    orderIntegralDetermineStoreJiaView.setOnClickListener(null);
    orderIntegralDetermineStoreJiaView = null;
    orderIntegralDetermineStoreRelaView.setOnClickListener(null);
    orderIntegralDetermineStoreRelaView = null;
    // The last listener is detached, and with every saved view reference now null, this binding
    // holds no view and no activity.
    orderIntegralDetermineBtnView.setOnClickListener(null);
    orderIntegralDetermineBtnView = null;
  }
}
