/*
 * Binds MeReleaseActivity's annotated fields for ButterKnife. It finds each view by id under a
 * root view, casts it and stores it in the activity. It also gives the back and right header
 * buttons debounced click listeners that forward to onViewClicked. The two clickable views are
 * kept in fields so that unbind can detach their listeners. unbind nulls every binding and may run
 * only once.
 */
package com.pelvaNo.View.Me.me_release;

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

public class MeReleaseActivity_ViewBinding implements Unbinder {
  private MeReleaseActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131691002;

  private View view2131691004;

  @UiThread
  public MeReleaseActivity_ViewBinding(MeReleaseActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeReleaseActivity_ViewBinding(final MeReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    view2131691002 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it in one step; it throws if the view is missing or of the wrong
    // type.
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    view2131691004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.meReleaseTab = Utils.findRequiredViewAsType(source, R.id.me_release_tab, "field 'meReleaseTab'", TabLayout.class);
    target.meReleaseVp = Utils.findRequiredViewAsType(source, R.id.me_release_vp, "field 'meReleaseVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeReleaseActivity target = this.target;
    // Clearing target first makes any second unbind call fail here instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.meReleaseTab = null;
    target.meReleaseVp = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
  }
}
