/*
 * Looks up each annotated view of a SecondhandGoodsActivity under a root view and stores it in the
 * activity's field with its declared type. For the twelve clickable views it also installs a
 * listener that calls target.onViewClicked with the tapped view, so the activity tells them apart
 * by the view it receives. The constructor has to run after the layout exists, because every
 * lookup is required and fails when an id is missing or a view has another type. unbind undoes the
 * work exactly once: it nulls the activity's fields, detaches the listeners and drops the kept
 * views, and a second call throws.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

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

import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import pelvano.com.bannerlibrary.Banner;

/**
 * Binds the views of SecondhandGoodsActivity and routes the twelve clickable views of its @OnClick list
 * (back, share, store row, messages, the four section tabs, leave a message, collect, chat, buy) to
 * onViewClicked.
 */
public class SecondhandGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and a null value marks
   * a binding that has already been released.
   */
  private SecondhandGoodsActivity target;

  /**
   * Each of these twelve fields keeps one clickable view so that unbind can remove its listener.
   * The other bound views need no field here, because only the activity refers to them.
   */
  private View view2131690355;
  private View view2131690356;
  private View view2131690363;
  private View view2131690381;
  private View view2131690384;
  private View view2131690387;
  private View view2131690390;
  private View view2131690396;
  private View view2131690394;
  private View view2131690398;
  private View view2131690399;
  private View view2131690373;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched. The content
   * view must already be set when this runs, or the required lookups fail.
   */
  @UiThread
  public SecondhandGoodsActivity_ViewBinding(SecondhandGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the ids, so the same binding also works against a view
   * other than the decor view.
   */
  @UiThread
  public SecondhandGoodsActivity_ViewBinding(final SecondhandGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent. A view missing from the layout therefore fails here at bind time, not later on a
    // click.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_imv_back, "field 'secondhandGoodsImvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch. The same view is then kept in a field for unbind.
    target.secondhandGoodsImvBack = Utils.castView(view, R.id.secondhand_goods_imv_back, "field 'secondhandGoodsImvBack'", ImageView.class);
    view2131690355 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed on unchanged, so the activity must switch on its id to tell
        // back, share, the tabs and the buttons apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched with findRequiredViewAsType, which does the lookup
    // and the type check in one call and keeps no local reference.
    target.secondhandGoodsBanner = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_banner, "field 'secondhandGoodsBanner'", Banner.class);
    // These TextViews are only located here; binding sets no text, and the activity fills them
    // later.
    target.secondhandGoodsTv1 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_tv1, "field 'secondhandGoodsTv1'", TextView.class);
    target.secondhandGoodsTv2 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_tv2, "field 'secondhandGoodsTv2'", TextView.class);
    target.secondhandGoodsLineTv = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_line_tv, "field 'secondhandGoodsLineTv'", TextView.class);
    target.secondhandGoodsLineTv1 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_line_tv1, "field 'secondhandGoodsLineTv1'", TextView.class);
    target.secondhandGoodsLineTv2 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_line_tv2, "field 'secondhandGoodsLineTv2'", TextView.class);
    target.secondhandGoodsLineTv3 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_line_tv3, "field 'secondhandGoodsLineTv3'", TextView.class);
    // Follows the same steps as the back icon: look up, cast, keep for unbind, then route taps to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_imv_fx, "field 'secondhandGoodsImvFx' and method 'onViewClicked'");
    target.secondhandGoodsImvFx = Utils.castView(view, R.id.secondhand_goods_imv_fx, "field 'secondhandGoodsImvFx'", ImageView.class);
    view2131690356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class given here must match the element used in the layout, whether MyListView,
    // RecyclerView or the Banner above, or the cast fails when binding.
    target.secondhandGoodsParameterList = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_parameter_list, "field 'secondhandGoodsParameterList'", MyListView.class);
    target.secondhandGoodsImvWeb = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_imv_web, "field 'secondhandGoodsImvWeb'", RecyclerView.class);
    target.secondhandGoodsMoreImv = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_imv, "field 'secondhandGoodsMoreImv'", ImageView.class);
    target.secondhandGoodsStoreName = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_store_name, "field 'secondhandGoodsStoreName'", TextView.class);
    // The store row is cast to LinearLayout, so changing its layout element to another ViewGroup
    // type breaks binding at this line.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_store_line, "field 'secondhandGoodsStoreLine' and method 'onViewClicked'");
    target.secondhandGoodsStoreLine = Utils.castView(view, R.id.secondhand_goods_store_line, "field 'secondhandGoodsStoreLine'", LinearLayout.class);
    view2131690363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on the store head, the more container or secondhandGoodsRecy; they are
    // bound only so the activity can fill them.
    target.secondhandGoodsStoreHead = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_store_head, "field 'secondhandGoodsStoreHead'", ImageView.class);
    target.secondhandGoodsMore = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more, "field 'secondhandGoodsMore'", LinearLayout.class);
    target.secondhandGoodsRecy = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_recy, "field 'secondhandGoodsRecy'", RecyclerView.class);
    target.secondhandGoodsRela = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_rela, "field 'secondhandGoodsRela'", RelativeLayout.class);
    target.secondhandGoodsTextScroll = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_text_scroll, "field 'secondhandGoodsTextScroll'", MyScrollView.class);
    target.secondhandGoodsTextButtomLine = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_text_buttom_line, "field 'secondhandGoodsTextButtomLine'", LinearLayout.class);
    target.secondhandGoodsTextButtomRela = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_text_buttom_rela, "field 'secondhandGoodsTextButtomRela'", RelativeLayout.class);
    target.secondhandGoodsMoreImv1 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_imv1, "field 'secondhandGoodsMoreImv1'", ImageView.class);
    target.secondhandGoodsMoreTv1 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_tv1, "field 'secondhandGoodsMoreTv1'", TextView.class);
    // Each of the four section tabs, line1 to line4, comes after the icon and label bound just
    // before it. All four send their clicks to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_more_line1, "field 'secondhandGoodsMoreLine1' and method 'onViewClicked'");
    target.secondhandGoodsMoreLine1 = Utils.castView(view, R.id.secondhand_goods_more_line1, "field 'secondhandGoodsMoreLine1'", LinearLayout.class);
    view2131690381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondhandGoodsMoreImv2 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_imv2, "field 'secondhandGoodsMoreImv2'", ImageView.class);
    target.secondhandGoodsMoreTv2 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_tv2, "field 'secondhandGoodsMoreTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secondhand_goods_more_line2, "field 'secondhandGoodsMoreLine2' and method 'onViewClicked'");
    target.secondhandGoodsMoreLine2 = Utils.castView(view, R.id.secondhand_goods_more_line2, "field 'secondhandGoodsMoreLine2'", LinearLayout.class);
    view2131690384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondhandGoodsMoreImv3 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_imv3, "field 'secondhandGoodsMoreImv3'", ImageView.class);
    target.secondhandGoodsMoreTv3 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_tv3, "field 'secondhandGoodsMoreTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secondhand_goods_more_line3, "field 'secondhandGoodsMoreLine3' and method 'onViewClicked'");
    target.secondhandGoodsMoreLine3 = Utils.castView(view, R.id.secondhand_goods_more_line3, "field 'secondhandGoodsMoreLine3'", LinearLayout.class);
    view2131690387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab four repeats the pattern. Adding a fifth tab needs a lookup here, a field above and a
    // matching release in unbind.
    target.secondhandGoodsMoreImv4 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_imv4, "field 'secondhandGoodsMoreImv4'", ImageView.class);
    target.secondhandGoodsMoreTv4 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_more_tv4, "field 'secondhandGoodsMoreTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secondhand_goods_more_line4, "field 'secondhandGoodsMoreLine4' and method 'onViewClicked'");
    target.secondhandGoodsMoreLine4 = Utils.castView(view, R.id.secondhand_goods_more_line4, "field 'secondhandGoodsMoreLine4'", LinearLayout.class);
    view2131690390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // secondhandGoodsSc is the LinearLayout that takes the tap, and its icon secondhandGoodsScImv
    // is bound separately right after it. This lets the activity change the icon while the whole
    // row stays clickable.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_sc, "field 'secondhandGoodsSc' and method 'onViewClicked'");
    target.secondhandGoodsSc = Utils.castView(view, R.id.secondhand_goods_sc, "field 'secondhandGoodsSc'", LinearLayout.class);
    view2131690396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondhandGoodsScImv = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_sc_imv, "field 'secondhandGoodsScImv'", ImageView.class);
    // secondhandGoodsLy takes the tap, while its icon secondhandGoodsLyImv is bound further down,
    // after the two text buttons.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_ly, "field 'secondhandGoodsLy' and method 'onViewClicked'");
    target.secondhandGoodsLy = Utils.castView(view, R.id.secondhand_goods_ly, "field 'secondhandGoodsLy'", LinearLayout.class);
    view2131690394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact-seller and buy-now views are TextViews, and their clicks reach the same
    // onViewClicked as every other clickable view.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_contact_seller, "field 'secondhandGoodsContactSeller' and method 'onViewClicked'");
    target.secondhandGoodsContactSeller = Utils.castView(view, R.id.secondhand_goods_contact_seller, "field 'secondhandGoodsContactSeller'", TextView.class);
    view2131690398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondhand_goods_buy_now, "field 'secondhandGoodsBuyNow' and method 'onViewClicked'");
    target.secondhandGoodsBuyNow = Utils.castView(view, R.id.secondhand_goods_buy_now, "field 'secondhandGoodsBuyNow'", TextView.class);
    view2131690399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining display views of the store and message blocks are fetched after the click
    // bindings. The order of these lookups has no effect on behaviour.
    target.secondhandGoodsLyImv = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_ly_imv, "field 'secondhandGoodsLyImv'", ImageView.class);
    target.secondhandGoodsStoreLine2 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_store_line2, "field 'secondhandGoodsStoreLine2'", LinearLayout.class);
    target.secondhandGoodsStoreLine3 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_store_line3, "field 'secondhandGoodsStoreLine3'", TextView.class);
    target.secondhandGoodsStoreLine4 = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_store_line4, "field 'secondhandGoodsStoreLine4'", TextView.class);
    target.secondhandGoodsMessageHead = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_message_head, "field 'secondhandGoodsMessageHead'", ImageView.class);
    target.secondhandGoodsMessageName = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_message_name, "field 'secondhandGoodsMessageName'", TextView.class);
    target.secondhandGoodsMessageTime = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_message_time, "field 'secondhandGoodsMessageTime'", TextView.class);
    target.secondhandGoodsMessageContent = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_message_content, "field 'secondhandGoodsMessageContent'", TextView.class);
    target.secondhandGoodsMessageTitle = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_message_title, "field 'secondhandGoodsMessageTitle'", TextView.class);
    // The header, name, time, content and title views around it are for display only. This
    // ImageView is the one view in the message block that takes clicks.
    view = Utils.findRequiredView(source, R.id.secondhand_goods_message_btn, "field 'secondhandGoodsMessageBtn' and method 'onViewClicked'");
    target.secondhandGoodsMessageBtn = Utils.castView(view, R.id.secondhand_goods_message_btn, "field 'secondhandGoodsMessageBtn'", ImageView.class);
    view2131690373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup. If any lookup above throws, the constructor stops partway,
    // and the fields bound up to that point stay set on the activity.
    target.secondhandGoodsMessageLine = Utils.findRequiredViewAsType(source, R.id.secondhand_goods_message_line, "field 'secondhandGoodsMessageLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared. The nulling below can still reach
    // the activity, while this binding already counts as released.
    SecondhandGoodsActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field on the activity is null. Activity code that runs after
    // unbind must check for null or not touch these fields.
    target.secondhandGoodsImvBack = null;
    target.secondhandGoodsBanner = null;
    target.secondhandGoodsTv1 = null;
    target.secondhandGoodsTv2 = null;
    target.secondhandGoodsLineTv = null;
    target.secondhandGoodsLineTv1 = null;
    target.secondhandGoodsLineTv2 = null;
    target.secondhandGoodsLineTv3 = null;
    target.secondhandGoodsImvFx = null;
    target.secondhandGoodsParameterList = null;
    target.secondhandGoodsImvWeb = null;
    target.secondhandGoodsMoreImv = null;
    target.secondhandGoodsStoreName = null;
    target.secondhandGoodsStoreLine = null;
    target.secondhandGoodsStoreHead = null;
    target.secondhandGoodsMore = null;
    target.secondhandGoodsRecy = null;
    target.secondhandGoodsRela = null;
    target.secondhandGoodsTextScroll = null;
    target.secondhandGoodsTextButtomLine = null;
    target.secondhandGoodsTextButtomRela = null;
    target.secondhandGoodsMoreImv1 = null;
    target.secondhandGoodsMoreTv1 = null;
    target.secondhandGoodsMoreLine1 = null;
    target.secondhandGoodsMoreImv2 = null;
    target.secondhandGoodsMoreTv2 = null;
    target.secondhandGoodsMoreLine2 = null;
    target.secondhandGoodsMoreImv3 = null;
    target.secondhandGoodsMoreTv3 = null;
    target.secondhandGoodsMoreLine3 = null;
    target.secondhandGoodsMoreImv4 = null;
    target.secondhandGoodsMoreTv4 = null;
    target.secondhandGoodsMoreLine4 = null;
    target.secondhandGoodsSc = null;
    target.secondhandGoodsScImv = null;
    target.secondhandGoodsLy = null;
    target.secondhandGoodsContactSeller = null;
    target.secondhandGoodsBuyNow = null;
    target.secondhandGoodsLyImv = null;
    target.secondhandGoodsStoreLine2 = null;
    target.secondhandGoodsStoreLine3 = null;
    target.secondhandGoodsStoreLine4 = null;
    target.secondhandGoodsMessageHead = null;
    target.secondhandGoodsMessageName = null;
    target.secondhandGoodsMessageTime = null;
    target.secondhandGoodsMessageContent = null;
    target.secondhandGoodsMessageTitle = null;
    target.secondhandGoodsMessageBtn = null;
    target.secondhandGoodsMessageLine = null;

    // Each anonymous listener captured the final target, so it is removed from its view before the
    // field is cleared. This way the view no longer refers to the activity.
    view2131690355.setOnClickListener(null);
    view2131690355 = null;
    view2131690356.setOnClickListener(null);
    view2131690356 = null;
    view2131690363.setOnClickListener(null);
    view2131690363 = null;
    view2131690381.setOnClickListener(null);
    view2131690381 = null;
    view2131690384.setOnClickListener(null);
    view2131690384 = null;
    view2131690387.setOnClickListener(null);
    view2131690387 = null;
    view2131690390.setOnClickListener(null);
    view2131690390 = null;
    view2131690396.setOnClickListener(null);
    view2131690396 = null;
    view2131690394.setOnClickListener(null);
    view2131690394 = null;
    view2131690398.setOnClickListener(null);
    view2131690398 = null;
    view2131690399.setOnClickListener(null);
    view2131690399 = null;
    view2131690373.setOnClickListener(null);
    // Once the last field is cleared, the binding holds no view and no activity and cannot be
    // reused. Binding again needs a new instance.
    view2131690373 = null;
  }
}
