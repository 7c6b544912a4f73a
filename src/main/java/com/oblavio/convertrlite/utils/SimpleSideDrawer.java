/*
 * Holds the screen's own content view and an inflated panel, and shows or hides the panel by
 * moving only the content view's horizontal translation. setLeftBehindContentView must run first,
 * because the other methods use the two views it stores.
 */
package com.oblavio.convertrlite.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A left-hand panel that lies behind the activity's content. It starts closed; toggleLeftDrawer
 * slides the content right by the panel's width, uncovering the panel, and closeLeftSide slides it
 * back, so the screen's own menu button stays in view to close it again.
 */
public class SimpleSideDrawer {

	private Activity mActivity;
	private View mLeft;
	private View mContent;

	public SimpleSideDrawer(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Inflates the panel into the activity's content frame, before the screen's own layout, so it
	 * lies behind it. Call after setContentView.
	 */
	public View setLeftBehindContentView(int layout) {
		ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
		// The screen's own layout is taken before the panel is added at index 0; taken afterwards,
		// index 0 would be the panel.
		mContent = content.getChildAt(0);
		// Giving the parent with attachToRoot false keeps the panel's XML layout params, whose
		// width the toggle reads.
		mLeft = LayoutInflater.from(mActivity).inflate(layout, content, false);
		mLeft.setVisibility(View.GONE);
		content.addView(mLeft, 0);
		return mLeft;
	}

	public View findViewById(int id) {
		return mLeft.findViewById(id);
	}

	public void toggleLeftDrawer() {
		if (mLeft.getVisibility() == View.VISIBLE) {
			closeLeftSide();
		} else {
			mLeft.setVisibility(View.VISIBLE);
			// Slides by the panel's layout width, so that width must be set in pixels;
			// MATCH_PARENT and WRAP_CONTENT are negative constants.
			mContent.animate().translationX(mLeft.getLayoutParams().width).setDuration(250);
		}
	}

	public void closeLeftSide() {
		// Cancelling first stops a running open animation from moving the content again after it
		// is reset to 0.
		mContent.animate().cancel();
		mContent.setTranslationX(0);
		mLeft.setVisibility(View.GONE);
	}
}
