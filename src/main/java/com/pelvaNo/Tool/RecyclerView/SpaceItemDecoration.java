/*
 * Gives every item the same dp gap on all four sides, converted to pixels once.
 */
package com.pelvaNo.Tool.RecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given dp around every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, int dp) {
        // At density 3, 4dp gives 12px per side, so neighbouring items end up 24px apart.
        space = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
