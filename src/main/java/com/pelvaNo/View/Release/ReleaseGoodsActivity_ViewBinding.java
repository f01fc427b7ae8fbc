/*
 * Looks up the goods-publishing screen's views under a root view, assigns about two dozen of them
 * to the activity's fields, and hooks five clickable ones (back, header button, line1, line2 and
 * the address row) to onViewClicked. Lookup order follows the declaration order and has no effect
 * beyond which missing id is reported first. The binding keeps its own references to the clickable
 * views so that unbind, which may run only once, can null the activity's fields and still remove
 * every listener.
 */
package com.pelvaNo.View.Release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.gridView.MyGridView;

/**
 * Binds the views of ReleaseGoodsActivity and routes address, new-or-used, category, back and publish
 * taps to onViewClicked.
 */
public class ReleaseGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; a null value means unbind has already run.
   */
  private ReleaseGoodsActivity target;

  /**
   * One reference per clicked view; these are separate from the activity's fields because unbind
   * clears those fields before it detaches the listeners.
   */
  private View headLayoutFourBackView;
  private View headLayoutFourBtnView;
  private View releaseGoodsLine1View;
  private View releaseGoodsLine2View;
  private View releaseGoodsAddressLineView;

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(final ReleaseGoodsActivity target, View source) {
    // Binding stops at the first id that is missing or has the wrong type, raising
    // IllegalStateException with the quoted description. Any fields set before that point are left
    // assigned.
    this.target = target;

    View view;
    // The description names both the field and onViewClicked, so an error message shows that the
    // view was needed for a click handler too.
    view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
    target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
    headLayoutFourBackView = view;
    // Clicks go through a debouncing listener, so taps that follow each other before clicks are
    // re-enabled on the main thread produce one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity gets the clicked view itself, and every clickable view here lands in this
        // same method.
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
    target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
    headLayoutFourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
    // line1 is bound as a LinearLayout, while line2 below is a RelativeLayout, so the layout's
    // types for these ids must match exactly.
    view = Utils.findRequiredView(source, R.id.release_goods_line1, "field 'releaseGoodsLine1' and method 'onViewClicked'");
    target.releaseGoodsLine1 = Utils.castView(view, R.id.release_goods_line1, "field 'releaseGoodsLine1'", LinearLayout.class);
    releaseGoodsLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only assigned to fields; the activity reads or changes
    // them without any click wiring from this class.
    target.releaseGoodsImv1 = Utils.findRequiredViewAsType(source, R.id.release_goods_imv1, "field 'releaseGoodsImv1'", ImageView.class);
    target.releaseGoodsImv2 = Utils.findRequiredViewAsType(source, R.id.release_goods_imv2, "field 'releaseGoodsImv2'", ImageView.class);
    target.releaseGoodsEdt1 = Utils.findRequiredViewAsType(source, R.id.release_goods_edt1, "field 'releaseGoodsEdt1'", EditText.class);
    target.releaseGoodsTv1 = Utils.findRequiredViewAsType(source, R.id.release_goods_tv1, "field 'releaseGoodsTv1'", TextView.class);
    target.releaseGoodsAddress = Utils.findRequiredViewAsType(source, R.id.release_goods_address, "field 'releaseGoodsAddress'", TextView.class);
    target.releaseGoodsEdt2 = Utils.findRequiredViewAsType(source, R.id.release_goods_edt2, "field 'releaseGoodsEdt2'", EditText.class);
    // The photo grid must be the project's MyGridView at this id, or the cast check throws.
    target.releaseGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.release_goods_photo, "field 'releaseGoodsPhoto'", MyGridView.class);
    target.releaseGoodsTextLine = Utils.findRequiredViewAsType(source, R.id.release_goods_text_line, "field 'releaseGoodsTextLine'", LinearLayout.class);
    // line2 is clickable, but line3 and line4 are only bound as fields and get no listener here.
    view = Utils.findRequiredView(source, R.id.release_goods_line2, "field 'releaseGoodsLine2' and method 'onViewClicked'");
    target.releaseGoodsLine2 = Utils.castView(view, R.id.release_goods_line2, "field 'releaseGoodsLine2'", RelativeLayout.class);
    releaseGoodsLine2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.releaseGoodsLine2Tv = Utils.findRequiredViewAsType(source, R.id.release_goods_line2_tv, "field 'releaseGoodsLine2Tv'", TextView.class);
    target.releaseGoodsLine3 = Utils.findRequiredViewAsType(source, R.id.release_goods_line3, "field 'releaseGoodsLine3'", RelativeLayout.class);
    target.releaseGoodsLine4 = Utils.findRequiredViewAsType(source, R.id.release_goods_line4, "field 'releaseGoodsLine4'", RelativeLayout.class);
    target.releaseGoodsLine4Text = Utils.findRequiredViewAsType(source, R.id.release_goods_line4_text, "field 'releaseGoodsLine4Text'", TextView.class);
    target.releaseGoodsEdt3 = Utils.findRequiredViewAsType(source, R.id.release_goods_edt3, "field 'releaseGoodsEdt3'", EditText.class);
    target.releaseGoodsEdt4 = Utils.findRequiredViewAsType(source, R.id.release_goods_edt4, "field 'releaseGoodsEdt4'", EditText.class);
    target.releaseGoodsEdt5 = Utils.findRequiredViewAsType(source, R.id.release_goods_edt5, "field 'releaseGoodsEdt5'", EditText.class);
    target.releaseGoodsEdt6 = Utils.findRequiredViewAsType(source, R.id.release_goods_edt6, "field 'releaseGoodsEdt6'", EditText.class);
    // The address row is the last clickable view; its listener is installed just like the other
    // four.
    view = Utils.findRequiredView(source, R.id.release_goods_address_line, "field 'releaseGoodsAddressLine' and method 'onViewClicked'");
    target.releaseGoodsAddressLine = Utils.castView(view, R.id.release_goods_address_line, "field 'releaseGoodsAddressLine'", LinearLayout.class);
    releaseGoodsAddressLineView = view;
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
    // The field is cleared before any teardown work, so even a call that fails partway leaves this
    // binding marked as unbound.
    ReleaseGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, and a field added to the constructor
    // needs a matching line in this list.
    target.headLayoutFourBack = null;
    target.headLayoutFourTextRela = null;
    target.headLayoutFourRela = null;
    target.headLayoutFourBtn = null;
    target.headLayoutFourTitle = null;
    target.releaseGoodsLine1 = null;
    target.releaseGoodsImv1 = null;
    target.releaseGoodsImv2 = null;
    target.releaseGoodsEdt1 = null;
    target.releaseGoodsTv1 = null;
    target.releaseGoodsAddress = null;
    target.releaseGoodsEdt2 = null;
    target.releaseGoodsPhoto = null;
    target.releaseGoodsTextLine = null;
    target.releaseGoodsLine2 = null;
    target.releaseGoodsLine2Tv = null;
    target.releaseGoodsLine3 = null;
    target.releaseGoodsLine4 = null;
    target.releaseGoodsLine4Text = null;
    target.releaseGoodsEdt3 = null;
    target.releaseGoodsEdt4 = null;
    target.releaseGoodsEdt5 = null;
    target.releaseGoodsEdt6 = null;
    target.releaseGoodsAddressLine = null;

    // Removing each listener ends the view's hold on the anonymous listener and, through it, on
    // the activity; the stored reference is then dropped.
    headLayoutFourBackView.setOnClickListener(null);
    headLayoutFourBackView = null;
    headLayoutFourBtnView.setOnClickListener(null);
    headLayoutFourBtnView = null;
    releaseGoodsLine1View.setOnClickListener(null);
    releaseGoodsLine1View = null;
    releaseGoodsLine2View.setOnClickListener(null);
    releaseGoodsLine2View = null;
    // These view references are non-null only because the constructor completed, so unbind relies
    // on a fully successful binding.
    releaseGoodsAddressLineView.setOnClickListener(null);
    releaseGoodsAddressLineView = null;
  }
}
