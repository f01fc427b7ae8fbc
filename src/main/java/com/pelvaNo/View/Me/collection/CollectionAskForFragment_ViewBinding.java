/*
 * Butter Knife binding for CollectionAskForFragment. The constructor finds the list and the
 * refresh layout in the fragment's view and assigns them to its fields. unbind clears both fields,
 * and calling it a second time throws.
 */
package com.pelvaNo.View.Me.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.R;

public class CollectionAskForFragment_ViewBinding implements Unbinder {
  private CollectionAskForFragment target;

  @UiThread
  public CollectionAskForFragment_ViewBinding(CollectionAskForFragment target, View source) {
    this.target = target;

    target.smartrefreshList = Utils.findRequiredViewAsType(source, R.id.smartrefresh_list, "field 'smartrefreshList'", ListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAskForFragment target = this.target;
    // target becomes null on the first unbind, so a repeated call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefreshList = null;
    target.smartrefresh = null;
  }
}
