/*
 * Connects MeIntegralActivity's annotated fields and click handler to views under a given root,
 * and later undoes that. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target; for each clicked view it also keeps the view in its
 * own field and sets a listener that forwards to onViewClicked. unbind clears the target's fields
 * and those listeners, and may be called only once.
 */
package com.pelvaNo.View.Me.me_integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class MeIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private MeIntegralActivity target;

    /**
     * Each of these six fields keeps one view that received a click listener, so unbind can detach
     * it later.
     */
    private View view2131691016;
    private View view2131690003;
    private View view2131690002;
    private View view2131690005;
    private View view2131690004;
    private View view2131690006;

    @UiThread
    public MeIntegralActivity_ViewBinding(MeIntegralActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeIntegralActivity_ViewBinding(final MeIntegralActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw rather than return null; the description names the field and the
        // method that need this view and appears in that error.
        view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
        target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
        view2131691016 = view;
        // DebouncingOnClickListener passes a click on to doClick only if no other debounced click
        // was just handled, then re-enables clicks by posting to the main thread; doClick hands
        // the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click binding are found and cast in one step and are not kept in a view
        // field.
        target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
        target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
        target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.me_order_text1, "field 'meOrderText1' and method 'onViewClicked'");
        target.meOrderText1 = Utils.castView(view, R.id.me_order_text1, "field 'meOrderText1'", TextView.class);
        view2131690003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order_line1, "field 'meOrderLine1' and method 'onViewClicked'");
        target.meOrderLine1 = Utils.castView(view, R.id.me_order_line1, "field 'meOrderLine1'", LinearLayout.class);
        view2131690002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order_text2, "field 'meOrderText2' and method 'onViewClicked'");
        target.meOrderText2 = Utils.castView(view, R.id.me_order_text2, "field 'meOrderText2'", TextView.class);
        view2131690005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order_line2, "field 'meOrderLine2' and method 'onViewClicked'");
        target.meOrderLine2 = Utils.castView(view, R.id.me_order_line2, "field 'meOrderLine2'", LinearLayout.class);
        view2131690004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound to a field only and gets no click listener.
        target.meOrderText3 = Utils.findRequiredViewAsType(source, R.id.me_order_text3, "field 'meOrderText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_order_line3, "field 'meOrderLine3' and method 'onViewClicked'");
        target.meOrderLine3 = Utils.castView(view, R.id.me_order_line3, "field 'meOrderLine3'", LinearLayout.class);
        view2131690006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ViewPager is bound last and gets no listener here; the activity itself handles its
        // page changes.
        target.meOrderViewpager = Utils.findRequiredViewAsType(source, R.id.me_order_viewpager, "field 'meOrderViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so a second call finds null and
        // throws instead of clearing twice.
        MeIntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null, so the activity no longer holds
        // these views after unbind.
        target.headLayoutThreeBack = null;
        target.headLayoutThreeTitle = null;
        target.headLayoutThreeTextRela = null;
        target.headLayoutThreeRela = null;
        target.meOrderText1 = null;
        target.meOrderLine1 = null;
        target.meOrderText2 = null;
        target.meOrderLine2 = null;
        target.meOrderText3 = null;
        target.meOrderLine3 = null;
        target.meOrderViewpager = null;

        // Each listener is removed before its field is cleared, since calling setOnClickListener
        // on a nulled field would throw NullPointerException.
        view2131691016.setOnClickListener(null);
        view2131691016 = null;
        view2131690003.setOnClickListener(null);
        view2131690003 = null;
        view2131690002.setOnClickListener(null);
        view2131690002 = null;
        view2131690005.setOnClickListener(null);
        view2131690005 = null;
        view2131690004.setOnClickListener(null);
        view2131690004 = null;
        view2131690006.setOnClickListener(null);
        view2131690006 = null;
    }
}
