/*
 * Grid layout manager whose only change is switching on auto-measure, so a wrap_content
 * RecyclerView is sized to its laid-out rows.
 */
package com.pelvaNo.Tool.RecyclerView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager for lists inside a scroll view: with wrap_content the RecyclerView measures
 * all its rows (auto-measure).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        // Only this four-argument constructor exists, so callers must give the orientation and the
        // layout direction.
        setAutoMeasureEnabled(true);
    }
}
