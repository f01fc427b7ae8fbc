/*
 * Binds PayPawssSheZhiActivity's fields to its layout and routes clicks on the back view and the
 * confirm button to onViewClicked, as ButterKnife does for the activity's @BindView and @OnClick
 * annotations. The same ids are looked up as in the confirm-step binding, since both activities
 * use one layout. unbind clears the fields, detaches both listeners, and may run only once.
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

public class PayPawssSheZhiActivity_ViewBinding implements Unbinder {
  private PayPawssSheZhiActivity target;

  /**
   * Back view, held for listener removal; the confirm button follows.
   */
  private View view2131691002;

  private View view2131691004;

  @UiThread
  public PayPawssSheZhiActivity_ViewBinding(PayPawssSheZhiActivity target) {
    // Uses the decor view as the root, so lookups need the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssSheZhiActivity_ViewBinding(final PayPawssSheZhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in the message.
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
    // Each click waits for the debounce to reset before another is accepted, so a quick double tap
    // on confirm opens the next step once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    target.shezhiTv = Utils.findRequiredViewAsType(source, R.id.shezhi_tv, "field 'shezhiTv'", TextView.class);
    target.paypwassShezhiGpvNormal = Utils.findRequiredViewAsType(source, R.id.paypwass_shezhi_gpv_normal, "field 'paypwassShezhiGpvNormal'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPawssSheZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.shezhiTv = null;
    target.paypwassShezhiGpvNormal = null;

    // Listeners are removed before the stored views are dropped, so those views no longer reach
    // the activity through the listeners that capture it.
    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
  }
}
