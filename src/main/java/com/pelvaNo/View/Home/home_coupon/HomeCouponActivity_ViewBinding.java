/*
 * Connects HomeCouponActivity's annotated view fields and its back-button click to the views in
 * the layout, and disconnects them again. The one-argument constructor uses the window's decor
 * view as the search root. The two-argument constructor looks up each view by id and writes it
 * straight into the activity's package-visible fields. unbind clears those fields and the click
 * listener, and can succeed only once per binding.
 */
package com.pelvaNo.View.Home.home_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class HomeCouponActivity_ViewBinding implements Unbinder {
  private HomeCouponActivity target;

  private View view2131691016;

  @UiThread
  public HomeCouponActivity_ViewBinding(HomeCouponActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set, or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCouponActivity_ViewBinding(final HomeCouponActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The description names both the field and the
    // click method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    view2131691016 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.homeCouponTab = Utils.findRequiredViewAsType(source, R.id.home_coupon_tab, "field 'homeCouponTab'", TabLayout.class);
    target.homeCouponViewpage = Utils.findRequiredViewAsType(source, R.id.home_coupon_viewpage, "field 'homeCouponViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponActivity target = this.target;
    // A second unbind fails fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.homeCouponTab = null;
    target.homeCouponViewpage = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
  }
}
