/*
 * Connects FeedbackActivity's annotated fields to the views in its layout, and routes clicks on
 * five of those views to onViewClicked. unbind undoes all of it. The one-argument constructor
 * searches from the window's decor view. Each required lookup throws with the quoted field
 * description when the id is missing or the view has another type, so a layout change shows up at
 * once on creation rather than later as a null field.
 */
package com.pelvaNo.View.Me.customerservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.gridView.MyGridView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private FeedbackActivity target;

  /**
   * The five clickable views are kept so that unbind can remove their listeners.
   */
  private View headLayoutFourBackView;
  private View headLayoutFourBtnView;
  private View feedbackLine1View;
  private View feedbackLine2View;
  private View feedbackLine3View;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    headLayoutFourBackView = view;
    // These listeners share one enabled flag that is reset on the next main-thread pass, so a
    // quick double tap on submit reaches onViewClicked once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast into their fields.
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
    target.feedbackImv1 = Utils.findRequiredViewAsType(source, R.id.feedback_imv1, "field 'feedbackImv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feedback_line1, "field 'feedbackLine1' and method 'onViewClicked'");
    target.feedbackLine1 = Utils.castView(view, R.id.feedback_line1, "field 'feedbackLine1'", LinearLayout.class);
    feedbackLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackImv2 = Utils.findRequiredViewAsType(source, R.id.feedback_imv2, "field 'feedbackImv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feedback_line2, "field 'feedbackLine2' and method 'onViewClicked'");
    target.feedbackLine2 = Utils.castView(view, R.id.feedback_line2, "field 'feedbackLine2'", LinearLayout.class);
    feedbackLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackImv3 = Utils.findRequiredViewAsType(source, R.id.feedback_imv3, "field 'feedbackImv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.feedback_line3, "field 'feedbackLine3' and method 'onViewClicked'");
    target.feedbackLine3 = Utils.castView(view, R.id.feedback_line3, "field 'feedbackLine3'", LinearLayout.class);
    feedbackLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackEdt1 = Utils.findRequiredViewAsType(source, R.id.feedback_edt1, "field 'feedbackEdt1'", EditText.class);
    target.feedbackTv1 = Utils.findRequiredViewAsType(source, R.id.feedback_tv1, "field 'feedbackTv1'", TextView.class);
    target.feedbackPhoto = Utils.findRequiredViewAsType(source, R.id.feedback_photo, "field 'feedbackPhoto'", MyGridView.class);
    target.feedbackEdt2 = Utils.findRequiredViewAsType(source, R.id.feedback_edt2, "field 'feedbackEdt2'", EditText.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.feedbackImv1 = null;
    target.feedbackLine1 = null;
    target.feedbackImv2 = null;
    target.feedbackLine2 = null;
    target.feedbackImv3 = null;
    target.feedbackLine3 = null;
    target.feedbackEdt1 = null;
    target.feedbackTv1 = null;
    target.feedbackPhoto = null;
    target.feedbackEdt2 = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    headLayoutFourBackView.setOnClickListener(null);
    headLayoutFourBackView = null;
    headLayoutFourBtnView.setOnClickListener(null);
    headLayoutFourBtnView = null;
    feedbackLine1View.setOnClickListener(null);
    feedbackLine1View = null;
    feedbackLine2View.setOnClickListener(null);
    feedbackLine2View = null;
    feedbackLine3View.setOnClickListener(null);
    feedbackLine3View = null;
  }
}
