/*
 * Connects a PlatformMallStoreFragment to the views of its layout and later releases them, using
 * the ButterKnife library. The constructor looks up each view by resource id in the source view,
 * casts it to the field's widget type and stores it on the fragment. Three linear layouts also get
 * debounced click listeners that forward to the fragment's onViewClicked. Those three views are
 * kept in fields here so unbind can detach their listeners. unbind works only once per binding.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

/**
 * Holds the fragment only until unbind; a null target marks a binding that is already cleared.
 */
public class PlatformMallStoreFragment_ViewBinding implements Unbinder {
  private PlatformMallStoreFragment target;

  /**
   * Clickable view for platform_mall_store_line1, kept only so unbind can remove its listener.
   */
  private View view2131690873;

  /**
   * Same role for platform_mall_store_line2.
   */
  private View view2131690876;

  /**
   * Same role for platform_mall_store_line3.
   */
  private View view2131690878;

  /**
   * Must run on the UI thread. Each required lookup throws if its id is missing from source, and
   * the description string names the field in that error.
   */
  @UiThread
  public PlatformMallStoreFragment_ViewBinding(final PlatformMallStoreFragment target,
      View source) {
    this.target = target;

    View view;
    target.platformMallStoreTv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_tv1, "field 'platformMallStoreTv1'", TextView.class);
    target.platformMallStoreImv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_imv1, "field 'platformMallStoreImv1'", ImageView.class);
    // The view is fetched and cast in two steps because it serves as both a field and a click
    // target, so the description names both.
    view = Utils.findRequiredView(source, R.id.platform_mall_store_line1, "field 'platformMallStoreLine1' and method 'onViewClicked'");
    target.platformMallStoreLine1 = Utils.castView(view, R.id.platform_mall_store_line1, "field 'platformMallStoreLine1'", LinearLayout.class);
    view2131690873 = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three layouts forward to the same onViewClicked with the tapped view, so the
        // fragment must tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.platformMallStoreTv2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_tv2, "field 'platformMallStoreTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_store_line2, "field 'platformMallStoreLine2' and method 'onViewClicked'");
    target.platformMallStoreLine2 = Utils.castView(view, R.id.platform_mall_store_line2, "field 'platformMallStoreLine2'", LinearLayout.class);
    view2131690876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallStoreTv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_tv3, "field 'platformMallStoreTv3'", TextView.class);
    target.platformMallStoreImv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_imv3, "field 'platformMallStoreImv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_store_line3, "field 'platformMallStoreLine3' and method 'onViewClicked'");
    target.platformMallStoreLine3 = Utils.castView(view, R.id.platform_mall_store_line3, "field 'platformMallStoreLine3'", LinearLayout.class);
    view2131690878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only stored, with no listeners, so unbind just nulls their
    // fields.
    target.platformMallStoreImv4 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_imv4, "field 'platformMallStoreImv4'", ImageView.class);
    target.platformMallStoreLine4 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_line4, "field 'platformMallStoreLine4'", LinearLayout.class);
    target.platformMallStoreTv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_tv5, "field 'platformMallStoreTv5'", TextView.class);
    target.platformMallStoreImv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_imv5, "field 'platformMallStoreImv5'", ImageView.class);
    target.platformMallStoreLine5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_line5, "field 'platformMallStoreLine5'", LinearLayout.class);
    target.platformMallStoreLine = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_line, "field 'platformMallStoreLine'", LinearLayout.class);
    target.platformMallStoreSmartrefresh = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_smartrefresh, "field 'platformMallStoreSmartrefresh'", SmartRefreshLayout.class);
    target.platformMallStoreBackground = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_background, "field 'platformMallStoreBackground'", RelativeLayout.class);
    target.platformMallStoreList = Utils.findRequiredViewAsType(source, R.id.platform_mall_store_list, "field 'platformMallStoreList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformMallStoreFragment target = this.target;
    // A second unbind fails loudly instead of repeating the clearing, and the target is nulled
    // before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected while the fragment object
    // itself lives on.
    target.platformMallStoreTv1 = null;
    target.platformMallStoreImv1 = null;
    target.platformMallStoreLine1 = null;
    target.platformMallStoreTv2 = null;
    target.platformMallStoreLine2 = null;
    target.platformMallStoreTv3 = null;
    target.platformMallStoreImv3 = null;
    target.platformMallStoreLine3 = null;
    target.platformMallStoreImv4 = null;
    target.platformMallStoreLine4 = null;
    target.platformMallStoreTv5 = null;
    target.platformMallStoreImv5 = null;
    target.platformMallStoreLine5 = null;
    target.platformMallStoreLine = null;
    target.platformMallStoreSmartrefresh = null;
    target.platformMallStoreBackground = null;
    target.platformMallStoreList = null;

    // Each anonymous listener captures the fragment, so removing it from the view breaks that
    // reference before the field is cleared.
    view2131690873.setOnClickListener(null);
    view2131690873 = null;
    view2131690876.setOnClickListener(null);
    view2131690876 = null;
    view2131690878.setOnClickListener(null);
    view2131690878 = null;
  }
}
