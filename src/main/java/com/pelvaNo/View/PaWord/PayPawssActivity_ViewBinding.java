/*
 * Wires PayPawssActivity's annotated fields and its click handler to the views of its layout, in
 * the form ButterKnife produces for @BindView and @OnClick. The constructor looks up each id under
 * the given root view, casts the view to the field's type and stores it on the target. The four
 * clickable views also get a DebouncingOnClickListener that forwards to onViewClicked, and they
 * are kept in fields of this class. unbind may run only once: it clears the target's fields,
 * removes the listeners and drops the stored views.
 */
package com.pelvaNo.View.PaWord;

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

public class PayPawssActivity_ViewBinding implements Unbinder {
  private PayPawssActivity target;

  /**
   * Kept so unbind can remove the listener; this one holds the back button, and the three fields
   * below hold the three menu rows.
   */
  private View view2131691016;

  private View view2131690244;

  private View view2131690245;

  private View view2131690246;

  @UiThread
  public PayPawssActivity_ViewBinding(PayPawssActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPawssActivity_ViewBinding(final PayPawssActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and the method so
    // the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    // Debouncing ignores further clicks until the current one has been handled and the main thread
    // has run again, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paypawss_rela1, "field 'paypawssRela1' and method 'onViewClicked'");
    target.paypawssRela1 = Utils.castView(view, R.id.paypawss_rela1, "field 'paypawssRela1'", RelativeLayout.class);
    view2131690244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paypawss_rela2, "field 'paypawssRela2' and method 'onViewClicked'");
    target.paypawssRela2 = Utils.castView(view, R.id.paypawss_rela2, "field 'paypawssRela2'", RelativeLayout.class);
    view2131690245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paypawss_rela3, "field 'paypawssRela3' and method 'onViewClicked'");
    target.paypawssRela3 = Utils.castView(view, R.id.paypawss_rela3, "field 'paypawssRela3'", RelativeLayout.class);
    view2131690246 = view;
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
    PayPawssActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.paypawssRela1 = null;
    target.paypawssRela2 = null;
    target.paypawssRela3 = null;

    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131690244.setOnClickListener(null);
    view2131690244 = null;
    view2131690245.setOnClickListener(null);
    view2131690245 = null;
    view2131690246.setOnClickListener(null);
    view2131690246 = null;
  }
}
