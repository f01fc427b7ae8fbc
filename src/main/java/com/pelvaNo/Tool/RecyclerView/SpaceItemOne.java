/*
 * Adds a fixed gap to the right of every RecyclerView item. The dp value is turned into pixels
 * once, in the constructor, and getItemOffsets applies it; left, top and bottom offsets stay zero.
 */
package com.pelvaNo.Tool.RecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.umeng.socialize.utils.Log;

/**
 * 每个条目右侧留出固定间距
 */

public class SpaceItemOne extends RecyclerView.ItemDecoration {

    int mSpace;

    /**
     * @param space 单位为 dp
     * @param context
     */
    public SpaceItemOne(Context context, int space) {
        // Stored in pixels; for example, 8 dp at density 2.0 becomes 16 px, truncated by the int
        // cast.
        this.mSpace = dp2px(space, context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For a view being removed this can be RecyclerView.NO_POSITION (-1), and isOdd(-1) is
        // false because -1 % 2 is -1 in Java.
        int pos = parent.getChildAdapterPosition(view);

        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        // Both branches set the same offset and log the position, so parity does not change the
        // layout.
        if (isOdd(pos)) {
            outRect.right = this.mSpace;
            Log.e("pos", pos+"");
        }else {
            outRect.right = this.mSpace;
            Log.e("pos", pos+"");
        }
    }

    private int dp2px(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private boolean isOdd(int a) {
        return a % 2 == 1;
    }
}
