/*
 * Connects a MeSellEvaluationActivity to its layout. The constructor looks up each required view
 * in the source hierarchy and stores it in the matching activity field. It wires three of them
 * (the back icon, the header button and a linear row) to the activity's onViewClicked, passing the
 * clicked view so the activity can tell them apart by id. It keeps its own references to those
 * three views so that unbind can later detach their listeners. unbind can succeed only once per
 * instance.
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

public class MeSellEvaluationActivity_ViewBinding implements Unbinder {
  private MeSellEvaluationActivity target;

  /**
   * These three fields exist only so unbind can remove the click listeners after the activity's
   * own fields have been nulled.
   */
  private View headLayoutFourBackView;
  private View headLayoutFourBtnView;
  private View meEvaluationLineView;

  /**
   * The window's decor view is the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public MeSellEvaluationActivity_ViewBinding(MeSellEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSellEvaluationActivity_ViewBinding(final MeSellEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent, so a missing view
    // fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    // castView checks the widget class, so changing this layout element to another widget type
    // fails at bind time.
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    headLayoutFourBackView = view;
    // The debouncing listener drops a click that follows too quickly after another, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    headLayoutFourBtnView = view;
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
    // The layout element for this id must be a MyGridView, or the typed lookup fails.
    target.releaseAskForPhoto = Utils.findRequiredViewAsType(source, R.id.release_ask_for_photo, "field 'releaseAskForPhoto'", MyGridView.class);
    target.meEvaluationImv2 = Utils.findRequiredViewAsType(source, R.id.me_evaluation_imv2, "field 'meEvaluationImv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_evaluation_line, "field 'meEvaluationLine' and method 'onViewClicked'");
    target.meEvaluationLine = Utils.castView(view, R.id.me_evaluation_line, "field 'meEvaluationLine'", LinearLayout.class);
    meEvaluationLineView = view;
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
    // Clearing target before anything else makes a second unbind call throw instead of running the
    // clears again.
    MeSellEvaluationActivity target = this.target;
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

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after unbind.
    headLayoutFourBackView.setOnClickListener(null);
    headLayoutFourBackView = null;
    headLayoutFourBtnView.setOnClickListener(null);
    headLayoutFourBtnView = null;
    meEvaluationLineView.setOnClickListener(null);
    meEvaluationLineView = null;
  }
}
