/*
 * Serves a two-app promotion list from a local server and lets the splash screen fetch it into
 * SplashScreen.advList. It then checks that the more-apps screen lists both apps, loads the one
 * image that is served, keeps the launcher icon for the other, and opens an app's link with a view
 * intent on tap. advList is static, so it is emptied both before and after the test.
 */
package com.oblavio.convertrlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.oblavio.convertrlite.settings.MoreApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The more-apps screen lists the promoted apps fetched at start, with images; a tap opens its link. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {

	/**
	 * Prefix of each app's link; the test only compares it back, and no request goes to it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	@After
	public void clear() {
		SplashScreen.advList.clear();
	}

	@Test
	public void listsThePromotedAppsAndATapOpensItsLink() throws Exception {
		SplashScreen.advList.clear();
		// The image URL is built from the ad service's URL so that it reaches the same local
		// server; the second app's path is changed to one that no handler serves.
		String image = RuntimeEnvironment.getApplication().getString(R.string.ad_url).replace("/ads", "/one.png");
		String ads = "{\"success\":\"1\",\"data\":["
				+ "{\"url\":\"" + STORE + "com.example.one\",\"androidImg\":\"" + image + "\"},"
				+ "{\"url\":\"" + STORE + "com.example.two\",\"androidImg\":\"" + image.replace("one", "none") + "\"}]}";
		List<String> received = new ArrayList<String>();
		HttpServer server = Screens.serve(received, "/ads", ads);
		// Read from the source tree by a relative path, so the test must run from the module
		// directory.
		final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"));
		// Added to the running server so that /one.png answers with real image bytes.
		server.createContext("/one.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(png);
			}
		});
		try {
			Screens.start(SplashScreen.class);
			// The splash fetch is asynchronous, so the test waits until both entries are stored.
			Screens.await(() -> SplashScreen.advList.size() == 2);
			MoreApp more = Screens.start(MoreApp.class);
			final ListView list = (ListView) more.findViewById(R.id.listView);
			// Images load off the main thread; the wait ends once the first row's drawable is no
			// longer the launcher icon.
			Screens.await(() -> launcherIcon((ImageView) list.getChildAt(0)) != R.drawable.ic_launcher);

			assertEquals(2, list.getCount());
			// Each row's content description holds its app's link.
			assertEquals(STORE + "com.example.one", list.getChildAt(0).getContentDescription());
			assertEquals(STORE + "com.example.two", list.getChildAt(1).getContentDescription());
			assertNotEquals(R.drawable.ic_launcher, launcherIcon((ImageView) list.getChildAt(0)));
			// The second image is not served: its row keeps the launcher icon.
			assertEquals(R.drawable.ic_launcher, launcherIcon((ImageView) list.getChildAt(1)));

			// The second row is tapped: its link opens even though its image failed to load.
			list.performItemClick(list.getChildAt(1), 1, 1);
			Intent open = shadowOf(more).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, open.getAction());
			assertEquals(STORE + "com.example.two", open.getDataString());
		} finally {
			server.stop(0);
		}
	}

	private static int launcherIcon(ImageView row) {
		return shadowOf(row.getDrawable()).getCreatedFromResId();
	}
}
