/*
 * Connects PayPawssXuiGai1Activity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each view by id and stores it in the matching field. It also
 * routes clicks on the back image and the header button to onViewClicked. unbind reverses all of
 * this, and the two View fields keep the clickable views so their listeners can still be removed
 * after the activity's fields are cleared.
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

public class PayPawssXuiGai1Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private PayPawssXuiGai1Activity target;

  /**
   * Clickable view kept only so unbind can remove its listener.
   */
  private View view2131691002;

  private View view2131691004;

  /**
   * Uses the window's decor view as the root, so the layout must already be set or every required
   * lookup fails.
   */
  @UiThread
  public PayPawssXuiGai1Activity_ViewBinding(PayPawssXuiGai1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssXuiGai1Activity_ViewBinding(final PayPawssXuiGai1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so the
    // layout and the @BindView ids must stay in step.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    view2131691002 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has finished with
    // the previous one. A quick double tap on the header button therefore sends one request, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view has no listener, so a typed lookup is enough.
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
    target.paypwassXiugaiGpvNormal = Utils.findRequiredViewAsType(source, R.id.paypwass_xiugai_gpv_normal, "field 'paypwassXiugaiGpvNormal'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPawssXuiGai1Activity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutFourBack = null;
    target.headLayoutFourTitle = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.paypwassXiugaiGpvNormal = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131691002.setOnClickListener(null);
    view2131691002 = null;
    view2131691004.setOnClickListener(null);
    view2131691004 = null;
  }
}
