/*
 * Binds every view field of AskForDetailsActivity from a root view and wires six of them to the
 * activity's onViewClicked. The constructor looks up each id, checks the view's type and stores it
 * in the activity's field. For clickable views it also keeps the view in one of the numbered view
 * fields and sets a debouncing click listener. unbind later clears the activity's fields and
 * detaches those listeners, and it can run only once per binding.
 */
package com.pelvaNo.View.AskForDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import pelvano.com.bannerlibrary.Banner;

/**
 * Binds the views of AskForDetailsActivity and routes the six clickable views of its @OnClick list
 * (back, messages, store row, share, leave a message, offer) to onViewClicked.
 */
public class AskForDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  private AskForDetailsActivity target;

  /**
   * These six hold the clickable views, so unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View view2131689673;
  private View view2131689674;
  private View view2131689680;
  private View view2131689689;
  private View view2131689694;
  private View view2131689697;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView; otherwise the
   * required lookups will not find their views and will throw.
   */
  @UiThread
  public AskForDetailsActivity_ViewBinding(AskForDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForDetailsActivity_ViewBinding(final AskForDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is looked up as a plain View first, so it can be cast for
    // the field and also stored for unbind.
    View view;
    // findRequiredView throws with this description when the id is absent, and castView then
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ask_for_details_imv_back, "field 'askForDetailsImvBack' and method 'onViewClicked'");
    target.askForDetailsImvBack = Utils.castView(view, R.id.ask_for_details_imv_back, "field 'askForDetailsImvBack'", ImageView.class);
    view2131689673 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap calls onViewClicked once. p0 is passed on, so onViewClicked can tell
    // the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound and wired exactly like the back button above.
    view = Utils.findRequiredView(source, R.id.ask_for_details_message_btn, "field 'askForDetailsMessageBtn' and method 'onViewClicked'");
    target.askForDetailsMessageBtn = Utils.castView(view, R.id.ask_for_details_message_btn, "field 'askForDetailsMessageBtn'", ImageView.class);
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views needed only as fields are looked up and type-checked in one call, with no listener.
    target.askForDetailsBanner = Utils.findRequiredViewAsType(source, R.id.ask_for_details_banner, "field 'askForDetailsBanner'", Banner.class);
    target.askForDetailsLineTv1 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_line_tv1, "field 'askForDetailsLineTv1'", TextView.class);
    target.askForDetailsLineTv2 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_line_tv2, "field 'askForDetailsLineTv2'", TextView.class);
    target.askForDetailsLineTv3 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_line_tv3, "field 'askForDetailsLineTv3'", TextView.class);
    target.askForDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_tv1, "field 'askForDetailsTv1'", TextView.class);
    target.askForDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_tv2, "field 'askForDetailsTv2'", TextView.class);
    target.askForDetailsStoreHead = Utils.findRequiredViewAsType(source, R.id.ask_for_details_store_head, "field 'askForDetailsStoreHead'", ImageView.class);
    target.askForDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.ask_for_details_store_name, "field 'askForDetailsStoreName'", TextView.class);
    // The store row is a LinearLayout, so the whole row is the click target.
    view = Utils.findRequiredView(source, R.id.ask_for_details_store_line, "field 'askForDetailsStoreLine' and method 'onViewClicked'");
    target.askForDetailsStoreLine = Utils.castView(view, R.id.ask_for_details_store_line, "field 'askForDetailsStoreLine'", LinearLayout.class);
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup, cast and debounced listener as the back button.
    view = Utils.findRequiredView(source, R.id.ask_for_details_imv_fx, "field 'askForDetailsImvFx' and method 'onViewClicked'");
    target.askForDetailsImvFx = Utils.castView(view, R.id.ask_for_details_imv_fx, "field 'askForDetailsImvFx'", ImageView.class);
    view2131689689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.askForDetailsTextButtomLine = Utils.findRequiredViewAsType(source, R.id.ask_for_details_text_buttom_line, "field 'askForDetailsTextButtomLine'", LinearLayout.class);
    target.askForDetailsImvWeb = Utils.findRequiredViewAsType(source, R.id.ask_for_details_imv_web, "field 'askForDetailsImvWeb'", RecyclerView.class);
    target.askForDetailsMoreImv = Utils.findRequiredViewAsType(source, R.id.ask_for_details_more_imv, "field 'askForDetailsMoreImv'", ImageView.class);
    target.askForDetailsRecy = Utils.findRequiredViewAsType(source, R.id.ask_for_details_recy, "field 'askForDetailsRecy'", RecyclerView.class);
    // The scroll container is bound as a MyScrollView, so the activity can register a
    // ScrollViewListener on it.
    target.askForDetailsTextScroll = Utils.findRequiredViewAsType(source, R.id.ask_for_details_text_scroll, "field 'askForDetailsTextScroll'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.ask_for_details_ly, "field 'askForDetailsLy' and method 'onViewClicked'");
    // A RadioButton serves as a click target here; its checked state is not read.
    target.askForDetailsLy = Utils.castView(view, R.id.ask_for_details_ly, "field 'askForDetailsLy'", RadioButton.class);
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.askForDetailsMore = Utils.findRequiredViewAsType(source, R.id.ask_for_details_more, "field 'askForDetailsMore'", LinearLayout.class);
    target.askForDetailsRela = Utils.findRequiredViewAsType(source, R.id.ask_for_details_rela, "field 'askForDetailsRela'", RelativeLayout.class);
    target.askForDetailsEdt1 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_edt1, "field 'askForDetailsEdt1'", EditText.class);
    target.askForDetailsEdt2 = Utils.findRequiredViewAsType(source, R.id.ask_for_details_edt2, "field 'askForDetailsEdt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ask_for_details_buy_now, "field 'askForDetailsBuyNow' and method 'onViewClicked'");
    // Bound as a TextView and routed to onViewClicked like the other five.
    target.askForDetailsBuyNow = Utils.castView(view, R.id.ask_for_details_buy_now, "field 'askForDetailsBuyNow'", TextView.class);
    view2131689697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last six lookups are plain field bindings with no listeners.
    target.askForDetailsMessageHead = Utils.findRequiredViewAsType(source, R.id.ask_for_details_message_head, "field 'askForDetailsMessageHead'", ImageView.class);
    target.askForDetailsMessageName = Utils.findRequiredViewAsType(source, R.id.ask_for_details_message_name, "field 'askForDetailsMessageName'", TextView.class);
    target.askForDetailsMessageTime = Utils.findRequiredViewAsType(source, R.id.ask_for_details_message_time, "field 'askForDetailsMessageTime'", TextView.class);
    target.askForDetailsMessageContent = Utils.findRequiredViewAsType(source, R.id.ask_for_details_message_content, "field 'askForDetailsMessageContent'", TextView.class);
    target.askForDetailsMessageTitle = Utils.findRequiredViewAsType(source, R.id.ask_for_details_message_title, "field 'askForDetailsMessageTitle'", TextView.class);
    // Every lookup above must succeed. One missing or wrongly typed view stops binding with an
    // exception part way, leaving the earlier fields set.
    target.askForDetailsMessageLayout = Utils.findRequiredViewAsType(source, R.id.ask_for_details_message_layout, "field 'askForDetailsMessageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForDetailsActivity target = this.target;
    // A second call throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding drops its reference to the activity.
    this.target = null;

    // Each field is nulled, so later access through it in the activity gives null rather than a
    // view from the released layout.
    target.askForDetailsImvBack = null;
    target.askForDetailsMessageBtn = null;
    target.askForDetailsBanner = null;
    target.askForDetailsLineTv1 = null;
    target.askForDetailsLineTv2 = null;
    target.askForDetailsLineTv3 = null;
    target.askForDetailsTv1 = null;
    target.askForDetailsTv2 = null;
    target.askForDetailsStoreHead = null;
    target.askForDetailsStoreName = null;
    target.askForDetailsStoreLine = null;
    target.askForDetailsImvFx = null;
    target.askForDetailsTextButtomLine = null;
    target.askForDetailsImvWeb = null;
    target.askForDetailsMoreImv = null;
    target.askForDetailsRecy = null;
    target.askForDetailsTextScroll = null;
    target.askForDetailsLy = null;
    target.askForDetailsMore = null;
    target.askForDetailsRela = null;
    target.askForDetailsEdt1 = null;
    target.askForDetailsEdt2 = null;
    target.askForDetailsBuyNow = null;
    target.askForDetailsMessageHead = null;
    target.askForDetailsMessageName = null;
    target.askForDetailsMessageTime = null;
    target.askForDetailsMessageContent = null;
    target.askForDetailsMessageTitle = null;
    target.askForDetailsMessageLayout = null;

    // Listeners are removed because each one holds the activity through target; the stored views
    // are then nulled as well.
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
  }
}
