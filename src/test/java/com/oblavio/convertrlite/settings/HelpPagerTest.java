/*
 * Drives the help ViewPager with synthetic touch drags and checks both the current page and which
 * of the seven page dots shows the pagedown drawable. Two left swipes reach page 2 and a right
 * swipe returns to page 1, so the dots must follow in both directions.
 */
package com.oblavio.convertrlite.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A swipe on the help pager turns the page and the page dots follow. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagerTest {

	@Test
	public void swipesTurnThePageAndTheDotsFollow() {
		HelpActivity help = Screens.start(HelpActivity.class);
		ViewPager pager = (ViewPager) help.findViewById(R.id.dashboardpager);
		assertEquals(7, pager.getAdapter().getCount());
		assertEquals(0, markedDot(help));

		swipe(pager, -1);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, markedDot(help));
		swipe(pager, -1);
		assertEquals(2, markedDot(help));
		swipe(pager, 1);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, markedDot(help));
	}

	/** Drags across most of the pager: -1 to the left (next page), 1 to the right. */
	private static void swipe(View pager, int direction) {
		// Idles first so the pager has been laid out and its width is known.
		Screens.idle();
		float width = pager.getWidth();
		// A left drag starts at 90% of the width, and ten steps of 8% carry it to 10%. A right
		// drag mirrors that, so every swipe crosses 80% of the pager.
		float x = direction < 0 ? width * 0.9f : width * 0.1f;
		float y = pager.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 10; step++) {
			x += direction * width * 0.08f;
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		// Move events are 10 ms apart, and the lift comes 110 ms after the press.
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0));
		Screens.idle();
	}

	/** The one dot that shows the current page (pagedown). */
	private static int markedDot(HelpActivity help) {
		// The dots sit in the first child of pageControl.
		ViewGroup dots = (ViewGroup) ((ViewGroup) help.findViewById(R.id.pageControl)).getChildAt(0);
		assertEquals(7, dots.getChildCount());
		int marked = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.pagedown) {
				assertEquals("two dots marked", -1, marked);
				marked = i;
			}
		}
		return marked;
	}
}
