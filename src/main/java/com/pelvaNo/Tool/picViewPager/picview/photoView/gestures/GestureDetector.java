/*
 * Contract for a touch handler that reports drags, flings and scaling to an OnGestureListener.
 */
package com.pelvaNo.Tool.picViewPager.picview.photoView.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
