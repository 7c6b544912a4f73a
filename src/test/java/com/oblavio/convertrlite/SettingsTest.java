/*
 * Checks that values set on the settings screen survive a process restart and reach preferences
 * again through the splash screen. It also checks that the ruler start field refuses a minus sign
 * and a fifth character with a dialog, and that picking a theme row stores and shows its
 * background.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.settings.SettingsActivity;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings stored and kept over a restart, the four-character limit, the theme rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void rulerStartSoundAndVibrationSurviveRestart() {
		Screens.start(SplashScreen.class); // copies the settings row, with its _id, into preferences
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		ToggleButton sound = settings.findViewById(R.id.tgbSound);
		ToggleButton vibrator = settings.findViewById(R.id.tgbVibrator);
		assertTrue(sound.isChecked());
		assertFalse(vibrator.isChecked());
		((EditText) settings.findViewById(R.id.edtRulerDefaulPosition)).setText("25");
		sound.performClick();
		vibrator.performClick();

		// The restart reruns the Application only; the next splash start reloads the stored row
		// into preferences, where the new values must appear.
		Screens.restart();
		Screens.start(SplashScreen.class);
		assertEquals("25", SharedPreferenceUtil.getString("initPoint", null));
		// The toggles store on and off strings: sound flipped from on to off and vibration from
		// off to on.
		assertEquals("off", SharedPreferenceUtil.getString("soundEffect", null));
		assertEquals("on", SharedPreferenceUtil.getString("vibratorEffect", null));
		settings = Screens.start(SettingsActivity.class);
		assertEquals("25", ((EditText) settings.findViewById(R.id.edtRulerDefaulPosition)).getText().toString());
		assertFalse(((ToggleButton) settings.findViewById(R.id.tgbSound)).isChecked());
		assertTrue(((ToggleButton) settings.findViewById(R.id.tgbVibrator)).isChecked());
	}

	@Test
	public void fifthCharacterOfRulerStartIsRefusedWithDialog() {
		Screens.start(SplashScreen.class);
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		EditText start = settings.findViewById(R.id.edtRulerDefaulPosition);
		start.setText("");
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MINUS));
		assertEquals("", start.getText().toString()); // the start is a whole number of steps
		// Four digits fit, but appending a fifth is refused, leaving both the field and the stored
		// ruler_position at 1234.
		start.setText("1234");
		start.append("5");

		assertEquals("1234", start.getText().toString());
		assertEquals("1234", ConvertrDAO.getUtils().get(0).get("ruler_position"));
		// The refusal shows the ruler-limit dialog, whose message comes from the app's strings.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(settings.getString(R.string.setting_ruler_limit_dialog_msg),
				shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void themeRowChangesBackground() {
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		// Theme 5 is picked and then theme 3: only the last choice must remain, both stored and
		// shown, with only its check mark visible.
		settings.findViewById(R.id.theme5).performClick();
		Screens.idle();
		settings.findViewById(R.id.theme3).performClick();
		Screens.idle();

		// Theme row 3 uses the theme2 drawable, so the row number and the drawable number differ.
		assertEquals(R.drawable.theme2, SharedPreferenceUtil.getInt("background", 0));
		assertEquals(R.drawable.theme2,
				shadowOf(settings.findViewById(R.id.ll_base).getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, settings.findViewById(R.id.btnSelectTheme3).getVisibility());
		assertEquals(View.GONE, settings.findViewById(R.id.btnSelectTheme5).getVisibility());
	}
}
