/*
 * With a local server answering /support with success, fills the form, sends it and waits until
 * the screen finishes. It then decodes the form-encoded body and checks its four fields. With no
 * server running, the same send must fail, show its toast and keep the form open.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.oblavio.convertrlite.settings.Support;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A valid support form posts its fields to the support service and closes with a toast. */
@RunWith(RobolectricTestRunner.class)
public class SupportPostTest {

	@Test
	public void validFormPostsItsFieldsAndCloses() throws Exception {
		// Synchronized because the server thread appends while the test thread reads.
		List<String> received = Collections.synchronizedList(new ArrayList<String>());
		HttpServer server = Screens.serve(received, "/support", "{\"success\":\"1\"}");
		try {
			Support support = Screens.start(Support.class);
			((EditText) support.findViewById(R.id.edtName)).setText("Ann Lee");
			((EditText) support.findViewById(R.id.edtEmail)).setText("ann@example.com");
			((EditText) support.findViewById(R.id.edtMessage)).setText("  Rates look old & stale  ");
			support.findViewById(R.id.btnSend).performClick();
			Screens.await(support::isFinishing);
			assertTrue(support.isFinishing());
			assertEquals("Support request sent successfully", ShadowToast.getTextOfLatestToast());
			// Exactly one request: the send is not repeated.
			assertEquals(1, received.size());

			Map<String, String> form = new HashMap<String, String>();
			// Each pair is split at its first "=" only, and then URL-decoded. The "&" in the
			// message must arrive percent-encoded; otherwise it would cut the pair apart at the
			// split on "&".
			for (String pair : received.get(0).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8.name()));
			}
			assertEquals("Ann Lee", form.get("name"));
			assertEquals("ann@example.com", form.get("email"));
			assertEquals("New support request from " + support.getString(R.string.app_name), form.get("subject"));
			// The leading spaces are gone and the message starts "Rates look old & stale " plus a
			// newline. Anything after the newline is accepted.
			assertTrue(form.get("message"), form.get("message").startsWith("Rates look old & stale \n"));
			// name, email, subject and message, and no other field.
			assertEquals(4, form.size());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failedPostKeepsTheFormOpen() throws Exception {
		// No service answers: the request fails.
		Support support = Screens.start(Support.class);
		((EditText) support.findViewById(R.id.edtName)).setText("Ann Lee");
		((EditText) support.findViewById(R.id.edtEmail)).setText("ann@example.com");
		support.findViewById(R.id.btnSend).performClick();
		// The message is left empty here, which does not stop the send; the wait ends on the first
		// toast of any kind.
		Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Support request could not be sent", ShadowToast.getTextOfLatestToast());
		assertFalse(support.isFinishing());
	}
}
