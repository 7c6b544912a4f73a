/*
 * Shows saved favourite conversions in a draggable paged grid and up to three recent conversions
 * in fixed rows, both read from ConvertrDAO. Tapping either kind opens RulerListView with that
 * pair's units. Long-pressing a recent row starts a drag, and dropping it on the favourites area
 * moves that entry from recent into favourites. favouriteList is the local copy that the grid
 * adapter, delete and click handlers index by position, and setAdapter and setRecentItems reload
 * both sections from the DAO after each change and in onResume. When the device is online, a
 * background request fetches currency quotes, and onResponse replaces the stored currency rates
 * with them.
 */
package com.oblavio.convertrlite;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.coco.draggablegridviewpager.DraggableGridViewPager;
import com.oblavio.convertrlite.category.CategoryList;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.http.HttpCallback;
import com.oblavio.convertrlite.http.HttpPostRequest;
import com.oblavio.convertrlite.ruller.RulerListView;
import com.oblavio.convertrlite.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class MainActivity extends BaseActivity implements View.OnClickListener, HttpCallback {

	/**
	 * Paged grid of favourites; its adapter is mAdapter, whose items only set the cell count,
	 * since getView reads favouriteList by position.
	 */
	private DraggableGridViewPager mDraggableGridViewPager;
	private ArrayAdapter<String> mAdapter;
	/**
	 * Set to 2 by showBtnDel after a long press on a recent row, and reset to 0 by the next
	 * recent-row tap, which then hides the delete buttons instead of opening a conversion.
	 */
	private int longClickForRecent = 0;
	private LinearLayout ll_navigation2, ll_recent, ll_recent1, ll_recent2,
	ll_recent3, saperateView;

	private Context contex;
	private TextView txtUnit11, txtUnit12, txtUnit13, txtUnit21, txtUnit22,
	txtUnit23;
	/**
	 * Snapshot of ConvertrDAO.getFavouriteItems(), refilled by setAdapter; grid positions index
	 * into it, so it must be refreshed whenever the DAO's favourites change.
	 */
	private ArrayList<HashMap<String, String>> favouriteList = new ArrayList<HashMap<String, String>>();
	/**
	 * 1 makes newly inflated grid cells show their delete button, 0 hides it; it is read only when
	 * a cell view is first inflated, not when a view is reused.
	 */
	public int delIconVisibility = 0;
	private LayoutInflater inflater;
	private View view;
	private ImageView unit_icon1, unit_icon2, unit_icon3;
	private Button btnDel1, btnDel2, btnDel3;
	/**
	 * Used both as the tag of the three recent rows and as the label and text of the drag
	 * ClipData.
	 */
	private String IMAGEVIEW_TAG = "Convertr";
	/**
	 * Holds the single recent entry being dragged, filled by the long-click listener and read by
	 * the drop handler at index 0.
	 */
	private ArrayList<HashMap<String, String>> removeRecent = new ArrayList<HashMap<String, String>>();
	/**
	 * Caches the child views of one grid cell so reused cells skip repeated findViewById calls.
	 */
	public class ViewHolder {
		TextView txtUnit1, txtUnit2;
		ImageView imgUnit;
		Button btnDel;
		LinearLayout view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		// The layout is inflated into the container returned by getMiddleContent(), so the header
		// and footer set up in init belong to the surrounding base layout.
		view = inflater.inflate(R.layout.activity_main, getMiddleContent());
		contex = this;
		init(view);

	}

	private void init(View view) {
		setBackgorund();
		setHeaderVisibility(true);
		setFooterVisibility(false);
		setHeader(getString(R.string.favorites));
		mDraggableGridViewPager = (DraggableGridViewPager) findViewById(R.id.draggable_grid_view_pager);
		ll_navigation2 = (LinearLayout) findViewById(R.id.ll_navigation2);

		ll_recent = (LinearLayout) findViewById(R.id.ll_recent);
		ll_recent1 = (LinearLayout) findViewById(R.id.ll_recent1);
		ll_recent2 = (LinearLayout) findViewById(R.id.ll_recent2);
		ll_recent3 = (LinearLayout) findViewById(R.id.ll_recent3);
		saperateView = (LinearLayout) findViewById(R.id.view);
		txtUnit11 = (TextView) findViewById(R.id.txtUnit11);
		txtUnit21 = (TextView) findViewById(R.id.txtUnit21);
		txtUnit12 = (TextView) findViewById(R.id.txtUnit12);
		txtUnit22 = (TextView) findViewById(R.id.txtUnit22);
		txtUnit13 = (TextView) findViewById(R.id.txtUnit13);
		txtUnit23 = (TextView) findViewById(R.id.txtUnit23);
		unit_icon1 = (ImageView) findViewById(R.id.unit_icon1);
		unit_icon2 = (ImageView) findViewById(R.id.unit_icon2);
		unit_icon3 = (ImageView) findViewById(R.id.unit_icon3);
		btnDel1 = (Button) findViewById(R.id.btnDel1);
		btnDel2 = (Button) findViewById(R.id.btnDel2);
		btnDel3 = (Button) findViewById(R.id.btnDel3);

		// Delete buttons and row clicks for the recent section all go to this activity's onClick,
		// which tells them apart by view id.
		btnDel1.setOnClickListener(this);
		btnDel2.setOnClickListener(this);
		btnDel3.setOnClickListener(this);

		ll_recent1.setTag(IMAGEVIEW_TAG);
		ll_recent2.setTag(IMAGEVIEW_TAG);
		ll_recent3.setTag(IMAGEVIEW_TAG);

		// Each row gets its own listener instance; the listener works out which recent entry to
		// drag from the row's id.
		ll_recent1.setOnLongClickListener(new MyLongClickListener());
		ll_recent2.setOnLongClickListener(new MyLongClickListener());
		ll_recent3.setOnLongClickListener(new MyLongClickListener());

		ll_recent1.setOnClickListener(this);
		ll_recent2.setOnClickListener(this);
		ll_recent3.setOnClickListener(this);

		// Runs before the drag listeners and grid are set up, but the work is posted to the
		// handler, so the rows are filled on a later pass of that handler's thread.
		setRecentItems();

		// Register the favourites and recent layouts as drop targets
		findViewById(R.id.ll_favourite).setOnDragListener(
				new MyDragListener());
		findViewById(R.id.ll_recentMain).setOnDragListener(
				new MyDragListener());

		ll_navigation2.setOnClickListener(this);

		// Anonymous adapter with no layout resource, because getView inflates
		// listitem_draggable_grid itself.
		mAdapter = new ArrayAdapter<String>(this, 0) {
			@SuppressLint("InflateParams")
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				ViewHolder holder = new ViewHolder();
				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.listitem_draggable_grid, null);
					holder.txtUnit1 = (TextView) convertView
							.findViewById(R.id.txtUnit1);
					holder.txtUnit2 = (TextView) convertView
							.findViewById(R.id.txtUnit2);
					holder.imgUnit = (ImageView) convertView
							.findViewById(R.id.unit_icon);
					holder.btnDel = (Button) convertView
							.findViewById(R.id.btnDel);
					if (delIconVisibility == 1) {
						holder.btnDel.setVisibility(View.VISIBLE);
					} else {
						holder.btnDel.setVisibility(View.GONE);
					}
					holder.view = (LinearLayout) convertView.findViewById(R.id.view);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// The separator view is hidden on odd positions, so only even-position cells keep
				// it.
				if (position % 2 != 0) {
					holder.view.setVisibility(View.GONE);
				}
				// With an odd item count the last cell sits at an even index, so its separator is
				// hidden too; for example size 5 gives (5-1)%2 == 0 and position 4 is the last, so
				// it loses the separator.
				if ((favouriteList.size() - 1) % 2 == 0
						&& position == favouriteList.size() - 1) {
					holder.view.setVisibility(View.GONE);
				}
				// The listener is replaced on each bind so that it captures the current position;
				// deleting removes favouriteList[position] from the DAO.
				holder.btnDel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onClickEvent();
						deleteFavouriteItem(position);

					}
				});
				// Guards against a grid position beyond the local list, in which case the cell
				// keeps whatever text and icon it already had.
				if (favouriteList.size() > position) {
					if (favouriteList.get(position).get("unit_type")
							.equalsIgnoreCase("Currency")) {
						// Currency pairs show their short codes instead of full names; a value
						// that contains the app name wrapped in '@' is not written, so the text
						// view keeps its earlier content.
						if(!favouriteList.get(position).get("short_form").contains("@"+getString(R.string.app_name)+"@"))
							holder.txtUnit1.setText(favouriteList.get(position)
									.get("short_form"));
						if(!favouriteList.get(position).get("short_to").contains("@"+getString(R.string.app_name)+"@"))
							holder.txtUnit2.setText(favouriteList.get(position)
									.get("short_to"));
					} else {
						Log.e("", "favouriteList "+String.valueOf(favouriteList));
						if(!favouriteList.get(position).get("from_unit").contains("@"+getString(R.string.app_name)+"@"))
							holder.txtUnit1.setText(favouriteList.get(position)
									.get("from_unit"));
						if(!favouriteList.get(position).get("to_unit").contains("@"+getString(R.string.app_name)+"@"))
							holder.txtUnit2.setText(favouriteList.get(position)
									.get("to_unit"));
					}
					holder.imgUnit.setBackgroundResource(getIcon(favouriteList.get(position).get("unit_type")));
				}

				return convertView;
			}
		};
		mDraggableGridViewPager.setAdapter(mAdapter);
		mDraggableGridViewPager
		.setOnPageChangeListener(new DraggableGridViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
		});
		mDraggableGridViewPager
		.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapterView, View view,
					int pos, long id) {
				// In normal mode a tap opens the ruler for the tapped favourite; in delete mode
				// the tap only leaves delete mode and rebuilds the grid.
				if (delIconVisibility == 0) {
					Intent intent = new Intent(MainActivity.this, RulerListView.class);
					// Reads straight from the DAO rather than favouriteList; the positions match
					// because setAdapter copies the same list in the same order.
					intent.putExtra("unit1", ConvertrDAO.getFavouriteItems()
							.get(pos).get("from_unit"));
					intent.putExtra("unit2", ConvertrDAO.getFavouriteItems()
							.get(pos).get("to_unit"));
					intent.putExtra("initPoint", ConvertrDAO.getFavouriteItems()
							.get(pos).get("initPoint"));
					intent.putExtra("unit", ConvertrDAO.getFavouriteItems()
							.get(pos).get("unit_type"));
					intent.putExtra("rulerSide", ConvertrDAO.getFavouriteItems().get(pos).get("ruler_side"));
					intent.putExtra("from", "mainActivity");
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
				} else {
					delIconVisibility = 0;
					setAdapter();
				}

			}
		});

		mDraggableGridViewPager
		.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			public boolean onItemLongClick(AdapterView<?> adapterView,final View view,
					int position, long l) {
				// Returning true consumes the long click, so no item click also fires.
				return true;
			}
		});

		mDraggableGridViewPager
		.setOnRearrangeListener(new DraggableGridViewPager.OnRearrangeListener() {
			@Override
			public void onRearrange(int oldIndex, int newIndex) {
				// Reloads favourites from the DAO after a reorder, so the grid shows whatever
				// order the DAO then returns.
				setAdapter();
			}
		});

		setAdapter();
		
		// The currency request only starts when a connection is reported; the third argument, 1,
		// is the code that onResponse checks before parsing.
		if(NetworkUtil.isOnline(this)){
			HttpPostRequest httpRequest = new HttpPostRequest(
					getString(R.string.currency_api_), null, 1,
					MainActivity.this);
			// The request runs on its own thread so the network call does not block the UI thread.
			Thread thread = new Thread(httpRequest);
			thread.start();
		}
		
	}

	/**
	 * Shows as many recent rows as the DAO has entries, capped at three; with zero entries the
	 * whole recent block and the separator are hidden.
	 */
	private void setRecentItems() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				ll_recent.setVisibility(View.VISIBLE);
				// Each branch makes unused rows INVISIBLE rather than GONE, so the visible rows
				// keep their places in the layout.
				if (ConvertrDAO.getRecentConversion().size() >= 3) {
					saperateView.setVisibility(View.VISIBLE);
					ll_recent1.setVisibility(View.VISIBLE);
					ll_recent2.setVisibility(View.VISIBLE);
					ll_recent3.setVisibility(View.VISIBLE);
					Log.e("", "getRecent Size 3");
					setRecent3Item();
				} else if (ConvertrDAO.getRecentConversion().size() >= 2) {
					Log.e("", "getRecent Size 2 ");
					saperateView.setVisibility(View.VISIBLE);
					ll_recent1.setVisibility(View.VISIBLE);
					ll_recent2.setVisibility(View.VISIBLE);
					ll_recent3.setVisibility(View.INVISIBLE);
					setRecent2Item();
				} else if (ConvertrDAO.getRecentConversion().size() >= 1) {
					Log.e("", "getRecent Size 1 ");
					// The separator stays hidden with a single entry and is shown from two entries
					// on.
					saperateView.setVisibility(View.INVISIBLE);
					ll_recent1.setVisibility(View.VISIBLE);
					ll_recent2.setVisibility(View.INVISIBLE);
					ll_recent3.setVisibility(View.INVISIBLE);
					setRecent1Item();
				} else {
					ll_recent.setVisibility(View.INVISIBLE);
					saperateView.setVisibility(View.INVISIBLE);
					ll_recent1.setVisibility(View.INVISIBLE);
					ll_recent2.setVisibility(View.INVISIBLE);
					ll_recent3.setVisibility(View.INVISIBLE);
				}

			}
		});

	}

	/**
	 * Maps a unit type name, ignoring case, to its drawable; any unknown type falls back to the
	 * volume icon, and a null type throws NullPointerException.
	 */
	protected int getIcon(String unitType) {
		int id = R.drawable.volume_icon;
		if (unitType.equalsIgnoreCase("Angle")) {
			id = R.drawable.angle_icon;
		}

		else if (unitType.equalsIgnoreCase("Acceleration")) {
			id = R.drawable.acceleration_icon;
		} else if (unitType.equalsIgnoreCase("Speed")) {
			id = R.drawable.speed_icon;
		} else if (unitType.equalsIgnoreCase("Light")) {
			id = R.drawable.light_icon;
		} else if (unitType.equalsIgnoreCase("Area")) {
			id = R.drawable.area_icon;
		} else if (unitType.equalsIgnoreCase("Currency")) {
			id = R.drawable.currency_icon;
		} else if (unitType.equalsIgnoreCase("Data")) {
			id = R.drawable.data_icon;
		} else if (unitType.equalsIgnoreCase("Energy")) {
			id = R.drawable.energy_icon;
		} else if (unitType.equalsIgnoreCase("Length")) {
			id = R.drawable.length_icon;
		} else if (unitType.equalsIgnoreCase("Mass")) {
			id = R.drawable.mass_icon;
		} else if (unitType.equalsIgnoreCase("Power")) {
			id = R.drawable.power_icon;
		} else if (unitType.equalsIgnoreCase("Temp")) {
			id = R.drawable.temp_icon;
		} else if (unitType.equalsIgnoreCase("Time")) {
			id = R.drawable.time_icon;
		} else if (unitType.equalsIgnoreCase("Volume")) {
			id = R.drawable.volume_icon;
		}
		return id;
	}

	/**
	 * Clears and refills both the adapter and favouriteList from the DAO, so the two always have
	 * the same length; the adapter's strings are not displayed, since getView builds each cell
	 * from favouriteList.
	 */
	protected void setAdapter() {
		mAdapter.clear();
		favouriteList.clear();
		favouriteList.addAll(ConvertrDAO.getFavouriteItems());
		for (int i = 0; i < favouriteList.size(); i++) {
			mAdapter.add(favouriteList.get(i).get("short_from") + " to "
					+ favouriteList.get(i).get("to_unit"));
		}
	}

	/**
	 * Delete mode is turned on before the reload, so the cells inflated by the rebuilt grid show
	 * their delete buttons.
	 */
	private void deleteFavouriteItem(int pos) {
		delIconVisibility = 1;
		ConvertrDAO.removeFromFavourite(favouriteList.get(pos).get("from_unit"), favouriteList.get(pos).get("to_unit"),favouriteList.get(pos).get("unit_type"));
		setAdapter();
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
	public void onClick(View v) {
		onClickEvent();
		// Recent-row cases index the DAO list directly; they rely on setRecentItems keeping rows
		// beyond the entry count invisible so that they cannot be tapped.
		switch (v.getId()) {
		case R.id.ll_recent1:
			clickOnRecentItems(ConvertrDAO.getRecentConversion().get(0).get("from_unit"), ConvertrDAO.getRecentConversion().get(0).get("to_unit"), ConvertrDAO.getRecentConversion().get(0).get("unit_type"),ConvertrDAO.getRecentConversion().get(0).get("initPoint"),ConvertrDAO.getRecentConversion().get(0).get("ruler_side"));
			break;
		case R.id.btnDel1:
			// Each delete is guarded by a size check so an index beyond the current recent list is
			// never read; the rows are redrawn either way.
			if (ConvertrDAO.getRecentConversion().size() > 0) {
				// removeFromRecent is given from_unit, to_unit, initPoint and unit_type, in that
				// order.
				ConvertrDAO.removeFromRecent(ConvertrDAO.getRecentConversion()
						.get(0).get("from_unit"), ConvertrDAO
						.getRecentConversion().get(0).get("to_unit"),
						ConvertrDAO.getRecentConversion().get(0)
						.get("initPoint"), ConvertrDAO
						.getRecentConversion().get(0).get("unit_type"));
			}
			setRecentItems();
			break;
		case R.id.ll_recent2:
			clickOnRecentItems(ConvertrDAO.getRecentConversion().get(1).get("from_unit"), ConvertrDAO.getRecentConversion().get(1).get("to_unit"), ConvertrDAO.getRecentConversion().get(1).get("unit_type"),ConvertrDAO.getRecentConversion().get(1).get("initPoint"),ConvertrDAO.getRecentConversion().get(1).get("ruler_side"));
			break;
		case R.id.btnDel2:
			if (ConvertrDAO.getRecentConversion().size() > 1) {
				ConvertrDAO.removeFromRecent(ConvertrDAO.getRecentConversion()
						.get(1).get("from_unit"), ConvertrDAO
						.getRecentConversion().get(1).get("to_unit"),
						ConvertrDAO.getRecentConversion().get(1)
						.get("initPoint"), ConvertrDAO
						.getRecentConversion().get(1).get("unit_type"));

			}
			setRecentItems();
			break;
		case R.id.ll_recent3:
			clickOnRecentItems(ConvertrDAO.getRecentConversion().get(2).get("from_unit"), ConvertrDAO.getRecentConversion().get(2).get("to_unit"), ConvertrDAO.getRecentConversion().get(2).get("unit_type"),ConvertrDAO.getRecentConversion().get(2).get("initPoint"),ConvertrDAO.getRecentConversion().get(2).get("ruler_side"));
			break;
		case R.id.btnDel3:
			if (ConvertrDAO.getRecentConversion().size() > 2) {
				ConvertrDAO.removeFromRecent(ConvertrDAO.getRecentConversion()
						.get(2).get("from_unit"), ConvertrDAO
						.getRecentConversion().get(2).get("to_unit"),
						ConvertrDAO.getRecentConversion().get(2)
						.get("initPoint"), ConvertrDAO
						.getRecentConversion().get(2).get("unit_type"));
			}
			setRecentItems();
			break;
		case R.id.ll_navigation2:
			startActivity(new Intent(contex, CategoryList.class));
			// Finishing removes this screen from the back stack, so going back from the category
			// list does not return here.
			finish();
			overridePendingTransition(R.anim.zoom_enter_right_translate, R.anim.zoom_exit);

			break;

		default:
			break;
		}
	}

	/**
	 * If delete buttons are showing after a long press, the first tap only hides them and resets
	 * the flag; otherwise it opens the ruler with the given units, type, initial point and side.
	 */
	private void clickOnRecentItems(String unit1, String unit2,
			String unitType, String initpoint,String side) {
		if (longClickForRecent == 2) {
			hideBtnDel();
			longClickForRecent = 0;
		} else { 

			Intent intent = new Intent(MainActivity.this, RulerListView.class);
			intent.putExtra("unit1", unit1);
			intent.putExtra("unit2", unit2);
			intent.putExtra("initPoint", initpoint);
			intent.putExtra("unit", unitType);
			intent.putExtra("rulerSide", side);
			intent.putExtra("from", "mainActivity");
			startActivity(intent);
			overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
		}

	}

	/**
	 * Opens the ruler for favouriteList[pos] and finishes this activity; unlike the grid's item
	 * click it passes no rulerSide extra.
	 */
	public void setOnGridItemClick(int pos) {
		Intent intent = new Intent(MainActivity.this, RulerListView.class);
		intent.putExtra("unit1", favouriteList.get(pos).get("from_unit"));
		intent.putExtra("unit2", favouriteList.get(pos).get("to_unit"));
		intent.putExtra("initPoint", favouriteList.get(pos).get("initPoint"));
		intent.putExtra("unit", favouriteList.get(pos).get("unit_type"));
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);

	}

	private final class MyLongClickListener implements View.OnLongClickListener {
		@Override
		public boolean onLongClick(View view) {
			// The row's tag, IMAGEVIEW_TAG, becomes the plain-text clip content; the row itself is
			// passed as local state so the drop handler can restore or hide it.
			ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
			String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
			ClipData data = new ClipData(view.getTag().toString(), mimeTypes,
					item);
			View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
			view.startDrag(data, // data to be dragged
					shadowBuilder, // drag shadow
					view, // local data about the drag and drop operation
					0// no needed flags
					);
			// The original row is hidden while its drag shadow is moved.
			view.setVisibility(View.INVISIBLE);
			removeRecent.clear();
			// Which recent entry is dragged is chosen from the row id: ll_recent1 maps to index 0,
			// ll_recent2 to 1 and ll_recent3 to 2.
			if (view.getId() == R.id.ll_recent1) {
				removeRecent.add(ConvertrDAO.getRecentConversion().get(0));
			} else if (view.getId() == R.id.ll_recent2) {
				removeRecent.add(ConvertrDAO.getRecentConversion().get(1));
			} else if (view.getId() == R.id.ll_recent3) {
				removeRecent.add(ConvertrDAO.getRecentConversion().get(2));
			}
			showBtnDel();
			return true;
		}

	}

	/**
	 * Attached to both the favourites area and the recent area; all background changes set the
	 * colour to transparent.
	 */
	class MyDragListener implements View.OnDragListener {
		@Override
		public boolean onDrag(View v, DragEvent event) {
			switch (event.getAction()) {
			case DragEvent.ACTION_DRAG_STARTED:
				// do nothing
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				v.setBackgroundColor(Color.TRANSPARENT);
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				v.setBackgroundColor(Color.TRANSPARENT);
				break;
			case DragEvent.ACTION_DRAG_ENDED:
				v.setBackgroundColor(Color.TRANSPARENT);
				break;
			case DragEvent.ACTION_DROP:
				// Dropped on favourites: move the recent conversion into the favourite list
				if (v == findViewById(R.id.ll_favourite)) {
					// A pair that is already a favourite is not added again and is left in the
					// recent list; the toast is the only result.
					if (!ConvertrDAO.isAlreadItemInFavourite(removeRecent.get(0).get("from_unit"), removeRecent.get(0).get("to_unit"), removeRecent.get(0).get("unit_type"))){

						Log.e("", "removeRecent "+String.valueOf(removeRecent));
						// The recent entry is copied into favourites with its timestamp, initial
						// point, short codes and ruler side, and two empty strings fill the
						// remaining parameters.
						ConvertrDAO.addFavouriteItem(removeRecent.get(0).get("from_unit"), removeRecent.get(0).get("to_unit"),
								removeRecent.get(0).get("unit_type"), removeRecent.get(0).get("timestamp"),
								removeRecent.get(0).get("initPoint"), removeRecent.get(0).get("short_form"),
								removeRecent.get(0).get("short_to"), "", "", removeRecent.get(0).get("ruler_side"));
						// Removal from recent comes after the add, so the entry is never in
						// neither list.
						ConvertrDAO.removeFromRecent(removeRecent.get(0).get("from_unit"), removeRecent.get(0).get("to_unit"), removeRecent.get(0).get("initPoint"), removeRecent.get(0).get("unit_type"));
						Log.e("", "recent "+ConvertrDAO.getRecentConversion());
						removeRecent.clear();
						setAdapter();
					}else{
						showToast("Already available in favourite list");
					}
					// The dragged row stays hidden, and setRecentItems then resets every row's
					// visibility from the new recent count.
					View view = (View) event.getLocalState();
					view.setVisibility(View.INVISIBLE);
					setRecentItems();
				} else {
					// Dropped anywhere other than favourites, such as back on the recent area, the
					// row reappears and nothing is moved.
					View view = (View) event.getLocalState();
					view.setVisibility(View.VISIBLE);
					setRecentItems();
				}

				break;
			default:
				break;
			}
			// Returning true for every action, ACTION_DRAG_STARTED included, keeps this view
			// registered for the rest of the drag's events.
			return true;
		}
	}

	/**
	 * Fills only the first recent row; currency entries use short_form and short_to, all others
	 * use the full unit names.
	 */
	private void setRecent1Item() {
		if (ConvertrDAO.getRecentConversion().get(0).get("unit_type")
				.equalsIgnoreCase("Currency")) {
			txtUnit11.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("short_form"));
			txtUnit21.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("short_to"));
			unit_icon1.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(0).get("unit_type")));
		} else {
			txtUnit11.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("from_unit"));
			txtUnit21.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("to_unit"));
			unit_icon1.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(0).get("unit_type")));

		}

	}

	/**
	 * Same rule as setRecent1Item, applied to the first two rows.
	 */
	private void setRecent2Item() {
		if (ConvertrDAO.getRecentConversion().get(0).get("unit_type")
				.equalsIgnoreCase("Currency")) {
			txtUnit11.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("short_form"));
			txtUnit21.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("short_to"));
			unit_icon1.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(0).get("unit_type")));
		} else {
			txtUnit11.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("from_unit"));
			txtUnit21.setText(ConvertrDAO.getRecentConversion().get(0)
					.get("to_unit"));
			unit_icon1.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(0).get("unit_type")));

		}

		if (ConvertrDAO.getRecentConversion().get(1).get("unit_type")
				.equalsIgnoreCase("Currency")) {
			txtUnit12.setText(ConvertrDAO.getRecentConversion().get(1)
					.get("short_form"));
			txtUnit22.setText(ConvertrDAO.getRecentConversion().get(1)
					.get("short_to"));
			unit_icon2.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(1).get("unit_type")));
		} else {
			txtUnit12.setText(ConvertrDAO.getRecentConversion().get(1)
					.get("from_unit"));
			txtUnit22.setText(ConvertrDAO.getRecentConversion().get(1)
					.get("to_unit"));
			unit_icon2.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(1).get("unit_type")));

		}
	}

	/**
	 * Fills all three rows; any exception is caught and printed, so rows filled before a failing
	 * entry keep their new values.
	 */
	private void setRecent3Item() {
		try{
			if (ConvertrDAO.getRecentConversion().get(0).get("unit_type")
					.equalsIgnoreCase("Currency")) {
				txtUnit11.setText(ConvertrDAO.getRecentConversion().get(0)
						.get("short_form"));
				txtUnit21.setText(ConvertrDAO.getRecentConversion().get(0)
						.get("short_to"));
				unit_icon1.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(0).get("unit_type")));
			} else {
				txtUnit11.setText(ConvertrDAO.getRecentConversion().get(0)
						.get("from_unit"));
				txtUnit21.setText(ConvertrDAO.getRecentConversion().get(0)
						.get("to_unit"));
				unit_icon1.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(0).get("unit_type")));

			}

			if (ConvertrDAO.getRecentConversion().get(1).get("unit_type")
					.equalsIgnoreCase("Currency")) {
				txtUnit12.setText(ConvertrDAO.getRecentConversion().get(1)
						.get("short_form"));
				txtUnit22.setText(ConvertrDAO.getRecentConversion().get(1)
						.get("short_to"));
				unit_icon2.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(1).get("unit_type")));
			} else {
				txtUnit12.setText(ConvertrDAO.getRecentConversion().get(1)
						.get("from_unit"));
				txtUnit22.setText(ConvertrDAO.getRecentConversion().get(1)
						.get("to_unit"));
				unit_icon2.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(1).get("unit_type")));

			}
			if (ConvertrDAO.getRecentConversion().get(2).get("unit_type")
					.equalsIgnoreCase("Currency")) {
				txtUnit13.setText(ConvertrDAO.getRecentConversion().get(2)
						.get("short_form"));
				txtUnit23.setText(ConvertrDAO.getRecentConversion().get(2)
						.get("short_to"));
				unit_icon3.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(2).get("unit_type")));
			} else {
				txtUnit13.setText(ConvertrDAO.getRecentConversion().get(2)
						.get("from_unit"));
				txtUnit23.setText(ConvertrDAO.getRecentConversion().get(2)
						.get("to_unit"));
				unit_icon3.setBackgroundResource(getIcon(ConvertrDAO.getRecentConversion().get(2).get("unit_type")));

			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows all three delete buttons, including those on rows that are hidden, and arms the next
	 * recent-row tap to dismiss them.
	 */
	private void showBtnDel() {
		btnDel1.setVisibility(View.VISIBLE);
		btnDel2.setVisibility(View.VISIBLE);
		btnDel3.setVisibility(View.VISIBLE);
		longClickForRecent = 2;
	}

	/**
	 * Only hides the buttons; the caller resets longClickForRecent.
	 */
	private void hideBtnDel() {
		btnDel1.setVisibility(View.GONE);
		btnDel2.setVisibility(View.GONE);
		btnDel3.setVisibility(View.GONE);
	}

	@Override
	protected void onHome() {
	}

	@Override
	protected void onResume() {
		// Both sections are reloaded on every resume, so changes made in RulerListView or the
		// category list appear when the user returns.
		super.onResume();
		setAdapter();
		setRecentItems();
	}
	@Override
	protected void searchBar() {
	}
	@Override
	public void onURLCodeFailed(String code, FailReason reason,
			CodeErrorInfo errorInfo) {
	}

	@Override
	public void onResponse(final String response, int responseCode, boolean isException) {
		// Only successful responses carrying request code 1, the code used for the currency
		// request in init, are parsed.
		if(!isException){
			if (responseCode == 1) {
				// Parsing and the DAO writes are posted to the handler instead of running on the
				// thread that delivered the response.
				handler.post(new Runnable() {
					@Override
					public void run() {
						JSONObject obj;
						try {
							obj = new JSONObject(response);
							// When success is false, nothing is deleted, so the previously stored
							// rates remain.
							if(obj.getBoolean("success")){
								JSONObject obj1 = obj.getJSONObject("quotes");
								double value = 0.00;
								String item = "";
								// Existing currency rows are deleted before the quotes are read,
								// so the stored set is replaced, not merged.
								ConvertrDAO.deleteCurrency();
								int j = 0;
								Iterator<String> iter = obj1.keys();

								// Each quote key ends with the three-letter currency code
								while (iter.hasNext()) {
									String key = iter.next();
									try {
										value = obj1.getDouble(key);
										// For example, a key "USDEUR" with value 0.9 stores
										// currency "EUR" with rate "0.9" against base "USD".
										item = key.substring(key.length() - 3);
										ConvertrDAO.addCurreny(item, "" +j, "USD", String.valueOf(value), "null", "","", "","", "left");
										// j advances only after a quote is stored, so a key whose
										// value is not a number is skipped without leaving a gap
										// in the index sequence.
										j++;
									} catch (JSONException e) {} 
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}

		}
	}
}
