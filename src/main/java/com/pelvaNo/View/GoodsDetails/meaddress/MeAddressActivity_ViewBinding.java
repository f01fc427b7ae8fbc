/*
 * Binds MeAddressActivity's header views, address ListView and SmartRefreshLayout by resource id
 * into the activity's fields. It also routes taps on the back image to onViewClicked through a
 * debounced listener. unbind reverses the work once, nulling the fields and detaching that
 * listener. Only the back image gets a listener here; the activity installs the list's item click
 * listener itself.
 */
package com.pelvaNo.View.GoodsDetails.meaddress;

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

public class MeAddressActivity_ViewBinding implements Unbinder {
  private MeAddressActivity target;

  private View headLayoutTwoBackView;

  @UiThread
  public MeAddressActivity_ViewBinding(MeAddressActivity target) {
    // Searching from the decor view lets every view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeAddressActivity_ViewBinding(final MeAddressActivity target, View source) {
    this.target = target;

    View view;
    // A layout without this id throws IllegalStateException with this description at bind time.
    view = Utils.findRequiredView(source, R.id.head_layout_two_back, "field 'headLayoutTwoBack' and method 'onViewClicked'");
    target.headLayoutTwoBack = Utils.castView(view, R.id.head_layout_two_back, "field 'headLayoutTwoBack'", ImageView.class);
    headLayoutTwoBackView = view;
    // The debounced listener drops a second tap that arrives before the first has been handled, so
    // a double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutTwoTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_two_title, "field 'headLayoutTwoTitle'", TextView.class);
    target.headLayoutTwoTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_text_rela, "field 'headLayoutTwoTextRela'", RelativeLayout.class);
    target.headLayoutTwoLine = Utils.findRequiredViewAsType(source, R.id.head_layout_two_line, "field 'headLayoutTwoLine'", LinearLayout.class);
    target.headLayoutTwoRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_rela, "field 'headLayoutTwoRela'", LinearLayout.class);
    // The list and the refresh layout are both required; if either id is absent from the layout,
    // binding fails here.
    target.smartrefreshList = Utils.findRequiredViewAsType(source, R.id.smartrefresh_list, "field 'smartrefreshList'", ListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeAddressActivity target = this.target;
    // A second unbind is rejected before it reaches the null view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutTwoBack = null;
    target.headLayoutTwoTitle = null;
    target.headLayoutTwoTextRela = null;
    target.headLayoutTwoLine = null;
    target.headLayoutTwoRela = null;
    target.smartrefreshList = null;
    target.smartrefresh = null;

    // Detaching the listener drops its reference to the activity, so a view that outlives the
    // binding no longer keeps the activity reachable.
    headLayoutTwoBackView.setOnClickListener(null);
    headLayoutTwoBackView = null;
  }
}
