/*
 * Connects an order-confirmation screen's layout to its activity. The constructor looks up each
 * required view by resource id, casts it to the expected widget type and stores it in a field of
 * the activity. Eight of those views also get a debouncing click listener that passes every click
 * to the activity's single onViewClicked method. Those eight views are kept in fields of this
 * object as well, so unbind can detach their listeners after it has nulled the activity's fields.
 * unbind clears everything the constructor set, and calling it a second time throws.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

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

public class StoreOrderDetermineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it to null, so a null value
   * means the bindings are already cleared.
   */
  private StoreOrderDetermineActivity target;

  /**
   * This and the next seven fields keep the untyped views that received click listeners. unbind
   * needs them because it nulls the activity's typed fields before it removes the listeners.
   */
  private View headLayoutThreeBackView;
  private View orderDetermineTv2View;
  private View orderDetermineTv3View;
  private View orderDetermineLine1View;
  private View orderDetermineStoreJianView;
  private View orderDetermineStoreJiaView;
  private View orderDetermineStoreRelaView;
  private View orderDetermineBtnView;

  /**
   * Binds against the activity window's decor view, the root of the whole window. The activity's
   * content must already be set, because every lookup here is required and the library throws when
   * an id is missing.
   */
  @UiThread
  public StoreOrderDetermineActivity_ViewBinding(StoreOrderDetermineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches source. The quoted description becomes part of the exception message
   * when an id is missing or its view is not the expected class.
   */
  @UiThread
  public StoreOrderDetermineActivity_ViewBinding(final StoreOrderDetermineActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the untyped reference is still at hand when the listener
    // is attached and the view is saved.
    View view;
    // Clickable views take two steps, finding the view and then casting it, because both the
    // untyped view and the typed field are needed. Plain views use findRequiredViewAsType in one
    // call.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // The library's debouncing listener uses one enabled flag that all its instances share. The
    // flag is re-enabled by a post to the main thread, so two taps in quick succession, even on
    // different views, produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single handler must tell the eight
        // views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are only stored in the activity. No reference to them is kept here,
    // because unbind has nothing to detach from them.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.orderDetermineTv1 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv1, "field 'orderDetermineTv1'", TextView.class);
    // Clickable, like the back view above. Every clickable view here has the same shape: find,
    // cast, save and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_determine_tv2, "field 'orderDetermineTv2' and method 'onViewClicked'");
    target.orderDetermineTv2 = Utils.castView(view, R.id.order_determine_tv2, "field 'orderDetermineTv2'", TextView.class);
    orderDetermineTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_determine_tv3, "field 'orderDetermineTv3' and method 'onViewClicked'");
    target.orderDetermineTv3 = Utils.castView(view, R.id.order_determine_tv3, "field 'orderDetermineTv3'", TextView.class);
    orderDetermineTv3View = view;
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
    // A LinearLayout that takes clicks itself. Taps on its children reach this listener unless a
    // child handles them.
    view = Utils.findRequiredView(source, R.id.order_determine_line1, "field 'orderDetermineLine1' and method 'onViewClicked'");
    target.orderDetermineLine1 = Utils.castView(view, R.id.order_determine_line1, "field 'orderDetermineLine1'", LinearLayout.class);
    orderDetermineLine1View = view;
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
    // Clickable ImageView. orderDetermineStoreEdt is looked up just after it, and
    // orderDetermineStoreJia, clickable too, after that.
    view = Utils.findRequiredView(source, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian' and method 'onViewClicked'");
    target.orderDetermineStoreJian = Utils.castView(view, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian'", ImageView.class);
    orderDetermineStoreJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineStoreEdt = Utils.findRequiredViewAsType(source, R.id.order_determine_store_edt, "field 'orderDetermineStoreEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_jia, "field 'orderDetermineStoreJia' and method 'onViewClicked'");
    target.orderDetermineStoreJia = Utils.castView(view, R.id.order_determine_store_jia, "field 'orderDetermineStoreJia'", ImageView.class);
    orderDetermineStoreJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineTv4 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv4, "field 'orderDetermineTv4'", TextView.class);
    // The RelativeLayout container is itself clickable and forwards to the same handler as the
    // other seven.
    view = Utils.findRequiredView(source, R.id.order_determine_store_rela, "field 'orderDetermineStoreRela' and method 'onViewClicked'");
    target.orderDetermineStoreRela = Utils.castView(view, R.id.order_determine_store_rela, "field 'orderDetermineStoreRela'", RelativeLayout.class);
    orderDetermineStoreRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineEdt = Utils.findRequiredViewAsType(source, R.id.order_determine_edt, "field 'orderDetermineEdt'", EditText.class);
    target.orderDetermineTextLine = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line, "field 'orderDetermineTextLine'", LinearLayout.class);
    target.orderDetermineTextScroll = Utils.findRequiredViewAsType(source, R.id.order_determine_text_scroll, "field 'orderDetermineTextScroll'", ScrollView.class);
    target.orderDetermineMoney = Utils.findRequiredViewAsType(source, R.id.order_determine_money, "field 'orderDetermineMoney'", TextView.class);
    // Eighth and last clickable view. The clickable views saved here are exactly the ones unbind
    // must clear below.
    view = Utils.findRequiredView(source, R.id.order_determine_btn, "field 'orderDetermineBtn' and method 'onViewClicked'");
    target.orderDetermineBtn = Utils.castView(view, R.id.order_determine_btn, "field 'orderDetermineBtn'", TextView.class);
    orderDetermineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineTextLine3 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line3, "field 'orderDetermineTextLine3'", LinearLayout.class);
    // Last lookup. If any required lookup throws earlier, the constructor stops there, and the
    // activity fields assigned before that point stay set.
    target.orderDetermineRela = Utils.findRequiredViewAsType(source, R.id.order_determine_rela, "field 'orderDetermineRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any cleanup. Any later call then finds null
    // and throws instead of clearing a second time.
    StoreOrderDetermineActivity target = this.target;
    // Guards against unbinding twice. The second call fails here without touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 34 fields assigned in the constructor are nulled, so the activity no longer refers to
    // the bound views. Code that reads these fields after unbind will see null.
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
    target.orderDetermineEdt = null;
    target.orderDetermineTextLine = null;
    target.orderDetermineTextScroll = null;
    target.orderDetermineMoney = null;
    target.orderDetermineBtn = null;
    target.orderDetermineTextLine3 = null;
    target.orderDetermineRela = null;

    // Uses the saved views, since the activity fields are already null. Removing each listener
    // drops the anonymous class that holds a reference to the activity, and nulling the saved view
    // releases it from this object.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
    orderDetermineTv2View.setOnClickListener(null);
    orderDetermineTv2View = null;
    orderDetermineTv3View.setOnClickListener(null);
    orderDetermineTv3View = null;
    orderDetermineLine1View.setOnClickListener(null);
    orderDetermineLine1View = null;
    orderDetermineStoreJianView.setOnClickListener(null);
    orderDetermineStoreJianView = null;
    orderDetermineStoreJiaView.setOnClickListener(null);
    orderDetermineStoreJiaView = null;
    orderDetermineStoreRelaView.setOnClickListener(null);
    orderDetermineStoreRelaView = null;
    // The last of the eight saved views. After this, none of the fields this object set still
    // refers to a view.
    orderDetermineBtnView.setOnClickListener(null);
    orderDetermineBtnView = null;
  }
}
