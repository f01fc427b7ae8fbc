// Replacement for the outside library com.scwang.smartrefresh.layout 1.0.x (not served by any
// registry), written from its callers: a layout around one content view (a list, a scroll view).
// Pulling down while the content is at its top calls onRefresh; pulling up while it is at its
// end calls onLoadmore. The content follows the finger and returns when the pull ends;
// finishRefresh / finishLoadmore(delay) end the state so the next pull can start it again.
// autoRefresh starts a refresh at once, as a pull down does.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean refreshing, loading;
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    /** Starts a refresh as a pull down does, unless one is running. */
    public boolean autoRefresh() {
        // The listener is called at once here, while SmartRefreshLayout first animates its header
        // open and then calls onRefresh.
        if (refreshing || refreshListener == null) return false;
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // Only the flag is cleared after the delay, as no header is drawn here, unlike
        // SmartRefreshLayout, which closes its header with an animation when the refresh finishes.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, delayed);
        return this;
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScroll(g.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private int pullFor(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) return 0;
        if (dy > touchSlop && enableRefresh && refreshListener != null && !refreshing && !canScroll(content, -1)) return 1;
        if (dy < -touchSlop && loadmoreListener != null && !loading && !canScroll(content, 1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullFor(ev.getY() - downY);
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = pullFor(dy);
                if (pull != 0 && getChildCount() > 0) {
                    // The content moves half the finger's distance with nothing shown behind it,
                    // while the real layout reveals its header or footer as it is pulled.
                    getChildAt(0).setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getChildCount() > 0) getChildAt(0).setTranslationY(0);
                boolean done = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= trigger;
                if (done && pull > 0) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (done && pull < 0) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
                pull = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
