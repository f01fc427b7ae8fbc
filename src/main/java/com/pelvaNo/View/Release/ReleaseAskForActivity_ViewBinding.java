/*
 * Finds the ask-for screen's views under a root view, stores them in the activity's fields, and
 * wires five clickable views to the activity's single onViewClicked handler. Every lookup is
 * required, so the constructor only succeeds once the activity's layout contains all these ids.
 * unbind undoes the work exactly once: it empties the activity's fields, removes the listeners,
 * and drops its own references.
 */
package com.pelvaNo.View.Release;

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

/**
 * Binds the views of ReleaseAskForActivity and routes address, new-or-used, category, back and publish
 * taps to onViewClicked.
 */
public class ReleaseAskForActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which makes any later unbind call throw.
   */
  private ReleaseAskForActivity target;

  /**
   * Raw references to the clickable views, kept apart from the activity's fields so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View headLayoutFourBackView;
  private View headLayoutFourBtnView;
  private View releaseAskForAddressLineView;
  private View releaseAskForLine2View;
  private View releaseAskForLine1View;

  @UiThread
  public ReleaseAskForActivity_ViewBinding(ReleaseAskForActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAskForActivity_ViewBinding(final ReleaseAskForActivity target, View source) {
    // Each lookup below throws IllegalStateException naming the field when the id is missing or
    // has the wrong view type, so a layout mismatch fails here instead of leaving a null field.
    this.target = target;

    View view;
    target.releaseAskForImv2 = Utils.findRequiredViewAsType(source, R.id.release_ask_for_imv2, "field 'releaseAskForImv2'", ImageView.class);
    target.releaseAskForEdt1 = Utils.findRequiredViewAsType(source, R.id.release_ask_for_edt1, "field 'releaseAskForEdt1'", EditText.class);
    target.releaseAskForEdt2 = Utils.findRequiredViewAsType(source, R.id.release_ask_for_edt2, "field 'releaseAskForEdt2'", EditText.class);
    target.releaseAskForTv1 = Utils.findRequiredViewAsType(source, R.id.release_ask_for_tv1, "field 'releaseAskForTv1'", TextView.class);
    // Clickable views are first found untyped so that one reference can be kept for unbind and
    // also cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    headLayoutFourBackView = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so the activity has to tell the five sources apart from
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    headLayoutFourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo grid is cast to the project's MyGridView, so the layout must declare that class at
    // this id.
    target.releaseAskForPhoto = Utils.findRequiredViewAsType(source, R.id.release_ask_for_photo, "field 'releaseAskForPhoto'", MyGridView.class);
    target.releaseAskForAddress = Utils.findRequiredViewAsType(source, R.id.release_ask_for_address, "field 'releaseAskForAddress'", TextView.class);
    target.releaseAskForLine2Tv = Utils.findRequiredViewAsType(source, R.id.release_ask_for_line2_tv, "field 'releaseAskForLine2Tv'", TextView.class);
    // The address, line2 and line1 rows are bound the same way as the header views, and all of
    // them share the one handler.
    view = Utils.findRequiredView(source, R.id.release_ask_for_address_line, "field 'releaseAskForAddressLine' and method 'onViewClicked'");
    target.releaseAskForAddressLine = Utils.castView(view, R.id.release_ask_for_address_line, "field 'releaseAskForAddressLine'", LinearLayout.class);
    releaseAskForAddressLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_ask_for_line2, "field 'releaseAskForLine2' and method 'onViewClicked'");
    target.releaseAskForLine2 = Utils.castView(view, R.id.release_ask_for_line2, "field 'releaseAskForLine2'", RelativeLayout.class);
    releaseAskForLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_ask_for_line1, "field 'releaseAskForLine1' and method 'onViewClicked'");
    target.releaseAskForLine1 = Utils.castView(view, R.id.release_ask_for_line1, "field 'releaseAskForLine1'", LinearLayout.class);
    releaseAskForLine1View = view;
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
    // Copies target to a local and clears the field before doing any other work, so a repeated
    // call fails at the null check instead of clearing twice.
    ReleaseAskForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so the activity no longer holds the view tree.
    target.releaseAskForImv2 = null;
    target.releaseAskForEdt1 = null;
    target.releaseAskForEdt2 = null;
    target.releaseAskForTv1 = null;
    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourRela = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourBtn = null;
    target.releaseAskForPhoto = null;
    target.releaseAskForAddress = null;
    target.releaseAskForLine2Tv = null;
    target.releaseAskForAddressLine = null;
    target.releaseAskForLine2 = null;
    target.releaseAskForLine1 = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the activity.
    headLayoutFourBackView.setOnClickListener(null);
    headLayoutFourBackView = null;
    headLayoutFourBtnView.setOnClickListener(null);
    headLayoutFourBtnView = null;
    releaseAskForAddressLineView.setOnClickListener(null);
    releaseAskForAddressLineView = null;
    releaseAskForLine2View.setOnClickListener(null);
    releaseAskForLine2View = null;
    releaseAskForLine1View.setOnClickListener(null);
    releaseAskForLine1View = null;
  }
}
