/*
 * Binds the views of PlatformMallStoreDetailActivity's layout to that activity's fields and later
 * undoes the binding, using ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under a root view, casts it to the field's declared type and stores it on the
 * activity. Thirteen of those views also get a debouncing click listener, and every one of these
 * listeners forwards to the same target.onViewClicked. unbind reverses all of this. It nulls every
 * field it set on the activity, detaches the thirteen listeners and drops its own references, and
 * it may only be called once per binding.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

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

import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.Scrollview.MyScrollView;

import pelvano.com.bannerlibrary.Banner;

/**
 * Keeps, besides the activity, a private reference to each clickable view. These references exist
 * only so unbind can detach the listeners later, even though the activity's own fields have been
 * nulled by then.
 */
public class PlatformMallStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to reject a second call.
   */
  private PlatformMallStoreDetailActivity target;

  /**
   * This and the twelve View fields below each hold one view that received a click listener in the
   * constructor, one field per listener, so unbind can reach each of those views.
   */
  private View imvBackView;

  private View imvFxView;

  private View couponsLineView;

  private View storeLineView;

  private View messageBtnView;

  private View moreLine1View;

  private View moreLine2View;

  private View moreLine3View;

  private View moreLine4View;

  private View lyView;

  private View scView;

  private View contactSellerView;

  private View buyNowView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required-view lookups below find nothing and throw.
   */
  @UiThread
  public PlatformMallStoreDetailActivity_ViewBinding(PlatformMallStoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws an IllegalStateException if an id is
   * missing under source or the view is not of the expected class. The quoted strings only name
   * the field or method for that error message. As a result, a layout change that drops or retypes
   * any of these views fails at bind time rather than leaving a null field.
   */
  @UiThread
  public PlatformMallStoreDetailActivity_ViewBinding(final PlatformMallStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.goodsStoreBanner = Utils.findRequiredViewAsType(source, R.id.goods_store_banner, "field 'goodsStoreBanner'", Banner.class);
    // For clickable views the lookup is split into find, cast and listener setup so the same View
    // can be stored for unbind. The description names both the field and onViewClicked because the
    // view serves both.
    view = Utils.findRequiredView(source, R.id.goods_store_imv_back, "field 'goodsStoreImvBack' and method 'onViewClicked'");
    target.goodsStoreImvBack = Utils.castView(view, R.id.goods_store_imv_back, "field 'goodsStoreImvBack'", ImageView.class);
    imvBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being processed, so rapid taps reach onViewClicked once. All thirteen listeners call the
    // same method with the clicked view, and onViewClicked must tell them apart by the view passed
    // in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_store_imv_fx, "field 'goodsStoreImvFx' and method 'onViewClicked'");
    target.goodsStoreImvFx = Utils.castView(view, R.id.goods_store_imv_fx, "field 'goodsStoreImvFx'", ImageView.class);
    imvFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept by the binding
    // itself.
    target.goodsStoreTv1 = Utils.findRequiredViewAsType(source, R.id.goods_store_tv1, "field 'goodsStoreTv1'", TextView.class);
    target.goodsStoreTv2 = Utils.findRequiredViewAsType(source, R.id.goods_store_tv2, "field 'goodsStoreTv2'", TextView.class);
    target.goodsStoreLineTv1 = Utils.findRequiredViewAsType(source, R.id.goods_store_line_tv1, "field 'goodsStoreLineTv1'", TextView.class);
    target.goodsStoreLineTv2 = Utils.findRequiredViewAsType(source, R.id.goods_store_line_tv2, "field 'goodsStoreLineTv2'", TextView.class);
    target.goodsStoreLineTv3 = Utils.findRequiredViewAsType(source, R.id.goods_store_line_tv3, "field 'goodsStoreLineTv3'", TextView.class);
    target.goodsStoreTextLine = Utils.findRequiredViewAsType(source, R.id.goods_store_text_line, "field 'goodsStoreTextLine'", LinearLayout.class);
    target.goodsStoreCouponsText = Utils.findRequiredViewAsType(source, R.id.goods_store_coupons_text, "field 'goodsStoreCouponsText'", TextView.class);
    // Only the enclosing layout receives the listener here; the text view found just above has
    // none, so a click on the text is handled only if it reaches this layout.
    view = Utils.findRequiredView(source, R.id.goods_store_coupons_line, "field 'goodsStoreCouponsLine' and method 'onViewClicked'");
    target.goodsStoreCouponsLine = Utils.castView(view, R.id.goods_store_coupons_line, "field 'goodsStoreCouponsLine'", LinearLayout.class);
    couponsLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreStoreHead = Utils.findRequiredViewAsType(source, R.id.goods_store_store_head, "field 'goodsStoreStoreHead'", ImageView.class);
    target.goodsStoreStoreName = Utils.findRequiredViewAsType(source, R.id.goods_store_store_name, "field 'goodsStoreStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_store_store_line, "field 'goodsStoreStoreLine' and method 'onViewClicked'");
    target.goodsStoreStoreLine = Utils.castView(view, R.id.goods_store_store_line, "field 'goodsStoreStoreLine'", LinearLayout.class);
    storeLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreMessageTitle = Utils.findRequiredViewAsType(source, R.id.goods_store_message_title, "field 'goodsStoreMessageTitle'", TextView.class);
    target.goodsStoreMessageHead = Utils.findRequiredViewAsType(source, R.id.goods_store_message_head, "field 'goodsStoreMessageHead'", ImageView.class);
    target.goodsStoreMessageName = Utils.findRequiredViewAsType(source, R.id.goods_store_message_name, "field 'goodsStoreMessageName'", TextView.class);
    target.goodsStoreMessageContent = Utils.findRequiredViewAsType(source, R.id.goods_store_message_content, "field 'goodsStoreMessageContent'", TextView.class);
    target.goodsStoreMessageTime = Utils.findRequiredViewAsType(source, R.id.goods_store_message_time, "field 'goodsStoreMessageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_store_message_btn, "field 'goodsStoreMessageBtn' and method 'onViewClicked'");
    target.goodsStoreMessageBtn = Utils.castView(view, R.id.goods_store_message_btn, "field 'goodsStoreMessageBtn'", ImageView.class);
    messageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreTextLine2 = Utils.findRequiredViewAsType(source, R.id.goods_store_text_line2, "field 'goodsStoreTextLine2'", LinearLayout.class);
    target.goodsStoreTextLine3 = Utils.findRequiredViewAsType(source, R.id.goods_store_text_line3, "field 'goodsStoreTextLine3'", TextView.class);
    target.goodsStoreImvWeb = Utils.findRequiredViewAsType(source, R.id.goods_store_imv_web, "field 'goodsStoreImvWeb'", WebView.class);
    // The field type is the project's own MyListView, so the layout must declare that exact class
    // for the cast to succeed.
    target.goodsStoreParameterList = Utils.findRequiredViewAsType(source, R.id.goods_store_parameter_list, "field 'goodsStoreParameterList'", MyListView.class);
    target.goodsStoreTextLine4 = Utils.findRequiredViewAsType(source, R.id.goods_store_text_line4, "field 'goodsStoreTextLine4'", TextView.class);
    target.goodsStoreRecy = Utils.findRequiredViewAsType(source, R.id.goods_store_recy, "field 'goodsStoreRecy'", RecyclerView.class);
    // Likewise must be a MyScrollView in the layout, or binding fails here.
    target.goodsStoreTextScroll = Utils.findRequiredViewAsType(source, R.id.goods_store_text_scroll, "field 'goodsStoreTextScroll'", MyScrollView.class);
    target.goodsStoreMoreImv = Utils.findRequiredViewAsType(source, R.id.goods_store_more_imv, "field 'goodsStoreMoreImv'", ImageView.class);
    target.goodsStoreMoreImv1 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_imv1, "field 'goodsStoreMoreImv1'", ImageView.class);
    target.goodsStoreMoreTv1 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_tv1, "field 'goodsStoreMoreTv1'", TextView.class);
    // The four numbered more-lines each get their own listener but share onViewClicked. Their
    // image and text children, bound just before each one, get no listener.
    view = Utils.findRequiredView(source, R.id.goods_store_more_line1, "field 'goodsStoreMoreLine1' and method 'onViewClicked'");
    target.goodsStoreMoreLine1 = Utils.castView(view, R.id.goods_store_more_line1, "field 'goodsStoreMoreLine1'", LinearLayout.class);
    moreLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreMoreImv2 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_imv2, "field 'goodsStoreMoreImv2'", ImageView.class);
    target.goodsStoreMoreTv2 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_tv2, "field 'goodsStoreMoreTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_store_more_line2, "field 'goodsStoreMoreLine2' and method 'onViewClicked'");
    target.goodsStoreMoreLine2 = Utils.castView(view, R.id.goods_store_more_line2, "field 'goodsStoreMoreLine2'", LinearLayout.class);
    moreLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreMoreImv3 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_imv3, "field 'goodsStoreMoreImv3'", ImageView.class);
    target.goodsStoreMoreTv3 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_tv3, "field 'goodsStoreMoreTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_store_more_line3, "field 'goodsStoreMoreLine3' and method 'onViewClicked'");
    target.goodsStoreMoreLine3 = Utils.castView(view, R.id.goods_store_more_line3, "field 'goodsStoreMoreLine3'", LinearLayout.class);
    moreLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreMoreImv4 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_imv4, "field 'goodsStoreMoreImv4'", ImageView.class);
    target.goodsStoreMoreTv4 = Utils.findRequiredViewAsType(source, R.id.goods_store_more_tv4, "field 'goodsStoreMoreTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_store_more_line4, "field 'goodsStoreMoreLine4' and method 'onViewClicked'");
    target.goodsStoreMoreLine4 = Utils.castView(view, R.id.goods_store_more_line4, "field 'goodsStoreMoreLine4'", LinearLayout.class);
    moreLine4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsStoreMore = Utils.findRequiredViewAsType(source, R.id.goods_store_more, "field 'goodsStoreMore'", LinearLayout.class);
    // Both RadioButtons use a plain click listener, not a checked-change listener, so
    // onViewClicked runs on each click whether or not the checked state changes.
    view = Utils.findRequiredView(source, R.id.goods_store_ly, "field 'goodsStoreLy' and method 'onViewClicked'");
    target.goodsStoreLy = Utils.castView(view, R.id.goods_store_ly, "field 'goodsStoreLy'", RadioButton.class);
    lyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_store_sc, "field 'goodsStoreSc' and method 'onViewClicked'");
    target.goodsStoreSc = Utils.castView(view, R.id.goods_store_sc, "field 'goodsStoreSc'", RadioButton.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_store_contact_seller, "field 'goodsStoreContactSeller' and method 'onViewClicked'");
    target.goodsStoreContactSeller = Utils.castView(view, R.id.goods_store_contact_seller, "field 'goodsStoreContactSeller'", TextView.class);
    contactSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last view that gets a listener; the three layouts bound after it only fill
    // fields.
    view = Utils.findRequiredView(source, R.id.goods_store_buy_now, "field 'goodsStoreBuyNow' and method 'onViewClicked'");
    target.goodsStoreBuyNow = Utils.castView(view, R.id.goods_store_buy_now, "field 'goodsStoreBuyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spelling in these field and id names has to match the activity's field names and the
    // layout ids exactly, so it must not be changed here alone.
    target.goodsStoreTextButtom1 = Utils.findRequiredViewAsType(source, R.id.goods_store_text_buttom1, "field 'goodsStoreTextButtom1'", LinearLayout.class);
    target.goodsStoreTextButtomLine = Utils.findRequiredViewAsType(source, R.id.goods_store_text_buttom_line, "field 'goodsStoreTextButtomLine'", RelativeLayout.class);
    target.goodsStoreRela = Utils.findRequiredViewAsType(source, R.id.goods_store_rela, "field 'goodsStoreRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMallStoreDetailActivity target = this.target;
    // A second unbind call ends here with an exception, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, this binding counts as unbound
    // and cannot be unbound again.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity holds no view references after
    // unbinding; code in the activity that touches these fields afterwards gets a
    // NullPointerException.
    target.goodsStoreBanner = null;
    target.goodsStoreImvBack = null;
    target.goodsStoreImvFx = null;
    target.goodsStoreTv1 = null;
    target.goodsStoreTv2 = null;
    target.goodsStoreLineTv1 = null;
    target.goodsStoreLineTv2 = null;
    target.goodsStoreLineTv3 = null;
    target.goodsStoreTextLine = null;
    target.goodsStoreCouponsText = null;
    target.goodsStoreCouponsLine = null;
    target.goodsStoreStoreHead = null;
    target.goodsStoreStoreName = null;
    target.goodsStoreStoreLine = null;
    target.goodsStoreMessageTitle = null;
    target.goodsStoreMessageHead = null;
    target.goodsStoreMessageName = null;
    target.goodsStoreMessageContent = null;
    target.goodsStoreMessageTime = null;
    target.goodsStoreMessageBtn = null;
    target.goodsStoreTextLine2 = null;
    target.goodsStoreTextLine3 = null;
    target.goodsStoreImvWeb = null;
    target.goodsStoreParameterList = null;
    target.goodsStoreTextLine4 = null;
    target.goodsStoreRecy = null;
    target.goodsStoreTextScroll = null;
    target.goodsStoreMoreImv = null;
    target.goodsStoreMoreImv1 = null;
    target.goodsStoreMoreTv1 = null;
    target.goodsStoreMoreLine1 = null;
    target.goodsStoreMoreImv2 = null;
    target.goodsStoreMoreTv2 = null;
    target.goodsStoreMoreLine2 = null;
    target.goodsStoreMoreImv3 = null;
    target.goodsStoreMoreTv3 = null;
    target.goodsStoreMoreLine3 = null;
    target.goodsStoreMoreImv4 = null;
    target.goodsStoreMoreTv4 = null;
    target.goodsStoreMoreLine4 = null;
    target.goodsStoreMore = null;
    target.goodsStoreLy = null;
    target.goodsStoreSc = null;
    target.goodsStoreContactSeller = null;
    target.goodsStoreBuyNow = null;
    target.goodsStoreTextButtom1 = null;
    target.goodsStoreTextButtomLine = null;
    target.goodsStoreRela = null;

    // The listeners are anonymous classes that capture the final target parameter, so leaving them
    // on the views would keep the activity reachable through the view tree. Each listener is
    // removed before its reference is dropped, because the stored field is the only way left to
    // reach that view.
    imvBackView.setOnClickListener(null);
    imvBackView = null;
    imvFxView.setOnClickListener(null);
    imvFxView = null;
    couponsLineView.setOnClickListener(null);
    couponsLineView = null;
    storeLineView.setOnClickListener(null);
    storeLineView = null;
    messageBtnView.setOnClickListener(null);
    messageBtnView = null;
    moreLine1View.setOnClickListener(null);
    moreLine1View = null;
    moreLine2View.setOnClickListener(null);
    moreLine2View = null;
    moreLine3View.setOnClickListener(null);
    moreLine3View = null;
    moreLine4View.setOnClickListener(null);
    moreLine4View = null;
    lyView.setOnClickListener(null);
    lyView = null;
    scView.setOnClickListener(null);
    scView = null;
    contactSellerView.setOnClickListener(null);
    contactSellerView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
