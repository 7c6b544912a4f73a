package com.oblavio.convertrlite.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class SwipeToRefreshListView extends ListView {

	private float REFRESH_THRESHOLD = 100;
	private boolean refresh = false;
	private boolean allowRefresh = false;
	private float startY = 0f;
	private SwipeToRefreshListener refreshListener;

	public SwipeToRefreshListView(Context context) {
		super(context);
	}

	public SwipeToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwipeToRefreshListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * pass the listener using this method
	 */
	public void setRefreshListener(SwipeToRefreshListener listener) {
		this.refreshListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = y;
			// Pull-to-refresh is armed only if the gesture starts with the first row visible, and
			// this is decided once per gesture, at touch-down, where a pull left over from a
			// cancelled gesture is cleared.
			allowRefresh = getFirstVisiblePosition() == 0;
			refresh = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (allowRefresh) {
				// The distance is in view pixels. Dragging back under the threshold before lifting
				// cancels the pending refresh.
				if (y - startY > REFRESH_THRESHOLD)
					refresh = true;
				else
					refresh = false;
			}

			break;
		case MotionEvent.ACTION_UP:
			if (refresh && refreshListener != null) {

				// call the callback
				refreshListener.onSwipeTop();
			}
			refresh = false;
			break;
		}
		// The event always reaches ListView, so normal scrolling keeps working during a pull.
		return super.onTouchEvent(event);
	}
}
