/*
 * Binds SeeEvaluationActivity's header and list views from a root view into its fields and routes
 * taps on the back icon to onViewClicked. unbind reverses this once by clearing the fields and
 * detaching that listener.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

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

public class SeeEvaluationActivity_ViewBinding implements Unbinder {
  private SeeEvaluationActivity target;

  private View headLayoutThreeBackView;

  @UiThread
  public SeeEvaluationActivity_ViewBinding(SeeEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeEvaluationActivity_ViewBinding(final SeeEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, with this description in the error, instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onViewClicked, so the clicked view is discarded, and the
        // activity method must keep that signature.
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.activitySeeEvaluationList = Utils.findRequiredViewAsType(source, R.id.activity_see_evaluation_list, "field 'activitySeeEvaluationList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluationActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.activitySeeEvaluationList = null;

    // The listener captures target, so it is detached to stop the view from keeping the activity
    // reachable.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
  }
}
