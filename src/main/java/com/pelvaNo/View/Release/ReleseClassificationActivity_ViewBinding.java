/*
 * Binds the activity's list, header and back-arrow views by id, and wires the back arrow's click
 * to onViewClicked. The one-argument constructor searches from the window's decor view, and a
 * required view that is missing or of the wrong type makes the lookup throw. unbind nulls those
 * fields and removes the click listener; calling it a second time throws IllegalStateException.
 */
package com.pelvaNo.View.Release;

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

public class ReleseClassificationActivity_ViewBinding implements Unbinder {
  private ReleseClassificationActivity target;

  /**
   * Kept so that unbind can remove the back arrow's click listener.
   */
  private View headLayoutThreeBackView;

  @UiThread
  public ReleseClassificationActivity_ViewBinding(ReleseClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleseClassificationActivity_ViewBinding(final ReleseClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.homeClassificationLeftList = Utils.findRequiredViewAsType(source, R.id.home_classification_left_list, "field 'homeClassificationLeftList'", ListView.class);
    target.homeClassificationRightList = Utils.findRequiredViewAsType(source, R.id.home_classification_right_list, "field 'homeClassificationRightList'", ListView.class);
    // The back arrow is first looked up as a plain View so that the same reference can receive the
    // listener and be stored before it is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked only once.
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
    ReleseClassificationActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeClassificationLeftList = null;
    target.homeClassificationRightList = null;
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
  }
}
