/*
 * Binds GoodsMessageActivity's six view fields by id and wires the back button to onViewClicked.
 * unbind nulls every field and removes the back button's listener. A second unbind throws
 * IllegalStateException.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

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

public class GoodsMessageActivity_ViewBinding implements Unbinder {
  private GoodsMessageActivity target;

  private View headLayoutThreeBackView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   * Otherwise the required lookups below throw.
   */
  @UiThread
  public GoodsMessageActivity_ViewBinding(GoodsMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMessageActivity_ViewBinding(final GoodsMessageActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once and used for both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    // Kept so unbind can detach the click listener from the same view.
    headLayoutThreeBackView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.goodsMessageList = Utils.findRequiredViewAsType(source, R.id.goods_message_list, "field 'goodsMessageList'", ListView.class);
    target.goodsMessageSmartrefresh = Utils.findRequiredViewAsType(source, R.id.goods_message_smartrefresh, "field 'goodsMessageSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMessageActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.goodsMessageList = null;
    target.goodsMessageSmartrefresh = null;

    // Removing the listener drops the back button's reference to the activity through the
    // anonymous listener.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
  }
}
