/*
 * Tests of the ruler's save button against the billing stub. With nothing owned, the tap saves
 * nothing and opens PurchasePassportActivity, which finishes cancelled because the stub's purchase
 * flow always ends that way. With the upgradepro SKU owned, starting SplashScreen sets both the
 * inApp preference and the appGratis column to "1". After that the tap saves at once, a second tap
 * asks first, and Yes removes the row. The saved row is checked against the saved list's shown
 * answer and, from the second ruler, against that ruler's own value and answer.
 */
package com.oblavio.convertrlite.ruller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.android.vending.billing.util.IabHelper;
import com.meltanix.tutorial.simpleinappbillingv3.ui.PurchasePassportActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.Screens;
import com.oblavio.convertrlite.SplashScreen;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.draggablel.listview.DraggableListview;
import com.oblavio.convertrlite.draggablel.listview.SavedListTest;
import com.oblavio.convertrlite.settings.HelpActivity;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

/** Saving is locked until bought; the purchase screen returns cancelled; once bought, save and remove. */
@RunWith(RobolectricTestRunner.class)
public class SaveConversionTest {

	@After
	public void clearPurchases() {
		// The stub's owned SKUs are a static set that lasts for the whole JVM, so clearing it
		// after each test keeps one test's purchase out of the next.
		IabHelper.setPurchasesForTest();
	}

	@Test
	public void lockedSaveOpensPurchase_whichReturnsCancelled() {
		RulerListView ruler = RulerTest.ruler("Length", "Mile", "Kilometer", "1");
		ruler.findViewById(R.id.btnSaveCon).performClick();
		assertEquals(0, ConvertrDAO.getSaveConversation().size());

		PurchasePassportActivity purchase = Screens.follow(ruler, PurchasePassportActivity.class);
		Screens.idle();
		// The stub posts its cancelled result on the main looper, so the screen finishes only
		// after idle has run it.
		assertTrue(purchase.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
		assertEquals("0", ConvertrDAO.getUtils().get(0).get("appGratis"));
		assertEquals("0", SharedPreferenceUtil.getString("inApp", "0"));
	}

	@Test
	public void boughtUnlockSavesToSavedList_andRemovesAfterYes() {
		IabHelper.setPurchasesForTest("com.oblavio.convertrlite.upgradepro");
		SplashScreen splash = Screens.start(SplashScreen.class);
		// Lets the billing stub's posted callbacks run before the upgrade is checked.
		Screens.idle();
		Screens.opened(splash, HelpActivity.class);
		assertEquals("1", SharedPreferenceUtil.getString("inApp", "0"));
		assertEquals("1", ConvertrDAO.getUtils().get(0).get("appGratis"));

		RulerListView ruler = RulerTest.ruler("Length", "Mile", "Kilometer", "1");
		ruler.findViewById(R.id.btnSaveCon).performClick();
		// Once unlocked, the tap opens no purchase screen.
		assertEquals(null, shadowOf(ruler).getNextStartedActivity());
		assertEquals(1, ConvertrDAO.getSaveConversation().size());
		HashMap<String, String> saved = ConvertrDAO.getSaveConversation().get(0);
		assertEquals("Mile", saved.get("from_unit"));
		assertEquals("Kilometer", saved.get("to_unit"));
		assertEquals("1", saved.get("initPoint"));

		DraggableListview list = Screens.start(DraggableListview.class);
		assertEquals("1.61", SavedListTest.answer(list.getListView(), 0));

		ruler.findViewById(R.id.btnSaveCon).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals(0, ConvertrDAO.getSaveConversation().size());

		// From the other ruler the saved value is that ruler's, with its answer; a second tap removes it.
		typeOnTheOtherRuler(ruler, "3");
		ruler.findViewById(R.id.btnSaveCon).performClick();
		saved = ConvertrDAO.getSaveConversation().get(0);
		assertEquals("3", saved.get("initPoint"));
		assertEquals("1.86", saved.get("digit_to"));
		ruler.findViewById(R.id.btnSaveCon).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals(0, ConvertrDAO.getSaveConversation().size());
	}

	/** Switches to the other ruler and types a value into it. */
	private static void typeOnTheOtherRuler(RulerListView ruler, String value) {
		// settle must run after the switch so that the second ruler's list is placed before the
		// keypad is used.
		ruler.findViewById(R.id.ll_convertUnit).performClick();
		RulerTest.settle(ruler);
		ruler.findViewById(R.id.txtKeypad).performClick();
		((EditText) ruler.findViewById(R.id.edtConvertUnit_2)).setText(value);
	}
}
