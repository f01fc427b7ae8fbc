/*
 * Binds HomeClassificationTwoActivity's layout views into its fields and wires the category back
 * arrow to onViewClicked, and unbind reverses all of it. The one-argument constructor looks views
 * up in the window's decor view, so the content view must already be set. Every lookup is required
 * and throws, naming the field, if the id is missing or the view has the wrong type.
 */
package com.pelvaNo.View.Home.home_classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class HomeClassificationTwoActivity_ViewBinding implements Unbinder {
  private HomeClassificationTwoActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131689718;

  @UiThread
  public HomeClassificationTwoActivity_ViewBinding(HomeClassificationTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeClassificationTwoActivity_ViewBinding(final HomeClassificationTwoActivity target,
      View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.category_back, "field 'categoryBack' and method 'onViewClicked'");
    target.categoryBack = Utils.castView(view, R.id.category_back, "field 'categoryBack'", ImageView.class);
    view2131689718 = view;
    // The debouncing listener ignores a click that comes right after another, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.categoryRela = Utils.findRequiredViewAsType(source, R.id.category_rela, "field 'categoryRela'", RelativeLayout.class);
    target.categoryTv1 = Utils.findRequiredViewAsType(source, R.id.category_tv1, "field 'categoryTv1'", TextView.class);
    target.categoryTv2 = Utils.findRequiredViewAsType(source, R.id.category_tv2, "field 'categoryTv2'", TextView.class);
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassificationTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw IllegalStateException at the check above.
    this.target = null;

    target.categoryBack = null;
    target.categoryRela = null;
    target.categoryTv1 = null;
    target.categoryTv2 = null;
    target.categoryList = null;

    view2131689718.setOnClickListener(null);
    view2131689718 = null;
  }
}
