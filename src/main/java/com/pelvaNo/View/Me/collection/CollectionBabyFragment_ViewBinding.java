/*
 * Connects CollectionBabyFragment's annotated fields to the views found under a root view and
 * wires up the retry button. The constructor looks up each id with Utils helpers that require the
 * view to exist with the expected type. It keeps the button view and forwards its taps to
 * onViewClicked. unbind nulls every bound field and removes the listener; a second unbind throws
 * because target is already null.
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

public class CollectionBabyFragment_ViewBinding implements Unbinder {
  private CollectionBabyFragment target;

  /**
   * Holds the button view so unbind can remove the click listener it gets below.
   */
  private View view2131691262;

  @UiThread
  public CollectionBabyFragment_ViewBinding(final CollectionBabyFragment target, View source) {
    this.target = target;

    View view;
    target.smartrefreshList = Utils.findRequiredViewAsType(source, R.id.smartrefresh_list, "field 'smartrefreshList'", ListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    view2131691262 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap on the retry button
    // triggers one reload rather than two.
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
    CollectionBabyFragment target = this.target;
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
