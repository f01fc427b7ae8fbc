/*
 * Connects OtherStoreActivity's @BindView fields and its @OnClick method to the views of its
 * layout. The constructor looks up each id under the source view and stores the views into the
 * activity's fields. It gives the back, imv1, imv2 and head views a listener that forwards to
 * onViewClicked. unbind reverses all of it and may run only once.
 */
package com.pelvaNo.View.store.otherShort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class OtherStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bindings are live; unbind uses it to detect a second call.
   */
  private OtherStoreActivity target;

  /**
   * The four clickable views are kept in these fields so unbind can remove their listeners.
   */
  private View otherStoreBackView;

  private View otherStoreImv1View;

  private View otherStoreImv2View;

  private View otherStoreHeadView;

  @UiThread
  public OtherStoreActivity_ViewBinding(OtherStoreActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherStoreActivity_ViewBinding(final OtherStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent from the layout, so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.other_store_back, "field 'otherStoreBack' and method 'onViewClicked'");
    target.otherStoreBack = Utils.castView(view, R.id.other_store_back, "field 'otherStoreBack'", ImageView.class);
    otherStoreBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The AsType lookups also check the view's class and throw IllegalStateException if it has a
    // different type.
    target.otherStoreTv1 = Utils.findRequiredViewAsType(source, R.id.other_store_tv1, "field 'otherStoreTv1'", TextView.class);
    target.otherStoreTv2 = Utils.findRequiredViewAsType(source, R.id.other_store_tv2, "field 'otherStoreTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_store_imv1, "field 'otherStoreImv1' and method 'onViewClicked'");
    target.otherStoreImv1 = Utils.castView(view, R.id.other_store_imv1, "field 'otherStoreImv1'", ImageView.class);
    otherStoreImv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_store_imv2, "field 'otherStoreImv2' and method 'onViewClicked'");
    target.otherStoreImv2 = Utils.castView(view, R.id.other_store_imv2, "field 'otherStoreImv2'", ImageView.class);
    otherStoreImv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_store_head, "field 'otherStoreHead' and method 'onViewClicked'");
    target.otherStoreHead = Utils.castView(view, R.id.other_store_head, "field 'otherStoreHead'", ImageView.class);
    otherStoreHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherStoreRela = Utils.findRequiredViewAsType(source, R.id.other_store_rela, "field 'otherStoreRela'", RelativeLayout.class);
    target.otherStoreTab = Utils.findRequiredViewAsType(source, R.id.other_store_tab, "field 'otherStoreTab'", TabLayout.class);
    target.otherStoreTabViewPager = Utils.findRequiredViewAsType(source, R.id.other_store_tab_viewPager, "field 'otherStoreTabViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    target.otherStoreBack = null;
    target.otherStoreTv1 = null;
    target.otherStoreTv2 = null;
    target.otherStoreImv1 = null;
    target.otherStoreImv2 = null;
    target.otherStoreHead = null;
    target.otherStoreRela = null;
    target.otherStoreTab = null;
    target.otherStoreTabViewPager = null;

    // Removing the listeners drops their reference to target, so the views no longer hold the
    // activity.
    otherStoreBackView.setOnClickListener(null);
    otherStoreBackView = null;
    otherStoreImv1View.setOnClickListener(null);
    otherStoreImv1View = null;
    otherStoreImv2View.setOnClickListener(null);
    otherStoreImv2View = null;
    otherStoreHeadView.setOnClickListener(null);
    otherStoreHeadView = null;
  }
}
