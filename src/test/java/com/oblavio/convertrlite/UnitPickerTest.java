/*
 * Starts UnitActivity for a unit kind and reads its rows through the adapter, with a recent
 * section first and then all units. A first tap marks a unit, and tapping it again unmarks it. A
 * second unit opens RulerListView with both units and closes the picker. Search narrows the list,
 * cancel restores it, and picks use positions in the filtered list.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unit picker. */
@RunWith(RobolectricTestRunner.class)
public class UnitPickerTest {

	private static UnitActivity picker(String kind) {
		UnitActivity units = Screens.start(UnitActivity.class, new Intent().putExtra("unit", kind));
		Screens.idle();
		return units;
	}

	private static ListView list(UnitActivity units) {
		return (ListView) units.findViewById(R.id.listView);
	}

	private static TextView name(UnitActivity units, int pos) {
		// Builds a fresh row from the adapter without a recycled view, so the result does not
		// depend on which rows are laid out.
		View row = list(units).getAdapter().getView(pos, null, list(units));
		// The unit name is in txtUnits1 on even positions and in txtUnits2 on odd ones. For
		// example, position 3 reads txtUnits2.
		return (TextView) row.findViewById(pos % 2 == 0 ? R.id.txtUnits1 : R.id.txtUnits2);
	}

	/** The row as shown: its header, if any, and its unit. */
	private static String row(UnitActivity units, int pos) {
		View row = list(units).getAdapter().getView(pos, null, list(units));
		TextView header = (TextView) row.findViewById(R.id.txtHeader);
		// A visible header is prefixed, as in "Recent: Foot"; rows without a header give just the
		// unit.
		return (header.getVisibility() == View.VISIBLE ? header.getText() + ": " : "") + name(units, pos).getText();
	}

	private static boolean marked(UnitActivity units, int pos) {
		Drawable background = name(units, pos).getBackground();
		// Marked means any background other than none or a ColorDrawable whose colour is 0.
		return background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == 0);
	}

	private static void tap(UnitActivity units, int pos) {
		// No row view is passed: the click reaches the listener by position and id only.
		list(units).performItemClick(null, pos, pos);
		Screens.idle();
	}

	@Test
	public void recentFirst_tapAgainUnmarks_secondUnitOpensRuler() {
		ConvertrDAO.addRecentConversion("Mile", "Kilometer", "Length", "1001", "1", "", "", "", "", "left", 26);
		ConvertrDAO.addRecentConversion("Foot", "Mile", "Length", "1002", "1", "", "", "", "", "left", 26);
		// The stored initPoint is expected unchanged as the ruler's initPoint extra.
		SharedPreferenceUtil.putValue("initPoint", "25");
		SharedPreferenceUtil.save();
		UnitActivity units = picker("Length");

		// The two conversions give the recent units Foot, Mile, Kilometer: the newest conversion
		// comes first, and Mile is shown once.
		assertEquals("Recent: Foot", row(units, 0));
		assertEquals("Mile", row(units, 1));
		assertEquals("Kilometer", row(units, 2));
		assertEquals("All: Millimeter", row(units, 3));
		assertEquals(26, list(units).getCount());

		tap(units, 3);
		assertTrue(marked(units, 3));
		tap(units, 3);
		assertFalse(marked(units, 3));
		tap(units, 1);
		// The first unit only marks; nothing is started yet.
		assertNull(shadowOf(units).getNextStartedActivity());
		assertTrue(marked(units, 1));

		tap(units, 2);
		// The unit tapped first becomes unit1 and the second becomes unit2.
		Intent ruler = Screens.opened(units, RulerListView.class);
		assertEquals("Mile", ruler.getStringExtra("unit1"));
		assertEquals("Kilometer", ruler.getStringExtra("unit2"));
		assertEquals("25", ruler.getStringExtra("initPoint"));
		assertEquals("Length", ruler.getStringExtra("unit"));
		assertTrue(units.isFinishing());
		// The second unit is marked too, at an even row as at an odd one.
		assertTrue(marked(units, 2));
	}

	@Test
	public void fiveUnitKindKeepsItsEarlierRecents() {
		ConvertrDAO.addRecentConversion("Celsius", "Kelvin", "Temp", "1001", "1", "", "", "", "", "left", 5);
		ConvertrDAO.addRecentConversion("Fahrenheit", "Rankine", "Temp", "1002", "1", "", "", "", "", "left", 5);
		UnitActivity units = picker("Temp");
		// With four distinct recent units, Fahrenheit, Rankine, Celsius, Kelvin, the older
		// conversion's units stay listed and Kelvin lands at row 3.
		assertEquals("Recent: Fahrenheit", row(units, 0));
		assertEquals("Kelvin", row(units, 3));
	}

	@Test
	public void searchFilters_cancelClears_pickFromTheFilteredList() {
		UnitActivity units = picker("Length");
		View header = units.findViewById(R.id.ll_header);
		EditText search = (EditText) units.findViewById(R.id.edtSearch);
		View searchButton = units.findViewById(R.id.txtSearch);
		assertEquals(View.VISIBLE, searchButton.getVisibility());

		// The search button reveals the header that holds the search field.
		searchButton.performClick();
		Screens.idle();
		assertEquals(View.VISIBLE, header.getVisibility());
		search.setText("inch");
		Screens.idle();
		// "inch" leaves two rows, Inch at 0 and Microinch at 1, so the match also finds the
		// capitalised name.
		assertEquals(2, list(units).getCount());
		assertEquals("Microinch", row(units, 1));

		units.findViewById(R.id.txtCancel).performClick();
		Screens.idle();
		// Cancel empties the field, hides the header and brings back all 26 rows.
		assertEquals("", search.getText().toString());
		assertEquals(View.GONE, header.getVisibility());
		assertEquals(26, list(units).getCount());

		searchButton.performClick();
		search.setText("inch");
		Screens.idle();
		// Positions refer to the filtered list: 1 then 0 give Microinch as unit1 and Inch as
		// unit2.
		tap(units, 1);
		tap(units, 0);
		Intent ruler = Screens.opened(units, RulerListView.class);
		assertEquals("Microinch", ruler.getStringExtra("unit1"));
		assertEquals("Inch", ruler.getStringExtra("unit2"));
	}
}
