/*
 * Connects a PayOffActivity to its layout. The constructor finds five required views under a root
 * view and stores each in the activity's fields. Three of them get a debounced click listener that
 * calls onViewClicked with the clicked view, and this binder keeps those three in private fields.
 * unbind(), called once after construction, removes their listeners and nulls the activity's view
 * fields and the activity reference; a repeat call throws IllegalStateException.
 */
package com.pelvaNo.View.GoodsDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class PayOffActivity_ViewBinding implements Unbinder {
  private PayOffActivity target;

  private View view2131296830;

  private View view2131296831;

  private View view2131296832;

  @UiThread
  public PayOffActivity_ViewBinding(PayOffActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first, or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOffActivity_ViewBinding(final PayOffActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming payOffBack if the id is missing under source. castView
    // then requires an ImageView.
    view = Utils.findRequiredView(source, R.id.pay_off_back, "field 'payOffBack' and method 'onViewClicked'");
    target.payOffBack = Utils.castView(view, R.id.pay_off_back, "field 'payOffBack'", ImageView.class);
    view2131296830 = view;
    // The debounced listener ignores a second click delivered before its re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_off_imv1, "field 'payOffImv1' and method 'onViewClicked'");
    target.payOffImv1 = Utils.castView(view, R.id.pay_off_imv1, "field 'payOffImv1'", ImageView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_off_imv2, "field 'payOffImv2' and method 'onViewClicked'");
    target.payOffImv2 = Utils.castView(view, R.id.pay_off_imv2, "field 'payOffImv2'", ImageView.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pay_off_imv3 and the RecyclerView get no listener, so clicks on them never reach
    // onViewClicked.
    target.payOffImv3 = Utils.findRequiredViewAsType(source, R.id.pay_off_imv3, "field 'payOffImv3'", ImageView.class);
    target.payOffRecy = Utils.findRequiredViewAsType(source, R.id.pay_off_recy, "field 'payOffRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOffActivity target = this.target;
    // A repeat call fails here, before the already-nulled view fields below are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payOffBack = null;
    target.payOffImv1 = null;
    target.payOffImv2 = null;
    target.payOffImv3 = null;
    target.payOffRecy = null;

    // Removing each listener breaks the view's link to the listener that captured the activity.
    // Nulling the field then releases the view from this binder.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
  }
}
