/*
 * Wires ServiceFragment's annotated fields to views found under a given source view. These include
 * header and tab layouts, a grid, an image, tab labels, two RecyclerViews, a HoveringScrollview
 * and a SmartRefreshLayout. Four views — headLayoutSixTextRel, fragmentServiceImv,
 * serviceTab1Line1 and serviceTab1Line2 — get debounced click listeners that call the fragment's
 * single onViewClicked, which must tell them apart by id. The binding keeps those four views so
 * unbind can detach their listeners after nulling every fragment field; unbind may be called only
 * once.
 */
package com.pelvaNo.View.Service;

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
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.pelvaNo.Tool.gridView.MyGridView;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; that null is what makes a second unbind throw.
   */
  private ServiceFragment target;

  /**
   * The four view fields hold only the clickable views, separate from the fragment's own fields,
   * so their listeners can still be removed once those fields are nulled.
   */
  private View headLayoutSixTextRelView;

  private View fragmentServiceImvView;

  private View serviceTab1Line1View;

  private View serviceTab1Line2View;

  /**
   * Unlike the activity binding, there is no one-argument form: the caller passes the root to
   * search, and every id below must exist under it or the lookup throws.
   */
  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for views that also get a listener; the
    // message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.head_layout_six_text_rel, "field 'headLayoutSixTextRel' and method 'onViewClicked'");
    target.headLayoutSixTextRel = Utils.castView(view, R.id.head_layout_six_text_rel, "field 'headLayoutSixTextRel'", RelativeLayout.class);
    headLayoutSixTextRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutSixTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_six_text_rela, "field 'headLayoutSixTextRela'", RelativeLayout.class);
    // findRequiredViewAsType finds and casts in one call for views that need no listener; a view
    // of the wrong class fails with an error naming the field.
    target.fragmentServiceGrid = Utils.findRequiredViewAsType(source, R.id.fragment_service_grid, "field 'fragmentServiceGrid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.fragment_service_imv, "field 'fragmentServiceImv' and method 'onViewClicked'");
    target.fragmentServiceImv = Utils.castView(view, R.id.fragment_service_imv, "field 'fragmentServiceImv'", ImageView.class);
    fragmentServiceImvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceTab1Tv1 = Utils.findRequiredViewAsType(source, R.id.service_tab1_tv1, "field 'serviceTab1Tv1'", TextView.class);
    target.serviceTab1Text1 = Utils.findRequiredViewAsType(source, R.id.service_tab1_text1, "field 'serviceTab1Text1'", TextView.class);
    // The two tab rows share onViewClicked with the header and image views, so only the fragment's
    // id check decides which action runs.
    view = Utils.findRequiredView(source, R.id.service_tab1_line1, "field 'serviceTab1Line1' and method 'onViewClicked'");
    target.serviceTab1Line1 = Utils.castView(view, R.id.service_tab1_line1, "field 'serviceTab1Line1'", LinearLayout.class);
    serviceTab1Line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceTab1Tv2 = Utils.findRequiredViewAsType(source, R.id.service_tab1_tv2, "field 'serviceTab1Tv2'", TextView.class);
    target.serviceTab1Text2 = Utils.findRequiredViewAsType(source, R.id.service_tab1_text2, "field 'serviceTab1Text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_tab1_line2, "field 'serviceTab1Line2' and method 'onViewClicked'");
    target.serviceTab1Line2 = Utils.castView(view, R.id.service_tab1_line2, "field 'serviceTab1Line2'", LinearLayout.class);
    serviceTab1Line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceLineTab = Utils.findRequiredViewAsType(source, R.id.service_line_tab, "field 'serviceLineTab'", LinearLayout.class);
    target.serviceTab1 = Utils.findRequiredViewAsType(source, R.id.service_tab1, "field 'serviceTab1'", LinearLayout.class);
    // Two separate RecyclerViews are bound; this class sets neither an adapter nor a layout
    // manager on either one.
    target.serviceRecyclerTab1 = Utils.findRequiredViewAsType(source, R.id.service_recycler_tab1, "field 'serviceRecyclerTab1'", RecyclerView.class);
    target.serviceRecyclerTab2 = Utils.findRequiredViewAsType(source, R.id.service_recycler_tab2, "field 'serviceRecyclerTab2'", RecyclerView.class);
    // Custom and third-party view types must match the classes declared in the layout, or the cast
    // check fails here.
    target.serviceStayScroll = Utils.findRequiredViewAsType(source, R.id.service_stayScroll, "field 'serviceStayScroll'", HoveringScrollview.class);
    target.serviceTab2 = Utils.findRequiredViewAsType(source, R.id.service_tab2, "field 'serviceTab2'", LinearLayout.class);
    // Last lookup; if any earlier lookup throws, this one never runs and the fragment is left with
    // only some fields set.
    target.serviceSmartrefresh = Utils.findRequiredViewAsType(source, R.id.service_smartrefresh, "field 'serviceSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // Reads target into a local first, so the fragment's fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; after this point the fragment must not touch any bound
    // view.
    target.headLayoutSixTextRel = null;
    target.headLayoutSixTextRela = null;
    target.fragmentServiceGrid = null;
    target.fragmentServiceImv = null;
    target.serviceTab1Tv1 = null;
    target.serviceTab1Text1 = null;
    target.serviceTab1Line1 = null;
    target.serviceTab1Tv2 = null;
    target.serviceTab1Text2 = null;
    target.serviceTab1Line2 = null;
    target.serviceLineTab = null;
    target.serviceTab1 = null;
    target.serviceRecyclerTab1 = null;
    target.serviceRecyclerTab2 = null;
    target.serviceStayScroll = null;
    target.serviceTab2 = null;
    target.serviceSmartrefresh = null;

    // Removing the listeners drops the anonymous listeners that hold target, so these views no
    // longer keep the fragment reachable.
    headLayoutSixTextRelView.setOnClickListener(null);
    headLayoutSixTextRelView = null;
    fragmentServiceImvView.setOnClickListener(null);
    fragmentServiceImvView = null;
    serviceTab1Line1View.setOnClickListener(null);
    serviceTab1Line1View = null;
    serviceTab1Line2View.setOnClickListener(null);
    serviceTab1Line2View = null;
  }
}
