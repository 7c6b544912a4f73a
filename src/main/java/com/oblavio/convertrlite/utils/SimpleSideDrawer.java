package com.oblavio.convertrlite.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A left-hand panel laid over the activity's content. It starts closed; toggleLeftDrawer slides
 * it in and closeLeftSide hides it again.
 */
public class SimpleSideDrawer {

	private Activity mActivity;
	private View mLeft;

	public SimpleSideDrawer(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Inflates the panel into the activity's content frame, after the screen's own layout, so it
	 * is drawn on top. Call after setContentView.
	 */
	public View setLeftBehindContentView(int layout) {
		ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
		mLeft = LayoutInflater.from(mActivity).inflate(layout, content, false);
		mLeft.setVisibility(View.GONE);
		content.addView(mLeft);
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
			Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
					Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 0f);
			slide.setDuration(250);
			mLeft.startAnimation(slide);
		}
	}

	public void closeLeftSide() {
		mLeft.clearAnimation();
		mLeft.setVisibility(View.GONE);
	}
}
