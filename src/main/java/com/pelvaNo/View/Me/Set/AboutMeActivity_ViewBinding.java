/*
 * Binds AboutMeActivity's fields to the views under a given root and routes clicks on the back
 * button and both rows to target.onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Each lookup throws if the id is missing or the view has another type,
 * and the message names the field. unbind nulls the fields, removes the click listeners, and can
 * run only once.
 */
package com.pelvaNo.View.Me.Set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private AboutMeActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View view2131691016;

  private View view2131689649;

  private View view2131689650;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.meAboutTextName = Utils.findRequiredViewAsType(source, R.id.me_about_text_name, "field 'meAboutTextName'", TextView.class);
    target.meAboutTextBrand = Utils.findRequiredViewAsType(source, R.id.me_about_text_brand, "field 'meAboutTextBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_me_rela1, "field 'aboutMeRela1' and method 'onViewClicked'");
    target.aboutMeRela1 = Utils.castView(view, R.id.about_me_rela1, "field 'aboutMeRela1'", RelativeLayout.class);
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_rela2, "field 'aboutMeRela2' and method 'onViewClicked'");
    target.aboutMeRela2 = Utils.castView(view, R.id.about_me_rela2, "field 'aboutMeRela2'", RelativeLayout.class);
    view2131689650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referring to its views after unbinding.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.meAboutTextName = null;
    target.meAboutTextBrand = null;
    target.aboutMeRela1 = null;
    target.aboutMeRela2 = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // activity reachable.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
  }
}
