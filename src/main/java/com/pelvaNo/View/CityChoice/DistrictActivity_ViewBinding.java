/*
 * Binds DistrictActivity's back-arrow and title fields to views under a root view and routes
 * back-arrow clicks to onViewClicked; unbind reverses this. The one-argument constructor uses the
 * activity's decor view as the root. Both lookups are required, so a layout lacking either id, or
 * holding the wrong view type there, fails during binding.
 */
package com.pelvaNo.View.CityChoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class DistrictActivity_ViewBinding implements Unbinder {
  private DistrictActivity target;

  /**
   * Kept so that unbind can remove the click listener it sets.
   */
  private View view2131691016;

  @UiThread
  public DistrictActivity_ViewBinding(DistrictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictActivity_ViewBinding(final DistrictActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // Clicks arriving in quick succession are filtered out, so a double tap invokes onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictActivity target = this.target;
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;

    // Removing the listener stops the view from keeping the activity reachable after unbinding.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
  }
}
