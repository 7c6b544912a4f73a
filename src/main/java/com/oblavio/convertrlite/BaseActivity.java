/*
 * Lays out the shared frame from layout_base, wires the menu button and search text to baseClick,
 * and builds a left drawer whose list maps fixed labels to screens or actions through onMenuItem.
 * Subclasses inflate their content into getMiddleContent(), use setHeader and the visibility
 * setters, and implement the dialog, search and Home hooks. The theme is a drawable id read from
 * preferences on every onResume, and getRulerColours maps that same id to a colour pair by its
 * position in THEMES. Every click on a base view first plays the optional sound and vibration
 * through onClickEvent.
 */
package com.oblavio.convertrlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.batch.android.BatchURLListener;
import com.meltanix.tutorial.simpleinappbillingv3.ui.PurchasePassportActivity;
import com.oblavio.convertrlite.draggablel.listview.DraggableListview;
import com.oblavio.convertrlite.settings.MoreApp;
import com.oblavio.convertrlite.settings.SettingsActivity;
import com.oblavio.convertrlite.settings.Support;
import com.oblavio.convertrlite.settings.ThemeActivity;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.utils.SimpleSideDrawer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Frame of every screen but the splash, the help tour and the saved list: a header with the
 * title, the menu button and the search text, a middle area the subclass inflates into, a footer,
 * and the side menu.
 */
public abstract class BaseActivity extends Activity implements BatchURLListener {

	/**
	 * Request code under which Navigator starts PurchasePassportActivity, so a subclass's
	 * onActivityResult can recognise that screen's result.
	 */
	private static final int PURCHASE_REQUEST = 1001;

	/**
	 * Start and end colours of the ruler gradient, one row per theme drawable, in the order of
	 * THEMES.
	 */
	private static final int[][] RULER_COLOURS = { { 0xFF5C8DD6, 0xFF1F3F73 },
			{ 0xFF5DBB63, 0xFF1E5E23 }, { 0xFF9A6DD6, 0xFF43226E },
			{ 0xFFF0A04B, 0xFF8A4A0A }, { 0xFFE0625A, 0xFF7A1C16 },
			{ 0xFF4DB6AC, 0xFF14574F }, { 0xFFB08D6E, 0xFF563A22 },
			{ 0xFFE57BAE, 0xFF7A1F4B }, { 0xFF9E9E9E, 0xFF3C3C3C } };
	/**
	 * Must keep the same length and order as RULER_COLOURS, because getRulerColours uses the index
	 * found here to read a row there.
	 */
	private static final int[] THEMES = { R.drawable.theme0, R.drawable.theme1,
			R.drawable.theme2, R.drawable.theme3, R.drawable.theme4, R.drawable.theme5,
			R.drawable.theme6, R.drawable.theme7, R.drawable.theme8 };

	/** Made on the main thread while the activity is built, so posted work runs there. */
	protected Handler handler = new Handler();
	protected TextView txtSearch;
	private TextView txtTitle;
	private View rootView, header, footer, btnMenu, ll_sidebar;
	private ViewGroup middle;
	private SimpleSideDrawer mNav;
	private ProgressDialog progress;
	/**
	 * The labels are the strings onMenuItem compares, and a list position indexes this list
	 * directly, so renaming or reordering an entry needs both kept in step.
	 */
	private final ArrayList<String> menu = new ArrayList<String>(Arrays.asList("Home",
			"Saved Conversion", "Themes", "Settings", "Feedback", "Share"));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_base);
		rootView = findViewById(R.id.ll_base);
		header = findViewById(R.id.ll_baseHeader);
		footer = findViewById(R.id.ll_baseFooter);
		middle = (ViewGroup) findViewById(R.id.fl_baseMiddle);
		txtTitle = (TextView) findViewById(R.id.txtBaseTitle);
		txtSearch = (TextView) findViewById(R.id.txtSearch);
		btnMenu = findViewById(R.id.btnMenu);

		// The base views get their own listener, so a subclass's onClick override that does not
		// call super cannot swallow them.
		View.OnClickListener own = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				baseClick(v);
			}
		};
		btnMenu.setOnClickListener(own);
		txtSearch.setOnClickListener(own);

		mNav = new SimpleSideDrawer(this);
		mNav.setLeftBehindContentView(R.layout.layout_sidebar);
		// The sidebar views belong to the drawer, not to the activity layout, so they are looked
		// up through mNav.
		ll_sidebar = mNav.findViewById(R.id.ll_sidebar);
		ListView listSettings = (ListView) mNav.findViewById(R.id.listSettings);
		listSettings.setAdapter(new DraggableListview.drawerListAdapter(this, menu));
		listSettings.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes menu directly, so the adapter must show the items in the same
				// order as menu.
				onMenuItem(menu.get(position));
			}
		});
		mNav.findViewById(R.id.txtMoreApp).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The drawer closes before the new screen opens, as it does in onMenuItem.
				mNav.closeLeftSide();
				open(MoreApp.class);
			}
		});
	}

	/** A theme picked on another screen shows on return. */
	@Override
	protected void onResume() {
		super.onResume();
		setBackgorund();
	}

	/** The labels match those of the saved list's own menu (DraggableListview). */
	private void onMenuItem(String item) {
		// Closed first, so the drawer is shut if the user comes back to this screen.
		mNav.closeLeftSide();
		if (item.equals("Home")) {
			// onHome runs before the favourites screen starts and before this activity finishes.
			onHome();
			// The favourites screen becomes the only one, as from the saved list's menu.
			startActivity(new Intent(this, MainActivity.class)
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
			// finish() together with the clear-task flag leaves no earlier screen behind; the fade
			// is set after finish so that the exit is animated.
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		} else if (item.equals("Saved Conversion")) {
			open(DraggableListview.class);
		} else if (item.equals("Themes")) {
			open(ThemeActivity.class);
		} else if (item.equals("Settings")) {
			open(SettingsActivity.class);
		} else if (item.equals("Feedback")) {
			open(Support.class);
		} else if (item.equals("Share")) {
			shareScreen();
		}
	}

	private void open(Class<?> screen) {
		startActivity(new Intent(this, screen));
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	/** Shares a screenshot without the status bar, through the chooser. */
	private void shareScreen() {
		View decor = getWindow().getDecorView();
		Rect frame = new Rect();
		// frame.top is the height above the visible window area. For example, a decor 1920 pixels
		// high with frame.top 72 gives a bitmap 1848 pixels high.
		decor.getWindowVisibleDisplayFrame(frame);
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight() - frame.top,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// Shifting the canvas up by frame.top pushes the status bar strip outside the bitmap, so
		// drawing the whole decor keeps only the rest.
		canvas.translate(0, -frame.top);
		decor.draw(canvas);
		// Fixed name at the root of external storage, so each share overwrites the previous image.
		File f = new File(Environment.getExternalStorageDirectory(), "intuweather.jpg");
		try {
			FileOutputStream fo = new FileOutputStream(f);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fo);
			fo.close();
		} catch (IOException e) {
			// Without the whole image there is nothing to share.
			e.printStackTrace();
			return;
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		// The chooser's target reads the image through this file URI.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		share.putExtra(Intent.EXTRA_TEXT,
				"Take a look Convertr is one of the most extensive applications on the Market ! https://play.google.com/store/apps/details?id="
						+ getPackageName());
		startActivity(Intent.createChooser(share, "Share Image"));
	}

	private void baseClick(View v) {
		// Feedback plays for every base click, before the click's action.
		onClickEvent();
		if (v == btnMenu) {
			mNav.toggleLeftDrawer();
		} else if (v == txtSearch) {
			searchBar();
		}
	}

	/** Plays the click feedback; subclasses may pass their own views here too. */
	public void onClick(View v) {
		// Goes through baseClick, so a passed view that is neither the menu button nor the search
		// text only plays the feedback.
		baseClick(v);
	}

	/** A click sound and a short vibration, each when its preference is "on". */
	protected void onClickEvent() {
		// A missing key counts as off; the match ignores case, so "ON" also counts as on.
		if (SharedPreferenceUtil.getString("soundEffect", "off").equalsIgnoreCase("on")) {
			((AudioManager) getSystemService(AUDIO_SERVICE))
					.playSoundEffect(AudioManager.FX_KEY_CLICK);
		}
		if (SharedPreferenceUtil.getString("vibratorEffect", "off").equalsIgnoreCase("on")) {
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
		}
	}

	protected ViewGroup getMiddleContent() {
		return middle;
	}

	protected void setHeader(String title) {
		txtTitle.setText(title);
	}

	protected void setHeaderVisibility(boolean visible) {
		header.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	protected void setFooterVisibility(boolean visible) {
		footer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** The screen and the side menu take the "background" preference, a drawable id. */
	protected void setBackgorund() {
		// Falls back to theme0 when no theme was picked; the stored int is used directly as a
		// resource id.
		int background = SharedPreferenceUtil.getInt("background", R.drawable.theme0);
		rootView.setBackgroundResource(background);
		ll_sidebar.setBackgroundResource(background);
		// Mutated first, so the screen's copy of the drawable stays opaque.
		ll_sidebar.getBackground().mutate().setAlpha(145);
	}

	/** The ruler gradient's colours for a theme drawable id; theme0's for any other id. */
	protected int[] getRulerColours(int background) {
		// Linear search: theme3's id matches at i = 3 and returns row 3, {0xFFF0A04B, 0xFF8A4A0A}.
		for (int i = 0; i < THEMES.length; i++) {
			if (THEMES[i] == background) {
				return RULER_COLOURS[i];
			}
		}
		return RULER_COLOURS[0];
	}

	protected void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	protected void showProgress(String message) {
		// Indeterminate and without a title; the dialog is kept so that stopProgress can dismiss
		// it.
		progress = ProgressDialog.show(this, null, message, true);
	}

	protected void stopProgress() {
		// Does nothing when no dialog was ever shown or it is already gone.
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
	}

	/** A dialog with one button, which calls diaLogAction1(). */
	protected void showDialog_OneButton(String title, String message, int icon, String button) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setIcon(icon)
				.setPositiveButton(button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						diaLogAction1();
					}
				}).show();
	}

	protected Navigator navigate() {
		// A new Navigator on each call; it holds only the reference to the outer activity.
		return new Navigator();
	}

	public class Navigator {
		/**
		 * BaseActivity.this is both context and caller, so the result returns to this activity
		 * under PURCHASE_REQUEST.
		 */
		public void toPurchasePassportActivityForResult() {
			startActivityForResult(new Intent(BaseActivity.this,
					PurchasePassportActivity.class), PURCHASE_REQUEST);
		}
	}

	protected abstract void diaLogAction1();

	protected abstract void diaLogAction2();

	protected abstract void diaLogAction3();

	/**
	 * Runs when the search text is tapped, after the click feedback.
	 */
	protected abstract void searchBar();

	/** Called by the menu's Home before it opens the favourites screen. */
	protected abstract void onHome();
}
