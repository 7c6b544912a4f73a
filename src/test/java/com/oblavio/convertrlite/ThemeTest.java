/*
 * Walks from the splash through the help tour to MainActivity and picks the third menu row to open
 * the themes screen. It checks that nine themes are listed, that the first is marked, and that
 * rows reused after a scroll show no mark. It then picks the fourth theme and checks its mark and
 * the background. After Screens.restart, the next start must show the same theme3 background on
 * MainActivity.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.oblavio.convertrlite.settings.HelpActivity;
import com.oblavio.convertrlite.settings.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A theme picked on the themes screen is marked, shown, and kept by the next start. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

	@Test
	public void pickedThemeIsTheBackgroundAfterARestart() throws Exception {
		SplashScreen splash = Screens.start(SplashScreen.class);
		HelpActivity help = Screens.follow(splash, HelpActivity.class);
		help.findViewById(R.id.btnCloseHelp).performClick();
		MainActivity main = Screens.follow(help, MainActivity.class);
		main.findViewById(R.id.btnMenu).performClick();
		ListView menu = (ListView) main.findViewById(R.id.listSettings);
		// Position 2 with id 2 is the third menu row, "Themes" in the order SideMenuTest's MENU
		// lists.
		menu.performItemClick(menu.getChildAt(2), 2, 2);
		ThemeActivity themes = Screens.follow(main, ThemeActivity.class);

		ListView list = (ListView) themes.findViewById(R.id.listView);
		assertEquals(9, list.getCount());
		assertEquals(0, marked(list));
		// Scrolled down, the rows reused from the top show no mark.
		list.scrollListBy(200);
		Screens.idle();
		assertEquals(-1, marked(list));
		// Back at the top, a child index equals an adapter position, so the child at index 3 is
		// the theme at position 3.
		list.setSelection(0);
		Screens.idle();
		list.performItemClick(list.getChildAt(3), 3, 3);
		Screens.idle();
		// marked returns a child index, not a position. The two agree only because the list sits
		// at the top.
		assertEquals(3, marked(list));
		assertEquals(R.drawable.theme3, background(themes));

		Screens.restart();
		final SplashScreen next = Screens.start(SplashScreen.class);
		Screens.await(() -> shadowOf(next).peekNextStartedActivity() != null);
		assertEquals(R.drawable.theme3, background(Screens.follow(next, MainActivity.class)));
	}

	/** The one row whose check mark shows. */
	private static int marked(ListView list) {
		// Stays -1 when no laid-out row shows the mark. The assertion inside the loop fails as
		// soon as a second mark is found.
		int marked = -1;
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i).findViewById(R.id.btnSelectedTheme).getVisibility() == View.VISIBLE) {
				assertEquals("more than one theme marked", -1, marked);
				marked = i;
			}
		}
		return marked;
	}

	private static int background(Activity screen) {
		// getCreatedFromResId gives the resource id the drawable was loaded from, so it compares
		// directly with R.drawable.theme3.
		return shadowOf(screen.findViewById(R.id.ll_base).getBackground()).getCreatedFromResId();
	}
}
