/*
 * Covers the help tour: tapping a page dot moves the pager to that page and swaps the dot images.
 * A tour opened from settings, after the first tour was closed, finishes without opening another
 * screen. The second test first walks the first-run path, from splash to help to main, before
 * settings opens the tour.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblavio.convertrlite.settings.HelpActivity;
import com.oblavio.convertrlite.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dot turns the tour's page; once the first tour was closed, closing it again just closes. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void tapOnDotTurnsPage() {
		HelpActivity help = Screens.start(HelpActivity.class);
		ViewPager pager = help.findViewById(R.id.dashboardpager);
		// The dots sit in the first child of the page control, one dot per page.
		ViewGroup dots = (ViewGroup) ((ViewGroup) help.findViewById(R.id.pageControl)).getChildAt(0);
		assertEquals(7, pager.getAdapter().getCount());
		assertEquals(7, dots.getChildCount());

		dots.getChildAt(3).performClick();
		// The page change and the dot images are applied through the main-thread queue, so that
		// queue is run before checking.
		Screens.idle();
		assertEquals(3, pager.getCurrentItem());
		// The chosen dot shows pagedown and the others show pageup.
		assertEquals(R.drawable.pagedown,
				shadowOf(((ImageView) dots.getChildAt(3)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.pageup,
				shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void closingSeenTourFromSettingsJustCloses() throws Exception {
		SplashScreen splash = Screens.start(SplashScreen.class);
		HelpActivity first = Screens.follow(splash, HelpActivity.class);
		first.findViewById(R.id.btnCloseHelp).performClick();
		// The first close of the tour opens the main screen; the later close from settings depends
		// on this one having happened.
		Screens.opened(first, MainActivity.class);

		SettingsActivity settings = Screens.start(SettingsActivity.class);
		settings.findViewById(R.id.txtHelp).performClick();
		HelpActivity help = Screens.follow(settings, HelpActivity.class);
		help.findViewById(R.id.btnCloseHelp).performClick();
		assertTrue(help.isFinishing());
		// Nothing is opened: closing only finishes the screen.
		assertNull(shadowOf(help).getNextStartedActivity());
	}
}
