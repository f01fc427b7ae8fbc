/*
 * Binds the all-orders fragment's list, refresh layout and empty-state views into the fragment's
 * fields, and routes clicks on the empty-state button to the fragment's no-argument
 * onViewClicked(). The caller supplies the root view to search. unbind() may run once; it clears
 * the fields and then the listener.
 */
package com.pelvaNo.View.Me.order.order_sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class OrderSellAllFragment_ViewBinding implements Unbinder {
    private OrderSellAllFragment target;

    /**
     * Kept apart from the fragment field so unbind() can detach the listener after that field is
     * nulled.
     */
    private View popwindowNoBtnView;

    /**
     * Every id is required in source, and a missing id or a wrong view class throws at bind time
     * with the quoted field in the message.
     */
    @UiThread
    public OrderSellAllFragment_ViewBinding(final OrderSellAllFragment target, View source) {
        this.target = target;

        target.fragmentOrderAllList = Utils.findRequiredViewAsType(source, R.id.fragment_order_all_list, "field 'fragmentOrderAllList'", ListView.class);
        target.fragmentOrderAllSmartrefresh = Utils.findRequiredViewAsType(source, R.id.fragment_order_all_smartrefresh, "field 'fragmentOrderAllSmartrefresh'", SmartRefreshLayout.class);
        target.popwindowNoImv1 = Utils.findRequiredViewAsType(source, R.id.popwindow_no_imv1, "field 'popwindowNoImv1'", ImageView.class);
        target.popwindowNoTv = Utils.findRequiredViewAsType(source, R.id.popwindow_no_tv, "field 'popwindowNoTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.popwindow_no_btn, "field 'popwindowNoBtn' and method 'onViewClicked'");
        target.popwindowNoBtn = Utils.castView(view, R.id.popwindow_no_btn, "field 'popwindowNoBtn'", ImageView.class);
        popwindowNoBtnView = view;
        // Debounced like the other Butter Knife click bindings. The listener captures target,
        // which is why unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.popwindowNoRela = Utils.findRequiredViewAsType(source, R.id.popwindow_no_rela, "field 'popwindowNoRela'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSellAllFragment target = this.target;
        // A second unbind() throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentOrderAllList = null;
        target.fragmentOrderAllSmartrefresh = null;
        target.popwindowNoImv1 = null;
        target.popwindowNoTv = null;
        target.popwindowNoBtn = null;
        target.popwindowNoRela = null;

        popwindowNoBtnView.setOnClickListener(null);
        popwindowNoBtnView = null;
    }
}
