/*
 * Connects the views of ReformBindingPhoneActivity's layout to that activity's fields and sends
 * clicks on five of them to its onViewClicked method. The constructor does all the work. It looks
 * up each view by resource id under the given root, checks it against the field's type and stores
 * it on the target. Clickable views also get a listener and are remembered here. unbind reverses
 * this by nulling the target's fields and detaching the listeners, and it may run only once per
 * binding.
 */
package com.pelvaNo.View.Me.Set;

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

public class ReformBindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; unbind sets it to null, which is how a second
   * call is detected.
   */
  private ReformBindingPhoneActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View headLayoutThreeBackView;

  private View bindingPhoneClose1View;

  private View bindingPhoneCodeView;

  private View bindingPhoneClose3View;

  private View bindingPhoneBtnView;

  @UiThread
  public ReformBindingPhoneActivity_ViewBinding(ReformBindingPhoneActivity target) {
    // Uses the window's decor view as the root, so every id looked up below must already exist in
    // the activity's content; call only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReformBindingPhoneActivity_ViewBinding(final ReformBindingPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method given in this text when the
    // id is absent, rather than leaving a null field. castView then fails in the same way if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
    target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
    headLayoutThreeBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. It passes on the clicked view, so onViewClicked can tell the five sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call and are not kept
    // here, because unbind only needs to null their fields.
    target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
    target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
    target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
    target.bindingPhoneEdt1 = Utils.findRequiredViewAsType(source, R.id.binding_phone_edt1, "field 'bindingPhoneEdt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_phone_close1, "field 'bindingPhoneClose1' and method 'onViewClicked'");
    target.bindingPhoneClose1 = Utils.castView(view, R.id.binding_phone_close1, "field 'bindingPhoneClose1'", ImageView.class);
    bindingPhoneClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindingPhoneEdt2 = Utils.findRequiredViewAsType(source, R.id.binding_phone_edt2, "field 'bindingPhoneEdt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_phone_code, "field 'bindingPhoneCode' and method 'onViewClicked'");
    target.bindingPhoneCode = Utils.castView(view, R.id.binding_phone_code, "field 'bindingPhoneCode'", TextView.class);
    bindingPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindingPhoneEdt3 = Utils.findRequiredViewAsType(source, R.id.binding_phone_edt3, "field 'bindingPhoneEdt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_phone_close3, "field 'bindingPhoneClose3' and method 'onViewClicked'");
    target.bindingPhoneClose3 = Utils.castView(view, R.id.binding_phone_close3, "field 'bindingPhoneClose3'", ImageView.class);
    bindingPhoneClose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_phone_btn, "field 'bindingPhoneBtn' and method 'onViewClicked'");
    target.bindingPhoneBtn = Utils.castView(view, R.id.binding_phone_btn, "field 'bindingPhoneBtn'", ImageView.class);
    bindingPhoneBtnView = view;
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
    ReformBindingPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.headLayoutThreeBack = null;
    target.headLayoutThreeTitle = null;
    target.headLayoutThreeTextRela = null;
    target.headLayoutThreeRela = null;
    target.bindingPhoneEdt1 = null;
    target.bindingPhoneClose1 = null;
    target.bindingPhoneEdt2 = null;
    target.bindingPhoneCode = null;
    target.bindingPhoneEdt3 = null;
    target.bindingPhoneClose3 = null;
    target.bindingPhoneBtn = null;

    // Detaching each listener matters because every anonymous listener captures target; if they
    // stayed, the views would keep the activity reachable.
    headLayoutThreeBackView.setOnClickListener(null);
    headLayoutThreeBackView = null;
    bindingPhoneClose1View.setOnClickListener(null);
    bindingPhoneClose1View = null;
    bindingPhoneCodeView.setOnClickListener(null);
    bindingPhoneCodeView = null;
    bindingPhoneClose3View.setOnClickListener(null);
    bindingPhoneClose3View = null;
    bindingPhoneBtnView.setOnClickListener(null);
    bindingPhoneBtnView = null;
  }
}
