/*
 * Connects PayPawssXuiGai2Activity's annotated fields and click handler to the views of its
 * layout. The constructor finds each view by id, assigns it to the matching field and sends clicks
 * on the back image and the header button to onViewClicked. unbind clears the fields and then
 * detaches the two listeners through the View fields kept for that purpose.
 */
package com.pelvaNo.View.PaWord.XuiGai;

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

public class PayPawssXuiGai2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so the bindings are marked as cleared.
   */
  private PayPawssXuiGai2Activity target;

  /**
   * Clickable view kept only so unbind can detach its listener.
   */
  private View view2131691002;

  private View view2131691004;

  @UiThread
  public PayPawssXuiGai2Activity_ViewBinding(PayPawssXuiGai2Activity target) {
    // Takes the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssXuiGai2Activity_ViewBinding(final PayPawssXuiGai2Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, naming both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    view2131691002 = view;
    // The debouncing listener ignores taps that come before the main thread has handled the
    // previous one. A fast double tap on the header button therefore opens the third step once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    view2131691004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    // Prompt text view; the third step binds the same id to change its wording.
    target.paypawssXuuigaiTv = Utils.findRequiredViewAsType(source, R.id.paypawss_xuuigai_tv, "field 'paypawssXuuigaiTv'", TextView.class);
    target.paypwassXiugai2GpvNormal = Utils.findRequiredViewAsType(source, R.id.paypwass_xiugai2_gpv_normal, "field 'paypwassXiugai2GpvNormal'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPawssXuiGai2Activity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.paypawssXuuigaiTv = null;
    target.paypwassXiugai2GpvNormal = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // listeners.
    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
  }
}
