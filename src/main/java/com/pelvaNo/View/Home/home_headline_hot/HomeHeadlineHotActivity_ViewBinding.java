/*
 * Connects HomeHeadlineHotActivity's header fields and back-button click for ButterKnife: the
 * constructor finds each required view in the window, casts it and assigns it to the activity, and
 * attaches a debounced listener that calls onViewClicked. unbind may run once; it nulls the fields
 * and removes the listener.
 */
package com.pelvaNo.View.Home.home_headline_hot;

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

public class HomeHeadlineHotActivity_ViewBinding implements Unbinder {
  private HomeHeadlineHotActivity target;

  private View headLayoutThreeBackView;

  @UiThread
  public HomeHeadlineHotActivity_ViewBinding(HomeHeadlineHotActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHeadlineHotActivity_ViewBinding(final HomeHeadlineHotActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this text when the id is missing; the same view is then cast and kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // Repeated taps arriving together are reduced to one call to onViewClicked.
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
    HomeHeadlineHotActivity target = this.target;
    // Binding objects are single use: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;

    // Detaching the listener ends the view's hold on the activity through the anonymous class.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
  }
}
