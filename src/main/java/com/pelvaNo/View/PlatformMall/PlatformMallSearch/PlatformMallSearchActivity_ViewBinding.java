/*
 * Binds the search screen's widgets to fields of a PlatformMallSearchActivity and routes clicks on
 * five of them to its onViewClicked method. Construction looks up each view by resource id under a
 * root view, casts it to the field's widget type and assigns it on the activity. The same
 * constructor keeps the clickable views here so that unbind can detach their listeners.
 * Construction must come after the layout exists, and unbind may be called once; a second call
 * throws.
 */
package com.pelvaNo.View.PlatformMall.PlatformMallSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.HorizontalListView;
import com.pelvaNo.Tool.Listview.MyListView;

/**
 * Implements ButterKnife's Unbinder so the owning activity can release every bound view and click
 * listener in one call.
 */
public class PlatformMallSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private PlatformMallSearchActivity target;

  /**
   * The clickable views are kept separately from the activity's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  private View viewSearchBack;
  private View viewSearchBtn;
  private View viewSearchTextLine1;
  private View viewSearchTextLine2;
  private View viewSearchTextLine3;

  @UiThread
  public PlatformMallSearchActivity_ViewBinding(PlatformMallSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformMallSearchActivity_ViewBinding(final PlatformMallSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view produces
    // an error that points at the right binding.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView; a layout that uses another widget type for
    // this id fails here at bind time rather than on first use.
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    viewSearchBack = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same handler with the clicked view, so onViewClicked
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are bound in one step that finds the view and checks its type
    // together.
    target.searchTextRela = Utils.findRequiredViewAsType(source, R.id.search_text_rela, "field 'searchTextRela'", RelativeLayout.class);
    target.searchTextTv1 = Utils.findRequiredViewAsType(source, R.id.search_text_tv1, "field 'searchTextTv1'", TextView.class);
    target.searchTextText1 = Utils.findRequiredViewAsType(source, R.id.search_text_text1, "field 'searchTextText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_text_line1, "field 'searchTextLine1' and method 'onViewClicked'");
    target.searchTextLine1 = Utils.castView(view, R.id.search_text_line1, "field 'searchTextLine1'", LinearLayout.class);
    viewSearchTextLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTextTv2 = Utils.findRequiredViewAsType(source, R.id.search_text_tv2, "field 'searchTextTv2'", TextView.class);
    target.searchTextText2 = Utils.findRequiredViewAsType(source, R.id.search_text_text2, "field 'searchTextText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_text_line2, "field 'searchTextLine2' and method 'onViewClicked'");
    target.searchTextLine2 = Utils.castView(view, R.id.search_text_line2, "field 'searchTextLine2'", LinearLayout.class);
    viewSearchTextLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTextTv3 = Utils.findRequiredViewAsType(source, R.id.search_text_tv3, "field 'searchTextTv3'", TextView.class);
    target.searchTextText3 = Utils.findRequiredViewAsType(source, R.id.search_text_text3, "field 'searchTextText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_text_line3, "field 'searchTextLine3' and method 'onViewClicked'");
    target.searchTextLine3 = Utils.castView(view, R.id.search_text_line3, "field 'searchTextLine3'", LinearLayout.class);
    viewSearchTextLine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // HorizontalListView and MyListView are the project's own list widgets, so the layout must
    // declare these exact classes for the type check to pass.
    target.searchHorizList = Utils.findRequiredViewAsType(source, R.id.search_horiz_list, "field 'searchHorizList'", HorizontalListView.class);
    target.searchDelete = Utils.findRequiredViewAsType(source, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", MyListView.class);
    target.searchContentLine = Utils.findRequiredViewAsType(source, R.id.search_content_line, "field 'searchContentLine'", LinearLayout.class);
    target.searchContentListGoods = Utils.findRequiredViewAsType(source, R.id.search_content_list_goods, "field 'searchContentListGoods'", RecyclerView.class);
    target.searchContentListShop = Utils.findRequiredViewAsType(source, R.id.search_content_list_shop, "field 'searchContentListShop'", ListView.class);
    target.searchContentListService = Utils.findRequiredViewAsType(source, R.id.search_content_list_service, "field 'searchContentListService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so any later unbind call
    // sees null and throws instead of clearing twice.
    PlatformMallSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled so that it keeps no reference to a view once
    // unbinding is done.
    target.searchBack = null;
    target.searchEdt = null;
    target.searchBtn = null;
    target.searchTextRela = null;
    target.searchTextTv1 = null;
    target.searchTextText1 = null;
    target.searchTextLine1 = null;
    target.searchTextTv2 = null;
    target.searchTextText2 = null;
    target.searchTextLine2 = null;
    target.searchTextTv3 = null;
    target.searchTextText3 = null;
    target.searchTextLine3 = null;
    target.searchHorizList = null;
    target.searchDelete = null;
    target.searchList = null;
    target.searchContentLine = null;
    target.searchContentListGoods = null;
    target.searchContentListShop = null;
    target.searchContentListService = null;

    // Each listener is removed before its reference is dropped, so the view no longer points back
    // to the activity through the anonymous listener.
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewSearchTextLine1.setOnClickListener(null);
    viewSearchTextLine1 = null;
    viewSearchTextLine2.setOnClickListener(null);
    viewSearchTextLine2 = null;
    viewSearchTextLine3.setOnClickListener(null);
    viewSearchTextLine3 = null;
  }
}
