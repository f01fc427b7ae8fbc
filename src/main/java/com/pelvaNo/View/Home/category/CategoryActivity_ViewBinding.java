/*
 * Binds CategoryActivity's five views under a root view and sends the back icon's clicks to
 * onViewClicked. It keeps that icon so unbind can detach its listener. unbind nulls the fields and
 * throws if called a second time.
 */
package com.pelvaNo.View.Home.category;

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

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  /**
   * Only the back icon gets a listener, so it is the one view this binding must remember and clear
   * in unbind.
   */
  private View categoryBackView;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Searches the decor view, so setContentView must already have run or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.category_back, "field 'categoryBack' and method 'onViewClicked'");
    target.categoryBack = Utils.castView(view, R.id.category_back, "field 'categoryBack'", ImageView.class);
    categoryBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click target takes no arguments, so the tapped view is dropped and any click here
        // always means back.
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
    CategoryActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryBack = null;
    target.categoryRela = null;
    target.categoryTv1 = null;
    target.categoryTv2 = null;
    target.categoryList = null;

    categoryBackView.setOnClickListener(null);
    categoryBackView = null;
  }
}
