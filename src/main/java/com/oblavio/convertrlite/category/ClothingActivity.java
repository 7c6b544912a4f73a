/*
 * Lets the user pick a group (Male, Woman or Childern), then a category, a country and a size on
 * three linked wheels, and lists the matching size for every other country. Picking a group
 * reloads the category wheel from the database through setWheelView. That calls updateCountry,
 * which calls updateSize, which calls setAdapterListView. Each step rebuilds the wheel below it
 * and resets it to its first entry. The lists sub_cat, cat_title_list and cat_item_value are
 * refilled along this chain and read back by the wheel listeners, so a wheel's current index is
 * also an index into them.
 */
package com.oblavio.convertrlite.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.storage.DBAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class ClothingActivity extends BaseActivity implements View.OnClickListener {

	private WheelView wheelCategory;
	private WheelView wheelCountry;
	private WheelView wheelSize;
	private RelativeLayout rl_child;
	private RelativeLayout rl_man;
	private RelativeLayout rl_woman;
	private LayoutInflater inflater;
	View view;
	ClothingAdapter cloth_adapter;
	private ListView list_clothing;
	CategoryAdapter cat_adapter1, cat_adapter2, cat_adapter3;
	DBAdapter db;
	
	/**
	 * sub_cat and disp_name run in parallel. Category wheel index i shows disp_name[i] and is
	 * looked up in the database with sub_cat[i].
	 */
	ArrayList<String> sub_cat = new ArrayList<String>();
	ArrayList<String> disp_name = new ArrayList<String>();
	ArrayList<String> size = new ArrayList<String>();
	/**
	 * Rows from db.getCategoryItems; each row is read only through its "sub_cat" and
	 * "display_name" keys.
	 */
	ArrayList<HashMap<String, String>> category_table_list = new ArrayList<HashMap<String, String>>();
	HashMap<String, ArrayList<String>> item_category_list = new HashMap<String, ArrayList<String>>();
	/**
	 * cat_title_list holds the map keys shown on the country wheel. cat_item_value holds the full
	 * size list per key, including entries with "-" that the size wheel hides. Both are indexed by
	 * the country wheel's current item.
	 */
	ArrayList<String> cat_title_list = new ArrayList<String>();
	ArrayList<ArrayList<String>> cat_item_value = new ArrayList<ArrayList<String>>();
	/**
	 * Static, so the chosen group outlives this activity instance; the back key sets it back to
	 * "Male".
	 */
	private static String selction = "Male";
	/**
	 * Scrolling flag
	 */
	private boolean categoryScrolled = false;
	private boolean countryScrolled = false;
	private boolean sizeScrolled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		view = inflater.inflate(R.layout.layout_clothing, getMiddleContent());
		setBackgorund();
		setHeaderVisibility(true);
		setFooterVisibility(false);
		setHeader(getString(R.string.clothing));
		// Must exist before init, because init calls setWheelView, which queries it.
		db = new DBAdapter(ClothingActivity.this);
		init(view);
	}

	private void init(View view) {
		rl_child = (RelativeLayout) view.findViewById(R.id.rl_child);
		rl_man = (RelativeLayout) view.findViewById(R.id.rl_man);
		rl_woman = (RelativeLayout) view.findViewById(R.id.rl_woman);
		
		list_clothing = (ListView) view.findViewById(R.id.list_clothing);

		// The adapter is handed the same list_country and list_size objects that
		// setAdapterListView clears and refills. That is why notifyDataSetChanged alone refreshes
		// the table. These fields are initialised before onCreate runs, although they are declared
		// further down.
		cloth_adapter = new ClothingAdapter(ClothingActivity.this, list_country, list_size);
		list_clothing.setAdapter(cloth_adapter);

		rl_child.setOnClickListener(this);
		rl_man.setOnClickListener(this);
		rl_woman.setOnClickListener(this);

		wheelCategory = (WheelView) view.findViewById(R.id.category);
		wheelCountry = (WheelView) view.findViewById(R.id.country);
		wheelSize = (WheelView) view.findViewById(R.id.size);
		// The wheels are filled before any listener is attached, so the setCurrentItem calls made
		// while filling them trigger none of the handlers below.
		setWheelView();

		// Attaching the scroll listener
		wheelCategory.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				// While this is true, the changing listener ignores intermediate positions; the
				// update runs once when scrolling finishes.
				categoryScrolled = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				categoryScrolled = false;
				int index = wheelCategory.getCurrentItem();

				Log.e("", "index >>" + index + " table name >> "
						+ sub_cat.get(index));
				// Moves the highlight to the settled item, then rebuilds the country and size
				// wheels for that category.
				cat_adapter1.setCurrentItem(index);
				updateCountry(index);
			}
		});

		wheelCountry.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				countryScrolled = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				countryScrolled = false;
				int index = wheelCountry.getCurrentItem();
				cat_adapter2.setCurrentItem(index);
				// The category index is passed so updateSize can query the same table again.
				updateSize(index,wheelCategory.getCurrentItem());
			}
		});

		wheelSize.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				sizeScrolled = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				sizeScrolled = false;
				
				int index = wheelSize.getCurrentItem();
				cat_adapter3.setCurrentItem(index);
				
				// Rebuilds the visible size list exactly as updateSize did, so the size wheel's
				// index points into it.
				ArrayList<String> temp_Size = new ArrayList<String>();
				
				for (int i = 0; i < cat_item_value.get(wheelCountry.getCurrentItem()).size(); i++) {
					if (!cat_item_value.get(wheelCountry.getCurrentItem()).get(i).contains("-")) {
						
						temp_Size.add(cat_item_value.get(wheelCountry.getCurrentItem()).get(i));
					}
				}
				
				int new_cur_item =0;
				// Maps to the first full-list entry equal to the picked text. For ["36",
				// "38-40", "42"] the wheel shows ["36", "42"], and picking "42" (wheel index 1)
				// gives full index 2.
				for (int i = 0; i < cat_item_value.get(wheelCountry.getCurrentItem()).size(); i++) {
					if (cat_item_value.get(wheelCountry.getCurrentItem()).get(i).equals(temp_Size.get(index))) {
						new_cur_item = i;
						break;
					}
				}
				// Refreshes the table with every other country's size at the full-list index found
				// above.
				setAdapterListView(wheelCountry.getCurrentItem(),
						new_cur_item, cat_title_list, cat_item_value);
			}
		});
		
		wheelCategory.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Handles only changes that arrive while no drag on this wheel is in progress.
				if (!categoryScrolled) {
					int index = wheelCategory.getCurrentItem();

					Log.e("", "index >>" + index + " table name >> "
							+ sub_cat.get(index));
					cat_adapter1.setCurrentItem(index);
					updateCountry(index);
				}
			}
		});

		 wheelCountry.addChangingListener(new OnWheelChangedListener() {
		 @Override
		 public void onChanged(WheelView wheel, int oldValue, int newValue) {
			 if (!countryScrolled) {
				 int index = wheelCountry.getCurrentItem();
				 cat_adapter2.setCurrentItem(index);
				 
				 updateSize(index,wheelCategory.getCurrentItem());
			 }
		 }
		 });
		 
		 wheelSize.addChangingListener(new OnWheelChangedListener() {
			 @Override
			 public void onChanged(WheelView wheel, int oldValue, int newValue) {
				 // Same mapping from visible size index to full-list index as in the
				 // scroll-finished handler.
				 if (!sizeScrolled) {
					 int index = wheelSize.getCurrentItem();
					 cat_adapter3.setCurrentItem(index);
					 
					 ArrayList<String> temp_Size = new ArrayList<String>();
						
						for (int i = 0; i < cat_item_value.get(wheelCountry.getCurrentItem()).size(); i++) {
							if (!cat_item_value.get(wheelCountry.getCurrentItem()).get(i).contains("-")) {
								
								temp_Size.add(cat_item_value.get(wheelCountry.getCurrentItem()).get(i));
							}
						}
						
						int new_cur_item =0;
						for (int i = 0; i < cat_item_value.get(wheelCountry.getCurrentItem()).size(); i++) {
							if (cat_item_value.get(wheelCountry.getCurrentItem()).get(i).equals(temp_Size.get(index))) {
								new_cur_item = i;
								break;
							}
						}
						setAdapterListView(wheelCountry.getCurrentItem(),
								new_cur_item, cat_title_list, cat_item_value);
				 }
			 }
			 });

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_man:
			// Tapping the group that is already selected does nothing, so the wheels are not
			// reset. For example, with selction "Male", tapping rl_man is ignored.
			if (!selction.contains("Male")) {
				selction = "Male";
				rl_child.setBackgroundColor(Color.TRANSPARENT);
				// 0x66000000 is black at alpha 0x66 (102 of 255); it marks the selected group,
				// while the other two are cleared.
				rl_man.setBackgroundColor(0x66000000);
				rl_woman.setBackgroundColor(Color.TRANSPARENT);
				setWheelView();
			}
			break;
		case R.id.rl_woman:
			if (!selction.contains("Woman")) {
				selction = "Woman";
				rl_child.setBackgroundColor(Color.TRANSPARENT);
				rl_woman.setBackgroundColor(0x66000000);
				rl_man.setBackgroundColor(Color.TRANSPARENT);
				setWheelView();
			}
			break;
		case R.id.rl_child:
			// The string is passed unchanged to db.getCategoryItems, so its spelling must stay as
			// it is.
			if (!selction.contains("Childern")) {
				selction = "Childern";
				rl_child.setBackgroundColor(0x66000000);
				rl_woman.setBackgroundColor(Color.TRANSPARENT);
				rl_man.setBackgroundColor(Color.TRANSPARENT);
				setWheelView();
			}
			break;
		}
	}

	/**
	 * Reloads the category wheel for the current group, selects its first entry and cascades
	 * through updateCountry to the size wheel and the table.
	 */
	private void setWheelView() {
		category_table_list.clear();
		category_table_list.addAll(db.getCategoryItems(selction));
		sub_cat.clear();
		disp_name.clear();
		for (int i = 0; i < category_table_list.size(); i++) {
			sub_cat.add(category_table_list.get(i).get("sub_cat"));
			disp_name.add(category_table_list.get(i).get("display_name"));
		}

		String[] cat = new String[disp_name.size()];
		cat = disp_name.toArray(cat);

		// The constructor's current value of 1 is replaced straight away by setCurrentItem(0); 14
		// is the text size.
		cat_adapter1 = new CategoryAdapter(this, cat, 1, 14);
		wheelCategory.setViewAdapter(cat_adapter1);
		wheelCategory.setBackgroundColor(Color.WHITE);
		wheelCategory.setWheelBackground(R.drawable.transparent);

		int cur_item = 0;
		cat_adapter1.setCurrentItem(cur_item);
		wheelCategory.setCurrentItem(cur_item, true);
		updateCountry(cur_item);
	}

	private void updateCountry(int index) {
		item_category_list.clear();
		cat_title_list.clear();
		item_category_list = db.getCategory(sub_cat.get(index));

		// Each map key, in the map's iteration order, becomes one entry on the country wheel.
		for (Map.Entry<String, ArrayList<String>> entry : item_category_list.entrySet()) {
		    cat_title_list.add(entry.getKey());
		}

		String[] parameter = new String[cat_title_list.size()];
		parameter = cat_title_list.toArray(parameter);

		cat_adapter2 = new CategoryAdapter(this, parameter, 1, 14);
		wheelCountry.setViewAdapter(cat_adapter2);
		wheelCountry.setBackgroundColor(Color.WHITE);
		wheelCountry.setWheelBackground(R.drawable.transparent);

		// Math.min with 0 yields 0 unless the current item is negative. For example, min(3, 0) =
		// 0, so the country wheel always restarts at its first entry.
		int cur_item = Math.min(wheelCountry.getCurrentItem(), 0);
		wheelCountry.setCurrentItem(cur_item, true);
		cat_adapter2.setCurrentItem(cur_item);
		
		// updateSize needs both the chosen country and the category index it re-queries with.
		updateSize(cur_item,index);
	}

	private void updateSize(int index, int table_index) {
		
		item_category_list.clear();
		cat_item_value.clear();
		item_category_list = db.getCategory(sub_cat.get(table_index));
		
		for (Map.Entry<String, ArrayList<String>> entry : item_category_list.entrySet()) {
		   cat_item_value.add(entry.getValue());
		}
		
		ArrayList<String> temp_Size = new ArrayList<String>();
		
		// Entries containing "-" are left off the wheel. For example, ["S", "M-L", "XL"] shows as
		// ["S", "XL"].
		for (int i = 0; i < cat_item_value.get(index).size(); i++) {
			if (!cat_item_value.get(index).get(i).contains("-")) {
				
				temp_Size.add(cat_item_value.get(index).get(i));
			}
		}

		String[] sizes = new String[temp_Size.size()];
		sizes = temp_Size.toArray(sizes);

		cat_adapter3 = new CategoryAdapter(this, sizes, 1, 14);
		wheelSize.setViewAdapter(cat_adapter3);
		wheelSize.setBackgroundColor(Color.WHITE);
		wheelSize.setWheelBackground(R.drawable.transparent);

		// As with the country wheel, this is 0 for any non-negative current item.
		int cur_item = Math.min(wheelSize.getCurrentItem(), 0);
		cat_adapter3.setCurrentItem(cur_item);
		wheelSize.setCurrentItem(cur_item, true);
		
		// Because cur_item is 0, this finds the full-list index of the first visible size. For
		// example, ["38-40", "42"] gives 1.
		int new_cur_item =0;
		for (int i = 0; i < cat_item_value.get(index).size(); i++) {
			if (cat_item_value.get(index).get(i).equals(temp_Size.get(cur_item))) {
				new_cur_item = i;
				break;
			}
		}
		setAdapterListView(index, new_cur_item, cat_title_list, cat_item_value);
	}
	
	ArrayList<String> list_country = new ArrayList<String>();
	ArrayList<String> list_size = new ArrayList<String>();
	
	/**
	 * Fills list_country with every title except the selected one. Fills list_size with each other
	 * country's value at position. For example, titles [A, B, C], selcted_country 0 and position 2
	 * give [B, C] and [B's item 2, C's item 2]. A country whose list has no entry at position adds
	 * no size.
	 */
	private void setAdapterListView(int selcted_country,int position, ArrayList<String> cat_title_list ,ArrayList<ArrayList<String>> cat_item_value ){

		list_size.clear();
		list_country.clear();
		
		for (int i = 0; i < cat_title_list.size(); i++) {
			if (i != selcted_country) {
				list_country.add(cat_title_list.get(i));
			}
		}
		for (int i = 0; i < cat_item_value.size(); i++) {
			if (i != selcted_country) {
				for (int j = 0; j < cat_item_value.get(i).size(); j++) {
					if (j == position ) {
						list_size.add(cat_item_value.get(i).get(j));
					}
				}
			}
		}


		// init always creates cloth_adapter, so after init this branch only notifies the adapter
		// that shares these lists.
		if(cloth_adapter!= null){
			cloth_adapter.notifyDataSetChanged();
		}else{

			cloth_adapter = new ClothingAdapter(ClothingActivity.this, list_country, list_size);
			list_clothing.setAdapter(cloth_adapter);
		}
	}
	
	/**
	 * Wheel adapter that draws the item whose index equals currentValue in white at 14sp and all
	 * others in faded white at 13sp.
	 */
	private  class CategoryAdapter extends ArrayWheelAdapter<String> {
	    // Current value & index of the item being configured
	    int currentValue;
	    int currentItem;
	    
	    /**
	     * Constructor
	     */
	    public CategoryAdapter(Context context,  String[] items, int current, int size) {
	        super(context, items);
	        
	        this.currentValue = current;
	        setTextSize(size);
	        // 0x4dffffff is white at alpha 0x4d (77 of 255), the faded colour for items that are
	        // not selected.
	        setTextColor(0x4dffffff);
	    }
	    
	    @Override
		protected void configureTextView(TextView view) {
	    	super.configureTextView(view);
	        // currentItem was set by getItem just before the superclass call that builds this
	        // view.
	        if (currentItem == currentValue) {
	            view.setTextColor(Color.WHITE);
	            view.setTextSize(14);

	        } else {
	            view.setTextColor(0x4dffffff);
	            view.setTextSize(13);
	        }
	        view.setTypeface(Typeface.SANS_SERIF);
	    }
	    
	    @Override
	    public View getItem(int index, View cachedView, ViewGroup parent) {
	        // Recorded before calling the superclass so that configureTextView, run while this
	        // item's view is built, can compare it with currentValue.
	        currentItem = index;
	        return super.getItem(index, cachedView, parent);
	    }

	    /**
	     * Sets the current item.
	     */
	    public void setCurrentItem(int current) {
	        // Only stores the index; items already drawn pick up the new highlight the next time
	        // the wheel asks for their view.
	        this.currentValue = current;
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
	public void onURLCodeFailed(String urlCode, FailReason reason, CodeErrorInfo error) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes with a fade transition and resets the static group and highlights, so the next
		// launch starts at "Male".
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			selction = "Male";
			rl_child.setBackgroundColor(Color.TRANSPARENT);
			rl_man.setBackgroundColor(0x66000000);
			rl_woman.setBackgroundColor(Color.TRANSPARENT);
			
		}
		// The back key is still passed on to the superclass after the reset above.
		return super.onKeyDown(keyCode, event);
	}
}
