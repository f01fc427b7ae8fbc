/*
 * Binds SearchActivity's views from a source view into the activity's fields, attaches debounced
 * click listeners to five of them, and undoes all of it in unbind. The constructor looks up each
 * id through Utils, which throws on a missing view or a wrong type. It keeps the five clickable
 * views in its own numbered fields so that unbind can detach their listeners. Every click goes to
 * target.onViewClicked with the clicked view, so that method must tell the views apart by id.
 * Binding must finish before the activity touches its fields, and unbind may run only once.
 */
package com.pelvaNo.View.search;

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

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * The five numbered View fields hold the clickable views only so that unbind can clear their
   * listeners. The activity's own fields cannot serve for this, because unbind nulls them first.
   */
  private View view2131690281;

  private View view2131690268;

  private View view2131690278;

  private View view2131690270;

  private View view2131690275;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks the type, and the field is
    // named in the message so a failure points at it.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    view2131690268 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view2131690270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTextRela = Utils.findRequiredViewAsType(source, R.id.search_text_rela, "field 'searchTextRela'", RelativeLayout.class);
    target.searchTextTv1 = Utils.findRequiredViewAsType(source, R.id.search_text_tv1, "field 'searchTextTv1'", TextView.class);
    target.searchTextText1 = Utils.findRequiredViewAsType(source, R.id.search_text_text1, "field 'searchTextText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_text_line1, "field 'searchTextLine1' and method 'onViewClicked'");
    target.searchTextLine1 = Utils.castView(view, R.id.search_text_line1, "field 'searchTextLine1'", LinearLayout.class);
    view2131690275 = view;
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
    view2131690278 = view;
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
    view2131690281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Goods and shop results are ListViews but purchases are a RecyclerView, so the activity must
    // give each one the matching adapter type.
    target.searchContentListGoods = Utils.findRequiredViewAsType(source, R.id.search_content_list_goods, "field 'searchContentListGoods'", ListView.class);
    target.searchContentListPurchase = Utils.findRequiredViewAsType(source, R.id.search_content_list_purchase, "field 'searchContentListPurchase'", RecyclerView.class);
    target.searchContentListShop = Utils.findRequiredViewAsType(source, R.id.search_content_list_shop, "field 'searchContentListShop'", ListView.class);
    target.searchHorizList = Utils.findRequiredViewAsType(source, R.id.search_horiz_list, "field 'searchHorizList'", HorizontalListView.class);
    target.searchDelete = Utils.findRequiredViewAsType(source, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", MyListView.class);
    target.searchContentLine = Utils.findRequiredViewAsType(source, R.id.search_content_line, "field 'searchContentLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field. The nulling below still has an
    // object to work on, while a second call sees null and throws.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views. Any later access from the
    // activity gets null.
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
    target.searchContentListGoods = null;
    target.searchContentListPurchase = null;
    target.searchContentListShop = null;
    target.searchHorizList = null;
    target.searchDelete = null;
    target.searchList = null;
    target.searchContentLine = null;

    // Removing each listener breaks the link from that view back to the target through the
    // anonymous listener.
    view2131690268.setOnClickListener(null);
    view2131690268 = null;
    view2131690270.setOnClickListener(null);
    view2131690270 = null;
    view2131690275.setOnClickListener(null);
    view2131690275 = null;
    view2131690278.setOnClickListener(null);
    view2131690278 = null;
    view2131690281.setOnClickListener(null);
    view2131690281 = null;
  }
}
