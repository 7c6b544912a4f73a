/*
 * Reads the launcher intent from the package manager and builds that activity with Robolectric. It
 * then polls for activities each screen starts and builds each next one in turn. When ten rounds
 * pass with nothing new, it dumps the visible texts of the last screen and renders its decor view
 * into a PNG. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.oblavio.convertrlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from the manifest's launcher activity, follows the screens it
 * opens by itself, then prints the screen that shows with its texts and writes target/screen.png.
 * Run by the README's start command (not part of the test run: its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The component's class name is loaded by name. asSubclass throws ClassCastException if
		// that class is not an Activity.
		Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
				.loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Launcher: " + activity.getClass().getSimpleName());
		// Ends only after ten rounds with no new screen. After a start, i is reset to 0 and then
		// incremented to 1, so nine more quiet rounds of about 300 ms each must follow.
		for (int i = 0; i < 10; i++) {
			// The real sleep gives background threads time to run, since idling the looper only
			// runs main-thread work.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity consumes the intent, so the same screen is never built twice.
			// Only the current activity's starts are followed.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				activity = Robolectric.buildActivity(Activity.class.getClassLoader()
						.loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				i = 0;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		View root = activity.getWindow().getDecorView();
		printTexts(root);
		// The size comes from the decor view's layout; createBitmap throws if either dimension is
		// zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}

	private static void printTexts(View view) {
		// A hidden or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are left out of the dump.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
