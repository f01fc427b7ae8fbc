/*
 * Binds HomeClassificationActivity's layout views into its fields and wires the header back arrow
 * to onViewClicked, and unbind reverses all of it. The one-argument constructor looks views up in
 * the window's decor view, so the content view must already be set. Each lookup is required: a
 * missing id or a wrong view type throws, with a message naming the field. view2131691016 keeps
 * the back view so unbind can remove its listener.
 */
package com.pelvaNo.View.Home.home_classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class HomeClassificationActivity_ViewBinding implements Unbinder {
  private HomeClassificationActivity target;

  private View view2131691016;

  @UiThread
  public HomeClassificationActivity_ViewBinding(HomeClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeClassificationActivity_ViewBinding(final HomeClassificationActivity target,
      View source) {
    this.target = target;

    target.homeClassificationLeftList = Utils.findRequiredViewAsType(source, R.id.home_classification_left_list, "field 'homeClassificationLeftList'", ListView.class);
    target.homeClassificationRightList = Utils.findRequiredViewAsType(source, R.id.home_classification_right_list, "field 'homeClassificationRightList'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid taps on
    // back reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.homeClassificationLeftList = null;
    target.homeClassificationRightList = null;
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;

    // Drops the listener so the back view no longer calls into the activity.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
  }
}
