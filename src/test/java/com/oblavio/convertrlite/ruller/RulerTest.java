/*
 * Tests of RulerListView, opened through ruler() with the same extras the unit picker sends.
 * ruler(), settle() and text() are public so the currency, save and saved-list tests open and read
 * the ruler the same way. Answers are checked as shown text, rounded to two decimals with trailing
 * zeros dropped, so 2.20 lb shows as "2.2" and 60.00 minutes as "60". The other tests cover the
 * second ruler, the decimal steps, a comma locale, the record of recent conversions and the
 * favourite toggle.
 */
package com.oblavio.convertrlite.ruller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.Screens;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/** The ruler's answers, the other ruler, the decimals, recent conversions and favourites. */
@RunWith(RobolectricTestRunner.class)
public class RulerTest {

	/** Opens the ruler as the unit picker does, with the start value, and lets the list settle. */
	public static RulerListView ruler(String unit, String unit1, String unit2, String start) {
		Intent intent = new Intent().putExtra("unit1", unit1).putExtra("unit2", unit2)
				.putExtra("unit", unit).putExtra("initPoint", start)
				.putExtra("rulerSide", "left").putExtra("from", "unitActivity");
		RulerListView ruler = Screens.start(RulerListView.class, intent);
		settle(ruler);
		return ruler;
	}

	/** The first scroll callback moves the list during layout; one more pass places it. */
	public static void settle(RulerListView ruler) {
		// Both lists are laid out again because settle is also called after switching to the
		// second ruler, whose list is listview_2.
		ruler.findViewById(R.id.listview).requestLayout();
		ruler.findViewById(R.id.listview_2).requestLayout();
		Screens.idle();
	}

	public static String text(RulerListView ruler, int id) {
		return ((TextView) ruler.findViewById(id)).getText().toString();
	}

	@Test
	public void everyKindShowsItsAnswer() {
		// Each row holds the kind, the from unit, the to unit, the start value and the expected
		// answer. For example, 1 acre is 4046.86 square meters, 1 radian is 0.64 quadrants and 1
		// gigabyte counts as 1000 megabytes.
		String[][] cases = {
				{ "Length", "Mile", "Kilometer", "1", "1.61" },
				{ "Temp", "Celsius", "Fahrenheit", "100", "212" },
				{ "Mass", "Kilogram", "Pound", "1", "2.2" },
				{ "Time", "Hour", "Minute", "1", "60" },
				{ "Data", "Gigabyte", "Megabyte", "1", "1000" },
				{ "Area", "Acre", "Square Meter", "1", "4046.86" },
				{ "Volume", "Gallon", "Liter", "1", "3.79" },
				{ "Speed", "Kilometer/Hour", "Mile/Hour", "100", "62.14" },
				{ "Light", "Footcandle", "Lux", "1", "10.76" },
				{ "Acceleration", "G-unit", "Foot/Square Second", "1", "32.17" },
				{ "Power", "Horsepower", "Watts", "1", "745.7" },
				{ "Angle", "Radians", "Quadrants", "1", "0.64" },
				{ "Energy", "Kilowatt Hours", "BTUs", "1", "3412.14" } };
		for (String[] c : cases) {
			RulerListView ruler = ruler(c[0], c[1], c[2], c[3]);
			// The from unit is the failure message, so a failing row names itself.
			assertEquals(c[1], c[3], text(ruler, R.id.edtConvertUnit));
			assertEquals(c[1] + " to " + c[2], c[4], text(ruler, R.id.txtConvertUnit));
		}
	}

	@Test
	public void typedValueConverts_answerTapStepsDecimals() {
		RulerListView ruler = ruler("Length", "Mile", "Kilometer", "1");
		ruler.findViewById(R.id.txtKeypad).performClick();
		((EditText) ruler.findViewById(R.id.edtConvertUnit)).setText("2.5");
		// 2.5 miles is 4.02336 km, shown rounded to 4.02.
		assertEquals("4.02", text(ruler, R.id.txtConvertUnit));
		// Each tap on the answer changes how many decimals show: four (4.0234), then all five of
		// 4.02336, then none, then back to two, where the cycle began.
		String[] steps = { "4.0234", "4.02336", "4", "4.02" };
		for (String step : steps) {
			ruler.findViewById(R.id.txtConvertUnit).performClick();
			assertEquals(step, text(ruler, R.id.txtConvertUnit));
		}
	}

	@Test
	public void commaLocaleKeepsTheDecimalPoint() {
		Locale locale = Locale.getDefault();
		// German writes decimals with a comma, so formatting in the default locale would give
		// "1,61"; the answer must still use a point.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals("1.61", text(ruler("Length", "Mile", "Kilometer", "1"), R.id.txtConvertUnit));
		} finally {
			// Locale.setDefault changes the whole JVM, so the old locale is put back even when the
			// assertion fails; otherwise later tests would run in German.
			Locale.setDefault(locale);
		}
	}

	@Test
	public void otherRulerConvertsBack() {
		RulerListView ruler = ruler("Length", "Mile", "Kilometer", "1");
		// Switches to the second ruler, which starts at 1 of the to unit: 1 km is 0.62 miles.
		ruler.findViewById(R.id.ll_convertUnit).performClick();
		settle(ruler);
		assertTrue(ruler.findViewById(R.id.ruler_2).isShown());
		assertEquals("Kilometer", text(ruler, R.id.txtUnitName1_2));
		assertEquals("1", text(ruler, R.id.edtConvertUnit_2));
		assertEquals("0.62", text(ruler, R.id.txtConvertUnit_2));

		// A row recycled after the side changes is built for the new side.
		RulerListAdapter rows = new RulerListAdapter(ruler, new ArrayList<String>(Arrays.asList("0")), false);
		View row = rows.getView(0, null, null);
		rows.changeRulerSide(true);
		// The vertical bits of the gravity are masked off, so only the horizontal side is
		// compared.
		assertEquals(Gravity.RIGHT, ((LinearLayout) rows.getView(0, row, null)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void backRecordsRecentConversions_keepingThree() {
		String[][] pairs = { { "Mile", "Kilometer" }, { "Meter", "Foot" }, { "Inch", "Centimeter" },
				{ "Yard", "Meter" } };
		for (String[] pair : pairs) {
			RulerListView ruler = ruler("Length", pair[0], pair[1], "1");
			ruler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(ruler.isFinishing());
			// Back finishes the ruler and opens the unit picker for the same kind.
			assertEquals("Length", Screens.opened(ruler, UnitActivity.class).getStringExtra("unit"));
			// Each visit comes one second after the last on Robolectric's clock.
			ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		}
		ArrayList<HashMap<String, String>> recent = ConvertrDAO.getRecentConversion();
		// Four visits are made but only three are kept, newest first: entry 0 is Yard to Meter,
		// and Mile to Kilometer is gone.
		assertEquals(3, recent.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(pairs[3 - i][0], recent.get(i).get("from_unit"));
			assertEquals(pairs[3 - i][1], recent.get(i).get("to_unit"));
			assertEquals("1", recent.get(i).get("initPoint"));
		}
	}

	@Test
	public void favouriteAdded_thenRemovedAfterYes() {
		RulerListView ruler = ruler("Mass", "Kilogram", "Pound", "1");
		ruler.findViewById(R.id.btnFav).performClick();
		ArrayList<HashMap<String, String>> favourites = ConvertrDAO.getFavouriteItems();
		assertEquals(1, favourites.size());
		assertEquals("Kilogram", favourites.get(0).get("from_unit"));
		assertEquals("Pound", favourites.get(0).get("to_unit"));
		assertEquals("Mass", favourites.get(0).get("unit_type"));
		assertEquals("1", favourites.get(0).get("initPoint"));

		// A second tap on a stored favourite asks first, and No leaves it stored.
		ruler.findViewById(R.id.btnFav).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(1, ConvertrDAO.getFavouriteItems().size());

		ruler.findViewById(R.id.btnFav).performClick();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets posted work run before the table and the dialog are checked.
		Screens.idle();
		assertEquals(0, ConvertrDAO.getFavouriteItems().size());
		assertFalse(dialog.isShowing());
	}
}
