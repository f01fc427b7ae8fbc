/*
 * Binds MeReleaseShelvesActivity's header views, tab strip and pager by resource id into the
 * activity's fields, and routes clicks on the back image to target.onViewClicked through a
 * debouncing listener. The constructor does every lookup at once and throws if a view is missing
 * or has the wrong type. unbind() nulls those fields and detaches the click listener, and it may
 * run only once per binding.
 */
package com.pelvaNo.View.Me.me_release.MeReleaseShelves;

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

public class MeReleaseShelvesActivity_ViewBinding implements Unbinder {
  private MeReleaseShelvesActivity target;

  /**
   * Kept apart from the activity field so that unbind() can still remove the click listener after
   * that field has been cleared.
   */
  private View headLayoutFourBackView;

  @UiThread
  public MeReleaseShelvesActivity_ViewBinding(MeReleaseShelvesActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeReleaseShelvesActivity_ViewBinding(final MeReleaseShelvesActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    headLayoutFourBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    target.headLayoutFourBtn = Utils.findRequiredViewAsType(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.meReleaseTab = Utils.findRequiredViewAsType(source, R.id.me_release_tab, "field 'meReleaseTab'", TabLayout.class);
    target.meReleaseVp = Utils.findRequiredViewAsType(source, R.id.me_release_vp, "field 'meReleaseVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeReleaseShelvesActivity target = this.target;
    // A second unbind() call throws here instead of passing silently, because the first call sets
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.meReleaseTab = null;
    target.meReleaseVp = null;

    headLayoutFourBackView.setOnClickListener(null);
    headLayoutFourBackView = null;
  }
}
