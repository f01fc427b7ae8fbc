/*
 * Looks up each required view by resource id in a source view tree, casts it to its declared
 * widget class and stores it in the matching field of PlatformMallServiceDetermineActivity. Eight
 * of those views also get a debouncing click listener that passes the clicked view to the target's
 * single onViewClicked method. The binding keeps its own reference to each of those eight views.
 * Binding happens once, in the constructor, on the UI thread. unbind later reverses it by nulling
 * all 34 target fields and removing the eight listeners, and it can run only once.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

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

public class PlatformMallServiceDetermineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, so a null value means this
   * binding has already been cleared.
   */
  private PlatformMallServiceDetermineActivity target;

  /**
   * Kept apart from the target's typed field so that unbind can remove the click listener even
   * after the target fields are nulled; the seven View fields below serve the same purpose for the
   * other clickable views.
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
   * Binds against the window's decor view, so every id is searched across the whole window's view
   * tree; the content views must already be in place, or the first required lookup throws.
   */
  @UiThread
  public PlatformMallServiceDetermineActivity_ViewBinding(
      PlatformMallServiceDetermineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly. Every lookup below is required, so a missing id or a view
   * of another class makes ButterKnife's Utils throw, with the quoted field description in the
   * message. Fields after the failing one are then left unbound.
   */
  @UiThread
  public PlatformMallServiceDetermineActivity_ViewBinding(
      final PlatformMallServiceDetermineActivity target, View source) {
    this.target = target;

    // A single holder reused for each clickable view, covering its lookup, its cast and its
    // listener registration.
    View view;
    // Clickable views use findRequiredView followed by castView instead of findRequiredViewAsType,
    // so the untyped View is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps. This anonymous subclass captures the
    // final target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method with the clicked view, so any per-view
        // behaviour has to be chosen inside onViewClicked from p0.
        target.onViewClicked(p0);
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.orderDetermineTv1 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv1, "field 'orderDetermineTv1'", TextView.class);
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
    // orderDetermineStoreJian here and orderDetermineStoreJia below both forward to onViewClicked
    // like the other views; only the passed view tells them apart.
    view = Utils.findRequiredView(source, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian' and method 'onViewClicked'");
    target.orderDetermineStoreJian = Utils.castView(view, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian'", ImageView.class);
    orderDetermineStoreJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A field with no listener. The layout's widget for this id must be an EditText, or the cast
    // inside findRequiredViewAsType throws.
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
    // This is the last clickable view, and it is wired the same way: cast, remember the raw view,
    // then register a forwarding listener.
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
    // Once this line returns, all 34 fields this binding manages on the target are non-null.
    target.orderDetermineRela = Utils.findRequiredViewAsType(source, R.id.order_determine_rela, "field 'orderDetermineRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local and then nulling this.target makes a second unbind call fail
    // fast with IllegalStateException instead of clearing again.
    PlatformMallServiceDetermineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they are no longer reachable through the
    // activity object.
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

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity; the stored View is then nulled. These eight fields are non-null here because
    // the constructor either set all of them or threw.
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
    orderDetermineBtnView.setOnClickListener(null);
    orderDetermineBtnView = null;
  }
}
