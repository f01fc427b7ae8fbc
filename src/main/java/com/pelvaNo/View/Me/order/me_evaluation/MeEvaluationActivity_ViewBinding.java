/*
 * Binds the views of a MeEvaluationActivity's layout to its fields and sends clicks on three of
 * them to the activity's single onViewClicked handler, which tells them apart by view id. The
 * constructor runs on the UI thread once the layout is in place, and unbind later nulls the same
 * fields and detaches the listeners. The two steps must run in that order and only once each.
 * After a second unbind, or an unbind that never had a bind, the instance has no target and
 * throws.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.gridView.MyGridView;

public class MeEvaluationActivity_ViewBinding implements Unbinder {
  private MeEvaluationActivity target;

  /**
   * Each view that gets a click listener is kept in a field like this one so that unbind can
   * remove the listener after the activity's own fields are cleared.
   */
  private View view7f0902ff;

  private View view7f090320;

  private View view7f0901e1;

  @UiThread
  public MeEvaluationActivity_ViewBinding(MeEvaluationActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeEvaluationActivity_ViewBinding(final MeEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    view7f0902ff = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.meEvaluationTv2 = Utils.findRequiredViewAsType(source, R.id.me_evaluation_tv2, "field 'meEvaluationTv2'", TextView.class);
    target.meEvaluationRatingBar = Utils.findRequiredViewAsType(source, R.id.me_evaluation_ratingBar, "field 'meEvaluationRatingBar'", RatingBar.class);
    target.meEvaluationTv3 = Utils.findRequiredViewAsType(source, R.id.me_evaluation_tv3, "field 'meEvaluationTv3'", TextView.class);
    target.meEvaluationEdt = Utils.findRequiredViewAsType(source, R.id.me_evaluation_edt, "field 'meEvaluationEdt'", EditText.class);
    target.meEvaluationNum = Utils.findRequiredViewAsType(source, R.id.me_evaluation_num, "field 'meEvaluationNum'", TextView.class);
    target.releaseAskForPhoto = Utils.findRequiredViewAsType(source, R.id.release_ask_for_photo, "field 'releaseAskForPhoto'", MyGridView.class);
    target.meEvaluationImv2 = Utils.findRequiredViewAsType(source, R.id.me_evaluation_imv2, "field 'meEvaluationImv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_evaluation_line, "field 'meEvaluationLine' and method 'onViewClicked'");
    target.meEvaluationLine = Utils.castView(view, R.id.me_evaluation_line, "field 'meEvaluationLine'", LinearLayout.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeEvaluationActivity target = this.target;
    // A non-null target marks a live binding. Clearing it first makes a second unbind fail fast
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.meEvaluationTv2 = null;
    target.meEvaluationRatingBar = null;
    target.meEvaluationTv3 = null;
    target.meEvaluationEdt = null;
    target.meEvaluationNum = null;
    target.releaseAskForPhoto = null;
    target.meEvaluationImv2 = null;
    target.meEvaluationLine = null;

    // The listeners hold the old target, so they are set to null here to release the activity
    // along with the view references.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
  }
}
