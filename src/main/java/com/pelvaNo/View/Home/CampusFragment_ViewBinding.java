/*
 * Butter Knife binding for CampusFragment: the constructor finds R.id.fragment_home_campus_list in
 * the source view as a MyListView and stores it in the fragment's field, failing if the view is
 * absent. unbind clears that field once and throws IllegalStateException on a second call, because
 * the target has already been set to null.
 */
package com.pelvaNo.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.MyListView;

public class CampusFragment_ViewBinding implements Unbinder {
    private CampusFragment target;

    @UiThread
    public CampusFragment_ViewBinding(CampusFragment target, View source) {
        this.target = target;

        target.fragmentHomeCampusList = Utils.findRequiredViewAsType(source, R.id.fragment_home_campus_list, "field 'fragmentHomeCampusList'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CampusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentHomeCampusList = null;
    }
}
