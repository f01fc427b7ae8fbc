/*
 * Binds the views of the phone-binding layout to the fields of BindingPhoneActivity and sends
 * clicks on five of them to its single onViewClicked method. The two-argument constructor looks up
 * each view by id under the given root view and casts it to the field's declared type. For every
 * view that gets a click listener, it also keeps the View in a private field so unbind can detach
 * that listener later. unbind clears the activity's fields and those listeners, and it may run
 * only once per instance.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null afterwards marks the bindings as
     * cleared.
     */
    private BindingPhoneActivity target;

    /**
     * Each of these five fields holds a view that received a click listener, so unbind can remove
     * that listener without looking the view up again.
     */
    private View view2131689701;
    private View view2131689703;
    private View view2131689705;
    private View view2131689706;
    private View view2131691016;

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        // Searches the whole window from its decor view, so the activity's layout must already be
        // set; otherwise the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws when the id is absent, and puts this description
        // text in its message; the view is then cast separately because it also needs a listener.
        view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
        target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
        view2131691016 = view;
        // The debouncing listener suppresses rapid repeat taps; every clickable view here forwards
        // to the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are found and cast in one call and are not kept in a private
        // field.
        target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
        target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
        target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
        target.bindingPhoneEdt1 = Utils.findRequiredViewAsType(source, R.id.binding_phone_edt1, "field 'bindingPhoneEdt1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.binding_phone_close1, "field 'bindingPhoneClose1' and method 'onViewClicked'");
        target.bindingPhoneClose1 = Utils.castView(view, R.id.binding_phone_close1, "field 'bindingPhoneClose1'", ImageView.class);
        view2131689701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second edit field and the code view are bound here even though only the code view is
        // clickable.
        target.bindingPhoneEdt2 = Utils.findRequiredViewAsType(source, R.id.binding_phone_edt2, "field 'bindingPhoneEdt2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.binding_phone_code, "field 'bindingPhoneCode' and method 'onViewClicked'");
        target.bindingPhoneCode = Utils.castView(view, R.id.binding_phone_code, "field 'bindingPhoneCode'", TextView.class);
        view2131689703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bindingPhoneEdt3 = Utils.findRequiredViewAsType(source, R.id.binding_phone_edt3, "field 'bindingPhoneEdt3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.binding_phone_close3, "field 'bindingPhoneClose3' and method 'onViewClicked'");
        target.bindingPhoneClose3 = Utils.castView(view, R.id.binding_phone_close3, "field 'bindingPhoneClose3'", ImageView.class);
        view2131689705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.binding_phone_btn, "field 'bindingPhoneBtn' and method 'onViewClicked'");
        target.bindingPhoneBtn = Utils.castView(view, R.id.binding_phone_btn, "field 'bindingPhoneBtn'", ImageView.class);
        view2131689706 = view;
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
        BindingPhoneActivity target = this.target;
        // A second unbind call fails here instead of nulling fields on an activity that is no
        // longer tracked.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call sees the cleared state even if a
        // step below throws.
        this.target = null;

        // Nulling the view fields stops the activity from holding its views after unbind.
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

        // Each anonymous listener captures target, so detaching it drops the view's path back to
        // the activity.
        view2131691016.setOnClickListener(null);
        view2131691016 = null;
        view2131689701.setOnClickListener(null);
        view2131689701 = null;
        view2131689703.setOnClickListener(null);
        view2131689703 = null;
        view2131689705.setOnClickListener(null);
        view2131689705 = null;
        view2131689706.setOnClickListener(null);
        view2131689706 = null;
    }
}
