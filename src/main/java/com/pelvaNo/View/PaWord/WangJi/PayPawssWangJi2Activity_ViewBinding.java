/*
 * Connects PayPawssWangJi2Activity's annotated fields to views in its layout and routes clicks on
 * the back icon and the header button to onViewClicked. The constructor must run before the
 * activity touches those fields. unbind reverses every step and may run only once per binding.
 */
package com.pelvaNo.View.PaWord.WangJi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.PawssWord.PswInputView;

public class PayPawssWangJi2Activity_ViewBinding implements Unbinder {
  private PayPawssWangJi2Activity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View headLayoutFourBackView;
  private View headLayoutFourBtnView;

  @UiThread
  public PayPawssWangJi2Activity_ViewBinding(PayPawssWangJi2Activity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssWangJi2Activity_ViewBinding(final PayPawssWangJi2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    headLayoutFourBackView = view;
    // Debouncing suppresses rapid repeat taps, so a double tap does not run onViewClicked twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the two layouts and the input view are only looked up and cast; they get no
    // listener.
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    headLayoutFourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.paypwassWangji2GpvNormal = Utils.findRequiredViewAsType(source, R.id.paypwass_wangji2_gpv_normal, "field 'paypwassWangji2GpvNormal'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPawssWangJi2Activity target = this.target;
    // target becomes null after the first unbind, so a second call fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.paypwassWangji2GpvNormal = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    headLayoutFourBackView.setOnClickListener(null);
    headLayoutFourBackView = null;
    headLayoutFourBtnView.setOnClickListener(null);
    headLayoutFourBtnView = null;
  }
}
