/*
 * A ScrollView that reports its scroll position to a listener while touched. After the finger
 * lifts, it keeps polling getScrollY through a Handler until the position stops changing, so fling
 * motion is reported too.
 */
package com.pelvaNo.Tool.Scrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class HoveringScrollview extends ScrollView {


	// 上次记录的滚动位置
	private int lastScrollY;
	
	private OnScrollListener onScrollListener;
	public void setOnScrollListener(OnScrollListener onScrollListener){
		this.onScrollListener = onScrollListener;
	}
	
	public HoveringScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
				
	}
	
	/**
	 * With no Looper argument, the Handler binds to the thread that creates this view, so polling
	 * runs on that thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int scrollY = HoveringScrollview.this.getScrollY();
			
			//此时的距离和记录下的距离不相等，在隔6毫秒给handler发送消息
			if(lastScrollY != scrollY){
				lastScrollY = scrollY;
				handler.sendMessageDelayed(handler.obtainMessage(), 6);
			}
			if(onScrollListener != null){
				onScrollListener.onScroll(scrollY);
			}
			
		};
	};
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Reports on every touch event and records the position that the first poll compares
		// against.
		if(onScrollListener != null){
			lastScrollY = HoveringScrollview.this.getScrollY();
			onScrollListener.onScroll(lastScrollY);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// Polling starts 20 ms after release; for example, reads of 300 then 340 re-poll, and
			// a repeated 340 ends it.
			handler.sendMessageDelayed(handler.obtainMessage(), 20);
			break;

		default:
			break;
		}
		return super.onTouchEvent(ev);
	}
	
	public interface OnScrollListener{
		void onScroll(int scrollY);
	}
}
