/*
 * Binds PayPawssSheZhi2Activity's fields to its layout views and routes clicks on the back view
 * and the confirm button to onViewClicked, as ButterKnife does for @BindView and @OnClick. Only
 * those two views get listeners and are stored here; the others are just looked up, cast and
 * assigned. unbind nulls the target's fields, detaches both listeners, and throws if called again.
 */
package com.pelvaNo.View.PaWord.SheZhi;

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

public class PayPawssSheZhi2Activity_ViewBinding implements Unbinder {
  private PayPawssSheZhi2Activity target;

  /**
   * Back view, kept so unbind can detach its listener; the field below holds the confirm button.
   */
  private View view2131691002;

  private View view2131691004;

  @UiThread
  public PayPawssSheZhi2Activity_ViewBinding(PayPawssSheZhi2Activity target) {
    // Starts lookups from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssSheZhi2Activity_ViewBinding(final PayPawssSheZhi2Activity target, View source) {
    this.target = target;

    View view;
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
    // The confirm button is bound as a TextView to match the field type; castView fails if the
    // layout puts a different view type under this id.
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
    target.shezhiTv = Utils.findRequiredViewAsType(source, R.id.shezhi_tv, "field 'shezhiTv'", TextView.class);
    // PswInputView is the app's own view class, found and cast the same way as the platform
    // widgets.
    target.paypwassShezhiGpvNormal = Utils.findRequiredViewAsType(source, R.id.paypwass_shezhi_gpv_normal, "field 'paypwassShezhiGpvNormal'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPawssSheZhi2Activity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.shezhiTv = null;
    target.paypwassShezhiGpvNormal = null;

    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
  }
}
