/*
 * Callback run when a downward pull begun at the list top is released.
 */
package com.oblavio.convertrlite.customview;

public interface SwipeToRefreshListener {
	public void onSwipeTop();
}
