/*
 * Runs a first start through the help tour to MainActivity and checks that the showHelp flag is
 * stored. Screens.restart then separates the second start, whose splash must lead straight to
 * MainActivity.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.settings.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

/** The first start shows the help tour, closing it opens favourites; the next start goes there. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstStartShowsHelpThenFavourites_nextStartGoesToFavourites() throws Exception {
		SplashScreen splash = Screens.start(SplashScreen.class);
		HelpActivity help = Screens.follow(splash, HelpActivity.class);
		help.findViewById(R.id.btnCloseHelp).performClick();
		Screens.opened(help, MainActivity.class);
		assertTrue(help.isFinishing());
		// The stored "1" in the first utils row is what the second start is checked against.
		assertEquals("1", ConvertrDAO.getUtils().get(0).get("showHelp"));

		Screens.restart();
		final SplashScreen next = Screens.start(SplashScreen.class);
		// The splash does not start its next screen during start, so this waits until an intent is
		// queued before following it.
		Screens.await(() -> shadowOf(next).peekNextStartedActivity() != null);
		Screens.follow(next, MainActivity.class);
	}
}
