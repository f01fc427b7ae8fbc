/*
 * Connects HomeMoreActivity's back image and its SodukuGridView for ButterKnife: the back image is
 * found, cast, stored and given a debounced click that calls onViewClicked, and the grid is looked
 * up with a type check. unbind clears both fields and the listener and can run only once.
 */
package com.pelvaNo.View.Home.home_more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.gridView.SodukuGridView;

public class HomeMoreActivity_ViewBinding implements Unbinder {
  private HomeMoreActivity target;

  private View homeMoreBackView;

  @UiThread
  public HomeMoreActivity_ViewBinding(HomeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout without either id throws here instead of leaving a null
   * field.
   */
  @UiThread
  public HomeMoreActivity_ViewBinding(final HomeMoreActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept both as the activity field and locally, so the listener can still be
    // removed once the field is nulled.
    view = Utils.findRequiredView(source, R.id.home_more_back, "field 'homeMoreBack' and method 'onViewClicked'");
    target.homeMoreBack = Utils.castView(view, R.id.home_more_back, "field 'homeMoreBack'", ImageView.class);
    homeMoreBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The type check fails if the layout puts some other class at this id.
    target.homeMoreGridview = Utils.findRequiredViewAsType(source, R.id.home_more_gridview, "field 'homeMoreGridview'", SodukuGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoreActivity target = this.target;
    // Throws when called twice, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeMoreBack = null;
    target.homeMoreGridview = null;

    // Removing the listener drops the reference to the activity held by the anonymous class.
    homeMoreBackView.setOnClickListener(null);
    homeMoreBackView = null;
  }
}
