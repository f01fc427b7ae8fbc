/*
 * Binds the store screen's activity fields to views in its layout and wires click handling, then
 * undoes both on request. The view-taking constructor finds each required view by id, casts it to
 * the field's type and stores it on the target. Three views also get a debounced click listener
 * that passes the clicked view to the target's onViewClicked: the back image and two tab rows. The
 * binding keeps those three views itself so that unbind can detach their listeners after nulling
 * every field on the target, and unbind may run only once per binding.
 */
package com.pelvaNo.View.store.MyShorte;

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

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private MyStoreActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the two line fields below follow
   * the same pattern.
   */
  private View myStoreBackView;

  private View myStoreTab1Line1View;

  private View myStoreTab1Line2View;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from source; castView does the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.my_store_back, "field 'myStoreBack' and method 'onViewClicked'");
    target.myStoreBack = Utils.castView(view, R.id.my_store_back, "field 'myStoreBack'", ImageView.class);
    myStoreBackView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    // Debouncing drops a click that arrives before the main thread re-enables clicks after the
    // previous one, and all three listeners share that guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields without a listener use the one-step lookup and cast; a missing or mistyped view still
    // fails the whole constructor.
    target.myStoreTv1 = Utils.findRequiredViewAsType(source, R.id.my_store_tv1, "field 'myStoreTv1'", TextView.class);
    target.myStoreTv2 = Utils.findRequiredViewAsType(source, R.id.my_store_tv2, "field 'myStoreTv2'", TextView.class);
    target.myStoreTv3 = Utils.findRequiredViewAsType(source, R.id.my_store_tv3, "field 'myStoreTv3'", TextView.class);
    target.myStoreHead = Utils.findRequiredViewAsType(source, R.id.my_store_head, "field 'myStoreHead'", ImageView.class);
    target.myStoreRela = Utils.findRequiredViewAsType(source, R.id.my_store_rela, "field 'myStoreRela'", RelativeLayout.class);
    target.myStoreTabSmartrefresh = Utils.findRequiredViewAsType(source, R.id.my_store_tab_smartrefresh, "field 'myStoreTabSmartrefresh'", SmartRefreshLayout.class);
    target.myStoreScroll = Utils.findRequiredViewAsType(source, R.id.my_store_scroll, "field 'myStoreScroll'", HoveringScrollview.class);
    target.myStoreTab1Tv1 = Utils.findRequiredViewAsType(source, R.id.my_store_tab1_tv1, "field 'myStoreTab1Tv1'", TextView.class);
    target.myStoreTab1Text1 = Utils.findRequiredViewAsType(source, R.id.my_store_tab1_text1, "field 'myStoreTab1Text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_store_tab1_line1, "field 'myStoreTab1Line1' and method 'onViewClicked'");
    target.myStoreTab1Line1 = Utils.castView(view, R.id.my_store_tab1_line1, "field 'myStoreTab1Line1'", LinearLayout.class);
    myStoreTab1Line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myStoreTab1Tv2 = Utils.findRequiredViewAsType(source, R.id.my_store_tab1_tv2, "field 'myStoreTab1Tv2'", TextView.class);
    target.myStoreTab1Text2 = Utils.findRequiredViewAsType(source, R.id.my_store_tab1_text2, "field 'myStoreTab1Text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_store_tab1_line2, "field 'myStoreTab1Line2' and method 'onViewClicked'");
    target.myStoreTab1Line2 = Utils.castView(view, R.id.my_store_tab1_line2, "field 'myStoreTab1Line2'", LinearLayout.class);
    myStoreTab1Line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myStoreLineTab = Utils.findRequiredViewAsType(source, R.id.my_store_line_tab, "field 'myStoreLineTab'", LinearLayout.class);
    target.myStoreTab1 = Utils.findRequiredViewAsType(source, R.id.my_store_tab1, "field 'myStoreTab1'", LinearLayout.class);
    target.myStoreTab2 = Utils.findRequiredViewAsType(source, R.id.my_store_tab2, "field 'myStoreTab2'", LinearLayout.class);
    target.myStoreTabRecycle1 = Utils.findRequiredViewAsType(source, R.id.my_store_tab_recycle1, "field 'myStoreTabRecycle1'", RecyclerView.class);
    target.myStoreTabRecycle2 = Utils.findRequiredViewAsType(source, R.id.my_store_tab_recycle2, "field 'myStoreTabRecycle2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a repeated unbind
    // hits the check below and throws.
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myStoreBack = null;
    target.myStoreTv1 = null;
    target.myStoreTv2 = null;
    target.myStoreTv3 = null;
    target.myStoreHead = null;
    target.myStoreRela = null;
    target.myStoreTabSmartrefresh = null;
    target.myStoreScroll = null;
    target.myStoreTab1Tv1 = null;
    target.myStoreTab1Text1 = null;
    target.myStoreTab1Line1 = null;
    target.myStoreTab1Tv2 = null;
    target.myStoreTab1Text2 = null;
    target.myStoreTab1Line2 = null;
    target.myStoreLineTab = null;
    target.myStoreTab1 = null;
    target.myStoreTab2 = null;
    target.myStoreTabRecycle1 = null;
    target.myStoreTabRecycle2 = null;

    // The three held views are always non-null here because the constructor sets each one before
    // returning.
    myStoreBackView.setOnClickListener(null);
    myStoreBackView = null;
    myStoreTab1Line1View.setOnClickListener(null);
    myStoreTab1Line1View = null;
    myStoreTab1Line2View.setOnClickListener(null);
    myStoreTab1Line2View = null;
  }
}
