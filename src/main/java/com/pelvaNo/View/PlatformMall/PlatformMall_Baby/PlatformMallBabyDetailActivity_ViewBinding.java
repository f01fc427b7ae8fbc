/*
 * Connects the detail layout to the activity: the two-argument constructor looks up every required
 * view under source, stores each in the matching activity field, and gives the clickable ones a
 * debouncing listener that forwards to onViewClicked. Each lookup fails at once, with an exception
 * naming the field, if the id is absent or the view has another type, so the layout and the field
 * types must agree. unbind() reverses the same steps: it nulls every field it set and detaches
 * each listener through the view references kept here. A binding can be unbound only once.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Binds the views of a PlatformMallBabyDetailActivity into its fields and routes thirteen
 * clickable views to its single onViewClicked handler; the binding holds the target until unbind()
 * clears it, so unbind() must run before the activity is released or the views and listeners keep
 * it reachable.
 */
public class PlatformMallBabyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the binding is live; unbind() reads and clears it, so it also serves as
   * the already-unbound flag.
   */
  private PlatformMallBabyDetailActivity target;

  /**
   * Holds the view behind goodsDetailsImvBack; like the twelve fields after it, it exists only so
   * unbind() can remove the listener set on that view.
   */
  private View view2131689807;

  /**
   * Holds the view behind goodsDetailsImvFx, for the same listener removal.
   */
  private View view2131689808;

  /**
   * Holds the coupons row, goodsDetailsCouponsLine.
   */
  private View view2131689816;

  /**
   * Holds the store row, goodsDetailsStoreLine.
   */
  private View view2131689818;

  /**
   * Holds goodsDetailsMessageBtn.
   */
  private View view2131689828;

  /**
   * This field and the next three hold goodsDetailsMoreLine1 to goodsDetailsMoreLine4, in that
   * order.
   */
  private View view2131689836;

  private View view2131689839;

  private View view2131689842;

  private View view2131689845;

  /**
   * Holds the goodsDetailsLy radio button.
   */
  private View view2131689849;

  /**
   * Holds the goodsDetailsSc layout.
   */
  private View view2131689851;

  /**
   * Holds goodsDetailsContactSeller.
   */
  private View view2131689853;

  /**
   * Holds goodsDetailsBuyNow, the last of the thirteen clickable views.
   */
  private View view2131689854;

  /**
   * Marked for the UI thread because it reads the activity's window and touches views.
   */
  @UiThread
  public PlatformMallBabyDetailActivity_ViewBinding(PlatformMallBabyDetailActivity target) {
    // Binds against the window's decor view, so this constructor is only usable once the
    // activity's content view has been set; before that the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup eagerly in one pass, so once it returns every bound field of target is
   * non-null; source can be any view that contains all the ids, not only the decor view.
   */
  @UiThread
  public PlatformMallBabyDetailActivity_ViewBinding(final PlatformMallBabyDetailActivity target, View source) {
    // Kept in the field only for unbind(). The anonymous listeners below capture the final
    // parameter instead, so they keep reaching the activity after this field is nulled unless they
    // are detached.
    this.target = target;

    // Reused for each clickable view, because its reference must be both cast into the target
    // field and stored in a private field for unbind() to detach the listener later.
    View view;
    // A plain lookup with no listener: findRequiredViewAsType both finds the view and checks its
    // type, and throws if either step fails.
    target.goodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.goods_details_banner, "field 'goodsDetailsBanner'", Banner.class);
    // The description names both the field and the method because this view serves both; if it is
    // absent the error message points at both so either side can be found.
    view = Utils.findRequiredView(source, R.id.goods_details_imv_back, "field 'goodsDetailsImvBack' and method 'onViewClicked'");
    // castView performs the type check as a separate step, because the untyped view is also kept
    // for the listener; a layout that uses another view type fails here, with the field named in
    // the message.
    target.goodsDetailsImvBack = Utils.castView(view, R.id.goods_details_imv_back, "field 'goodsDetailsImvBack'", ImageView.class);
    // Each clickable view is kept here independently of the activity field, so unbind() can still
    // reach it after the activity field has been nulled.
    view2131689807 = view;
    // All clickable views share onViewClicked, which must tell them apart by the passed view's id;
    // the debouncing listener drops clicks that arrive before the previous click's dispatch has
    // finished, so rapid double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the activity tells the thirteen sources apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back view: stored, cast to ImageView, and sent to the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.goods_details_imv_fx, "field 'goodsDetailsImvFx' and method 'onViewClicked'");
    target.goodsDetailsImvFx = Utils.castView(view, R.id.goods_details_imv_fx, "field 'goodsDetailsImvFx'", ImageView.class);
    view2131689808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price and text lines below get no listener, so taps on them are not handled by this
    // binding.
    target.goodsDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.goods_details_tv1, "field 'goodsDetailsTv1'", TextView.class);
    target.goodsDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.goods_details_tv2, "field 'goodsDetailsTv2'", TextView.class);
    target.goodsDetailsLineTv1 = Utils.findRequiredViewAsType(source, R.id.goods_details_line_tv1, "field 'goodsDetailsLineTv1'", TextView.class);
    target.goodsDetailsLineTv2 = Utils.findRequiredViewAsType(source, R.id.goods_details_line_tv2, "field 'goodsDetailsLineTv2'", TextView.class);
    target.goodsDetailsLineTv3 = Utils.findRequiredViewAsType(source, R.id.goods_details_line_tv3, "field 'goodsDetailsLineTv3'", TextView.class);
    target.goodsDetailsTextLine = Utils.findRequiredViewAsType(source, R.id.goods_details_text_line, "field 'goodsDetailsTextLine'", LinearLayout.class);
    // The coupon text is bound separately from its row, so the activity can reach the text while
    // the row takes the taps.
    target.goodsDetailsCouponsText = Utils.findRequiredViewAsType(source, R.id.goods_details_coupons_text, "field 'goodsDetailsCouponsText'", TextView.class);
    // A LinearLayout is made clickable as a whole row here, so the handler receives the layout
    // itself rather than its inner coupon text.
    view = Utils.findRequiredView(source, R.id.goods_details_coupons_line, "field 'goodsDetailsCouponsLine' and method 'onViewClicked'");
    target.goodsDetailsCouponsLine = Utils.castView(view, R.id.goods_details_coupons_line, "field 'goodsDetailsCouponsLine'", LinearLayout.class);
    view2131689816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store head and name are bound for display only; taps anywhere in the store row are
    // handled by goodsDetailsStoreLine below.
    target.goodsDetailsStoreHead = Utils.findRequiredViewAsType(source, R.id.goods_details_store_head, "field 'goodsDetailsStoreHead'", ImageView.class);
    target.goodsDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.goods_details_store_name, "field 'goodsDetailsStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_store_line, "field 'goodsDetailsStoreLine' and method 'onViewClicked'");
    target.goodsDetailsStoreLine = Utils.castView(view, R.id.goods_details_store_line, "field 'goodsDetailsStoreLine'", LinearLayout.class);
    view2131689818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Of the message views, only goodsDetailsMessageBtn is clickable.
    target.goodsDetailsMessageTitle = Utils.findRequiredViewAsType(source, R.id.goods_details_message_title, "field 'goodsDetailsMessageTitle'", TextView.class);
    target.goodsDetailsMessageHead = Utils.findRequiredViewAsType(source, R.id.goods_details_message_head, "field 'goodsDetailsMessageHead'", ImageView.class);
    target.goodsDetailsMessageName = Utils.findRequiredViewAsType(source, R.id.goods_details_message_name, "field 'goodsDetailsMessageName'", TextView.class);
    target.goodsDetailsMessageContent = Utils.findRequiredViewAsType(source, R.id.goods_details_message_content, "field 'goodsDetailsMessageContent'", TextView.class);
    target.goodsDetailsMessageTime = Utils.findRequiredViewAsType(source, R.id.goods_details_message_time, "field 'goodsDetailsMessageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_message_btn, "field 'goodsDetailsMessageBtn' and method 'onViewClicked'");
    target.goodsDetailsMessageBtn = Utils.castView(view, R.id.goods_details_message_btn, "field 'goodsDetailsMessageBtn'", ImageView.class);
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without listeners, so these are plain references the activity can read or change.
    target.goodsDetailsMessageLine = Utils.findRequiredViewAsType(source, R.id.goods_details_message_line, "field 'goodsDetailsMessageLine'", LinearLayout.class);
    target.goodsDetailsTextLine2 = Utils.findRequiredViewAsType(source, R.id.goods_details_text_line2, "field 'goodsDetailsTextLine2'", LinearLayout.class);
    // goodsDetailsTextLine3 is a TextView while goodsDetailsTextLine2 is a LinearLayout; each
    // lookup checks against its own declared class.
    target.goodsDetailsTextLine3 = Utils.findRequiredViewAsType(source, R.id.goods_details_text_line3, "field 'goodsDetailsTextLine3'", TextView.class);
    // The WebView is bound like any other view; nothing here loads content or releases it, so its
    // lifetime is left to the activity.
    target.goodsDetailsImvWeb = Utils.findRequiredViewAsType(source, R.id.goods_details_imv_web, "field 'goodsDetailsImvWeb'", WebView.class);
    // Custom list and scroll classes are bound by their exact types, so replacing them in the
    // layout with the stock widgets would fail the type check.
    target.goodsDetailsParameterList = Utils.findRequiredViewAsType(source, R.id.goods_details_parameter_list, "field 'goodsDetailsParameterList'", MyListView.class);
    target.goodsDetailsTextLine4 = Utils.findRequiredViewAsType(source, R.id.goods_details_text_line4, "field 'goodsDetailsTextLine4'", TextView.class);
    target.goodsDetailsLayout = Utils.findRequiredViewAsType(source, R.id.goods_details_layout, "field 'goodsDetailsLayout'", LinearLayout.class);
    // Bound as the support-library RecyclerView, so the layout must use that class or a subclass
    // of it.
    target.goodsDetailsRecy = Utils.findRequiredViewAsType(source, R.id.goods_details_recy, "field 'goodsDetailsRecy'", RecyclerView.class);
    target.goodsDetailsTextScroll = Utils.findRequiredViewAsType(source, R.id.goods_details_text_scroll, "field 'goodsDetailsTextScroll'", MyScrollView.class);
    // Plain image and text inside the more rows; the row layouts receive the clicks, not these
    // children.
    target.goodsDetailsMoreImv = Utils.findRequiredViewAsType(source, R.id.goods_details_more_imv, "field 'goodsDetailsMoreImv'", ImageView.class);
    target.goodsDetailsMoreImv1 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_imv1, "field 'goodsDetailsMoreImv1'", ImageView.class);
    target.goodsDetailsMoreTv1 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_tv1, "field 'goodsDetailsMoreTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_more_line1, "field 'goodsDetailsMoreLine1' and method 'onViewClicked'");
    target.goodsDetailsMoreLine1 = Utils.castView(view, R.id.goods_details_more_line1, "field 'goodsDetailsMoreLine1'", LinearLayout.class);
    view2131689836 = view;
    // The same debounced forward as the others, so a tap on any part of the first more row reports
    // the row layout's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second more row: its image and text are bound first, then the clickable row that wraps them.
    target.goodsDetailsMoreImv2 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_imv2, "field 'goodsDetailsMoreImv2'", ImageView.class);
    target.goodsDetailsMoreTv2 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_tv2, "field 'goodsDetailsMoreTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_more_line2, "field 'goodsDetailsMoreLine2' and method 'onViewClicked'");
    target.goodsDetailsMoreLine2 = Utils.castView(view, R.id.goods_details_more_line2, "field 'goodsDetailsMoreLine2'", LinearLayout.class);
    view2131689839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third more row, bound in the same order as the second.
    target.goodsDetailsMoreImv3 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_imv3, "field 'goodsDetailsMoreImv3'", ImageView.class);
    target.goodsDetailsMoreTv3 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_tv3, "field 'goodsDetailsMoreTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_more_line3, "field 'goodsDetailsMoreLine3' and method 'onViewClicked'");
    target.goodsDetailsMoreLine3 = Utils.castView(view, R.id.goods_details_more_line3, "field 'goodsDetailsMoreLine3'", LinearLayout.class);
    view2131689842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth more row, same pattern.
    target.goodsDetailsMoreImv4 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_imv4, "field 'goodsDetailsMoreImv4'", ImageView.class);
    target.goodsDetailsMoreTv4 = Utils.findRequiredViewAsType(source, R.id.goods_details_more_tv4, "field 'goodsDetailsMoreTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_more_line4, "field 'goodsDetailsMoreLine4' and method 'onViewClicked'");
    target.goodsDetailsMoreLine4 = Utils.castView(view, R.id.goods_details_more_line4, "field 'goodsDetailsMoreLine4'", LinearLayout.class);
    view2131689845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container of the four more rows, bound without a listener.
    target.goodsDetailsMore = Utils.findRequiredViewAsType(source, R.id.goods_details_more, "field 'goodsDetailsMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_details_ly, "field 'goodsDetailsLy' and method 'onViewClicked'");
    // Bound as a RadioButton but wired through an ordinary click listener, so its handling arrives
    // in onViewClicked rather than through any checked-change callback.
    target.goodsDetailsLy = Utils.castView(view, R.id.goods_details_ly, "field 'goodsDetailsLy'", RadioButton.class);
    // Stored for unbind() like the other clickable views; without this field the listener on the
    // radio button could not be detached.
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDetailsText = Utils.findRequiredViewAsType(source, R.id.goods_details_text, "field 'goodsDetailsText'", TextView.class);
    target.goodsDetailsScImv = Utils.findRequiredViewAsType(source, R.id.goods_details_sc_imv, "field 'goodsDetailsScImv'", ImageView.class);
    // The clickable area is the enclosing LinearLayout; the image inside it is bound separately
    // just above so its state can be changed without handling its clicks.
    view = Utils.findRequiredView(source, R.id.goods_details_sc, "field 'goodsDetailsSc' and method 'onViewClicked'");
    target.goodsDetailsSc = Utils.castView(view, R.id.goods_details_sc, "field 'goodsDetailsSc'", LinearLayout.class);
    // Stored so unbind() can detach the listener from the layout rather than from the image inside
    // it.
    view2131689851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView made clickable only through its listener; the handler receives the TextView
    // itself.
    view = Utils.findRequiredView(source, R.id.goods_details_contact_seller, "field 'goodsDetailsContactSeller' and method 'onViewClicked'");
    target.goodsDetailsContactSeller = Utils.castView(view, R.id.goods_details_contact_seller, "field 'goodsDetailsContactSeller'", TextView.class);
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; the count of stored view fields must match the listeners detached
    // in unbind(), and adding a clickable view needs both a new field here and a matching detach
    // there.
    view = Utils.findRequiredView(source, R.id.goods_details_buy_now, "field 'goodsDetailsBuyNow' and method 'onViewClicked'");
    target.goodsDetailsBuyNow = Utils.castView(view, R.id.goods_details_buy_now, "field 'goodsDetailsBuyNow'", TextView.class);
    view2131689854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom containers are bound last, without listeners, and complete the set of fields that
    // unbind() nulls.
    target.goodsDetailsTextButtom1 = Utils.findRequiredViewAsType(source, R.id.goods_details_text_buttom1, "field 'goodsDetailsTextButtom1'", LinearLayout.class);
    target.goodsDetailsTextButtomLine = Utils.findRequiredViewAsType(source, R.id.goods_details_text_buttom_line, "field 'goodsDetailsTextButtomLine'", RelativeLayout.class);
    // The final lookup. If any lookup above threw, the fields after it were never assigned and no
    // binding object exists to unbind.
    target.goodsDetailsRela = Utils.findRequiredViewAsType(source, R.id.goods_details_rela, "field 'goodsDetailsRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, because every step below goes through this
    // reference.
    PlatformMallBabyDetailActivity target = this.target;
    // A second unbind() fails here instead of silently passing, because this.target is nulled on
    // the first call; callers must pair each binding with exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure partway through still leaves the binding marked
    // as unbound and a retry reports it rather than half-clearing again.
    this.target = null;

    // Nulls every bound field in the same set the constructor filled, so any code touching these
    // fields after unbind() sees null and must check for it.
    target.goodsDetailsBanner = null;
    // Nulled in the same order the constructor assigned them, so comparing the two lists shows any
    // field that was missed.
    target.goodsDetailsImvBack = null;
    target.goodsDetailsImvFx = null;
    target.goodsDetailsTv1 = null;
    target.goodsDetailsTv2 = null;
    target.goodsDetailsLineTv1 = null;
    target.goodsDetailsLineTv2 = null;
    target.goodsDetailsLineTv3 = null;
    target.goodsDetailsTextLine = null;
    target.goodsDetailsCouponsText = null;
    target.goodsDetailsCouponsLine = null;
    target.goodsDetailsStoreHead = null;
    target.goodsDetailsStoreName = null;
    target.goodsDetailsStoreLine = null;
    target.goodsDetailsMessageTitle = null;
    target.goodsDetailsMessageHead = null;
    target.goodsDetailsMessageName = null;
    target.goodsDetailsMessageContent = null;
    target.goodsDetailsMessageTime = null;
    target.goodsDetailsMessageBtn = null;
    target.goodsDetailsMessageLine = null;
    target.goodsDetailsTextLine2 = null;
    target.goodsDetailsTextLine3 = null;
    // Nulling this field drops only this reference; the WebView itself is not stopped or destroyed
    // here.
    target.goodsDetailsImvWeb = null;
    target.goodsDetailsParameterList = null;
    target.goodsDetailsTextLine4 = null;
    target.goodsDetailsLayout = null;
    target.goodsDetailsRecy = null;
    target.goodsDetailsTextScroll = null;
    target.goodsDetailsMoreImv = null;
    target.goodsDetailsMoreImv1 = null;
    target.goodsDetailsMoreTv1 = null;
    target.goodsDetailsMoreLine1 = null;
    target.goodsDetailsMoreImv2 = null;
    target.goodsDetailsMoreTv2 = null;
    target.goodsDetailsMoreLine2 = null;
    target.goodsDetailsMoreImv3 = null;
    target.goodsDetailsMoreTv3 = null;
    target.goodsDetailsMoreLine3 = null;
    target.goodsDetailsMoreImv4 = null;
    target.goodsDetailsMoreTv4 = null;
    target.goodsDetailsMoreLine4 = null;
    target.goodsDetailsMore = null;
    // The radio button field is cleared like the rest, but its click listener stays attached until
    // the detach steps below.
    target.goodsDetailsLy = null;
    target.goodsDetailsText = null;
    target.goodsDetailsScImv = null;
    target.goodsDetailsSc = null;
    target.goodsDetailsContactSeller = null;
    target.goodsDetailsBuyNow = null;
    target.goodsDetailsTextButtom1 = null;
    target.goodsDetailsTextButtomLine = null;
    // The last field the constructor assigned, so after this line no activity field points into
    // the bound layout.
    target.goodsDetailsRela = null;

    // Listeners are detached as well as the fields nulled, since each DebouncingOnClickListener
    // captures the activity and would keep it alive through any view that outlives it.
    view2131689807.setOnClickListener(null);
    // Nulled right after its listener is removed, so the binding itself no longer keeps the view
    // alive.
    view2131689807 = null;
    // Each pair below repeats that step for one stored clickable view, in the order the views were
    // bound.
    view2131689808.setOnClickListener(null);
    view2131689808 = null;
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
    view2131689818.setOnClickListener(null);
    view2131689818 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689836.setOnClickListener(null);
    view2131689836 = null;
    view2131689839.setOnClickListener(null);
    view2131689839 = null;
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
    view2131689845.setOnClickListener(null);
    view2131689845 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;
    // setOnClickListener would throw if a stored view were null here; the constructor's required
    // lookups rule that out.
    view2131689854.setOnClickListener(null);
    view2131689854 = null;
  }
}
