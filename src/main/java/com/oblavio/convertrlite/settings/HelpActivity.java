/*
 * Shows a paged help walkthrough of seven drawable images in a JazzyViewPager, with a PageControl
 * row of indicator dots. Tapping a dot moves the pager, and swiping the pager moves the dot. The
 * close button and the back key share the same exit logic. When the "showHelp" preference is "0",
 * they write "1" through ConvertrDAO for the stored "_id" and into the preferences, start
 * MainActivity and finish. Otherwise they only finish. Both paths use a fade transition. onCreate
 * must fill the image list before DashboardControl runs, because the page count is read from its
 * size.
 */
package com.oblavio.convertrlite.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.oblavio.convertrlite.MainActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;

import java.util.ArrayList;

public class HelpActivity extends Activity {

	private JazzyViewPager dashboardPager;
	private int pageCount;
	private PageControl pageControl;

	private Handler handler = new Handler();
	private LayoutInflater inflater;
	private ArrayList<Integer> list = new ArrayList<Integer>();
	private Button btnHelp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashbord_help);
		inflater = LayoutInflater.from(this);
		
		// Clearing first keeps the list at exactly seven entries, which sets both the dot count
		// and the pager's page count.
		list.clear();
		list.add(R.drawable.help1);
		list.add(R.drawable.help2);
		list.add(R.drawable.help3);
		list.add(R.drawable.help4);
		list.add(R.drawable.help5);
		list.add(R.drawable.help6);
		list.add(R.drawable.help7);

		DashboardControl();
	}
 
	private void DashboardControl() {
		pageCount = list.size();
		pageControl = (PageControl) findViewById(R.id.pageControl);
		btnHelp=(Button) findViewById(R.id.btnCloseHelp);
		btnHelp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The default "1" means a missing preference is treated as already seen, so the
				// button just closes the screen.
				if (SharedPreferenceUtil.getString("showHelp", "1").equalsIgnoreCase("0")) {
					ConvertrDAO.updateShowHelp(SharedPreferenceUtil.getString("_id",
							"0"), "1");
					SharedPreferenceUtil.putValue("showHelp", "1");
					SharedPreferenceUtil.save();
					// This path adds the "from"="splash" extra, but the back-key path below starts
					// MainActivity without it.
					startActivity(new Intent(HelpActivity.this,
							MainActivity.class).putExtra("from", "splash"));
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				} else {
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			}
		});
		// A dot tap moves the pager with smooth scrolling. The pager's onPageSelected then calls
		// setPageTo with the same page again. dashboardPager is assigned later in this method,
		// before any tap can arrive.
		pageControl.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageChange(int page) {
				pageControl.setPageTo(page);
				dashboardPager.setCurrentItem(page, true);
			}
		});

		// This must precede setPageTo, which indexes the dot array that setTotalPages creates.
		pageControl.setTotalPages(pageCount);
		pageControl.setPageTo(0);

		DashboardPagerAdapter dashboardAdapter = new DashboardPagerAdapter();
		dashboardPager = (JazzyViewPager) findViewById(R.id.dashboardpager);
		dashboardPager.setScrollDurationFactor(3.0);
		dashboardPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Accordion);
		dashboardPager.setPageMargin(2);
		dashboardPager.setAdapter(dashboardAdapter);

		dashboardPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				pageControl.setPageTo(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Each page is inflated and its image decoded when the pager instantiates it. The page view
	 * itself is returned as the key, so isViewFromObject is an identity check. destroyItem removes
	 * that same view.
	 */
	private class DashboardPagerAdapter extends PagerAdapter {
		

		@Override
		public int getCount() {
			return pageCount;
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			View dashgrid = inflater.inflate(R.layout.listitem_help,null);
			ImageView imgView=(ImageView)dashgrid.findViewById(R.id.imgView);
			// Every instantiation decodes the bitmap again from resources; nothing is cached
			// between pages.
			imgView.setImageBitmap(DecodeImage.decode(getResources(), list.get(position)));
			((ViewPager) collection).addView(dashgrid, 0);
			return dashgrid;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Decodes a drawable resource with fixed options. inTempStorage allocates a new 32 * 1024 =
	 * 32768 byte scratch buffer on every call.
	 */
	public static class DecodeImage {
		public static Bitmap decode(Resources resources, int resId) {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			options.inTempStorage = new byte[32 * 1024];

			return BitmapFactory.decodeResource(resources, resId, options);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key triggers the exit logic. Every key, back included, is still passed to
		// super.onKeyDown afterwards.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if (SharedPreferenceUtil.getString("showHelp", "1").equalsIgnoreCase("0")) {
				ConvertrDAO.updateShowHelp(SharedPreferenceUtil.getString("_id",
						"0"), "1");
				SharedPreferenceUtil.putValue("showHelp", "1");
				SharedPreferenceUtil.save();
				// Unlike the close button, this starts MainActivity with no "from" extra.
				startActivity(new Intent(HelpActivity.this,
						MainActivity.class));
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			} else {
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
