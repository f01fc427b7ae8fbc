/*
 * Connects PayPawssWangJiActivity's annotated fields to views in its layout and routes clicks on
 * the back icon, the send-code button and the validate button to one onViewClicked. The
 * constructor must finish before the activity uses those fields. unbind clears the fields and
 * listeners and throws if called a second time.
 */
package com.pelvaNo.View.PaWord.WangJi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class PayPawssWangJiActivity_ViewBinding implements Unbinder {
  private PayPawssWangJiActivity target;

  /**
   * The three clickable views are held separately so unbind can still reach them after the
   * activity's fields are cleared.
   */
  private View headLayoutThreeBackView;
  private View paypwassXuigaiBtnView;
  private View paypwassXuigaiBtn2View;

  @UiThread
  public PayPawssWangJiActivity_ViewBinding(PayPawssWangJiActivity target) {
    // Uses the decor view of the activity's window as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssWangJiActivity_ViewBinding(final PayPawssWangJiActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, the error names this field and onViewClicked via the
    // description string.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // Each clickable view gets its own debouncing listener, so rapid repeat taps on it are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paypwass_xuigai_btn, "field 'paypwassXuigaiBtn' and method 'onViewClicked'");
    target.paypwassXuigaiBtn = Utils.castView(view, R.id.paypwass_xuigai_btn, "field 'paypwassXuigaiBtn'", TextView.class);
    paypwassXuigaiBtnView = view;
    // This is the view passed to CountDownTimerUtils in the activity, so it must be bound before
    // the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText is read by both the validate click and the validation reply in the activity.
    target.paypwassXuigaiEdt = Utils.findRequiredViewAsType(source, R.id.paypwass_xuigai_edt, "field 'paypwassXuigaiEdt'", EditText.class);
    target.paypwassXuigaiTv1 = Utils.findRequiredViewAsType(source, R.id.paypwass_xuigai_tv1, "field 'paypwassXuigaiTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paypwass_xuigai_btn2, "field 'paypwassXuigaiBtn2' and method 'onViewClicked'");
    target.paypwassXuigaiBtn2 = Utils.castView(view, R.id.paypwass_xuigai_btn2, "field 'paypwassXuigaiBtn2'", TextView.class);
    paypwassXuigaiBtn2View = view;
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
    PayPawssWangJiActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.paypwassXuigaiBtn = null;
    target.paypwassXuigaiEdt = null;
    target.paypwassXuigaiTv1 = null;
    target.paypwassXuigaiBtn2 = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
    paypwassXuigaiBtnView.setOnClickListener(null);
    paypwassXuigaiBtnView = null;
    paypwassXuigaiBtn2View.setOnClickListener(null);
    paypwassXuigaiBtn2View = null;
  }
}
