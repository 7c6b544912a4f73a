/*
 * Copies the promoted-app list when the activity object is made, shows one 100dp image row per
 * app, and on a tap plays the click feedback and opens the row's "url" with ACTION_VIEW. A
 * background thread downloads each "img_url" in order into images and, after every attempt whether
 * it worked or not, posts notifyDataSetChanged to the main thread through the base handler, so
 * rows fill in one by one. The adapter reads apps and images by the same index, and both are sized
 * once, so apps must not change after construction. The remaining hooks are left empty.
 */
package com.oblavio.convertrlite.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.SplashScreen;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The promoted apps fetched by SplashScreen, one image a row; a tap opens the app's link.
 */
public class MoreApp extends BaseActivity {

	/**
	 * The list is copied, so later changes to SplashScreen.advList do not reach this screen; the
	 * maps inside it are shared.
	 */
	private ArrayList<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>(
			SplashScreen.advList);
	/** Filled by the loading thread; a row without its image shows the launcher icon. */
	private Bitmap[] images = new Bitmap[apps.size()];
	private AppAdapter adapter = new AppAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The unit list layout is reused for its list; its search header is hidden.
		View view = LayoutInflater.from(this).inflate(R.layout.layout_unit, getMiddleContent());
		ListView listView = (ListView) view.findViewById(R.id.listView);
		view.findViewById(R.id.ll_header).setVisibility(View.GONE);
		setBackgorund();
		setHeader(getString(R.string.base_more_apps));
		setFooterVisibility(false);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onClickEvent();
				// Each map needs a "url" entry; the row's position indexes apps directly.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(apps.get(position).get("url"))));
			}
		});

		new Thread(new Runnable() {
			@Override
			public void run() {
				// One download at a time, in list order.
				for (int i = 0; i < images.length; i++) {
					try {
						HttpURLConnection connection = (HttpURLConnection) new URL(apps.get(i)
								.get("img_url")).openConnection();
						InputStream in = connection.getInputStream();
						// decodeStream returns null for data it cannot decode, which leaves the
						// row on the launcher icon.
						images[i] = BitmapFactory.decodeStream(in);
						in.close();
						connection.disconnect();
					} catch (IOException e) {
						// A failed row keeps a null slot, and so the launcher icon; the loop goes
						// on with the next app.
						Log.e("", "image not loaded " + apps.get(i).get("img_url"));
					}
					// Posted to the main thread because the adapter is notified there; there is
					// one post per app, whether or not its image loaded.
					handler.post(new Runnable() {
						@Override
						public void run() {
							adapter.notifyDataSetChanged();
						}
					});
				}
			}
		}).start();
	}

	private class AppAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled ImageView keeps its size and scale type; only its picture and description
			// are set again.
			ImageView image = (ImageView) convertView;
			if (image == null) {
				image = new ImageView(MoreApp.this);
				// 100dp high, converted to pixels.
				image.setLayoutParams(new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (100 * getResources().getDisplayMetrics().density)));
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
			if (images[position] != null) {
				image.setImageBitmap(images[position]);
			} else {
				image.setImageResource(R.drawable.ic_launcher);
			}
			// The app's url serves as the row's accessibility description.
			image.setContentDescription(apps.get(position).get("url"));
			return image;
		}
	}

	@Override
	protected void diaLogAction1() {
	}

	@Override
	protected void diaLogAction2() {
	}

	@Override
	protected void diaLogAction3() {
	}

	@Override
	protected void searchBar() {
	}

	@Override
	protected void onHome() {
	}

	@Override
	public void onURLCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo) {
	}
}
