/*
 * Opens the language list from the settings screen and checks that each row shows one name in the
 * expected order, that the first row is highlighted, and that a tap finishes the screen.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblavio.convertrlite.settings.Language;
import com.oblavio.convertrlite.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The language list from the settings screen shows eight, English marked; a tap closes. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	@Test
	public void listShowsEightWithEnglishMarked_tapCloses() {
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		settings.findViewById(R.id.txtLanguage).performClick();
		Language language = Screens.follow(settings, Language.class);
		ListView list = language.findViewById(R.id.listView);

		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Even positions show their name in txtUnits1 and odd ones in txtUnits2, so each row
			// uses one of two text views.
			TextView shown = row.findViewById(i % 2 == 0 ? R.id.txtUnits1 : R.id.txtUnits2);
			assertEquals(View.VISIBLE, shown.getVisibility());
			names.add(shown.getText().toString());
			// Only even rows' backgrounds are checked: row 0, English, has the marker colour and
			// the other even rows are transparent.
			if (i % 2 == 0) {
				assertEquals(i == 0 ? Color.parseColor("#ff00ff") : Color.TRANSPARENT,
						((ColorDrawable) shown.getBackground()).getColor());
			}
		}
		assertEquals(Arrays.asList("English", "French", "Spanish", "Italian", "Dutch", "Portuguese",
				"German", "Russian"), names);

		// A tap on Spanish, position 2, finishes the list; which language gets stored is not
		// checked here.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertTrue(language.isFinishing());
	}
}
