/*
 * Shared helpers for the Robolectric tests. start takes an activity through its whole startup,
 * opened and follow read and launch what a screen started, idle and await run queued main-thread
 * work, restart reruns the Application's onCreate, and serve starts a local HTTP server on the
 * port taken from the app's ad URL. Tests usually start a screen, act on it, then call opened or
 * follow, and call await when background work is involved.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Test helpers: start screens as the app starts them, follow the screen a screen opens, restart
 * the app, and answer the app's web services on this machine with a test's own answers.
 */
public final class Screens {

	private Screens() {
	}

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		if (intent == null) {
			intent = new Intent();
		}
		// setClass overrides any component the caller set, so the caller's extras are kept but the
		// target is always screen.
		intent.setClass(RuntimeEnvironment.getApplication(), screen);
		// setup runs create, start, post-create, resume and visible, so the returned screen is
		// fully shown.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static <T extends Activity> T start(Class<T> screen) {
		return start(screen, null);
	}

	/** Runs what is queued on the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screen that {@code from} opened last, checked to be {@code screen}. */
	public static Intent opened(Activity from, Class<? extends Activity> screen) {
		// getNextStartedActivity removes the intent it returns, so a second call sees the next
		// start, or null.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen opened from " + from.getClass().getSimpleName(), next);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Opens the screen that {@code from} opened, as the system would. */
	public static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// Launches with the very intent the screen started, extras and all.
		return Robolectric.buildActivity(screen, opened(from, screen)).setup().get();
	}

	/** A new start of the app's process: the Application sets up again, the files stay. */
	public static void restart() {
		// Only onCreate runs again; static fields and files on disk keep their values.
		RuntimeEnvironment.getApplication().onCreate();
	}

	/** Waits (a few seconds at most) for a condition set by another thread, running the main thread. */
	public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of 50 ms, about five seconds. It returns without failing when time
		// runs out, so the caller's asserts report the failure.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		// A last idle runs the work the other thread posted after the condition turned true.
		idle();
	}

	/**
	 * Answers the app's services on the port its strings name, each path with the given body;
	 * the bodies it received are added to {@code received}. Stop it with stop(0).
	 */
	public static HttpServer serve(List<String> received, String... pathsAndAnswers) throws Exception {
		String url = RuntimeEnvironment.getApplication().getString(R.string.ad_url);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1",
				java.net.URI.create(url).getPort()), 0);
		// Arguments come in path and body pairs; an odd count throws
		// ArrayIndexOutOfBoundsException on the last path.
		for (int i = 0; i < pathsAndAnswers.length; i += 2) {
			// Each body is encoded once, so the length sent in the headers matches the bytes
			// written.
			final byte[] answer = pathsAndAnswers[i + 1].getBytes(StandardCharsets.UTF_8);
			server.createContext(pathsAndAnswers[i], exchange -> {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try (InputStream in = exchange.getRequestBody()) {
					// The request body is read in full before answering; a GET adds an empty
					// string to received.
					in.transferTo(body);
				}
				received.add(body.toString(StandardCharsets.UTF_8));
				exchange.sendResponseHeaders(200, answer.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(answer);
				}
			});
		}
		server.start();
		return server;
	}
}
