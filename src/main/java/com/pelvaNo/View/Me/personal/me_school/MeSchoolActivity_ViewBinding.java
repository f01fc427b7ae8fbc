/*
 * Connects MeSchoolActivity's annotated fields to its layout views and sends clicks on the back
 * arrow to the no-argument onViewClicked. unbind clears those fields, detaches the one listener,
 * and throws if it is called twice.
 */
package com.pelvaNo.View.Me.personal.me_school;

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

public class MeSchoolActivity_ViewBinding implements Unbinder {
  private MeSchoolActivity target;

  /**
   * This keeps the back arrow so unbind can remove its click listener.
   */
  private View view2131691019;

  @UiThread
  public MeSchoolActivity_ViewBinding(MeSchoolActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSchoolActivity_ViewBinding(final MeSchoolActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, with a message that names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.head_layout_two_back, "field 'headLayoutTwoBack' and method 'onViewClicked'");
    target.headLayoutTwoBack = Utils.castView(view, R.id.head_layout_two_back, "field 'headLayoutTwoBack'", ImageView.class);
    view2131691019 = view;
    // The clicked view is not passed on, because the bound method takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutTwoTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_two_title, "field 'headLayoutTwoTitle'", TextView.class);
    target.headLayoutTwoTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_text_rela, "field 'headLayoutTwoTextRela'", RelativeLayout.class);
    target.headLayoutTwoLine = Utils.findRequiredViewAsType(source, R.id.head_layout_two_line, "field 'headLayoutTwoLine'", LinearLayout.class);
    target.headLayoutTwoRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_rela, "field 'headLayoutTwoRela'", LinearLayout.class);
    // The list view is bound here, and the activity later sets its adapter and item listener
    // itself.
    target.meSchoolList = Utils.findRequiredViewAsType(source, R.id.me_school_list, "field 'meSchoolList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSchoolActivity target = this.target;
    // The target set to null marks the bindings as cleared, which blocks a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutTwoBack = null;
    target.headLayoutTwoTitle = null;
    target.headLayoutTwoTextRela = null;
    target.headLayoutTwoLine = null;
    target.headLayoutTwoRela = null;
    target.meSchoolList = null;

    // Detaching the listener stops a later click from reaching the activity.
    view2131691019.setOnClickListener(null);
    view2131691019 = null;
  }
}
