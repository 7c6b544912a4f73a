/*
 * Serves a canned /ads answer from a local HTTP server, starts SplashScreen, and waits until the
 * app's background request has been handled. It then inspects the static SplashScreen.advList.
 * marker seeds a sentinel row first, so the checks can tell whether the list was replaced or left
 * alone. The list is shared across tests and is cleared after each one.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;

import com.oblavio.convertrlite.http.HttpPostRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The promoted apps the splash fetches. */
@RunWith(RobolectricTestRunner.class)
public class SplashServicesTest {

	/**
	 * The three entries are another app's store link, a store link with this app's own package,
	 * and a link with no id parameter.
	 */
	private static final String OTHER = "{\"url\":\"https://play.google.com/store/apps/details?id=com.example.other\","
			+ "\"androidImg\":\"other.png\"}";
	private static final String OWN = "{\"url\":\"https://play.google.com/store/apps/details?id=com.oblavio.convertrlite\","
			+ "\"androidImg\":\"own.png\"}";
	private static final String NO_ID = "{\"url\":\"https://example.com/app\",\"androidImg\":\"web.png\"}";

	@After
	public void clearList() {
		// advList is static and outlives each test, so leftovers would change the sizes asserted
		// in the next test.
		SplashScreen.advList.clear();
	}

	/** Starts the splash with the given /ads answer and waits until the app has handled it. */
	private static void splashWith(String answer) throws Exception {
		List<String> received = new ArrayList<String>();
		// The server records each request it receives into received. Once received is non-empty,
		// the request has arrived.
		HttpServer server = Screens.serve(received, "/ads", answer);
		try {
			Screens.start(SplashScreen.class);
			// Arrival alone does not mean the answer was handled, so the threads running
			// HttpPostRequest are then joined.
			Screens.await(() -> !received.isEmpty());
			// The answer is handled on the request's own thread: wait for it to end.
			for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
				for (StackTraceElement frame : t.getValue()) {
					// A thread counts if any frame on its stack is in HttpPostRequest. Each such
					// thread is joined for at most 5 s, and break stops scanning its remaining
					// frames.
					if (frame.getClassName().equals(HttpPostRequest.class.getName())) {
						t.getKey().join(5000);
						break;
					}
				}
			}
		} finally {
			// Stopped in finally, with no delay, so the port is freed even when starting the
			// screen or waiting fails.
			server.stop(0);
		}
	}

	private static HashMap<String, String> marker() {
		HashMap<String, String> old = new HashMap<String, String>();
		old.put("url", "old");
		SplashScreen.advList.add(old);
		return old;
	}

	@Test
	public void keepsPromotedAppsExceptItsOwn() throws Exception {
		marker();
		splashWith("{\"success\":\"1\",\"data\":[" + OTHER + "," + OWN + "," + NO_ID + "]}");
		// Three entries plus the marker give 2: the marker is gone and OWN, the link with this
		// package, is dropped. OTHER and NO_ID stay in answer order.
		assertEquals(2, SplashScreen.advList.size());
		assertEquals("https://example.com/app", SplashScreen.advList.get(1).get("url"));
		assertEquals("https://play.google.com/store/apps/details?id=com.example.other",
				SplashScreen.advList.get(0).get("url"));
		// The answer's androidImg is stored under img_url.
		assertEquals("other.png", SplashScreen.advList.get(0).get("img_url"));
	}

	@Test
	public void answerWithoutSuccessLeavesTheList() throws Exception {
		HashMap<String, String> old = marker();
		// Without a success field the list keeps exactly the marker map.
		splashWith("{\"data\":[" + OTHER + "]}");
		assertEquals(1, SplashScreen.advList.size());
		assertEquals(old, SplashScreen.advList.get(0));
	}
}
