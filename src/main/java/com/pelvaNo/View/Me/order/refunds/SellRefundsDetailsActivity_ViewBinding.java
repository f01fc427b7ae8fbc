/*
 * Connects SellRefundsDetailsActivity to its layout. The constructor finds each view by ID under
 * the given root, stores it in the activity's matching field, and routes clicks on the back
 * button, the three action buttons and refundsDetailsTv3 to onViewClicked. The five view2131…
 * fields keep those clickable views so unbind can detach their listeners. unbind clears every
 * field and listener once, and a second call throws. The activity's view fields are null before
 * construction and after unbind, so activity code that touches them outside that window gets null.
 */
package com.pelvaNo.View.Me.order.refunds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class SellRefundsDetailsActivity_ViewBinding implements Unbinder {
    private SellRefundsDetailsActivity target;

    /**
     * These five fields hold the clickable views, in the order they are bound below, only so that
     * unbind can remove their listeners.
     */
    private View view2131691016;
    private View view2131690303;
    private View view2131690304;
    private View view2131690305;
    private View view2131690306;

    @UiThread
    public SellRefundsDetailsActivity_ViewBinding(SellRefundsDetailsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below throw because the IDs are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellRefundsDetailsActivity_ViewBinding(final SellRefundsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as plain View, cast in a separate step, and saved before the
        // listener is attached. The description string names the field and method, so a missing ID
        // or wrong type gives a readable error.
        view = Utils.findRequiredView(source, R.id.head_layout_three_back, "field 'headLayoutThreeBack' and method 'onViewClicked'");
        target.headLayoutThreeBack = Utils.castView(view, R.id.head_layout_three_back, "field 'headLayoutThreeBack'", ImageView.class);
        view2131691016 = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the current
        // one has been handled and the main thread moves on, so a fast double tap sends only one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and type-checked in a single call each.
        target.headLayoutThreeTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_three_title, "field 'headLayoutThreeTitle'", TextView.class);
        target.headLayoutThreeTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_text_rela, "field 'headLayoutThreeTextRela'", RelativeLayout.class);
        target.headLayoutThreeRela = Utils.findRequiredViewAsType(source, R.id.head_layout_three_rela, "field 'headLayoutThreeRela'", LinearLayout.class);
        target.refundsDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.refunds_details_tv1, "field 'refundsDetailsTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refunds_details_btn1, "field 'refundsDetailsBtn1' and method 'onViewClicked'");
        target.refundsDetailsBtn1 = Utils.castView(view, R.id.refunds_details_btn1, "field 'refundsDetailsBtn1'", TextView.class);
        view2131690303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refunds_details_btn2, "field 'refundsDetailsBtn2' and method 'onViewClicked'");
        target.refundsDetailsBtn2 = Utils.castView(view, R.id.refunds_details_btn2, "field 'refundsDetailsBtn2'", TextView.class);
        view2131690304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refunds_details_btn3, "field 'refundsDetailsBtn3' and method 'onViewClicked'");
        target.refundsDetailsBtn3 = Utils.castView(view, R.id.refunds_details_btn3, "field 'refundsDetailsBtn3'", TextView.class);
        view2131690305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // refundsDetailsTv3 is a clickable TextView; its click reaches the refunds_details_tv3
        // branch of onViewClicked.
        view = Utils.findRequiredView(source, R.id.refunds_details_tv3, "field 'refundsDetailsTv3' and method 'onViewClicked'");
        target.refundsDetailsTv3 = Utils.castView(view, R.id.refunds_details_tv3, "field 'refundsDetailsTv3'", TextView.class);
        view2131690306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refundsDetailsImv1 = Utils.findRequiredViewAsType(source, R.id.refunds_details_imv1, "field 'refundsDetailsImv1'", ImageView.class);
        target.refundsDetailsText1 = Utils.findRequiredViewAsType(source, R.id.refunds_details_text1, "field 'refundsDetailsText1'", TextView.class);
        target.refundsDetailsText2 = Utils.findRequiredViewAsType(source, R.id.refunds_details_text2, "field 'refundsDetailsText2'", TextView.class);
        target.refundsDetailsTx1 = Utils.findRequiredViewAsType(source, R.id.refunds_details_tx1, "field 'refundsDetailsTx1'", TextView.class);
        target.refundsDetailsTx2 = Utils.findRequiredViewAsType(source, R.id.refunds_details_tx2, "field 'refundsDetailsTx2'", TextView.class);
        target.refundsDetailsTx3 = Utils.findRequiredViewAsType(source, R.id.refunds_details_tx3, "field 'refundsDetailsTx3'", TextView.class);
        target.refundsDetailsTx4 = Utils.findRequiredViewAsType(source, R.id.refunds_details_tx4, "field 'refundsDetailsTx4'", TextView.class);
        target.refundsDetailsTx5 = Utils.findRequiredViewAsType(source, R.id.refunds_details_tx5, "field 'refundsDetailsTx5'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellRefundsDetailsActivity target = this.target;
        // Nulling target before clearing makes a second unbind throw instead of repeating; the
        // local copy is then used to clear the activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLayoutThreeBack = null;
        target.headLayoutThreeTitle = null;
        target.headLayoutThreeTextRela = null;
        target.headLayoutThreeRela = null;
        target.refundsDetailsTv1 = null;
        target.refundsDetailsBtn1 = null;
        target.refundsDetailsBtn2 = null;
        target.refundsDetailsBtn3 = null;
        target.refundsDetailsTv3 = null;
        target.refundsDetailsImv1 = null;
        target.refundsDetailsText1 = null;
        target.refundsDetailsText2 = null;
        target.refundsDetailsTx1 = null;
        target.refundsDetailsTx2 = null;
        target.refundsDetailsTx3 = null;
        target.refundsDetailsTx4 = null;
        target.refundsDetailsTx5 = null;

        // Listeners are removed from the saved views as well, because each anonymous listener
        // holds the activity through target and the views could otherwise keep it reachable.
        view2131691016.setOnClickListener(null);
        view2131691016 = null;
        view2131690303.setOnClickListener(null);
        view2131690303 = null;
        view2131690304.setOnClickListener(null);
        view2131690304 = null;
        view2131690305.setOnClickListener(null);
        view2131690305 = null;
        view2131690306.setOnClickListener(null);
        view2131690306 = null;
    }
}
