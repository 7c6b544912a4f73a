/*
 * Drives the side menu of two host screens with real touches and checks that every item in MENU
 * starts its screen, or, for Share, a chooser around an image send. Each loop starts a fresh host
 * per item, then calls tap and check in that order. tap opens, closes and reopens the sidebar
 * before it picks the row by its label. check reads the started intent and requires the sidebar to
 * be hidden again. The ruler case also reads the recent conversions ConvertrDAO keeps after Home
 * is picked.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblavio.convertrlite.category.CategoryList;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.draggablel.listview.DraggableListview;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.settings.MoreApp;
import com.oblavio.convertrlite.settings.SettingsActivity;
import com.oblavio.convertrlite.settings.Support;
import com.oblavio.convertrlite.settings.ThemeActivity;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side menu opens every screen, from a BaseActivity screen and from the saved list. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

	/**
	 * Each row pairs a label as the sidebar shows it with the activity it must start; a null class
	 * marks Share, which check verifies as a chooser intent. "More Apps" is a separate text view,
	 * not a list row, so tap treats it apart.
	 */
	private static final Object[][] MENU = { { "Home", MainActivity.class },
			{ "Saved Conversion", DraggableListview.class }, { "Themes", ThemeActivity.class },
			{ "Settings", SettingsActivity.class }, { "Feedback", Support.class },
			{ "Share", null }, { "More Apps", MoreApp.class } };

	@Test
	public void menuOfABaseScreenOpensEachScreen() {
		for (Object[] item : MENU) {
			// A new host for every item keeps an intent started by one item from being read as the
			// next item's result.
			CategoryList host = Screens.start(CategoryList.class);
			tap(host, R.id.btnMenu, (String) item[0]);
			check(host, item);
		}
	}

	@Test
	public void menuOfTheSavedListOpensEachScreen() {
		for (Object[] item : MENU) {
			DraggableListview host = Screens.start(DraggableListview.class);
			// On the saved list the menu is opened by btnAction1 rather than btnMenu.
			tap(host, R.id.btnAction1, (String) item[0]);
			check(host, item);
		}
	}

	/** Home lets the ruler record its conversion as a recent one first (onHome). */
	@Test
	public void homeFromTheRulerRecordsARecentConversion() {
		// These extras name a Mile to Kilometer length conversion. The assertions below expect
		// exactly those three values in the recorded row.
		Intent intent = new Intent().putExtra("unit1", "Mile").putExtra("unit2", "Kilometer")
				.putExtra("unit", "Length").putExtra("initPoint", "1")
				.putExtra("rulerSide", "left").putExtra("from", "unitActivity");
		RulerListView ruler = Screens.start(RulerListView.class, intent);
		Screens.idle();
		tap(ruler, R.id.btnMenu, "Home");
		Screens.opened(ruler, MainActivity.class);
		// Relies on the row just recorded being the first one getRecentConversion returns.
		HashMap<String, String> recent = ConvertrDAO.getRecentConversion().get(0);
		assertEquals("Mile", recent.get("from_unit"));
		assertEquals("Kilometer", recent.get("to_unit"));
		assertEquals("Length", recent.get("unit_type"));
	}

	/** Opens the menu with its button and taps the item with that label. */
	private static void tap(Activity host, int menuButton, String label) {
		// The sidebar must start hidden, open on a touch, and close again on a second touch of the
		// same button before the item is picked.
		View sidebar = host.findViewById(R.id.ll_sidebar);
		View menu = host.findViewById(menuButton);
		assertEquals(View.GONE, sidebar.getVisibility());
		touch(menu);
		assertEquals(View.VISIBLE, sidebar.getVisibility());
		touch(menu); // the open menu leaves its button in view, and the button closes it
		assertEquals(View.GONE, sidebar.getVisibility());
		// peek does not consume the queue: nothing may have been started by merely toggling the
		// menu.
		assertNull(shadowOf(host).peekNextStartedActivity());
		touch(menu);
		assertEquals(View.VISIBLE, sidebar.getVisibility());
		// More Apps has its own text view, so its label is checked against the string resource
		// instead of being matched among the list rows.
		if (label.equals("More Apps")) {
			TextView more = (TextView) sidebar.findViewById(R.id.txtMoreApp);
			assertEquals(host.getString(R.string.base_more_apps), more.getText().toString());
			more.performClick();
		} else {
			ListView list = (ListView) sidebar.findViewById(R.id.listSettings);
			// Only rows laid out now are searched. A label on a row scrolled out of view is not
			// found and ends in the AssertionError below.
			for (int i = 0; i < list.getChildCount(); i++) {
				View row = list.getChildAt(i);
				if (((TextView) row.findViewById(R.id.txtSettings)).getText().toString().equals(label)) {
					// Passes the row view, its position and the adapter's id, as a real tap on the
					// row would deliver them to the list's item-click listener.
					list.performItemClick(row, i, list.getItemIdAtPosition(i));
					return;
				}
			}
			throw new AssertionError("no menu row " + label + " on " + host.getClass().getSimpleName());
		}
	}

	/** A finger's tap on the middle of the view, where the screen shows it now. */
	private static void touch(View view) {
		// getLocationInWindow gives the top-left corner in window coordinates, and half the size
		// is added to it. For example, a 96x48 button at (0, 24) is touched at (48, 48).
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// The events go through the root view, so hit-testing decides which view gets them. A view
		// drawn over the button would take the touch instead.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Advances the main looper by half a second so that work posted with a delay runs before
		// any visibility is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static void check(Activity host, Object[] item) {
		// where prefixes every assertion message, so a failure names the host screen and the menu
		// item.
		String where = host.getClass().getSimpleName() + " menu " + item[0];
		if (item[1] == null) {
			// getNextStartedActivity consumes the intent. It must be a chooser wrapping an
			// image/jpeg ACTION_SEND that carries a stream extra.
			Intent chooser = shadowOf(host).getNextStartedActivity();
			assertNotNull(where, chooser);
			assertEquals(where, Intent.ACTION_CHOOSER, chooser.getAction());
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(where, Intent.ACTION_SEND, share.getAction());
			assertEquals(where, "image/jpeg", share.getType());
			assertNotNull(where, share.getParcelableExtra(Intent.EXTRA_STREAM));
		} else {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) item[1];
			Screens.opened(host, screen);
		}
		// Whatever the item, picking it must also hide the sidebar.
		assertEquals(where, View.GONE, host.findViewById(R.id.ll_sidebar).getVisibility());
	}
}
