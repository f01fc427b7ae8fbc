/*
 * Binds CityActivity's back-arrow and title fields to views under a root and routes back-arrow
 * clicks to onViewClicked; unbind clears both fields and the listener. CityActivity calls
 * ButterKnife.bind after setContentView, so the layout exists when these required lookups run, and
 * a missing id fails at that point.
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

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Held only so that unbind can detach the click listener set on it.
   */
  private View view2131691016;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // Clicks arriving in quick succession are filtered out, so one tap finishes the activity once.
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
    CityActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;

    // Clearing the listener drops the view's reference to the activity through the anonymous
    // class.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
  }
}
