/*
 * Opens Support from the settings screen and presses send three times, filling in one more field
 * each time. Each press must show the toast for the next invalid field, and no request or progress
 * dialog may start.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.oblavio.convertrlite.settings.SettingsActivity;
import com.oblavio.convertrlite.settings.Support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An empty name, an empty e-mail and a malformed e-mail each give their toast; nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class SupportFormTest {

	@Test
	public void eachInvalidFieldGivesItsToastAndSendsNothing() {
		SettingsActivity settings = Screens.start(SettingsActivity.class);
		settings.findViewById(R.id.txtSupport).performClick();
		Support support = Screens.follow(settings, Support.class);
		View send = support.findViewById(R.id.btnSend);

		// With every field empty, the name check is the one reported.
		send.performClick();
		assertEquals(support.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());
		((EditText) support.findViewById(R.id.edtName)).setText("Ann");
		send.performClick();
		assertEquals(support.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast());
		((EditText) support.findViewById(R.id.edtEmail)).setText("ann@example");
		send.performClick();
		assertEquals(support.getString(R.string.enter_correct_email), ShadowToast.getTextOfLatestToast());

		assertNull(ShadowDialog.getLatestDialog()); // no progress: no request started
		// The form stays open after every rejected send.
		assertFalse(support.isFinishing());
	}
}
