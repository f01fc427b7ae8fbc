/*
 * Binds HomeSignInActivity's views in ButterKnife style. The constructor looks up each required id
 * under a root view, casts the view to its field's type and assigns it into the activity, and
 * routes clicks on the back arrow and the sign-in image to onViewClicked. unbind reverses this by
 * nulling the fields and detaching both click listeners, and it may be called only once.
 */
package com.pelvaNo.View.Home.home_signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.pelvaNo.Tool.ViewPager.CustomViewPager;

public class HomeSignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private HomeSignInActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View headLayoutThreeBackView;

  private View homeSignInImvView;

  @UiThread
  public HomeSignInActivity_ViewBinding(HomeSignInActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSignInActivity_ViewBinding(final HomeSignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // Debounced, so a rapid second tap does not call onViewClicked again while the first is being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_sign_in_imv, "field 'homeSignInImv' and method 'onViewClicked'");
    target.homeSignInImv = Utils.castView(view, R.id.home_sign_in_imv, "field 'homeSignInImv'", ImageView.class);
    homeSignInImvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeSignInTv1 = Utils.findRequiredViewAsType(source, R.id.home_sign_in_tv1, "field 'homeSignInTv1'", TextView.class);
    target.homeSignInGrid = Utils.findRequiredViewAsType(source, R.id.home_sign_in_grid, "field 'homeSignInGrid'", GridView.class);
    target.homeSignInTab = Utils.findRequiredViewAsType(source, R.id.home_sign_in_tab, "field 'homeSignInTab'", TabLayout.class);
    target.homeSignInVp = Utils.findRequiredViewAsType(source, R.id.home_sign_in_vp, "field 'homeSignInVp'", CustomViewPager.class);
    target.homeSignInTabTop = Utils.findRequiredViewAsType(source, R.id.home_sign_in_tab_top, "field 'homeSignInTabTop'", TabLayout.class);
    target.homeSignInHoveringScrollview = Utils.findRequiredViewAsType(source, R.id.home_sign_in_hoveringScrollview, "field 'homeSignInHoveringScrollview'", HoveringScrollview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSignInActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.homeSignInImv = null;
    target.homeSignInTv1 = null;
    target.homeSignInGrid = null;
    target.homeSignInTab = null;
    target.homeSignInVp = null;
    target.homeSignInTabTop = null;
    target.homeSignInHoveringScrollview = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
    homeSignInImvView.setOnClickListener(null);
    homeSignInImvView = null;
  }
}
