/*
 * Wires CollectionActvity to its layout in the Butter Knife pattern. The constructor finds each
 * required view by id in the source view and stores it in the activity's field. The back button
 * and the four tab rows also get a click listener that forwards to onViewClicked, and those five
 * views are kept here. unbind reverses this: it clears every field, removes the five listeners and
 * drops the target. A second call to unbind throws, because target is already null.
 */
package com.pelvaNo.View.Me.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CollectionActvity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and unbind uses that to detect a repeated call.
   */
  private CollectionActvity target;

  /**
   * Each clickable view is kept in its own field so that unbind can detach its listener later. The
   * field names carry the numeric resource ids.
   */
  private View view2131691016;

  private View view2131689738;

  private View view2131689740;

  private View view2131689742;

  private View view2131689744;

  @UiThread
  public CollectionActvity_ViewBinding(CollectionActvity target) {
    // Binds against the window's decor view, so it needs the content view to be set already.
    // Otherwise the required-view lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActvity_ViewBinding(final CollectionActvity target, View source) {
    this.target = target;

    View view;
    // Looks up the view and casts it in two steps, because the same view is needed both as the
    // typed field and as the host of the click listener. The quoted description appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // A debouncing listener ignores a click that comes before clicking has been re-enabled after
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.meCollectionText1 = Utils.findRequiredViewAsType(source, R.id.me_collection_text1, "field 'meCollectionText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_collection_line1, "field 'meCollectionLine1' and method 'onViewClicked'");
    target.meCollectionLine1 = Utils.castView(view, R.id.me_collection_line1, "field 'meCollectionLine1'", LinearLayout.class);
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meCollectionText2 = Utils.findRequiredViewAsType(source, R.id.me_collection_text2, "field 'meCollectionText2'", TextView.class);
    // The line2 row is bound and forwarded like the others, and onViewClicked decides what its tap
    // does.
    view = Utils.findRequiredView(source, R.id.me_collection_line2, "field 'meCollectionLine2' and method 'onViewClicked'");
    target.meCollectionLine2 = Utils.castView(view, R.id.me_collection_line2, "field 'meCollectionLine2'", LinearLayout.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meCollectionText3 = Utils.findRequiredViewAsType(source, R.id.me_collection_text3, "field 'meCollectionText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_collection_line3, "field 'meCollectionLine3' and method 'onViewClicked'");
    target.meCollectionLine3 = Utils.castView(view, R.id.me_collection_line3, "field 'meCollectionLine3'", LinearLayout.class);
    view2131689742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meCollectionText4 = Utils.findRequiredViewAsType(source, R.id.me_collection_text4, "field 'meCollectionText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_collection_line4, "field 'meCollectionLine4' and method 'onViewClicked'");
    target.meCollectionLine4 = Utils.castView(view, R.id.me_collection_line4, "field 'meCollectionLine4'", LinearLayout.class);
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meCollectionViewpager = Utils.findRequiredViewAsType(source, R.id.me_collection_viewpager, "field 'meCollectionViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActvity target = this.target;
    // Guards against unbinding twice. The target reference is cleared before the fields, so a
    // failure further down still marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.meCollectionText1 = null;
    target.meCollectionLine1 = null;
    target.meCollectionText2 = null;
    target.meCollectionLine2 = null;
    target.meCollectionText3 = null;
    target.meCollectionLine3 = null;
    target.meCollectionText4 = null;
    target.meCollectionLine4 = null;
    target.meCollectionViewpager = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference, so
    // these views no longer reach the activity through them.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689742.setOnClickListener(null);
    view2131689742 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
  }
}
