/*
 * Connects each view the activity uses to its layout id and sends seven clickable views to the
 * activity's single onViewClicked handler, which can tell them apart only by the View it receives.
 * The constructor looks up every view under the given source view, casts it to the field's type
 * and stores it on the activity. It also keeps its own reference to each clickable view. unbind
 * reverses this: it nulls the activity's fields, then detaches the listeners through the kept
 * references. A binding is made once and can be unbound only once.
 */
package com.pelvaNo.View.Service.SearchPurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

/**
 * Binds ServicePurchaseActivity's views and routes the header, filter tabs and retry button to
 * onViewClicked; unbind releases them.
 */
public class ServicePurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the binding has already been
   * released.
   */
  private ServicePurchaseActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View headLayoutSevenBackView;

  private View platformMallServiceLine1View;

  private View platformMallServiceLine2View;

  private View platformMallServiceLine3View;

  private View platformMallServiceLine4View;

  private View platformMallServiceLine5View;

  private View popwindowNoBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  @UiThread
  public ServicePurchaseActivity_ViewBinding(ServicePurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, stops construction with an
   * exception whose message includes the description string passed with it, e.g. field
   * 'popwindowNoTv'.
   */
  @UiThread
  public ServicePurchaseActivity_ViewBinding(final ServicePurchaseActivity target, View source) {
    // Stored first so unbind can reach the activity later; this field also serves as the flag that
    // blocks a second unbind.
    this.target = target;

    View view;
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.head_layout_seven_back, "field 'headLayoutSevenBack' and method 'onViewClicked'");
    target.headLayoutSevenBack = Utils.castView(view, R.id.head_layout_seven_back, "field 'headLayoutSevenBack'", ImageView.class);
    // The same View object is cast into the activity's field and kept here, so both references
    // point to one view.
    headLayoutSevenBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so two quick taps on back lead to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step and need no separate
    // reference.
    target.headLayoutSevenTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_seven_text_rela, "field 'headLayoutSevenTextRela'", LinearLayout.class);
    target.headLayoutSevenEdt = Utils.findRequiredViewAsType(source, R.id.head_layout_seven_edt, "field 'headLayoutSevenEdt'", EditText.class);
    // All five tab rows send clicks to the same onViewClicked, which receives the tapped row as
    // p0. That view is the only way to tell the rows apart.
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line1, "field 'platformMallServiceLine1' and method 'onViewClicked'");
    target.platformMallServiceLine1 = Utils.castView(view, R.id.platform_mall_service_line1, "field 'platformMallServiceLine1'", LinearLayout.class);
    platformMallServiceLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv1, "field 'platformMallServiceTv1'", TextView.class);
    target.platformMallServiceImv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv1, "field 'platformMallServiceImv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line2, "field 'platformMallServiceLine2' and method 'onViewClicked'");
    target.platformMallServiceLine2 = Utils.castView(view, R.id.platform_mall_service_line2, "field 'platformMallServiceLine2'", LinearLayout.class);
    platformMallServiceLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv2, "field 'platformMallServiceTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line3, "field 'platformMallServiceLine3' and method 'onViewClicked'");
    target.platformMallServiceLine3 = Utils.castView(view, R.id.platform_mall_service_line3, "field 'platformMallServiceLine3'", LinearLayout.class);
    platformMallServiceLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv3, "field 'platformMallServiceTv3'", TextView.class);
    target.platformMallServiceImv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv3, "field 'platformMallServiceImv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line4, "field 'platformMallServiceLine4' and method 'onViewClicked'");
    target.platformMallServiceLine4 = Utils.castView(view, R.id.platform_mall_service_line4, "field 'platformMallServiceLine4'", LinearLayout.class);
    platformMallServiceLine4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row 4 binds only an image and row 2 only a text, so the five rows do not share one set of
    // fields.
    target.platformMallServiceImv4 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv4, "field 'platformMallServiceImv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line5, "field 'platformMallServiceLine5' and method 'onViewClicked'");
    target.platformMallServiceLine5 = Utils.castView(view, R.id.platform_mall_service_line5, "field 'platformMallServiceLine5'", LinearLayout.class);
    platformMallServiceLine5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv5, "field 'platformMallServiceTv5'", TextView.class);
    target.platformMallServiceImv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv5, "field 'platformMallServiceImv5'", ImageView.class);
    // The list and the refresh layout are only bound here; no listener is attached to them in this
    // class.
    target.platformMallServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_recyclerView, "field 'platformMallServiceRecyclerView'", RecyclerView.class);
    target.platformMallServiceSmartrefresh = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_smartrefresh, "field 'platformMallServiceSmartrefresh'", SmartRefreshLayout.class);
    target.platformMallServiceLine = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_line, "field 'platformMallServiceLine'", LinearLayout.class);
    target.platformMallServiceBackground = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_background, "field 'platformMallServiceBackground'", RelativeLayout.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    // The popwindowNo button is the seventh view whose clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    popwindowNoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three service_purchase views are plain field bindings with no click handling.
    target.popwindowNoRela = Utils.findRequiredViewAsType(source, R.id.popwindow_no_rela, "field 'popwindowNoRela'", RelativeLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.servicePurchaseLine2 = Utils.findRequiredViewAsType(source, R.id.service_purchase_line2, "field 'servicePurchaseLine2'", LinearLayout.class);
    target.servicePurchaseLineText2 = Utils.findRequiredViewAsType(source, R.id.service_purchase_line_text2, "field 'servicePurchaseLineText2'", TextView.class);
    target.servicePurchaseLineTv2 = Utils.findRequiredViewAsType(source, R.id.service_purchase_line_tv2, "field 'servicePurchaseLineTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before anything is released; a later unbind
    // call then fails at the check below.
    ServicePurchaseActivity target = this.target;
    // A second call throws instead of returning quietly, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that uses any bound field gets null.
    target.headLayoutSevenBack = null;
    target.headLayoutSevenTextRela = null;
    target.headLayoutSevenEdt = null;
    target.platformMallServiceLine1 = null;
    target.platformMallServiceTv1 = null;
    target.platformMallServiceImv1 = null;
    target.platformMallServiceLine2 = null;
    target.platformMallServiceTv2 = null;
    target.platformMallServiceLine3 = null;
    target.platformMallServiceTv3 = null;
    target.platformMallServiceImv3 = null;
    target.platformMallServiceLine4 = null;
    target.platformMallServiceImv4 = null;
    target.platformMallServiceLine5 = null;
    target.platformMallServiceTv5 = null;
    target.platformMallServiceImv5 = null;
    target.platformMallServiceRecyclerView = null;
    target.platformMallServiceSmartrefresh = null;
    target.platformMallServiceLine = null;
    target.platformMallServiceBackground = null;
    target.popwindowNoTv = null;
    target.popwindowNoBtn = null;
    target.popwindowNoRela = null;
    target.popwindowNoImv1 = null;
    target.servicePurchaseLine2 = null;
    target.servicePurchaseLineText2 = null;
    target.servicePurchaseLineTv2 = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // reaches the activity through it.
    headLayoutSevenBackView.setOnClickListener(null);
    headLayoutSevenBackView = null;
    platformMallServiceLine1View.setOnClickListener(null);
    platformMallServiceLine1View = null;
    platformMallServiceLine2View.setOnClickListener(null);
    platformMallServiceLine2View = null;
    platformMallServiceLine3View.setOnClickListener(null);
    platformMallServiceLine3View = null;
    platformMallServiceLine4View.setOnClickListener(null);
    platformMallServiceLine4View = null;
    platformMallServiceLine5View.setOnClickListener(null);
    platformMallServiceLine5View = null;
    popwindowNoBtnView.setOnClickListener(null);
    popwindowNoBtnView = null;
  }
}
