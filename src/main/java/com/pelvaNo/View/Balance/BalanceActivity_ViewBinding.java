/*
 * Connects BalanceActivity's annotated fields to views under a root view and wires the back
 * arrow's click to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity's decor view as the root, and the two-argument one accepts any root. Each lookup is
 * required, so a missing id or a view of the wrong type fails during binding rather than later on
 * first use.
 */
package com.pelvaNo.View.Balance;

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

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view2131691016;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // DebouncingOnClickListener filters out clicks arriving in quick succession, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.balancePswInputView = Utils.findRequiredViewAsType(source, R.id.balance_pswInputView, "field 'balancePswInputView'", PswInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.balancePswInputView = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
  }
}
