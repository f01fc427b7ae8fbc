/*
 * Binds the order-selling screen's views into the fields of an OrderSellActivity and routes clicks
 * on ten of those views to the activity's onViewClicked(View). The constructor looks up each view
 * by id in the given root, checks its type and stores it in the activity. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing listener. unbind() may run
 * only once; it nulls every bound field on the activity and then detaches each listener through
 * the kept view references.
 */
package com.pelvaNo.View.Me.order.order_sell;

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

public class OrderSellActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() sets it to null, and that is how a second
     * unbind() call is detected.
     */
    private OrderSellActivity target;
    /**
     * Each of these ten fields holds a clickable view apart from the activity's own field, so
     * unbind() can still detach the view's listener after the activity's fields are cleared.
     */
    private View headLayoutFiveBackView;
    private View headLayoutFiveBtnView;
    private View meOrderLine1View;
    private View meOrderLine2View;
    private View meOrderLine3View;
    private View meOrderLine4View;
    private View meOrderTextTv1View;
    private View meOrderTextTv2View;
    private View meOrderTextTv3View;
    private View meOrderTextTv4View;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole activity window; call this only after the content view is set, or the required lookups
     * fail.
     */
    @UiThread
    public OrderSellActivity_ViewBinding(OrderSellActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife's Utils throws IllegalStateException naming the
     * quoted field when an id is absent from source, and the cast helpers throw when a view is not
     * of the stated class, so a layout change that drops or retypes a view fails here at bind time
     * rather than later.
     */
    @UiThread
    public OrderSellActivity_ViewBinding(final OrderSellActivity target, View source) {
        this.target = target;

        // Reused for every clickable view. The view is fetched untyped first, so the same instance
        // can be cast into the activity field, kept for unbind() and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.head_layout_five_back, "field 'headLayoutFiveBack' and method 'onViewClicked'");
        target.headLayoutFiveBack = Utils.castView(view, R.id.head_layout_five_back, "field 'headLayoutFiveBack'", ImageView.class);
        headLayoutFiveBackView = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until a re-enable
        // posted to the main thread runs, so a rapid double tap reaches onViewClicked once. The
        // listener captures target, which is why unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten click handlers call the same method with the clicked view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call and need no kept
        // reference.
        target.headLayoutFiveTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_five_title, "field 'headLayoutFiveTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_layout_five_btn, "field 'headLayoutFiveBtn' and method 'onViewClicked'");
        target.headLayoutFiveBtn = Utils.castView(view, R.id.head_layout_five_btn, "field 'headLayoutFiveBtn'", ImageView.class);
        headLayoutFiveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headLayoutFiveTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_five_text_rela, "field 'headLayoutFiveTextRela'", RelativeLayout.class);
        target.headLayoutFiveRela = Utils.findRequiredViewAsType(source, R.id.head_layout_five_rela, "field 'headLayoutFiveRela'", LinearLayout.class);
        target.meOrderText1 = Utils.findRequiredViewAsType(source, R.id.me_order_text1, "field 'meOrderText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_order_line1, "field 'meOrderLine1' and method 'onViewClicked'");
        target.meOrderLine1 = Utils.castView(view, R.id.me_order_line1, "field 'meOrderLine1'", LinearLayout.class);
        meOrderLine1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meOrderText2 = Utils.findRequiredViewAsType(source, R.id.me_order_text2, "field 'meOrderText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_order_line2, "field 'meOrderLine2' and method 'onViewClicked'");
        target.meOrderLine2 = Utils.castView(view, R.id.me_order_line2, "field 'meOrderLine2'", LinearLayout.class);
        meOrderLine2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meOrderText3 = Utils.findRequiredViewAsType(source, R.id.me_order_text3, "field 'meOrderText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_order_line3, "field 'meOrderLine3' and method 'onViewClicked'");
        target.meOrderLine3 = Utils.castView(view, R.id.me_order_line3, "field 'meOrderLine3'", LinearLayout.class);
        meOrderLine3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meOrderText4 = Utils.findRequiredViewAsType(source, R.id.me_order_text4, "field 'meOrderText4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_order_line4, "field 'meOrderLine4' and method 'onViewClicked'");
        target.meOrderLine4 = Utils.castView(view, R.id.me_order_line4, "field 'meOrderLine4'", LinearLayout.class);
        meOrderLine4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager is only bound here and gets no listener from this class.
        target.meOrderViewpager = Utils.findRequiredViewAsType(source, R.id.me_order_viewpager, "field 'meOrderViewpager'", ViewPager.class);
        // These four text views get the same handler as the four line views above, so
        // onViewClicked receives eight order-area ids plus the two header buttons.
        view = Utils.findRequiredView(source, R.id.me_order_text_tv1, "field 'meOrderTextTv1' and method 'onViewClicked'");
        target.meOrderTextTv1 = Utils.castView(view, R.id.me_order_text_tv1, "field 'meOrderTextTv1'", TextView.class);
        meOrderTextTv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order_text_tv2, "field 'meOrderTextTv2' and method 'onViewClicked'");
        target.meOrderTextTv2 = Utils.castView(view, R.id.me_order_text_tv2, "field 'meOrderTextTv2'", TextView.class);
        meOrderTextTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order_text_tv3, "field 'meOrderTextTv3' and method 'onViewClicked'");
        target.meOrderTextTv3 = Utils.castView(view, R.id.me_order_text_tv3, "field 'meOrderTextTv3'", TextView.class);
        meOrderTextTv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_order_text_tv4, "field 'meOrderTextTv4' and method 'onViewClicked'");
        target.meOrderTextTv4 = Utils.castView(view, R.id.me_order_text_tv4, "field 'meOrderTextTv4'", TextView.class);
        meOrderTextTv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meOrderLine = Utils.findRequiredViewAsType(source, R.id.me_order_line, "field 'meOrderLine'", LinearLayout.class);
    }

    /**
     * Throws IllegalStateException if called again; target is nulled first so that the next call's
     * check sees it. Nulling each field lets the activity drop its view references, and clearing
     * the listeners breaks the link from each view back to the activity that the anonymous
     * listeners hold.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSellActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLayoutFiveBack = null;
        target.headLayoutFiveTitle = null;
        target.headLayoutFiveBtn = null;
        target.headLayoutFiveTextRela = null;
        target.headLayoutFiveRela = null;
        target.meOrderText1 = null;
        target.meOrderLine1 = null;
        target.meOrderText2 = null;
        target.meOrderLine2 = null;
        target.meOrderText3 = null;
        target.meOrderLine3 = null;
        target.meOrderText4 = null;
        target.meOrderLine4 = null;
        target.meOrderViewpager = null;
        target.meOrderTextTv1 = null;
        target.meOrderTextTv2 = null;
        target.meOrderTextTv3 = null;
        target.meOrderTextTv4 = null;
        target.meOrderLine = null;

        // Works through the kept views, not the activity fields cleared above, which is why the
        // ten extra fields exist; each one is nulled afterwards so this binding holds no views.
        headLayoutFiveBackView.setOnClickListener(null);
        headLayoutFiveBackView = null;
        headLayoutFiveBtnView.setOnClickListener(null);
        headLayoutFiveBtnView = null;
        meOrderLine1View.setOnClickListener(null);
        meOrderLine1View = null;
        meOrderLine2View.setOnClickListener(null);
        meOrderLine2View = null;
        meOrderLine3View.setOnClickListener(null);
        meOrderLine3View = null;
        meOrderLine4View.setOnClickListener(null);
        meOrderLine4View = null;
        meOrderTextTv1View.setOnClickListener(null);
        meOrderTextTv1View = null;
        meOrderTextTv2View.setOnClickListener(null);
        meOrderTextTv2View = null;
        meOrderTextTv3View.setOnClickListener(null);
        meOrderTextTv3View = null;
        meOrderTextTv4View.setOnClickListener(null);
        meOrderTextTv4View = null;
    }
}
