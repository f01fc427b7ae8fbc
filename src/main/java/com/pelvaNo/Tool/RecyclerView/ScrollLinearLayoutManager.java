/*
 * Keeps a vertical scroll switch that RecyclerView consults through canScrollVertically.
 */
package com.pelvaNo.Tool.RecyclerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off (lists inside a scroll view).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the list's own vertical scrolling, which leaves drags to an outer
        // scroll view; super still rules out horizontal orientation.
        return scrollEnabled && super.canScrollVertically();
    }
}
