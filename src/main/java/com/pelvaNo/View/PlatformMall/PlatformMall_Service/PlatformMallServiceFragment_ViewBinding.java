/*
 * Binds the views of PlatformMallServiceFragment. Each required id is found in the supplied root
 * view, cast to its declared widget class (including a RecyclerView and a SmartRefreshLayout) and
 * written to the fragment's field. The five clickable views platformMallServiceLine1 to
 * platformMallServiceLine5 each get a debouncing listener that forwards to the fragment's
 * onViewClicked. Their raw views are kept here for later cleanup. unbind clears all 17 fragment
 * fields and those five listeners, and throws if it is called a second time.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class PlatformMallServiceFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here means the bindings were already cleared.
   */
  private PlatformMallServiceFragment target;

  /**
   * Kept so that unbind can remove this view's click listener; the Line2 to Line5 fields below
   * serve the same purpose.
   */
  private View platformMallServiceLine1View;

  private View platformMallServiceLine2View;

  private View platformMallServiceLine3View;

  private View platformMallServiceLine4View;

  private View platformMallServiceLine5View;

  /**
   * This is the only constructor, and it has no window to fall back on, so the caller must pass a
   * view whose tree contains every id bound below.
   */
  @UiThread
  public PlatformMallServiceFragment_ViewBinding(PlatformMallServiceFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a widget of a different class throws, and the quoted
    // field name appears in the message.
    target.platformMallServiceTv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv1, "field 'platformMallServiceTv1'", TextView.class);
    target.platformMallServiceImv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv1, "field 'platformMallServiceImv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line1, "field 'platformMallServiceLine1' and method 'onViewClicked'");
    target.platformMallServiceLine1 = Utils.castView(view, R.id.platform_mall_service_line1, "field 'platformMallServiceLine1'", LinearLayout.class);
    platformMallServiceLine1View = view;
    // The anonymous listener captures the fragment; unbind removes it so that the view no longer
    // holds a reference to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views route here, and the clicked view is the only input that tells
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv2, "field 'platformMallServiceTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line2, "field 'platformMallServiceLine2' and method 'onViewClicked'");
    target.platformMallServiceLine2 = Utils.castView(view, R.id.platform_mall_service_line2, "field 'platformMallServiceLine2'", LinearLayout.class);
    platformMallServiceLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv3, "field 'platformMallServiceTv3'", TextView.class);
    target.platformMallServiceImv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv3, "field 'platformMallServiceImv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line3, "field 'platformMallServiceLine3' and method 'onViewClicked'");
    target.platformMallServiceLine3 = Utils.castView(view, R.id.platform_mall_service_line3, "field 'platformMallServiceLine3'", LinearLayout.class);
    platformMallServiceLine3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceImv4 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv4, "field 'platformMallServiceImv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line4, "field 'platformMallServiceLine4' and method 'onViewClicked'");
    target.platformMallServiceLine4 = Utils.castView(view, R.id.platform_mall_service_line4, "field 'platformMallServiceLine4'", LinearLayout.class);
    platformMallServiceLine4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceTv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_tv5, "field 'platformMallServiceTv5'", TextView.class);
    target.platformMallServiceImv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_imv5, "field 'platformMallServiceImv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_service_line5, "field 'platformMallServiceLine5' and method 'onViewClicked'");
    target.platformMallServiceLine5 = Utils.castView(view, R.id.platform_mall_service_line5, "field 'platformMallServiceLine5'", LinearLayout.class);
    platformMallServiceLine5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallServiceLine = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_line, "field 'platformMallServiceLine'", LinearLayout.class);
    // RecyclerView and SmartRefreshLayout are cast to these exact classes, so the layout must
    // declare these types, or subclasses of them, for these ids.
    target.platformMallServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_recyclerView, "field 'platformMallServiceRecyclerView'", RecyclerView.class);
    target.platformMallServiceSmartrefresh = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_smartrefresh, "field 'platformMallServiceSmartrefresh'", SmartRefreshLayout.class);
    // Once this line returns, all 17 fragment fields and all five stored View fields are set.
    target.platformMallServiceBackground = Utils.findRequiredViewAsType(source, R.id.platform_mall_service_background, "field 'platformMallServiceBackground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling this.target before any clearing makes a repeated
    // unbind throw IllegalStateException.
    PlatformMallServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that reads these fields sees null instead of the views.
    target.platformMallServiceTv1 = null;
    target.platformMallServiceImv1 = null;
    target.platformMallServiceLine1 = null;
    target.platformMallServiceTv2 = null;
    target.platformMallServiceLine2 = null;
    target.platformMallServiceTv3 = null;
    target.platformMallServiceImv3 = null;
    target.platformMallServiceLine3 = null;
    target.platformMallServiceImv4 = null;
    target.platformMallServiceLine4 = null;
    target.platformMallServiceTv5 = null;
    target.platformMallServiceImv5 = null;
    target.platformMallServiceLine5 = null;
    target.platformMallServiceLine = null;
    target.platformMallServiceRecyclerView = null;
    target.platformMallServiceSmartrefresh = null;
    target.platformMallServiceBackground = null;

    // Listeners are removed after the fields are cleared. Each stored view is non-null here
    // because the constructor sets all five before it returns.
    platformMallServiceLine1View.setOnClickListener(null);
    platformMallServiceLine1View = null;
    platformMallServiceLine2View.setOnClickListener(null);
    platformMallServiceLine2View = null;
    platformMallServiceLine3View.setOnClickListener(null);
    platformMallServiceLine3View = null;
    platformMallServiceLine4View.setOnClickListener(null);
    platformMallServiceLine4View = null;
    platformMallServiceLine5View.setOnClickListener(null);
    platformMallServiceLine5View = null;
  }
}
