/*
 * Connects the views in ServiceSearchActivity's layout to its fields and sends clicks on the back,
 * search and delete views to onViewClicked. The constructor looks up each id under the source view
 * and casts it to the field's type, using ButterKnife utilities that throw if a view is missing or
 * of the wrong type. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears every bound field and may run only once.
 */
package com.pelvaNo.View.Service.ServiceSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.HorizontalListView;
import com.pelvaNo.Tool.Listview.MyListView;

public class ServiceSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ServiceSearchActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners.
   */
  private View view2131690439;

  private View view2131690441;

  private View view2131690444;

  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSearchActivity_ViewBinding(final ServiceSearchActivity target, View source) {
    this.target = target;

    View view;
    // The failure message names both the field and the method, because this view fills a field and
    // also drives onViewClicked.
    view = Utils.findRequiredView(source, R.id.service_search_back, "field 'serviceSearchBack' and method 'onViewClicked'");
    target.serviceSearchBack = Utils.castView(view, R.id.service_search_back, "field 'serviceSearchBack'", ImageView.class);
    view2131690439 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast in a single step.
    target.serviceSearchEdt = Utils.findRequiredViewAsType(source, R.id.service_search_edt, "field 'serviceSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.service_search_btn, "field 'serviceSearchBtn' and method 'onViewClicked'");
    target.serviceSearchBtn = Utils.castView(view, R.id.service_search_btn, "field 'serviceSearchBtn'", TextView.class);
    view2131690441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceSearchTextRela = Utils.findRequiredViewAsType(source, R.id.service_search_text_rela, "field 'serviceSearchTextRela'", RelativeLayout.class);
    target.serviceSearchHorizList = Utils.findRequiredViewAsType(source, R.id.service_search_horiz_list, "field 'serviceSearchHorizList'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.service_search_delete, "field 'serviceSearchDelete' and method 'onViewClicked'");
    target.serviceSearchDelete = Utils.castView(view, R.id.service_search_delete, "field 'serviceSearchDelete'", ImageView.class);
    view2131690444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceSearchList = Utils.findRequiredViewAsType(source, R.id.service_search_list, "field 'serviceSearchList'", MyListView.class);
    target.serviceSearchContentLine = Utils.findRequiredViewAsType(source, R.id.service_search_content_line, "field 'serviceSearchContentLine'", LinearLayout.class);
    target.serviceSearchContentListService = Utils.findRequiredViewAsType(source, R.id.service_search_content_list_service, "field 'serviceSearchContentListService'", RecyclerView.class);
    target.serviceSearchContentSmartrefresh = Utils.findRequiredViewAsType(source, R.id.service_search_content_smartrefresh, "field 'serviceSearchContentSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSearchActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.serviceSearchBack = null;
    target.serviceSearchEdt = null;
    target.serviceSearchBtn = null;
    target.serviceSearchTextRela = null;
    target.serviceSearchHorizList = null;
    target.serviceSearchDelete = null;
    target.serviceSearchList = null;
    target.serviceSearchContentLine = null;
    target.serviceSearchContentListService = null;
    target.serviceSearchContentSmartrefresh = null;

    // Listeners are removed so these views no longer hold listeners that refer to the activity.
    view2131690439.setOnClickListener(null);
    view2131690439 = null;
    view2131690441.setOnClickListener(null);
    view2131690441 = null;
    view2131690444.setOnClickListener(null);
    view2131690444 = null;
  }
}
