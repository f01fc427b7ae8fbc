/*
 * Binds MeOfferActivity's views and its back-button click. The constructors find each required
 * view by id under a root view, cast it to the field's type and assign it on the activity. They
 * also wire the back image to onViewClicked through a debouncing listener. unbind undoes this by
 * nulling every field and removing that listener, and it can succeed only once.
 */
package com.pelvaNo.View.Me.me_release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class MeOfferActivity_ViewBinding implements Unbinder {
  private MeOfferActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back image.
   */
  private View view2131691016;

  @UiThread
  public MeOfferActivity_ViewBinding(MeOfferActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeOfferActivity_ViewBinding(final MeOfferActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: an id missing from the layout fails at bind time, with a message naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    view2131691016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.meOfferList = Utils.findRequiredViewAsType(source, R.id.me_offer_list, "field 'meOfferList'", ListView.class);
    target.meOfferSmartrefresh = Utils.findRequiredViewAsType(source, R.id.me_offer_smartrefresh, "field 'meOfferSmartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeOfferActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.meOfferList = null;
    target.meOfferSmartrefresh = null;

    view2131691016.setOnClickListener(null);
    view2131691016 = null;
  }
}
