/*
 * Shows the user's saved conversions in a drag-sortable list backed by ConvertrDAO, with a
 * slide-out sidebar for moving to other screens. onCreate fills a DraggableListViewAdapter from
 * the DAO when it has rows, and hooks drop, remove and scroll-speed callbacks into the
 * DragSortListView. onResume rebuilds that adapter and reapplies the stored background. A drop
 * reorders rows only in memory, while a swipe removal deletes the row from the DAO at once. The
 * new order is written back only when Back is pressed, where exchangeInDb rewrites every saved row
 * in adapter order.
 */
package com.oblavio.convertrlite.draggablel.listview;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortListView;
import com.oblavio.convertrlite.MainActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.settings.Support;
import com.oblavio.convertrlite.settings.MoreApp;
import com.oblavio.convertrlite.settings.SettingsActivity;
import com.oblavio.convertrlite.settings.ThemeActivity;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.utils.SimpleSideDrawer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class DraggableListview extends ListActivity {

	/**
	 * Stays null when the DAO has no rows at creation; onResume, the row click and exchangeInDb
	 * all read it.
	 */
	private DraggableListViewAdapter adapter;
	private Button btnAction1, btnAction2;
	private RelativeLayout rl_draggablelist;
	private TextView txtSaveConversation, txtMoreApp;
	private SimpleSideDrawer mNav;
	/**
	 * The sidebar labels, and the same ArrayList that drawerListAdapter renders. Both click
	 * handling and icon choice match on this exact text, so a renamed label must change in both
	 * places.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	private ListView listviewSidebar;
	private drawerListAdapter adapter1;
	private LinearLayout ll_sidebar;
	/**
	 * Created in onCreate, so its Runnables run on the main thread; onRemove uses it to change
	 * view visibility.
	 */
	private Handler handler =  new Handler();

	private DragSortListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_draggable_list);
		rl_draggablelist = (RelativeLayout) findViewById(R.id.rl_draggablelist);
		// The stored "background" preference holds a drawable resource id, with theme0 when none
		// is set; onResume applies it again so a theme picked elsewhere shows on return.
		rl_draggablelist
				.setBackgroundResource(SharedPreferenceUtil.getInt("background", R.drawable.theme0));
		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		txtSaveConversation = (TextView) findViewById(R.id.txtSaveConversation);
		// The cast needs the layout's list view to be a DragSortListView, since the drop, remove
		// and scroll callbacks exist only there.
		listView = (DragSortListView) getListView();
		listView.setDropListener(onDrop);
		listView.setRemoveListener(onRemove);
		listView.setDragScrollProfile(ssProfile);

		// ---------------sidebar----------------------//
		mNav = new SimpleSideDrawer(this);
		mNav.setLeftBehindContentView(R.layout.layout_sidebar);

		ll_sidebar = (LinearLayout) mNav.findViewById(R.id.ll_sidebar);
		txtMoreApp = (TextView) mNav.findViewById(R.id.txtMoreApp);
		listviewSidebar = (ListView) mNav.findViewById(R.id.listSettings);
		// Clearing first leaves exactly these six labels in display order.
		list.clear();
		list.add("Home");
		list.add("Saved Conversion");
		list.add("Themes");
		list.add("Settings");
		list.add("Feedback");
		list.add("Share");
		adapter1 = new drawerListAdapter(this, list);
		listviewSidebar.setAdapter(adapter1);

		listviewSidebar.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Branches test the label text rather than the position, so reordering the labels
				// does not change what each entry opens.
				if (list.get(position).equalsIgnoreCase("Home")) {

					mNav.closeLeftSide();

					Intent intent = new Intent(DraggableListview.this, MainActivity.class);
					// NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity
					// starts as its only activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				} else if (list.get(position).equalsIgnoreCase(
						"Saved Conversion")) {
					mNav.closeLeftSide();
					// Starts a fresh copy of this screen, which reloads its rows from ConvertrDAO;
					// exchangeInDb is called only from the Back key.
					startActivity(new Intent(DraggableListview.this,
							DraggableListview.class));
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				} else if (list.get(position).equalsIgnoreCase("Feedback")) {
					mNav.closeLeftSide();
					startActivity(new Intent(DraggableListview.this,
							Support.class));
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				} else if (list.get(position).equalsIgnoreCase("More Apps")) {
					mNav.closeLeftSide();
					startActivity(new Intent(DraggableListview.this,
							MoreApp.class));
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				} else if (list.get(position).equalsIgnoreCase("Settings")) {
					mNav.closeLeftSide();
					startActivity(new Intent(DraggableListview.this,
							SettingsActivity.class));
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				} else if (list.get(position).equalsIgnoreCase("Themes")) {
					mNav.closeLeftSide();
					startActivity(new Intent(DraggableListview.this,
							ThemeActivity.class));
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				} else if (list.get(position).equalsIgnoreCase("Share")) {
					mNav.closeLeftSide();
					// The decor view's drawing cache captures the whole window, status bar
					// included.
					View v1 = getWindow().getDecorView();
					v1.setDrawingCacheEnabled(true);
					v1.buildDrawingCache();
					Bitmap bmp = v1.getDrawingCache();
					Rect frame = new Rect();
					getWindow().getDecorView()
							.getWindowVisibleDisplayFrame(frame);
					// frame.top is where visible content begins, so the crop drops the status bar.
					// For example, a 1080x1920 display with top 63 gives a 1080x1857 bitmap taken
					// from y=63.
					int statusBarHeight = frame.top;
					int width = getWindowManager().getDefaultDisplay()
							.getWidth();
					Bitmap bmp1 = Bitmap.createBitmap(bmp, 0, statusBarHeight,
							width, getWindowManager().getDefaultDisplay()
									.getHeight()
									- statusBarHeight);
					// The cache is released once the cropped bitmap has been made from it.
					v1.destroyDrawingCache();

					Intent share = new Intent();
					share.setAction(Intent.ACTION_SEND);
					share.setType("image/jpeg");
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// Quality 100 is the highest JPEG setting; the bytes are buffered in memory
					// and then written to a file on external storage.
					bmp1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
					File f = new File(Environment.getExternalStorageDirectory()
							+ File.separator + "intuweather.jpg");
					try {
						f.createNewFile();
						FileOutputStream fo = new FileOutputStream(f);
						fo.write(bytes.toByteArray());
						fo.close();
					} catch (IOException e) {
						// Without the whole image there is nothing to share.
						e.printStackTrace();
						return;
					}

					// The image goes as a file URI stream extra, and the text extra ends with a
					// store link built from this app's package name.
					share.putExtra(Intent.EXTRA_STREAM,
							Uri.parse("file:///sdcard/intuweather.jpg"));
					share.putExtra(Intent.EXTRA_TEXT,
							"Take a look Convertr is one of the most extensive applications on the Market ! https://play.google.com/store/apps/details?id="
									+ getPackageName());
					startActivity(Intent.createChooser(share, "Share Image"));
					overridePendingTransition(
							R.anim.zoom_enter_centert_translate,
							R.anim.zoom_exit);
				}
			}
		});

		// The adapter is built only when saved rows exist; otherwise the list is hidden and the
		// adapter stays null.
		if (ConvertrDAO.getSaveConversation().size() > 0) {
			listView.setVisibility(View.VISIBLE);
			adapter = new DraggableListViewAdapter(DraggableListview.this,
					R.layout.listitem_draggable_list,
					ConvertrDAO.getSaveConversation());

			listView.setAdapter(adapter);
			listView.setDividerHeight(1);
		} else {
			listView.setVisibility(View.GONE);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent intent = new Intent(DraggableListview.this,
						RulerListView.class);
				// Each extra is read from the row as the list shows it, which a drag may have
				// reordered. "from" tells RulerListView that it was opened from this screen.
				intent.putExtra("unit1", adapter.getItem(pos).get("from_unit"));
				intent.putExtra("unit2", adapter.getItem(pos).get("to_unit"));
				intent.putExtra("unit", adapter.getItem(pos).get("unit_type"));
				intent.putExtra("initPoint", adapter.getItem(pos).get("initPoint"));
				intent.putExtra("rulerSide", adapter.getItem(pos).get("ruler_side"));
				intent.putExtra("from", "saveCon.");
				startActivity(intent);
				// This screen finishes, so leaving RulerListView does not return here.
				finish();
				overridePendingTransition(R.anim.zoom_enter_centert_translate,
						R.anim.zoom_exit);

			}
		});

		btnAction1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mNav.toggleLeftDrawer();
			}
		});

		btnAction2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(DraggableListview.this,
						Support.class));
				finish();
				overridePendingTransition(R.anim.zoom_enter_left_translate,
						R.anim.zoom_exit);
			}
		});

		txtMoreApp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mNav.closeLeftSide();
				startActivity(new Intent(DraggableListview.this, MoreApp.class));
				finish();
				overridePendingTransition(R.anim.zoom_enter_left_translate,
						R.anim.zoom_exit);

			}
		});

	}

	/**
	 * Moves a row within the adapter only. For example, with rows A, B, C and a drop from 0 to 2,
	 * removing A leaves B, C, and inserting at 2 gives B, C, A. The DAO keeps the old order until
	 * exchangeInDb runs.
	 */
	private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			HashMap<String, String> item = adapter.getItem(from);

			adapter.notifyDataSetChanged();
			adapter.remove(item);
			adapter.insert(item, to);
		}
	};

	/**
	 * Deletes the row from the DAO first, matching on its from and to units, unit type and
	 * initPoint, and then drops it from the adapter. When the DAO is left empty, the empty-state
	 * text is posted to the main thread to show.
	 */
	private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
		@Override
		public void remove(int which) {
			ConvertrDAO.removeFromConversation(adapter.getItem(which).get(
					"from_unit"), adapter.getItem(which).get("to_unit"),
					adapter.getItem(which).get("unit_type"),
					adapter.getItem(which).get("initPoint"));
			adapter.remove(adapter.getItem(which));
			if(ConvertrDAO.getSaveConversation().size()<=0){
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						txtSaveConversation.setVisibility(View.VISIBLE);
						
					}
				});
				
			}
		}
	};

	/**
	 * Maps how far a drag reaches into the scroll zone, w, to a scroll speed. Above 0.8 the speed
	 * is the row count divided by 0.001, so 20 rows give 20000. Below that it rises linearly, so w
	 * = 0.5 gives 5.
	 */
	private DragSortListView.DragScrollProfile ssProfile = new DragSortListView.DragScrollProfile() {
		@Override
		public float getSpeed(float w, long t) {
			if (w > 0.8f) {
				// Traverse all views in a millisecond
				return adapter.getCount() / 0.001f;
			} else {
				return 10.0f * w;
			}
		}
	};

	/**
	 * Back first saves the current order, then finishes with a fade. The call still falls through
	 * to super, which handles the key as usual. Other keys go straight to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exchangeInDb();
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Deletes every saved row, then re-adds one per adapter row in the order shown, keeping each
	 * row's own timestamp and passing empty strings for the two unnamed fields. With a null
	 * adapter the loop is skipped, so the store is left empty after the delete.
	 */
	protected void exchangeInDb() {
		ConvertrDAO.deleteSaveConversion();
		if (adapter != null) {
			for (int i = 0; i < adapter.getCount(); i++) {
				ConvertrDAO.addSaveConversatoin(adapter.getItem(i).get(
						"from_unit"), adapter.getItem(i).get("to_unit"),
						adapter.getItem(i).get("unit_type"),
						adapter.getItem(i).get("timestamp"),
						adapter.getItem(i).get("initPoint"),
						adapter.getItem(i).get("short_form"),
						adapter.getItem(i).get("short_to"), "", "",
						adapter.getItem(i).get("ruler_side"));
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The background is reapplied on every resume so that a theme change made on another
		// screen shows here.
		rl_draggablelist.setBackgroundResource(SharedPreferenceUtil.getInt(
				"background", R.drawable.theme0));
		ll_sidebar.setBackgroundResource(SharedPreferenceUtil.getInt(
				"background", R.drawable.theme0));
		// mutate gives this view its own drawable state, so the alpha of 145 out of 255 (about 57
		// percent opaque) does not change other views using the same resource.
		ll_sidebar.getBackground().mutate().setAlpha(145);
		// The list is rebuilt from the DAO only when an adapter already exists. With no adapter,
		// only the empty-state text is updated.
		if (ConvertrDAO.getSaveConversation().size() > 0) {
			if (adapter != null) {
				adapter.clear();
				adapter = new DraggableListViewAdapter(DraggableListview.this,
						R.layout.listitem_draggable_list,
						ConvertrDAO.getSaveConversation());

				listView.setAdapter(adapter);
				txtSaveConversation.setVisibility(View.GONE);
			}
		} else {
			txtSaveConversation.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Renders the sidebar labels, each paired with an icon chosen by its text. It keeps the list
	 * it was given rather than a copy, and each item id is simply its position.
	 */
	public static class drawerListAdapter extends BaseAdapter {

		private ArrayList<String> list = new ArrayList<String>();
		private Context context;
		private LayoutInflater inflater;

		public drawerListAdapter(Context baseActivity,
				ArrayList<String> list) {
			this.list = list;
			context = baseActivity;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new holder is made on every call, but it is swapped for the stored tag whenever a
			// recycled row is passed in.
			ViewHolder holder = new ViewHolder();

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.drawer_list_item, null);
				holder.image = (ImageView) convertView.findViewById(R.id.imgView);
				holder.name = (TextView) convertView.findViewById(R.id.txtSettings);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			holder.name.setText(list.get(position));

			// Labels with no matching branch, and "More Apps", set no icon background.
			if (list.get(position).equalsIgnoreCase("Home")) {
				holder.image.setBackgroundResource(R.drawable.home);
			} else if (list.get(position).equalsIgnoreCase("Saved Conversion")) {
				holder.image.setBackgroundResource(R.drawable.save_conversions);
			} else if (list.get(position).equalsIgnoreCase("Feedback")) {
				holder.image.setBackgroundResource(R.drawable.feedback);
			} else if (list.get(position).equalsIgnoreCase("More Apps")) {

			} else if (list.get(position).equalsIgnoreCase("Settings")) {
				holder.image.setBackgroundResource(R.drawable.settings);
			} else if (list.get(position).equalsIgnoreCase("Themes")) {
				holder.image.setBackgroundResource(R.drawable.themes);
			} else if (list.get(position).equalsIgnoreCase("Share")) {
				holder.image.setBackgroundResource(R.drawable.share);
			}

			return convertView;
		}

		public class ViewHolder {
			TextView name;
			ImageView image;
		}
	}
}
