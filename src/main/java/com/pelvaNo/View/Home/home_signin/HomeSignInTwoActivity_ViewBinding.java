/*
 * Connects HomeSignInTwoActivity's header, list and text view fields to its layout. It routes the
 * back arrow's clicks to onViewClicked. unbind clears every field and detaches that click
 * listener.
 */
package com.pelvaNo.View.Home.home_signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class HomeSignInTwoActivity_ViewBinding implements Unbinder {
  private HomeSignInTwoActivity target;

  /**
   * Kept so unbind can remove the click listener after the target reference is gone.
   */
  private View headLayoutThreeBackView;

  @UiThread
  public HomeSignInTwoActivity_ViewBinding(HomeSignInTwoActivity target) {
    // The activity form searches the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSignInTwoActivity_ViewBinding(final HomeSignInTwoActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so it is looked up once as a plain View
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if its id is absent or has a different view type, so the layout must
    // provide all of them.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.homeSignInRv = Utils.findRequiredViewAsType(source, R.id.home_sign_in_Rv, "field 'homeSignInRv'", RecyclerView.class);
    target.homeSignInTwoTv1 = Utils.findRequiredViewAsType(source, R.id.home_sign_in_two_tv1, "field 'homeSignInTwoTv1'", TextView.class);
    target.homeSignInTwoTv2 = Utils.findRequiredViewAsType(source, R.id.home_sign_in_two_tv2, "field 'homeSignInTwoTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSignInTwoActivity target = this.target;
    // A second unbind call is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.homeSignInRv = null;
    target.homeSignInTwoTv1 = null;
    target.homeSignInTwoTv2 = null;

    // Removing the listener drops its reference to the activity held by the view.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
  }
}
