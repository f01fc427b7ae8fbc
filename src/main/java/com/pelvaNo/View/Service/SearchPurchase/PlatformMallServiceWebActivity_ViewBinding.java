/*
 * Connects PlatformMallServiceWebActivity's annotated fields to views in its layout and routes
 * clicks on the back and share header views to onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type. It also stores the two clickable views so
 * unbind can later remove their listeners. unbind clears the activity's fields and those
 * listeners, and it may run only once.
 */
package com.pelvaNo.View.Service.SearchPurchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class PlatformMallServiceWebActivity_ViewBinding implements Unbinder {
  private PlatformMallServiceWebActivity target;

  private View headLayoutFiveBackView;

  private View headLayoutFiveBtnView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public PlatformMallServiceWebActivity_ViewBinding(PlatformMallServiceWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformMallServiceWebActivity_ViewBinding(final PlatformMallServiceWebActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.head_layout_five_back, "field 'headLayoutFiveBack' and method 'onViewClicked'");
    target.headLayoutFiveBack = Utils.castView(view, R.id.head_layout_five_back, "field 'headLayoutFiveBack'", ImageView.class);
    // Kept so unbind can detach the listener even after the activity's field is nulled.
    headLayoutFiveBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFiveTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_five_title, "field 'headLayoutFiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_five_btn, "field 'headLayoutFiveBtn' and method 'onViewClicked'");
    target.headLayoutFiveBtn = Utils.castView(view, R.id.head_layout_five_btn, "field 'headLayoutFiveBtn'", ImageView.class);
    headLayoutFiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFiveTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_five_text_rela, "field 'headLayoutFiveTextRela'", RelativeLayout.class);
    target.headLayoutFiveRela = Utils.findRequiredViewAsType(source, R.id.head_layout_five_rela, "field 'headLayoutFiveRela'", LinearLayout.class);
    // Any view whose class differs from the declared type fails the cast check here, with an error
    // naming the field.
    target.platformWebView = Utils.findRequiredViewAsType(source, R.id.platform_webView, "field 'platformWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMallServiceWebActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFiveBack = null;
    target.headLayoutFiveTitle = null;
    target.headLayoutFiveBtn = null;
    target.headLayoutFiveTextRela = null;
    target.headLayoutFiveRela = null;
    target.platformWebView = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer refer back to the activity.
    headLayoutFiveBackView.setOnClickListener(null);
    headLayoutFiveBackView = null;
    headLayoutFiveBtnView.setOnClickListener(null);
    headLayoutFiveBtnView = null;
  }
}
