/*
 * Starts the category grid, clicks each named tile and checks which screen opens and the kind it
 * is given; blank tiles are fillers and are skipped. A second test checks that a filler opens
 * nothing and that Back goes to the favourites screen and finishes the grid.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblavio.convertrlite.category.CategoryList;
import com.oblavio.convertrlite.category.ClothingActivity;
import com.oblavio.convertrlite.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

	@Test
	public void eachTileOpensItsUnitsOrClothing() {
		CategoryList categories = Screens.start(CategoryList.class);
		GridView grid = (GridView) categories.findViewById(R.id.gridview);
		int tiles = 0;
		for (int i = 0; i < grid.getCount(); i++) {
			// Each tile is built fresh from the adapter, so every position is checked whatever the
			// grid has laid out.
			String name = ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString();
			if (name.isEmpty()) {
				continue;
			}
			grid.performItemClick(null, i, i);
			tiles++;
			// Clothing goes to its own screen; only its intent is checked, and it is not launched.
			if (name.equals("Clothing")) {
				assertEquals("clothing", Screens.opened(categories, ClothingActivity.class).getStringExtra("unit"));
				continue;
			}
			// Other tiles are launched so that their unit list can be counted once the main thread
			// has run.
			UnitActivity units = Screens.follow(categories, UnitActivity.class);
			Screens.idle();
			String kind = units.getIntent().getStringExtra("unit");
			// The Temperature tile passes the short kind Temp.
			assertEquals(name.equals("Temperature") ? "Temp" : name, kind);
			// The picker knows the kind: it lists that kind's units.
			assertTrue(kind, ((ListView) units.findViewById(R.id.listView)).getCount() > 1);
		}
		// Fifteen named tiles, Clothing included; adding or removing a tile means changing this
		// count.
		assertEquals(15, tiles);
	}

	@Test
	public void fillerDoesNothing_backOpensFavourites() {
		CategoryList categories = Screens.start(CategoryList.class);
		GridView grid = (GridView) categories.findViewById(R.id.gridview);
		// Position 1 is a filler, so no screen starts.
		grid.performItemClick(null, 1, 1);
		assertNull(shadowOf(categories).getNextStartedActivity());

		// Both the down and the up event are sent, so the screen gets the whole key press.
		categories.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		categories.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Screens.opened(categories, MainActivity.class);
		assertTrue(categories.isFinishing());
	}
}
