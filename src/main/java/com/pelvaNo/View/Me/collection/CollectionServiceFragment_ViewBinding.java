/*
 * Connects the collection fragment's view fields to views found in its layout and routes the retry
 * button's clicks to onViewClicked. unbind reverses every step.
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

/**
 * Holds the target fragment until unbind. A null target marks the bindings as already released.
 */
public class CollectionServiceFragment_ViewBinding implements Unbinder {
  private CollectionServiceFragment target;

  /**
   * Keeps the retry button so unbind can remove its click listener after the fragment's fields are
   * cleared.
   */
  private View view2131691262;

  @UiThread
  public CollectionServiceFragment_ViewBinding(final CollectionServiceFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // layout and fields must stay in step.
    target.smartrefreshList = Utils.findRequiredViewAsType(source, R.id.smartrefresh_list, "field 'smartrefreshList'", ListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
    target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
    // The retry button is looked up once and serves both as a field and as the click source for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
    target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
    view2131691262 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not send two
    // retry requests.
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
    CollectionServiceFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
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
