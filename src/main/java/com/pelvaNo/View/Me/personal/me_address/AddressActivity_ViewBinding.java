/*
 * Binds AddressActivity's header, list, refresh layout and add button to its fields. Taps on the
 * back icon and the add button go to target.onViewClicked through debouncing listeners. Those two
 * clickable views are held privately so unbind can remove their listeners after it nulls every
 * field. Calling unbind a second time throws.
 */
package com.pelvaNo.View.Me.personal.me_address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null here means the bindings were already cleared, and a second
   * unbind throws.
   */
  private AddressActivity target;

  /**
   * Held only so unbind can detach the back icon's listener; addressBtnView below serves the same
   * purpose for the button.
   */
  private View headLayoutTwoBackView;

  private View addressBtnView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_layout_two_back, "field 'headLayoutTwoBack' and method 'onViewClicked'");
    target.headLayoutTwoBack = Utils.castView(view, R.id.head_layout_two_back, "field 'headLayoutTwoBack'", ImageView.class);
    headLayoutTwoBackView = view;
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
    // The list and refresh layout get no listeners here; AddressActivity attaches the refresh
    // listener and the adapters itself.
    target.smartrefreshList = Utils.findRequiredViewAsType(source, R.id.smartrefresh_list, "field 'smartrefreshList'", ListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // Like the back icon, the button's click reaches onViewClicked with the tapped view, which
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.address_btn, "field 'addressBtn' and method 'onViewClicked'");
    target.addressBtn = Utils.castView(view, R.id.address_btn, "field 'addressBtn'", Button.class);
    addressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutTwoBack = null;
    target.headLayoutTwoTitle = null;
    target.headLayoutTwoTextRela = null;
    target.headLayoutTwoLine = null;
    target.headLayoutTwoRela = null;
    target.smartrefreshList = null;
    target.smartrefresh = null;
    target.addressBtn = null;

    // Detaching the two listeners releases the anonymous listener objects that hold the activity.
    headLayoutTwoBackView.setOnClickListener(null);
    headLayoutTwoBackView = null;
    addressBtnView.setOnClickListener(null);
    addressBtnView = null;
  }
}
