/*
 * Unlike the activity bindings, this class has only the two-argument constructor; the caller
 * passes the fragment's inflated root as source. Twelve views get debouncing click listeners that
 * all call the same onViewClicked, and five more are display views that are only stored. Each
 * clickable view is also kept in a private field. That is how unbind reaches the tixian and store
 * tiles, since MeFragment has no fields for those two.
 */
package com.pelvaNo.View.Me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

/**
 * Binds MeFragment's views and routes its tiles to onViewClicked; unbind releases them.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its already-cleared flag.
   */
  private MeFragment target;
  /**
   * Twelve private references, one per clickable view, kept only so unbind can remove their
   * listeners.
   */
  private View meEditorBtnView;
  private View meReleaseBtnView;
  private View meSellBtnView;
  private View meBuyBtnView;
  private View meCollectionBtnView;
  private View meWalletLineView;
  private View meCouponsLineView;
  private View meIntegralLineView;
  private View meTixianLineView;
  private View meServiceLineView;
  private View meStoreLineView;
  private View meSetLineView;

  /**
   * source must be the root that holds every id below. Each lookup is required, so the first
   * absent or wrongly typed view throws and later fields stay unset.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // These five views take no clicks, so a single lookup-and-cast stores each and nothing extra
    // is kept for unbind.
    target.meTimeText = Utils.findRequiredViewAsType(source, R.id.me_time_text, "field 'meTimeText'", TextView.class);
    target.meStatusBarToolbarRela = Utils.findRequiredViewAsType(source, R.id.me_status_bar_toolbar_rela, "field 'meStatusBarToolbarRela'", RelativeLayout.class);
    target.meName = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'meName'", TextView.class);
    target.meHead = Utils.findRequiredViewAsType(source, R.id.me_head, "field 'meHead'", ImageView.class);
    target.meTextRela = Utils.findRequiredViewAsType(source, R.id.me_text_rela, "field 'meTextRela'", RelativeLayout.class);
    // Each clickable view is found once, cast to the type of its fragment field, stored in both
    // places, then given its listener.
    view = Utils.findRequiredView(source, R.id.me_editor_btn, "field 'meEditorBtn' and method 'onViewClicked'");
    target.meEditorBtn = Utils.castView(view, R.id.me_editor_btn, "field 'meEditorBtn'", ImageView.class);
    meEditorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The release, sell, buy and collection views are RadioButtons but are routed like plain
    // buttons: every click goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.me_release_btn, "field 'meReleaseBtn' and method 'onViewClicked'");
    target.meReleaseBtn = Utils.castView(view, R.id.me_release_btn, "field 'meReleaseBtn'", RadioButton.class);
    meReleaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_sell_btn, "field 'meSellBtn' and method 'onViewClicked'");
    target.meSellBtn = Utils.castView(view, R.id.me_sell_btn, "field 'meSellBtn'", RadioButton.class);
    meSellBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_buy_btn, "field 'meBuyBtn' and method 'onViewClicked'");
    target.meBuyBtn = Utils.castView(view, R.id.me_buy_btn, "field 'meBuyBtn'", RadioButton.class);
    meBuyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_collection_btn, "field 'meCollectionBtn' and method 'onViewClicked'");
    target.meCollectionBtn = Utils.castView(view, R.id.me_collection_btn, "field 'meCollectionBtn'", RadioButton.class);
    meCollectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet, coupons and integral rows are LinearLayouts cast to match MeFragment's fields;
    // changing a row's root to another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.me_wallet_line, "field 'meWalletLine' and method 'onViewClicked'");
    target.meWalletLine = Utils.castView(view, R.id.me_wallet_line, "field 'meWalletLine'", LinearLayout.class);
    meWalletLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_coupons_line, "field 'meCouponsLine' and method 'onViewClicked'");
    target.meCouponsLine = Utils.castView(view, R.id.me_coupons_line, "field 'meCouponsLine'", LinearLayout.class);
    meCouponsLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_integral_line, "field 'meIntegralLine' and method 'onViewClicked'");
    target.meIntegralLine = Utils.castView(view, R.id.me_integral_line, "field 'meIntegralLine'", LinearLayout.class);
    meIntegralLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tixian tile has no MeFragment field, so meTixianLineView is its only reference. The
    // fragment can tell it apart only by the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.me_tixian_line, "method 'onViewClicked'");
    meTixianLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_service_line, "field 'meServiceLine' and method 'onViewClicked'");
    target.meServiceLine = Utils.castView(view, R.id.me_service_line, "field 'meServiceLine'", LinearLayout.class);
    meServiceLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tile MeFragment lists as 2131690952 in its @OnClick (我的店铺).
    view = Utils.findRequiredView(source, R.id.me_store_line, "method 'onViewClicked'");
    // As with tixian, only this private field holds the view for unbind.
    meStoreLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; reaching it means every required view was found and wired.
    view = Utils.findRequiredView(source, R.id.me_set_line, "field 'meSetLine' and method 'onViewClicked'");
    target.meSetLine = Utils.castView(view, R.id.me_set_line, "field 'meSetLine'", LinearLayout.class);
    meSetLineView = view;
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
    // The local copy lets unbind null this.target at once and still clear the fragment's fields
    // below.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first so the fragment holds no views after unbind. Fifteen are
    // cleared because tixian and store have no field.
    target.meTimeText = null;
    target.meStatusBarToolbarRela = null;
    target.meName = null;
    target.meHead = null;
    target.meTextRela = null;
    target.meEditorBtn = null;
    target.meReleaseBtn = null;
    target.meSellBtn = null;
    target.meBuyBtn = null;
    target.meCollectionBtn = null;
    target.meWalletLine = null;
    target.meCouponsLine = null;
    target.meIntegralLine = null;
    target.meServiceLine = null;
    target.meSetLine = null;

    // Each stored view loses its listener before its reference is dropped; otherwise the view's
    // anonymous listener would keep pointing at the fragment.
    meEditorBtnView.setOnClickListener(null);
    meEditorBtnView = null;
    meReleaseBtnView.setOnClickListener(null);
    meReleaseBtnView = null;
    meSellBtnView.setOnClickListener(null);
    meSellBtnView = null;
    meBuyBtnView.setOnClickListener(null);
    meBuyBtnView = null;
    meCollectionBtnView.setOnClickListener(null);
    meCollectionBtnView = null;
    meWalletLineView.setOnClickListener(null);
    meWalletLineView = null;
    meCouponsLineView.setOnClickListener(null);
    meCouponsLineView = null;
    meIntegralLineView.setOnClickListener(null);
    meIntegralLineView = null;
    meTixianLineView.setOnClickListener(null);
    meTixianLineView = null;
    meServiceLineView.setOnClickListener(null);
    meServiceLineView = null;
    meStoreLineView.setOnClickListener(null);
    meStoreLineView = null;
    meSetLineView.setOnClickListener(null);
    meSetLineView = null;
  }
}
