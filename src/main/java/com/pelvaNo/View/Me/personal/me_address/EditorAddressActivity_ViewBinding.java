/*
 * Connects EditorAddressActivity's annotated fields to views found in a source view, sends clicks
 * on four views to its onViewClicked, and undoes all of this in unbind. The constructor finds each
 * view by id, casts it to the field's type and stores it in the activity. The four clickable views
 * are also kept in this object so unbind can remove their listeners. unbind may run once, and
 * afterwards the activity's bound fields are null.
 */
package com.pelvaNo.View.Me.personal.me_address;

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

public class EditorAddressActivity_ViewBinding implements Unbinder {
  /**
   * Lets unbind reach the activity's fields; it becomes null after unbind, which is how a second
   * call is detected.
   */
  private EditorAddressActivity target;

  /**
   * Clickable views are kept here apart from the activity's fields; view2131689666 belongs to
   * address_new_default, which has no field, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View view2131691007;

  private View view2131691009;

  private View view2131689661;

  private View view2131689666;

  @UiThread
  public EditorAddressActivity_ViewBinding(EditorAddressActivity target) {
    // When only the activity is given, lookups search its window's decor view, so this must run
    // after the content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorAddressActivity_ViewBinding(final EditorAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description string, when the id is not found, so a
    // missing view does not end up as a null field.
    view = Utils.findRequiredView(source, R.id.head_layout_one_back, "field 'headLayoutOneBack' and method 'onViewClicked'");
    target.headLayoutOneBack = Utils.castView(view, R.id.head_layout_one_back, "field 'headLayoutOneBack'", ImageView.class);
    view2131691007 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.addressNewText1 = Utils.findRequiredViewAsType(source, R.id.address_new_text1, "field 'addressNewText1'", TextView.class);
    target.addressNewEdt1 = Utils.findRequiredViewAsType(source, R.id.address_new_edt1, "field 'addressNewEdt1'", EditText.class);
    target.addressNewText2 = Utils.findRequiredViewAsType(source, R.id.address_new_text2, "field 'addressNewText2'", TextView.class);
    target.addressNewEdt2 = Utils.findRequiredViewAsType(source, R.id.address_new_edt2, "field 'addressNewEdt2'", EditText.class);
    target.addressNewText3 = Utils.findRequiredViewAsType(source, R.id.address_new_text3, "field 'addressNewText3'", TextView.class);
    target.addressNewEdt3 = Utils.findRequiredViewAsType(source, R.id.address_new_edt3, "field 'addressNewEdt3'", EditText.class);
    target.addressNewText4 = Utils.findRequiredViewAsType(source, R.id.address_new_text4, "field 'addressNewText4'", TextView.class);
    // addressNewEdt4 is cast to TextView to match the field's declared type; changing either the
    // layout or the field alone makes castView fail.
    target.addressNewEdt4 = Utils.findRequiredViewAsType(source, R.id.address_new_edt4, "field 'addressNewEdt4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_new_rela, "field 'addressNewRela' and method 'onViewClicked'");
    target.addressNewRela = Utils.castView(view, R.id.address_new_rela, "field 'addressNewRela'", RelativeLayout.class);
    view2131689661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressNewEdt5 = Utils.findRequiredViewAsType(source, R.id.address_new_edt5, "field 'addressNewEdt5'", EditText.class);
    target.addressNewTv1 = Utils.findRequiredViewAsType(source, R.id.address_new_tv1, "field 'addressNewTv1'", TextView.class);
    target.addressNewText5 = Utils.findRequiredViewAsType(source, R.id.address_new_text5, "field 'addressNewText5'", TextView.class);
    target.addressNewImv = Utils.findRequiredViewAsType(source, R.id.address_new_imv, "field 'addressNewImv'", ImageView.class);
    // address_new_default gets only a listener and no field, but its view must still exist.
    view = Utils.findRequiredView(source, R.id.address_new_default, "method 'onViewClicked'");
    view2131689666 = view;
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
    EditorAddressActivity target = this.target;
    // A second call throws; clearing target straight away is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutOneBack = null;
    target.headLayoutOneTitle = null;
    target.headLayoutOneBtn = null;
    target.headLayoutOneTextRela = null;
    target.headLayoutOneLine = null;
    target.headLayoutOneRela = null;
    target.addressNewText1 = null;
    target.addressNewEdt1 = null;
    target.addressNewText2 = null;
    target.addressNewEdt2 = null;
    target.addressNewText3 = null;
    target.addressNewEdt3 = null;
    target.addressNewText4 = null;
    target.addressNewEdt4 = null;
    target.addressNewRela = null;
    target.addressNewEdt5 = null;
    target.addressNewTv1 = null;
    target.addressNewText5 = null;
    target.addressNewImv = null;

    // Listeners are removed so the views stop calling into the activity, and then the references
    // are dropped.
    view2131691007.setOnClickListener(null);
    view2131691007 = null;
    view2131691009.setOnClickListener(null);
    view2131691009 = null;
    view2131689661.setOnClickListener(null);
    view2131689661 = null;
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}
