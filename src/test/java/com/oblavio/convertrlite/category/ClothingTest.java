/*
 * Checks the clothing screen's three wheels (category, country, size) and the list below them
 * against the shipped size tables. The helpers read wheels by their laid-out children and centre
 * pixel. drag sends a real touch gesture, and assertRows compares the list with one table row.
 * Each helper first lets pending main-looper work run through Screens.idle. All of them use the
 * screen field, which each test sets before calling them.
 */
package com.oblavio.convertrlite.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.Screens;
import com.oblavio.convertrlite.storage.DatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The clothing wheels and list come from the shipped size tables and follow the wheels. */
@RunWith(RobolectricTestRunner.class)
public class ClothingTest {

	/**
	 * This order gives the column index into SHIRTS and KIDS_SHOES_ROW8.
	 */
	private static final String[] COUNTRIES = { "US", "UK", "Europe", "Japan" };
	/** men_shirts and kids_shoes rows as shipped, in COUNTRIES order. */
	private static final String[][] SHIRTS = { { "14", "14", "36", "36" }, { "14.5", "14.5", "37", "37" },
			{ "15", "15", "38", "38" } };
	private static final String[] KIDS_SHOES_ROW8 = { "12", "11", "29", "18" };

	/**
	 * Set by each test before any helper runs; the helpers read their views from it.
	 */
	private ClothingActivity screen;

	@Test
	public void wheelsAndListFollowTheSizeTables() {
		screen = Screens.start(ClothingActivity.class, new Intent().putExtra("unit", "clothing"));
		assertEquals(Arrays.asList("Shirts", "Suits", "Shoes"), items(R.id.category));
		assertEquals("Shirts", centre(R.id.category));
		// Compared as sets, since the order of the country wheel is not asserted.
		assertEquals(new HashSet<String>(Arrays.asList(COUNTRIES)), new HashSet<String>(items(R.id.country)));
		String country = centre(R.id.country);
		// The centred size must be row 0 in the centred country's column. For example, US is index
		// 0, which gives "14".
		assertEquals(SHIRTS[0][Arrays.asList(COUNTRIES).indexOf(country)], centre(R.id.size));
		assertRows(country, SHIRTS[0]);

		// A drag of the size wheel by two rows moves the list to the third size.
		drag(R.id.size, -2);
		// Moving up by two rows leaves index 2, whose row is 15, 15, 38, 38.
		assertEquals(2, wheel(R.id.size).getCurrentItem());
		assertRows(country, SHIRTS[2]);

		// Dragging the country wheel picks the next country and starts its sizes again.
		drag(R.id.country, -1);
		String next = items(R.id.country).get(1);
		assertEquals(next, centre(R.id.country));
		// A new country resets the size wheel to index 0.
		assertEquals(0, wheel(R.id.size).getCurrentItem());
		assertRows(next, SHIRTS[0]);

		// Children's shoes: sizes with "-" (Europe's "30-31") are left off the size wheel.
		screen.findViewById(R.id.rl_child).performClick();
		assertEquals(Arrays.asList("Shoes", "Clothes"), items(R.id.category));
		wheel(R.id.country).setCurrentItem(items(R.id.country).indexOf("Europe"), true);
		// Row 8 of the children's shoe table reads "29" in the Europe column.
		wheel(R.id.size).setCurrentItem(8, true);
		assertEquals("29", centre(R.id.size));
		assertEquals(Arrays.asList("25", "27", "28", "29"), items(R.id.size));
		// With Europe picked, the list shows US 12, UK 11 and Japan 18 from that same row.
		assertRows("Europe", KIDS_SHOES_ROW8);

		screen.findViewById(R.id.rl_woman).performClick();
		assertEquals(Arrays.asList("Dresses", "Shoes", "Bras"), items(R.id.category));

		// Back closes the screen and the next one starts on Male again.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		screen = Screens.start(ClothingActivity.class, new Intent().putExtra("unit", "clothing"));
		// The new screen starts on the first men's category, Shirts.
		assertEquals("Shirts", centre(R.id.category));
	}

	@Test
	public void sizeWithinAnEarlierSizeShowsItsOwnRow() {
		// "S" follows "XS", whose text holds it.
		String insert = "INSERT INTO men_shirts (US, UK, Europe, Japan) VALUES (?, ?, ?, ?)";
		// Rows added to men_shirts before the screen starts are read along with the shipped ones.
		DatabaseUtil.getDatabaseInstance().execSQL(insert, new Object[] { "XS", "6", "32", "5" });
		DatabaseUtil.getDatabaseInstance().execSQL(insert, new Object[] { "S", "8", "34", "7" });
		screen = Screens.start(ClothingActivity.class, new Intent().putExtra("unit", "clothing"));
		wheel(R.id.country).setCurrentItem(items(R.id.country).indexOf("US"), true);
		wheel(R.id.size).setCurrentItem(9, true); // after the eight shipped sizes and "XS"
		assertEquals("S", centre(R.id.size));
		// S's own row (8, 34, 7) is expected, so showing XS's values 6, 32, 5 fails here.
		assertRows("US", new String[] { "S", "8", "34", "7" });
	}

	private kankan.wheel.widget.WheelView wheel(int id) {
		return (kankan.wheel.widget.WheelView) screen.findViewById(id);
	}

	/** The texts the wheel shows, top to bottom. */
	private List<String> items(int id) {
		// Only laid-out TextView children are read, so this is the visible window of the wheel,
		// not its whole adapter.
		Screens.idle();
		ViewGroup wheel = wheel(id);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < wheel.getChildCount(); i++) {
			if (wheel.getChildAt(i) instanceof TextView) {
				texts.add(((TextView) wheel.getChildAt(i)).getText().toString());
			}
		}
		return texts;
	}

	/** The text in the middle of the wheel. */
	private String centre(int id) {
		Screens.idle();
		ViewGroup wheel = wheel(id);
		for (int i = 0; i < wheel.getChildCount(); i++) {
			View child = wheel.getChildAt(i);
			// Picks the child that spans the vertical midpoint. In a 300-pixel wheel, that is the
			// child whose top is at most 150 and whose bottom is below 150.
			if (child.getTop() <= wheel.getHeight() / 2 && child.getBottom() > wheel.getHeight() / 2) {
				return ((TextView) child).getText().toString();
			}
		}
		throw new AssertionError("nothing in the middle of the wheel");
	}

	/** Drags the wheel by whole rows (negative: upwards, to later items) and lets go. */
	private void drag(int id, int rows) {
		Screens.idle();
		View wheel = wheel(id);
		// The first child's height is used as the row height, so rows are taken to be of equal
		// height.
		int rowHeight = ((ViewGroup) wheel).getChildAt(0).getHeight();
		float x = wheel.getWidth() / 2f;
		float y = wheel.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 10; step++) {
			// Ten equal steps cover the whole distance. For example, rows = -2 with 40-pixel rows
			// moves 8 pixels up per step, 80 in all.
			y += rows * rowHeight / 10f;
			wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		// Lifted where the last move ended, 250 ms after the press and 50 ms after the last move.
		wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The list shows every country but the picked one, each with the size of the same row. */
	private void assertRows(String picked, String[] row) {
		Screens.idle();
		Map<String, String> expected = new HashMap<String, String>();
		for (int i = 0; i < COUNTRIES.length; i++) {
			// The picked country is left out of the expected list.
			if (!COUNTRIES[i].equals(picked)) {
				expected.put(COUNTRIES[i], row[i]);
			}
		}
		ListView list = (ListView) screen.findViewById(R.id.list_clothing);
		Map<String, String> shown = new HashMap<String, String>();
		// Only laid-out rows are read. Map equality fails on any missing, extra or mismatched
		// country.
		for (int i = 0; i < list.getChildCount(); i++) {
			shown.put(((TextView) list.getChildAt(i).findViewById(R.id.txt_country_name)).getText().toString(),
					((TextView) list.getChildAt(i).findViewById(R.id.txt_size_value)).getText().toString());
		}
		assertEquals(expected, shown);
	}
}
