/*
 * Binds the views of the password-change layout to the fields of ModificationPasswordActivity and
 * routes the back button, the submit button and the three clear icons to its onViewClicked method.
 * Each view is looked up by id under a root view, and views with listeners are kept in private
 * fields. unbind clears the activity's fields, detaches the five listeners and throws if it is
 * called a second time.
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

public class ModificationPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses its null state to reject a
     * repeat call.
     */
    private ModificationPasswordActivity target;

    /**
     * These views carry click listeners, and they are kept so unbind can detach each listener
     * directly.
     */
    private View view2131689787;
    private View view2131690056;
    private View view2131690058;
    private View view2131691002;
    private View view2131691004;

    @UiThread
    public ModificationPasswordActivity_ViewBinding(ModificationPasswordActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModificationPasswordActivity_ViewBinding(final ModificationPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming the field and method if the layout lacks this
        // id.
        view = Utils.findRequiredView(source, R.id.head_layout_four_back, "field 'headLayoutFourBack' and method 'onViewClicked'");
        target.headLayoutFourBack = Utils.castView(view, R.id.head_layout_four_back, "field 'headLayoutFourBack'", ImageView.class);
        view2131691002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title view only gets text, so it is fetched and cast without a listener.
        target.headLayoutFourTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_four_title, "field 'headLayoutFourTitle'", TextView.class);
        // The header button is the submit control; its clicks reach onViewClicked, which runs the
        // password checks and the request.
        view = Utils.findRequiredView(source, R.id.head_layout_four_btn, "field 'headLayoutFourBtn' and method 'onViewClicked'");
        target.headLayoutFourBtn = Utils.castView(view, R.id.head_layout_four_btn, "field 'headLayoutFourBtn'", TextView.class);
        view2131691004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Layout containers are bound for the activity's use only and take no clicks.
        target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
        target.headLayoutFourRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_rela, "field 'headLayoutFourRela'", LinearLayout.class);
        target.modificationPasswordEdt1 = Utils.findRequiredViewAsType(source, R.id.modification_password_edt1, "field 'modificationPasswordEdt1'", EditText.class);
        // The clear icons share onViewClicked with the buttons, and the activity's switch on the
        // view id decides which field to empty.
        view = Utils.findRequiredView(source, R.id.modification_password_close1, "field 'modificationPasswordClose1' and method 'onViewClicked'");
        target.modificationPasswordClose1 = Utils.castView(view, R.id.modification_password_close1, "field 'modificationPasswordClose1'", ImageView.class);
        view2131689787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.modificationPasswordEdt2 = Utils.findRequiredViewAsType(source, R.id.modification_password_edt2, "field 'modificationPasswordEdt2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modification_password_close2, "field 'modificationPasswordClose2' and method 'onViewClicked'");
        target.modificationPasswordClose2 = Utils.castView(view, R.id.modification_password_close2, "field 'modificationPasswordClose2'", ImageView.class);
        view2131690056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.modificationPasswordEdt3 = Utils.findRequiredViewAsType(source, R.id.modification_password_edt3, "field 'modificationPasswordEdt3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.modification_password_close3, "field 'modificationPasswordClose3' and method 'onViewClicked'");
        target.modificationPasswordClose3 = Utils.castView(view, R.id.modification_password_close3, "field 'modificationPasswordClose3'", ImageView.class);
        view2131690058 = view;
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
        ModificationPasswordActivity target = this.target;
        // Guards against a double unbind, which would otherwise null fields on an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first leaves the binding marked as released before any field is touched.
        this.target = null;

        // After this point the activity's view fields are null, so code that runs later must not
        // use them.
        target.headLayoutFourBack = null;
        target.headLayoutFourTitle = null;
        target.headLayoutFourBtn = null;
        target.headLayoutFourTextRela = null;
        target.headLayoutFourRela = null;
        target.modificationPasswordEdt1 = null;
        target.modificationPasswordClose1 = null;
        target.modificationPasswordEdt2 = null;
        target.modificationPasswordClose2 = null;
        target.modificationPasswordEdt3 = null;
        target.modificationPasswordClose3 = null;

        // Removing the listeners breaks each view's reference to the activity held by the
        // anonymous listener.
        view2131691002.setOnClickListener(null);
        view2131691002 = null;
        view2131691004.setOnClickListener(null);
        view2131691004 = null;
        view2131689787.setOnClickListener(null);
        view2131689787 = null;
        view2131690056.setOnClickListener(null);
        view2131690056 = null;
        view2131690058.setOnClickListener(null);
        view2131690058 = null;
    }
}
