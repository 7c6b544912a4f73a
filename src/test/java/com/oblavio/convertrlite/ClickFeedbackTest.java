/*
 * Checks that, with the default switches, a tap on the settings screen plays the key-click sound
 * and does not vibrate, and that after both switches flip a tap is silent and vibrates for 50 ms.
 * Sound effects are caught by a shadow, installed through the class's Config, that records each
 * effect type in a static list. The Before method empties that list because, being static, it
 * outlives each test.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Vibrator;
import android.widget.ToggleButton;

import com.oblavio.convertrlite.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.List;

/** A click sounds and vibrates as the settings switches say. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClickFeedbackTest.SoundEffects.class)
public class ClickFeedbackTest {

	/** Robolectric 4.18.1's ShadowAudioManager records no sound effects: this one does. */
	@Implements(AudioManager.class)
	public static class SoundEffects extends ShadowAudioManager {
		/**
		 * Static so the test can read it without a handle on the shadow instance.
		 */
		static final List<Integer> played = new ArrayList<Integer>();

		@Implementation
		protected void playSoundEffect(int effectType) {
			// Records the effect instead of playing it.
			played.add(effectType);
		}
	}

	@Before
	public void clear() {
		SoundEffects.played.clear();
	}

	@Test
	public void clickFollowsTheSoundAndVibrationSwitches() {
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		ToggleButton sound = (ToggleButton) settings.findViewById(R.id.tgbSound);
		ToggleButton vibrate = (ToggleButton) settings.findViewById(R.id.tgbVibrator);
		assertTrue(sound.isChecked());
		assertFalse(vibrate.isChecked());
		// The language row is tapped only to produce one click; by default sound is on and
		// vibration is off.
		settings.findViewById(R.id.txtLanguage).performClick();
		assertEquals(1, SoundEffects.played.size());
		assertEquals(AudioManager.FX_KEY_CLICK, (int) SoundEffects.played.get(0));
		assertFalse(vibrator(settings).isVibrating());

		sound.performClick();
		vibrate.performClick();
		// Cleared after the switch taps, which may themselves click, so only the menu button's tap
		// is counted.
		SoundEffects.played.clear();
		settings.findViewById(R.id.btnMenu).performClick();
		assertTrue(SoundEffects.played.isEmpty());
		assertTrue(vibrator(settings).isVibrating());
		assertEquals(50, vibrator(settings).getMilliseconds());
	}

	/**
	 * Shadow of the activity's vibrator service, which records whether it was asked to vibrate and
	 * for how long.
	 */
	private static ShadowVibrator vibrator(Activity activity) {
		return shadowOf((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE));
	}
}
