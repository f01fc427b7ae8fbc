/*
 * Connects IntegralDFKFragment's two view fields to views found by id in the source view, and
 * later clears them. The constructor fills both fields, and unbind is meant to run once.
 */
package com.pelvaNo.View.Me.me_integral.integral_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class IntegralDFKFragment_ViewBinding implements Unbinder {
    private IntegralDFKFragment target;

    @UiThread
    public IntegralDFKFragment_ViewBinding(IntegralDFKFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.meIntegralList = Utils.findRequiredViewAsType(source,
                R.id.me_integral_list, "field 'meIntegralList'", ListView.class);
        target.meIntegralSmartrefresh = Utils.findRequiredViewAsType(source,
                R.id.me_integral_smartrefresh, "field 'meIntegralSmartrefresh'",
                SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDFKFragment target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding the views after unbinding.
        target.meIntegralList = null;
        target.meIntegralSmartrefresh = null;
    }
}
