/*
 * Robolectric tests of the saved conversions list, DraggableListview, run over three rows written
 * straight into ConvertrDAO before each test. The rows' shown answers come from their stored
 * values: 1 mile gives 1.61 km, 100 °C gives 212 °F and 2 hours give 120 minutes. The tests drive
 * the DragSortListView with moveItem and removeItem and read the table back through froms(). A
 * removal reaches the table at once, while a reorder is written only when back is pressed.
 * answer() is public so SaveConversionTest can read a row the same way.
 */
package com.oblavio.convertrlite.draggablel.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortListView;
import com.oblavio.convertrlite.MainActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.Screens;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.ruller.RulerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/** The saved conversions screen shows answers, removes, keeps a reorder after back, opens the ruler. */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

	@Before
	public void saveThree() {
		save("Mile", "Kilometer", "Length", "1", "left");
		save("Celsius", "Fahrenheit", "Temp", "100", "left");
		save("Hour", "Minute", "Time", "2", "left");
	}

	private static void save(String from, String to, String type, String value, String side) {
		// The fourth argument is the current time in milliseconds, turned into a string.
		ConvertrDAO.addSaveConversatoin(from, to, type, System.currentTimeMillis() + "", value, "", "", "",
				"", side);
	}

	/** The answer a row shows, on whichever of its two layouts is visible. */
	public static String answer(ListView list, int row) {
		View view = list.getChildAt(row);
		int id = view.findViewById(R.id.ll_1).getVisibility() == View.VISIBLE ? R.id.txtTo1 : R.id.txtTo1_1;
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String froms() {
		String all = "";
		for (HashMap<String, String> row : ConvertrDAO.getSaveConversation()) {
			// Each from_unit is followed by a space and trim() drops the last one, so two rows
			// give "Mile Hour" and an empty table gives an empty string.
			all += row.get("from_unit") + " ";
		}
		return all.trim();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws as a device does, with real alpha
	public void rowsShowAnswers_tapAfterDragOpensThatRowsRuler() {
		DraggableListview screen = Screens.start(DraggableListview.class);
		// The side menu's faded copy of the theme leaves the favourites screen's background opaque.
		assertEquals(255, Screens.start(MainActivity.class).findViewById(R.id.ll_base).getBackground().getAlpha());
		ListView list = screen.getListView();
		assertEquals("1.61", answer(list, 0));
		assertEquals("212", answer(list, 1));
		assertEquals("120", answer(list, 2));

		((DragSortListView) list).moveItem(1, 0);
		Screens.idle();
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertTrue(screen.isFinishing());
		RulerListView ruler = Screens.follow(screen, RulerListView.class);
		RulerTest.settle(ruler);
		assertEquals("Celsius", RulerTest.text(ruler, R.id.txtUnitName1));
		assertEquals("100", RulerTest.text(ruler, R.id.edtConvertUnit));
		assertEquals("212", RulerTest.text(ruler, R.id.txtConvertUnit));
	}

	@Test
	public void removalLeavesTable_reorderKeptAfterBack() {
		DraggableListview screen = Screens.start(DraggableListview.class);
		DragSortListView list = (DragSortListView) screen.getListView();
		list.removeItem(1);
		Screens.idle();
		assertEquals("Mile Hour", froms());
		assertEquals(2, list.getAdapter().getCount());

		// Swaps the two rows on screen only: the table still reads "Mile Hour" until back writes
		// the new order.
		list.moveItem(0, 1);
		Screens.idle();
		assertEquals("Mile Hour", froms());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		assertEquals("Hour Mile", froms());
		DragSortListView again = (DragSortListView) Screens.start(DraggableListview.class).getListView();
		assertEquals("120", answer(again, 0));
		assertEquals("1.61", answer(again, 1));

		again.removeItem(0);
		Screens.idle();
		again.removeItem(0);
		Screens.idle();
		assertEquals(0, ConvertrDAO.getSaveConversation().size());
		// Searched from the root view, which holds the whole screen: txtSaveConversation must be
		// shown once the last row is gone.
		assertTrue(again.getRootView().findViewById(R.id.txtSaveConversation).isShown());
	}
}
