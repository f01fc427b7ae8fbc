/*
 * Measures like MyGridView: the grid takes the full height of all its rows.
 */
package com.pelvaNo.Tool.gridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid of icons (e.g. nine per category) as tall as all its rows.
 */
public class SodukuGridView extends GridView {

    public SodukuGridView(Context context) {
        super(context);
    }

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets GridView add up all the row heights. The shift keeps the size within the 30
        // bits a MeasureSpec leaves for size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
