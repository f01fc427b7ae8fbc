/*
 * Connects PlatformMallActivity to its layout: each annotated field gets the view with the
 * matching id, and five of those views are given click listeners that pass the clicked view to
 * onViewClicked. The constructor must run after the layout exists; a missing id or a view of the
 * wrong type stops binding with an error that names the field. unbind reverses the wiring once,
 * clearing the activity's view fields and removing the five listeners; a second call throws.
 */
package com.pelvaNo.View.PlatformMall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class PlatformMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private PlatformMallActivity target;

  /**
   * References to the clickable views are kept only so unbind can later remove their listeners.
   */
  private View headLayoutSevenBackView;
  private View headLayoutSevenEdtView;
  private View platformMallLine1View;
  private View platformMallLine2View;
  private View platformMallLine3View;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's layout
   * can be found.
   */
  @UiThread
  public PlatformMallActivity_ViewBinding(PlatformMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup's description text goes into the error raised when the view is missing or has the
   * wrong type, naming the field and method that needed it.
   */
  @UiThread
  public PlatformMallActivity_ViewBinding(final PlatformMallActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched once as plain View, kept in a field, then cast for the typed
    // field, so the same object serves both the binding and the listener.
    view = Utils.findRequiredView(source, R.id.head_layout_seven_back, "field 'headLayoutSevenBack' and method 'onViewClicked'");
    target.headLayoutSevenBack = Utils.castView(view, R.id.head_layout_seven_back, "field 'headLayoutSevenBack'", ImageView.class);
    headLayoutSevenBackView = view;
    // The debouncing listener holds back a rapid repeat click before handing the view to
    // onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_layout_seven_edt, "field 'headLayoutSevenEdt' and method 'onViewClicked'");
    target.headLayoutSevenEdt = Utils.castView(view, R.id.head_layout_seven_edt, "field 'headLayoutSevenEdt'", EditText.class);
    headLayoutSevenEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and no reference
    // to them is kept here.
    target.headLayoutSevenTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_seven_text_rela, "field 'headLayoutSevenTextRela'", LinearLayout.class);
    target.platformMallLineTv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_line_tv1, "field 'platformMallLineTv1'", TextView.class);
    target.platformMallLineText1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_line_text1, "field 'platformMallLineText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_line1, "field 'platformMallLine1' and method 'onViewClicked'");
    target.platformMallLine1 = Utils.castView(view, R.id.platform_mall_line1, "field 'platformMallLine1'", LinearLayout.class);
    platformMallLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallLineTv2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_line_tv2, "field 'platformMallLineTv2'", TextView.class);
    target.platformMallLineText2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_line_text2, "field 'platformMallLineText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_line2, "field 'platformMallLine2' and method 'onViewClicked'");
    target.platformMallLine2 = Utils.castView(view, R.id.platform_mall_line2, "field 'platformMallLine2'", LinearLayout.class);
    platformMallLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallLineTv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_line_tv3, "field 'platformMallLineTv3'", TextView.class);
    target.platformMallLineText3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_line_text3, "field 'platformMallLineText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_line3, "field 'platformMallLine3' and method 'onViewClicked'");
    target.platformMallLine3 = Utils.castView(view, R.id.platform_mall_line3, "field 'platformMallLine3'", LinearLayout.class);
    platformMallLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is found here only; its adapter and page listener are set up by the activity
    // afterwards.
    target.platformMallViewpager = Utils.findRequiredViewAsType(source, R.id.platform_mall_viewpager, "field 'platformMallViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMallActivity target = this.target;
    // Checking and nulling target first makes a second unbind throw instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutSevenBack = null;
    target.headLayoutSevenEdt = null;
    target.headLayoutSevenTextRela = null;
    target.platformMallLineTv1 = null;
    target.platformMallLineText1 = null;
    target.platformMallLine1 = null;
    target.platformMallLineTv2 = null;
    target.platformMallLineText2 = null;
    target.platformMallLine2 = null;
    target.platformMallLineTv3 = null;
    target.platformMallLineText3 = null;
    target.platformMallLine3 = null;
    target.platformMallViewpager = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // on to it after unbinding.
    headLayoutSevenBackView.setOnClickListener(null);
    headLayoutSevenBackView = null;
    headLayoutSevenEdtView.setOnClickListener(null);
    headLayoutSevenEdtView = null;
    platformMallLine1View.setOnClickListener(null);
    platformMallLine1View = null;
    platformMallLine2View.setOnClickListener(null);
    platformMallLine2View = null;
    platformMallLine3View.setOnClickListener(null);
    platformMallLine3View = null;
  }
}
