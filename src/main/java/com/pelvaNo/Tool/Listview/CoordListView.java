/*
 * Turns on nested scrolling in both constructors, so scroll deltas are offered to a
 * nested-scrolling parent before the list uses them.
 */
package com.pelvaNo.Tool.Listview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that takes part in nested scrolling, so it scrolls together with a
 * CoordinatorLayout's collapsing header.
 */
public class CoordListView extends ListView {

    public CoordListView(Context context) {
        super(context);
        ViewCompat.setNestedScrollingEnabled(this, true);
    }

    public CoordListView(Context context, AttributeSet attrs) {
        // The two-argument constructor is the one layout inflation calls.
        super(context, attrs);
        ViewCompat.setNestedScrollingEnabled(this, true);
    }
}
