/*
 * Connects a PlatformMallBabyFragment to the views under the root it is given. The constructor
 * looks up each view by id and assigns it to the fragment's field. It attaches a listener to the
 * five line containers that forwards their clicks to the fragment's onViewClicked. unbind clears
 * those fields and listeners and can run only once. No one-argument constructor exists, so the
 * caller must pass the fragment's inflated root view.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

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

/**
 * Holds the bound fragment until unbind, and each clickable container so its listener can be
 * detached.
 */
public class PlatformMallBabyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PlatformMallBabyFragment target;

  /**
   * Like the four fields that follow, this one keeps a clickable line container only for unbind.
   */
  private View view2131690855;

  private View view2131690858;

  private View view2131690861;

  private View view2131690864;

  private View view2131690866;

  /**
   * source must be the inflated view that holds all these ids. A missing id or a different widget
   * type throws during binding, and the message names the field.
   */
  @UiThread
  public PlatformMallBabyFragment_ViewBinding(final PlatformMallBabyFragment target, View source) {
    this.target = target;

    View view;
    // A plain lookup that finds and casts the view without attaching any listener.
    target.platformMallBabyTv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_tv1, "field 'platformMallBabyTv1'", TextView.class);
    target.platformMallBabyImv1 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_imv1, "field 'platformMallBabyImv1'", ImageView.class);
    // The description covers both the field and onViewClicked, so a missing container reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.platform_mall_baby_line1, "field 'platformMallBabyLine1' and method 'onViewClicked'");
    target.platformMallBabyLine1 = Utils.castView(view, R.id.platform_mall_baby_line1, "field 'platformMallBabyLine1'", LinearLayout.class);
    view2131690855 = view;
    // The listener captures the final target, which keeps the fragment reachable from this view
    // until unbind. The debouncing base class ignores a repeat click that arrives before its
    // re-enable step has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five containers call this one method with themselves as the argument, so the
        // fragment must branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.platformMallBabyTv2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_tv2, "field 'platformMallBabyTv2'", TextView.class);
    target.platformMallBabyImv2 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_imv2, "field 'platformMallBabyImv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_baby_line2, "field 'platformMallBabyLine2' and method 'onViewClicked'");
    target.platformMallBabyLine2 = Utils.castView(view, R.id.platform_mall_baby_line2, "field 'platformMallBabyLine2'", LinearLayout.class);
    view2131690858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallBabyTv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_tv3, "field 'platformMallBabyTv3'", TextView.class);
    target.platformMallBabyImv3 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_imv3, "field 'platformMallBabyImv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_baby_line3, "field 'platformMallBabyLine3' and method 'onViewClicked'");
    target.platformMallBabyLine3 = Utils.castView(view, R.id.platform_mall_baby_line3, "field 'platformMallBabyLine3'", LinearLayout.class);
    view2131690861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row four binds only an image view and its container, with no text view, unlike rows one,
    // two, three and five.
    target.platformMallBabyImv4 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_imv4, "field 'platformMallBabyImv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_baby_line4, "field 'platformMallBabyLine4' and method 'onViewClicked'");
    target.platformMallBabyLine4 = Utils.castView(view, R.id.platform_mall_baby_line4, "field 'platformMallBabyLine4'", LinearLayout.class);
    view2131690864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.platformMallBabyTv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_tv5, "field 'platformMallBabyTv5'", TextView.class);
    target.platformMallBabyImv5 = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_imv5, "field 'platformMallBabyImv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.platform_mall_baby_line5, "field 'platformMallBabyLine5' and method 'onViewClicked'");
    target.platformMallBabyLine5 = Utils.castView(view, R.id.platform_mall_baby_line5, "field 'platformMallBabyLine5'", LinearLayout.class);
    view2131690866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout are only bound here, and no adapter or refresh listener is set
    // on them in this class.
    target.platformMallBabyRecyclerView = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_recyclerView, "field 'platformMallBabyRecyclerView'", RecyclerView.class);
    target.platformMallBabySmartrefresh = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_smartrefresh, "field 'platformMallBabySmartrefresh'", SmartRefreshLayout.class);
    target.platformMallBabyLine = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_line, "field 'platformMallBabyLine'", LinearLayout.class);
    target.platformMallBabyBackground = Utils.findRequiredViewAsType(source, R.id.platform_mall_baby_background, "field 'platformMallBabyBackground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing fields makes a second call throw instead of touching the
    // fragment again.
    PlatformMallBabyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the old view tree be collected even if the fragment
    // instance stays alive.
    target.platformMallBabyTv1 = null;
    target.platformMallBabyImv1 = null;
    target.platformMallBabyLine1 = null;
    target.platformMallBabyTv2 = null;
    target.platformMallBabyImv2 = null;
    target.platformMallBabyLine2 = null;
    target.platformMallBabyTv3 = null;
    target.platformMallBabyImv3 = null;
    target.platformMallBabyLine3 = null;
    target.platformMallBabyImv4 = null;
    target.platformMallBabyLine4 = null;
    target.platformMallBabyTv5 = null;
    target.platformMallBabyImv5 = null;
    target.platformMallBabyLine5 = null;
    target.platformMallBabyRecyclerView = null;
    target.platformMallBabySmartrefresh = null;
    target.platformMallBabyLine = null;
    target.platformMallBabyBackground = null;

    // Detaching each listener releases the fragment that the listener captured, and nulling the
    // field drops this object's own reference.
    view2131690855.setOnClickListener(null);
    view2131690855 = null;
    view2131690858.setOnClickListener(null);
    view2131690858 = null;
    view2131690861.setOnClickListener(null);
    view2131690861 = null;
    view2131690864.setOnClickListener(null);
    view2131690864 = null;
    view2131690866.setOnClickListener(null);
    view2131690866 = null;
  }
}
