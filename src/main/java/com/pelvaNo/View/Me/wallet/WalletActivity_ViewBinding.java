/*
 * Connects a WalletActivity to its layout. The constructor looks up every view by id, stores it in
 * the activity's fields and routes clicks on ten of those views to onViewClicked. unbind reverses
 * this by clearing the activity's fields and detaching the listeners, and it may run only once per
 * binding. Every id used here must exist in the layout, since each lookup is mandatory.
 */
package com.pelvaNo.View.Me.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

/**
 * Keeps its own references to the clickable views, so unbind can still remove their listeners
 * after the activity's fields have been nulled.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null here to detect a second call.
   */
  private WalletActivity target;

  /**
   * One field for each view that gets a click listener. Each holds the same object as the matching
   * activity field and is kept so unbind can detach the listener.
   */
  private View meWalletBackView;
  private View meWalletBtnView;
  private View meWalletTextRela1View;
  private View meWalletTextRela2View;
  private View meWalletTextRela3View;
  private View meWalletTextRela4View;
  private View meWalletTextRela5View;
  private View meWalletTextRela6View;
  private View meWalletWxView;
  private View meWalletZfbView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set; otherwise the lookups find nothing and throw.
   */
  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains these ids. Each required lookup throws if its id is
   * missing or the view has the wrong type, and the exception message names the field.
   */
  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same found object can be cast into the activity
    // field, saved here and given a listener.
    View view;
    // The description names both the field and the method; it appears in the failure message when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.me_wallet_back, "field 'meWalletBack' and method 'onViewClicked'");
    target.meWalletBack = Utils.castView(view, R.id.me_wallet_back, "field 'meWalletBack'", ImageView.class);
    meWalletBackView = view;
    // A debouncing listener drops a tap that arrives before the previous tap has been released on
    // the main thread. The clicked view is passed on, so onViewClicked can tell which control
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and balance views need no listener or saved reference, so they are found and
    // type-checked in a single call.
    target.meWalletTitle = Utils.findRequiredViewAsType(source, R.id.me_wallet_title, "field 'meWalletTitle'", TextView.class);
    target.meWalletMoney = Utils.findRequiredViewAsType(source, R.id.me_wallet_money, "field 'meWalletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_wallet_btn, "field 'meWalletBtn' and method 'onViewClicked'");
    target.meWalletBtn = Utils.castView(view, R.id.me_wallet_btn, "field 'meWalletBtn'", TextView.class);
    meWalletBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six rows share the one handler, so onViewClicked must switch on the view id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.me_wallet_text_rela1, "field 'meWalletTextRela1' and method 'onViewClicked'");
    target.meWalletTextRela1 = Utils.castView(view, R.id.me_wallet_text_rela1, "field 'meWalletTextRela1'", RelativeLayout.class);
    meWalletTextRela1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each row's two text views get no listener and no saved reference here, so unbind only nulls
    // their fields on the activity.
    target.meWalletTextTv1 = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_tv1, "field 'meWalletTextTv1'", TextView.class);
    target.meWalletTv1 = Utils.findRequiredViewAsType(source, R.id.me_wallet_tv1, "field 'meWalletTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_wallet_text_rela2, "field 'meWalletTextRela2' and method 'onViewClicked'");
    target.meWalletTextRela2 = Utils.castView(view, R.id.me_wallet_text_rela2, "field 'meWalletTextRela2'", RelativeLayout.class);
    meWalletTextRela2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meWalletTv2 = Utils.findRequiredViewAsType(source, R.id.me_wallet_tv2, "field 'meWalletTv2'", TextView.class);
    target.meWalletTextTv2 = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_tv2, "field 'meWalletTextTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_wallet_text_rela3, "field 'meWalletTextRela3' and method 'onViewClicked'");
    target.meWalletTextRela3 = Utils.castView(view, R.id.me_wallet_text_rela3, "field 'meWalletTextRela3'", RelativeLayout.class);
    meWalletTextRela3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meWalletTextTv3 = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_tv3, "field 'meWalletTextTv3'", TextView.class);
    target.meWalletTv3 = Utils.findRequiredViewAsType(source, R.id.me_wallet_tv3, "field 'meWalletTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_wallet_text_rela4, "field 'meWalletTextRela4' and method 'onViewClicked'");
    target.meWalletTextRela4 = Utils.castView(view, R.id.me_wallet_text_rela4, "field 'meWalletTextRela4'", RelativeLayout.class);
    meWalletTextRela4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meWalletTextTv4 = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_tv4, "field 'meWalletTextTv4'", TextView.class);
    target.meWalletTv4 = Utils.findRequiredViewAsType(source, R.id.me_wallet_tv4, "field 'meWalletTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_wallet_text_rela5, "field 'meWalletTextRela5' and method 'onViewClicked'");
    target.meWalletTextRela5 = Utils.castView(view, R.id.me_wallet_text_rela5, "field 'meWalletTextRela5'", RelativeLayout.class);
    meWalletTextRela5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meWalletTextTv5 = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_tv5, "field 'meWalletTextTv5'", TextView.class);
    target.meWalletTv5 = Utils.findRequiredViewAsType(source, R.id.me_wallet_tv5, "field 'meWalletTv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_wallet_text_rela6, "field 'meWalletTextRela6' and method 'onViewClicked'");
    target.meWalletTextRela6 = Utils.castView(view, R.id.me_wallet_text_rela6, "field 'meWalletTextRela6'", RelativeLayout.class);
    meWalletTextRela6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meWalletTextTv6 = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_tv6, "field 'meWalletTextTv6'", TextView.class);
    target.meWalletTv6 = Utils.findRequiredViewAsType(source, R.id.me_wallet_tv6, "field 'meWalletTv6'", TextView.class);
    // The wx and zfb rows also route to onViewClicked, which brings the clickable views to ten in
    // total.
    view = Utils.findRequiredView(source, R.id.me_wallet_wx, "field 'meWalletWx' and method 'onViewClicked'");
    target.meWalletWx = Utils.castView(view, R.id.me_wallet_wx, "field 'meWalletWx'", RelativeLayout.class);
    meWalletWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_wallet_zfb, "field 'meWalletZfb' and method 'onViewClicked'");
    target.meWalletZfb = Utils.castView(view, R.id.me_wallet_zfb, "field 'meWalletZfb'", RelativeLayout.class);
    meWalletZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are bound without listeners, and meWalletEdt is the only editable view
    // bound.
    target.meWalletTextRela = Utils.findRequiredViewAsType(source, R.id.me_wallet_text_rela, "field 'meWalletTextRela'", RelativeLayout.class);
    target.meWalletEdt = Utils.findRequiredViewAsType(source, R.id.me_wallet_edt, "field 'meWalletEdt'", EditText.class);
  }

  /**
   * Nulls every field the constructor set and removes all ten click listeners, so this binding
   * keeps no references to the views or to the activity. CallSuper requires any override to call
   * this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The rest of the method works through the local copy, so the field can be cleared first to
    // mark the binding as finished.
    this.target = null;

    // After these lines the activity must not touch any of these views through its fields.
    target.meWalletBack = null;
    target.meWalletTitle = null;
    target.meWalletMoney = null;
    target.meWalletBtn = null;
    target.meWalletTextRela1 = null;
    target.meWalletTextTv1 = null;
    target.meWalletTv1 = null;
    target.meWalletTextRela2 = null;
    target.meWalletTv2 = null;
    target.meWalletTextTv2 = null;
    target.meWalletTextRela3 = null;
    target.meWalletTextTv3 = null;
    target.meWalletTv3 = null;
    target.meWalletTextRela4 = null;
    target.meWalletTextTv4 = null;
    target.meWalletTv4 = null;
    target.meWalletTextRela5 = null;
    target.meWalletTextTv5 = null;
    target.meWalletTv5 = null;
    target.meWalletTextRela6 = null;
    target.meWalletTextTv6 = null;
    target.meWalletTv6 = null;
    target.meWalletWx = null;
    target.meWalletZfb = null;
    target.meWalletTextRela = null;
    target.meWalletEdt = null;

    // Listeners are removed through the saved views because the activity fields were just nulled.
    // Removing them also drops the anonymous listeners' reference to the activity.
    meWalletBackView.setOnClickListener(null);
    meWalletBackView = null;
    meWalletBtnView.setOnClickListener(null);
    meWalletBtnView = null;
    meWalletTextRela1View.setOnClickListener(null);
    meWalletTextRela1View = null;
    meWalletTextRela2View.setOnClickListener(null);
    meWalletTextRela2View = null;
    meWalletTextRela3View.setOnClickListener(null);
    meWalletTextRela3View = null;
    meWalletTextRela4View.setOnClickListener(null);
    meWalletTextRela4View = null;
    meWalletTextRela5View.setOnClickListener(null);
    meWalletTextRela5View = null;
    meWalletTextRela6View.setOnClickListener(null);
    meWalletTextRela6View = null;
    meWalletWxView.setOnClickListener(null);
    meWalletWxView = null;
    meWalletZfbView.setOnClickListener(null);
    meWalletZfbView = null;
  }
}
