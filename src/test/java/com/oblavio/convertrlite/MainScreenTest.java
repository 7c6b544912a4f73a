/*
 * Tests the favourites screen against rows written straight into the app's store before the screen
 * starts. Favourites fill a draggable grid, the newest recents fill three fixed slots, and taps
 * open the ruler or the categories. Further tests cover a recent added from the ruler while the
 * screen is stopped, the delete buttons, dragging a recent onto the favourites, and the currency
 * quotes fetched from a local server. The helpers fill in the many store arguments a test does not
 * care about.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblavio.convertrlite.category.CategoryList;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.ruller.RulerTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The favourites screen, and the currency fetch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Writes a favourite to the store with fixed values for the fields these tests ignore.
	 */
	private static void favourite(String from, String to, String type) {
		ConvertrDAO.addFavouriteItem(from, to, type, "1", "1", "", "", "", "", "left");
	}

	/**
	 * Writes a recent conversion; the screen orders recents by time, larger first, as the slot
	 * checks below show.
	 */
	private static void recent(String from, String to, String type, String time) {
		ConvertrDAO.addRecentConversion(from, to, type, time, "1", "", "", "", "", "left", 26);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * The grid holds one child per favourite.
	 */
	private static ViewGroup grid(MainActivity main) {
		return (ViewGroup) main.findViewById(R.id.draggable_grid_view_pager);
	}

	@Test
	public void showsFavouritesAndRecents_tapOpensRuler_stripOpensCategories() {
		favourite("Mile", "Kilometer", "Length");
		favourite("Celsius", "Fahrenheit", "Temp");
		recent("Hour", "Minute", "Time", "1001");
		recent("Kilogram", "Pound", "Mass", "1002");
		recent("Gigabyte", "Megabyte", "Data", "1003");
		MainActivity main = Screens.start(MainActivity.class);
		Screens.idle();

		assertEquals(2, grid(main).getChildCount());
		assertEquals("Mile", text(grid(main).getChildAt(0), R.id.txtUnit1));
		assertEquals("Fahrenheit", text(grid(main).getChildAt(1), R.id.txtUnit2));
		// Recent slots run newest first: 1003 Gigabyte in slot 1, 1002 in slot 2, 1001 in slot 3.
		// Their texts are found from the window because the slots lie outside the grid.
		assertEquals("Gigabyte", text(main.getWindow().getDecorView(), R.id.txtUnit11));
		assertEquals("Pound", text(main.getWindow().getDecorView(), R.id.txtUnit22));
		assertEquals("Hour", text(main.getWindow().getDecorView(), R.id.txtUnit13));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_recent3).getVisibility());

		// Tapping the second favourite opens the ruler with its from unit, its to unit and its
		// kind as extras.
		grid(main).getChildAt(1).performClick();
		Intent ruler = Screens.opened(main, RulerListView.class);
		assertEquals("Celsius", ruler.getStringExtra("unit1"));
		assertEquals("Fahrenheit", ruler.getStringExtra("unit2"));
		assertEquals("Temp", ruler.getStringExtra("unit"));

		// Slot 2 holds the 1002 recent, Kilogram to Pound.
		main.findViewById(R.id.ll_recent2).performClick();
		ruler = Screens.opened(main, RulerListView.class);
		assertEquals("Kilogram", ruler.getStringExtra("unit1"));
		assertEquals("Mass", ruler.getStringExtra("unit"));

		// The category strip replaces this screen: the categories open and this screen finishes.
		main.findViewById(R.id.ll_navigation2).performClick();
		Screens.opened(main, CategoryList.class);
		assertTrue(main.isFinishing());
	}

	@Test
	public void recentFromRulerShowsOnTheLiveScreen() {
		// Built with its own controller so that the same instance can be stopped and brought back,
		// which Screens.start does not allow.
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = screen.get();
		Screens.idle();
		// With no recents stored, the recent area is invisible.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_recent).getVisibility());

		// The screen is stopped, as it would be behind the ruler, and then the ruler gets Back for
		// a Mile to Kilometer conversion.
		screen.pause().stop();
		RulerTest.ruler("Length", "Mile", "Kilometer", "1")
				.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The same instance, created before the recent existed, has to reload recents when it
		// restarts and resumes.
		screen.restart().start().resume();
		Screens.idle();
		assertTrue(main.findViewById(R.id.ll_recent1).isShown());
		assertEquals("Mile", text(main.getWindow().getDecorView(), R.id.txtUnit11));
	}

	@Test
	public void deleteButtonsRemoveRecentAndFavourite() {
		favourite("Mile", "Kilometer", "Length");
		favourite("Celsius", "Fahrenheit", "Temp");
		recent("Hour", "Minute", "Time", "1001");
		recent("Kilogram", "Pound", "Mass", "1002");
		MainActivity main = Screens.start(MainActivity.class);
		Screens.idle();

		// A long press shows the recents' delete buttons; the next tap on a slot only hides them.
		main.findViewById(R.id.ll_recent1).performLongClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.btnDel1).getVisibility());
		main.findViewById(R.id.btnDel1).performClick();
		Screens.idle();
		// Deleting slot 1 removes the newest recent, Kilogram; Hour moves up to slot 1 and slot 2
		// empties.
		assertEquals(1, ConvertrDAO.getRecentConversion().size());
		assertEquals("Hour", text(main.getWindow().getDecorView(), R.id.txtUnit11));
		assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_recent2).getVisibility());
		main.findViewById(R.id.ll_recent1).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(View.GONE, main.findViewById(R.id.btnDel1).getVisibility());

		// No step shows a favourite's delete button before a first delete; it is tapped where it sits.
		grid(main).getChildAt(0).findViewById(R.id.btnDel).performClick();
		// Mile, the first favourite, is gone from both the store and the grid.
		assertEquals(1, ConvertrDAO.getFavouriteItems().size());
		assertEquals("Celsius", ConvertrDAO.getFavouriteItems().get(0).get("from_unit"));
		assertEquals(1, grid(main).getChildCount());
		assertEquals("Celsius", text(grid(main).getChildAt(0), R.id.txtUnit1));
	}

	/** The system's drag: started to every view of the window, then dropped at the middle of {@code target}. */
	private static void drag(View slot, View target) {
		View window = target.getRootView();
		// The slot is passed as local state on both events, so the drop carries the view of the
		// recent being dragged.
		window.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
				.setLocalState(slot).build());
		int[] at = new int[2];
		// Drop coordinates are in window space: a 200 by 100 target at 0,300 is dropped on at
		// 100,350.
		target.getLocationInWindow(at);
		window.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
				.setX(at[0] + target.getWidth() / 2f).setY(at[1] + target.getHeight() / 2f)
				.setLocalState(slot).build());
		// Runs the main-thread work the drop queued before the test checks anything.
		Screens.idle();
	}

	@Test
	public void recentDroppedOnFavouritesMoves_oneAlreadyThereOnlyToasts() {
		recent("Hour", "Minute", "Time", "1001");
		recent("Kilogram", "Pound", "Mass", "1002");
		// Hour to Minute is already a favourite, so only the Kilogram recent can be added.
		favourite("Hour", "Minute", "Time");
		MainActivity main = Screens.start(MainActivity.class);
		Screens.idle();
		View favourites = main.findViewById(R.id.ll_favourite);

		View slot = main.findViewById(R.id.ll_recent1);
		slot.performLongClick();
		drag(slot, favourites);
		// Slot 1 held the newest recent, Kilogram; dropping it appends a favourite, removes the
		// recent and leaves Hour in slot 1.
		assertEquals(2, ConvertrDAO.getFavouriteItems().size());
		assertEquals("Kilogram", ConvertrDAO.getFavouriteItems().get(1).get("from_unit"));
		assertEquals(1, ConvertrDAO.getRecentConversion().size());
		assertEquals(2, grid(main).getChildCount());
		assertEquals("Hour", text(main.getWindow().getDecorView(), R.id.txtUnit11));

		// Slot 1 now shows Hour, which is already a favourite: the drop only shows a toast and
		// changes neither list.
		slot.performLongClick();
		drag(slot, favourites);
		assertEquals("Already available in favourite list", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ConvertrDAO.getFavouriteItems().size());
		assertEquals(1, ConvertrDAO.getRecentConversion().size());
	}

	@Test
	public void storesCurrencyQuotes_skipsOneNotANumber() throws Exception {
		List<String> received = new ArrayList<String>();
		// Every quote key starts with USD; the USDXXX value is not a number.
		HttpServer server = Screens.serve(received, "/currency",
				"{\"success\":true,\"quotes\":{\"USDEUR\":0.92,\"USDXXX\":\"abc\",\"USDGBP\":0.79}}");
		try {
			Screens.start(MainActivity.class);
			// The fetch runs on another thread; await polls the store and runs the main thread
			// until two rates arrive or time runs out.
			Screens.await(() -> ConvertrDAO.getCurrency().size() >= 2);
		} finally {
			// Stopped in finally so that a failed start does not leave the port bound for later
			// tests.
			server.stop(0);
		}
		List<HashMap<String, String>> rates = ConvertrDAO.getCurrency();
		// The non-number quote is skipped, leaving two rows in the answer's order.
		assertEquals(2, rates.size());
		// USDEUR splits into base USD and target EUR, and the rate is kept as text. unit numbers
		// the stored rows: GBP gets 1, not 2, so a skipped quote takes no number.
		assertEquals("EUR", rates.get(0).get("from_to_unit"));
		assertEquals("0", rates.get(0).get("unit"));
		assertEquals("USD", rates.get(0).get("base_unit"));
		assertEquals("0.92", rates.get(0).get("convertAns"));
		assertEquals("GBP", rates.get(1).get("from_to_unit"));
		assertEquals("1", rates.get(1).get("unit"));
		assertEquals("0.79", rates.get(1).get("convertAns"));
	}
}
