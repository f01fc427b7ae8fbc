/*
 * Connects MeNameActivity's annotated fields to the views in its layout and routes clicks on the
 * back arrow, the header button and the clear icon to onViewClicked. The constructor looks up each
 * view by id, stores it in the activity, and keeps the clickable views in its own fields. unbind
 * reverses this: it clears the activity's view fields and detaches the three listeners, and it can
 * run only once.
 */
package com.pelvaNo.View.Me.personal.me_name;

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

public class MeNameActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind sets it to null, and that null is also what marks
   * the bindings as already cleared.
   */
  private MeNameActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131691007;

  private View view2131691009;

  private View view2131690017;

  @UiThread
  public MeNameActivity_ViewBinding(MeNameActivity target) {
    // Searches the whole window's decor view, so it has to run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeNameActivity_ViewBinding(final MeNameActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing from the layout, and the message
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.head_layout_one_back, "field 'headLayoutOneBack' and method 'onViewClicked'");
    target.headLayoutOneBack = Utils.castView(view, R.id.head_layout_one_back, "field 'headLayoutOneBack'", ImageView.class);
    view2131691007 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on, which
    // onViewClicked needs to switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views that have no click handler are only looked up and cast to their declared type.
    target.headLayoutOneTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_one_title, "field 'headLayoutOneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_layout_one_btn, "field 'headLayoutOneBtn' and method 'onViewClicked'");
    target.headLayoutOneBtn = Utils.castView(view, R.id.head_layout_one_btn, "field 'headLayoutOneBtn'", TextView.class);
    view2131691009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayoutOneTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_one_text_rela, "field 'headLayoutOneTextRela'", RelativeLayout.class);
    target.headLayoutOneLine = Utils.findRequiredViewAsType(source, R.id.head_layout_one_line, "field 'headLayoutOneLine'", LinearLayout.class);
    target.headLayoutOneRela = Utils.findRequiredViewAsType(source, R.id.head_layout_one_rela, "field 'headLayoutOneRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_name_close, "field 'meNameClose' and method 'onViewClicked'");
    target.meNameClose = Utils.castView(view, R.id.me_name_close, "field 'meNameClose'", ImageView.class);
    view2131690017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meNameEdt = Utils.findRequiredViewAsType(source, R.id.me_name_edt, "field 'meNameEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeNameActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutOneBack = null;
    target.headLayoutOneTitle = null;
    target.headLayoutOneBtn = null;
    target.headLayoutOneTextRela = null;
    target.headLayoutOneLine = null;
    target.headLayoutOneRela = null;
    target.meNameClose = null;
    target.meNameEdt = null;

    // Removing the listeners stops a later click from calling into the activity through the
    // captured target.
    view2131691007.setOnClickListener(null);
    view2131691007 = null;
    view2131691009.setOnClickListener(null);
    view2131691009 = null;
    view2131690017.setOnClickListener(null);
    view2131690017 = null;
  }
}
