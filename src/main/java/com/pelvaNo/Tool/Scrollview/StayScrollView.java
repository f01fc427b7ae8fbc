/*
 * A ScrollView that passes each scroll change, with the new and old horizontal and vertical
 * offsets, to one optional listener before the normal ScrollView handling runs.
 */
package com.pelvaNo.Tool.Scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 处理Scroll的监听
 */
public class StayScrollView extends ScrollView {

    public StayScrollView(Context context) {
        super(context);
    }

    public StayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StayScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The framework calls this on each change of scroll offset; the listener sees the values
        // before super runs.
        if (mListener != null) {
            mListener.onScroll(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }


    OnScrollLisener mListener;

    public void setOnScrollListener(OnScrollLisener listener) {
        // A null argument is ignored, so once a listener is set it can be replaced but never
        // cleared.
        if (listener != null) {
            this.mListener = listener;
        }
    }

    public interface OnScrollLisener {
        /**
         * 监听Scroll 变化处理
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

}
