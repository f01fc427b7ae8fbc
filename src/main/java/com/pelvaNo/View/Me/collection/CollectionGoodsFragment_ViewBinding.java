/*
 * Connects CollectionGoodsFragment to its layout. The constructor finds each annotated view by id
 * inside source, checks its type and assigns it to the fragment's field, then attaches a click
 * listener to the retry button. unbind() reverses this by nulling the fields and removing the
 * listener, and it can succeed only once.
 */
package com.pelvaNo.View.Me.collection;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class CollectionGoodsFragment_ViewBinding implements Unbinder {
  private CollectionGoodsFragment target;

  /**
   * Keeps the retry button so unbind() can remove its click listener.
   */
  private View view2131691262;

  @UiThread
  public CollectionGoodsFragment_ViewBinding(final CollectionGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.smartrefreshList = Utils.findRequiredViewAsType(source, R.id.smartrefresh_list, "field 'smartrefreshList'", ListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    // The view is looked up untyped first so that the same reference can be kept for the listener
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    view2131691262 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
    // rapid taps do not send several retry requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.popwindowNoRela = Utils.findRequiredViewAsType(source, R.id.popwindow_no_rela, "field 'popwindowNoRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGoodsFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefreshList = null;
    target.smartrefresh = null;
    target.popwindowNoImv1 = null;
    target.popwindowNoTv = null;
    target.popwindowNoBtn = null;
    target.popwindowNoRela = null;

    view2131691262.setOnClickListener(null);
    view2131691262 = null;
  }
}
