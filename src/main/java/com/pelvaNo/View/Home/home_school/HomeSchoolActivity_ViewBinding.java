/*
 * Attaches HomeSchoolActivity's six ButterKnife fields to views in the layout and routes
 * back-button clicks to onViewClicked, then undoes all of it on unbind. The one-argument
 * constructor searches the activity's whole window, and the two-argument one searches a given root
 * view. Each required lookup throws if its id is missing or its view has the wrong type, so every
 * id must exist in the activity's layout.
 */
package com.pelvaNo.View.Home.home_school;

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

public class HomeSchoolActivity_ViewBinding implements Unbinder {
  private HomeSchoolActivity target;

  /**
   * Kept apart from the target field so unbind can still remove the click listener after that
   * field is nulled.
   */
  private View headLayoutTwoBackView;

  @UiThread
  public HomeSchoolActivity_ViewBinding(HomeSchoolActivity target) {
    // Must run after the content view is set, or the decor view will not yet contain these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSchoolActivity_ViewBinding(final HomeSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.head_layout_two_back, "field 'headLayoutTwoBack' and method 'onViewClicked'");
    target.headLayoutTwoBack = Utils.castView(view, R.id.head_layout_two_back, "field 'headLayoutTwoBack'", ImageView.class);
    headLayoutTwoBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches onViewClicked, and therefore finish, only once.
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
    target.meSchoolList = Utils.findRequiredViewAsType(source, R.id.me_school_list, "field 'meSchoolList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolActivity target = this.target;
    // Guards against a double unbind; target is nulled immediately afterwards, so any repeat call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutTwoBack = null;
    target.headLayoutTwoTitle = null;
    target.headLayoutTwoTextRela = null;
    target.headLayoutTwoLine = null;
    target.headLayoutTwoRela = null;
    target.meSchoolList = null;

    // The listener reaches the activity through target, so clearing it drops the view's hold on
    // the activity.
    headLayoutTwoBackView.setOnClickListener(null);
    headLayoutTwoBackView = null;
  }
}
