/*
 * Connects a PlatformMallBabyDetermineActivity to the views of its layout. The constructor looks
 * up each view by id and stores it in a matching field on the activity. For eight of those views
 * it also attaches a click listener, and every one of them forwards to the activity's single
 * onViewClicked method. unbind reverses this by clearing every field and detaching those
 * listeners, and it may run only once. Binding happens on the UI thread and needs the layout to
 * exist already.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

/**
 * Holds the bound activity until unbind, plus each clickable view so that its listener can be
 * removed later.
 */
public class PlatformMallBabyDetermineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that as its already-cleared check.
   */
  private PlatformMallBabyDetermineActivity target;

  /**
   * Holds the header back view only so unbind can detach its listener; the other view fields below
   * do the same for the remaining clickable views.
   */
  private View view2131691016;

  private View view2131690135;

  private View view2131690136;

  private View view2131690137;

  private View view2131690151;

  private View view2131690153;

  private View view2131690154;

  private View view2131690159;

  /**
   * Searches the whole window through its decor view, so setContentView must already have run, or
   * the required lookups throw.
   */
  @UiThread
  public PlatformMallBabyDetermineActivity_ViewBinding(PlatformMallBabyDetermineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains these ids. Each lookup throws an exception naming the
   * field when an id is missing or the widget type differs, so a layout change must keep these ids
   * and types in step with the fields.
   */
  @UiThread
  public PlatformMallBabyDetermineActivity_ViewBinding(final PlatformMallBabyDetermineActivity target,
      View source) {
    this.target = target;

    // A reused holder for views that need both a field and a listener.
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // Each listener captures the final target parameter, so the activity stays reachable from the
    // view until unbind removes it. The debouncing base class ignores further clicks on bound
    // views until the main thread runs its posted re-enable step, so a rapid double tap gives one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself here, so onViewClicked has to branch on the view it
        // receives to tell the eight views apart.
        target.onViewClicked(p0);
      }
    });
    // A plain lookup with no listener: the view is found, cast to the given widget type and
    // assigned in one call.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.orderDetermineTv1 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv1, "field 'orderDetermineTv1'", TextView.class);
    // The same pattern as the back view: look it up once, cast it into the field, keep it for
    // unbind and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.order_determine_tv2, "field 'orderDetermineTv2' and method 'onViewClicked'");
    target.orderDetermineTv2 = Utils.castView(view, R.id.order_determine_tv2, "field 'orderDetermineTv2'", TextView.class);
    view2131690135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_determine_tv3, "field 'orderDetermineTv3' and method 'onViewClicked'");
    target.orderDetermineTv3 = Utils.castView(view, R.id.order_determine_tv3, "field 'orderDetermineTv3'", TextView.class);
    view2131690136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineLine = Utils.findRequiredViewAsType(source, R.id.order_determine_line, "field 'orderDetermineLine'", LinearLayout.class);
    target.orderDetermineName = Utils.findRequiredViewAsType(source, R.id.order_determine_name, "field 'orderDetermineName'", TextView.class);
    target.orderDeterminePhone = Utils.findRequiredViewAsType(source, R.id.order_determine_phone, "field 'orderDeterminePhone'", TextView.class);
    target.orderDetermineAddress = Utils.findRequiredViewAsType(source, R.id.order_determine_address, "field 'orderDetermineAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_determine_line1, "field 'orderDetermineLine1' and method 'onViewClicked'");
    target.orderDetermineLine1 = Utils.castView(view, R.id.order_determine_line1, "field 'orderDetermineLine1'", LinearLayout.class);
    view2131690137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineStoreImv = Utils.findRequiredViewAsType(source, R.id.order_determine_store_imv, "field 'orderDetermineStoreImv'", ImageView.class);
    target.orderDetermineStoreName = Utils.findRequiredViewAsType(source, R.id.order_determine_store_name, "field 'orderDetermineStoreName'", TextView.class);
    target.orderDetermineImv = Utils.findRequiredViewAsType(source, R.id.order_determine_imv, "field 'orderDetermineImv'", ImageView.class);
    target.orderDetermineText1 = Utils.findRequiredViewAsType(source, R.id.order_determine_text1, "field 'orderDetermineText1'", TextView.class);
    target.orderDetermineText2 = Utils.findRequiredViewAsType(source, R.id.order_determine_text2, "field 'orderDetermineText2'", TextView.class);
    target.orderDetermineTextLine1 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line1, "field 'orderDetermineTextLine1'", LinearLayout.class);
    target.orderDetermineTextTv1 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_tv1, "field 'orderDetermineTextTv1'", TextView.class);
    target.orderDetermineTextTv2 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_tv2, "field 'orderDetermineTextTv2'", TextView.class);
    target.orderDetermineTextTv3 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_tv3, "field 'orderDetermineTextTv3'", TextView.class);
    target.orderDetermineTextLine2 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line2, "field 'orderDetermineTextLine2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian' and method 'onViewClicked'");
    target.orderDetermineStoreJian = Utils.castView(view, R.id.order_determine_store_jian, "field 'orderDetermineStoreJian'", ImageView.class);
    view2131690151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineStoreEdt = Utils.findRequiredViewAsType(source, R.id.order_determine_store_edt, "field 'orderDetermineStoreEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_jia, "field 'orderDetermineStoreJia' and method 'onViewClicked'");
    target.orderDetermineStoreJia = Utils.castView(view, R.id.order_determine_store_jia, "field 'orderDetermineStoreJia'", ImageView.class);
    view2131690153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetermineTv4 = Utils.findRequiredViewAsType(source, R.id.order_determine_tv4, "field 'orderDetermineTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_determine_store_rela, "field 'orderDetermineStoreRela' and method 'onViewClicked'");
    target.orderDetermineStoreRela = Utils.castView(view, R.id.order_determine_store_rela, "field 'orderDetermineStoreRela'", RelativeLayout.class);
    view2131690154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both edit fields are bound by lookup only, and no text watcher or listener is attached to
    // them in this class.
    target.orderDetermineEdt = Utils.findRequiredViewAsType(source, R.id.order_determine_edt, "field 'orderDetermineEdt'", EditText.class);
    target.orderDetermineTextLine = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line, "field 'orderDetermineTextLine'", LinearLayout.class);
    target.orderDetermineTextScroll = Utils.findRequiredViewAsType(source, R.id.order_determine_text_scroll, "field 'orderDetermineTextScroll'", ScrollView.class);
    target.orderDetermineMoney = Utils.findRequiredViewAsType(source, R.id.order_determine_money, "field 'orderDetermineMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_determine_btn, "field 'orderDetermineBtn' and method 'onViewClicked'");
    target.orderDetermineBtn = Utils.castView(view, R.id.order_determine_btn, "field 'orderDetermineBtn'", TextView.class);
    view2131690159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each field assigned in this constructor must have a matching clear in unbind, or the
    // activity keeps a view after teardown.
    target.orderDetermineTextLine3 = Utils.findRequiredViewAsType(source, R.id.order_determine_text_line3, "field 'orderDetermineTextLine3'", LinearLayout.class);
    target.orderDetermineRela = Utils.findRequiredViewAsType(source, R.id.order_determine_rela, "field 'orderDetermineRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it first makes a repeat call fail fast instead of clearing the
    // fields twice.
    PlatformMallBabyDetermineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object stays
    // alive.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.orderDetermineTv1 = null;
    target.orderDetermineTv2 = null;
    target.orderDetermineTv3 = null;
    target.orderDetermineLine = null;
    target.orderDetermineName = null;
    target.orderDeterminePhone = null;
    target.orderDetermineAddress = null;
    target.orderDetermineLine1 = null;
    target.orderDetermineStoreImv = null;
    target.orderDetermineStoreName = null;
    target.orderDetermineImv = null;
    target.orderDetermineText1 = null;
    target.orderDetermineText2 = null;
    target.orderDetermineTextLine1 = null;
    target.orderDetermineTextTv1 = null;
    target.orderDetermineTextTv2 = null;
    target.orderDetermineTextTv3 = null;
    target.orderDetermineTextLine2 = null;
    target.orderDetermineStoreJian = null;
    target.orderDetermineStoreEdt = null;
    target.orderDetermineStoreJia = null;
    target.orderDetermineTv4 = null;
    target.orderDetermineStoreRela = null;
    target.orderDetermineEdt = null;
    target.orderDetermineTextLine = null;
    target.orderDetermineTextScroll = null;
    target.orderDetermineMoney = null;
    target.orderDetermineBtn = null;
    target.orderDetermineTextLine3 = null;
    target.orderDetermineRela = null;

    // Removing each listener breaks the link from view to activity that the anonymous listener
    // held. Nulling the field then drops this object's own reference to the view.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;
    view2131690136.setOnClickListener(null);
    view2131690136 = null;
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690151.setOnClickListener(null);
    view2131690151 = null;
    view2131690153.setOnClickListener(null);
    view2131690153 = null;
    view2131690154.setOnClickListener(null);
    view2131690154 = null;
    view2131690159.setOnClickListener(null);
    view2131690159 = null;
  }
}
