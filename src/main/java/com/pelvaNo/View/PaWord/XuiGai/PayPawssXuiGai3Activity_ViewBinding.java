/*
 * Connects PayPawssXuiGai3Activity's annotated fields and click handler to the views of the shared
 * second-step layout. The constructor finds each view by id, stores it in the field and routes
 * clicks on the back image and the header button to onViewClicked. unbind clears the fields and
 * then removes the two listeners through the View fields kept for that purpose.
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

public class PayPawssXuiGai3Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it so a later call can tell the bindings are gone.
   */
  private PayPawssXuiGai3Activity target;

  /**
   * Clickable view kept only so unbind can remove its listener.
   */
  private View view2131691002;

  private View view2131691004;

  @UiThread
  public PayPawssXuiGai3Activity_ViewBinding(PayPawssXuiGai3Activity target) {
    // The decor view is the lookup root, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssXuiGai3Activity_ViewBinding(final PayPawssXuiGai3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the shared layout lacks the id.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    view2131691002 = view;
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
    // Taps that arrive before the main thread finishes with the previous one are dropped. This
    // keeps a fast double tap from posting the new password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    // This is the same prompt view the second step binds, and initView later overwrites its text.
    target.paypawssXuuigaiTv = Utils.findRequiredViewAsType(source, R.id.paypawss_xuuigai_tv, "field 'paypawssXuuigaiTv'", TextView.class);
    target.paypwassXiugai2GpvNormal = Utils.findRequiredViewAsType(source, R.id.paypwass_xiugai2_gpv_normal, "field 'paypwassXiugai2GpvNormal'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPawssXuiGai3Activity target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.paypawssXuuigaiTv = null;
    target.paypwassXiugai2GpvNormal = null;

    // Clearing the listeners ensures the views no longer reach the activity through the anonymous
    // listeners.
    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
  }
}
