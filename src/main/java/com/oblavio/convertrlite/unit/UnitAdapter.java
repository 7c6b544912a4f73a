/*
 * Supplies the rows of a unit-name list. Each row shows its name in one of two text views, chosen
 * by whether the position is even or odd, and can carry "Recent" or "All" section headers and a
 * themed highlight for the selected units. The caller passes the list, the number of recent
 * entries at its head and the two selected names. getView reads these together with the stored
 * background theme through getSaparator, and setSelectedBackGround changes the first selection for
 * later getView calls.
 */
package com.oblavio.convertrlite.unit;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;

import java.util.ArrayList;

public class UnitAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> unitList = new ArrayList();
	private LayoutInflater inflater;
	private String selectedUnit1 = "";
	private String selectedUnit2 = "";
	private String uType = "";
	/**
	 * Count of recent entries at the start of unitList. The item at this index begins the "All"
	 * section, and a value of zero or less means getView does not set the headers.
	 */
	private int totalRecentItem = -1;
	/**
	 * When true, getView hides the header whatever totalRecentItem says.
	 */
	private boolean search = false;
	public UnitAdapter(UnitActivity unitActivity,
			ArrayList<String> unitList, String unitType, int totalRecentItem,
			String selectedUnit1, String selectedUnit2, boolean search) {
		this.search = search;
		this.context = unitActivity;
		this.unitList = unitList;
		this.uType = unitType;
		this.inflater = LayoutInflater.from(context);
		this.totalRecentItem = totalRecentItem;
		this.selectedUnit1 = selectedUnit1;
		this.selectedUnit2 = selectedUnit2;
	}
	/**
	 * Keeps a row's three text views in its tag, so a recycled row skips the findViewById lookups.
	 */
	public class ViewHolder {
		TextView txtUnitName1,txtUnitName2,txtHeader;
	}
	@Override
	public int getCount() {
		return unitList.size();
	}

	@Override
	public Object getItem(int position) {
		return unitList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		final ViewHolder holder;
		if (v == null) {
			v = inflater.inflate(R.layout.listitem_unitlist, null);
			holder = new ViewHolder();
			holder.txtUnitName1 = (TextView)v.findViewById(R.id.txtUnits1);
			holder.txtUnitName2 = (TextView)v.findViewById(R.id.txtUnits2);
			holder.txtHeader = (TextView)v.findViewById(R.id.txtHeader);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		// Example: with totalRecentItem 3, position 0 shows "Recent", position 3 shows "All", and
		// positions 1, 2, 4 and later hide the header.
		if (totalRecentItem > 0) {
			holder.txtHeader.setBackgroundResource(getSaparator());
			if (position == 0) {
				holder.txtHeader.setVisibility(View.VISIBLE);
				holder.txtHeader.setText("Recent");
			} else if (totalRecentItem == position) {
				holder.txtHeader.setVisibility(View.VISIBLE);
				holder.txtHeader.setText("All");
			} else {
				holder.txtHeader.setVisibility(View.GONE);
			}
		}
		// Even positions use txtUnitName1 and odd ones use txtUnitName2, hiding the other view, so
		// rows alternate between the two views.
		if (position % 2 == 0) {
			holder.txtUnitName1.setVisibility(View.VISIBLE);
			holder.txtUnitName2.setVisibility(View.GONE);
			// Currency entries are comma-separated, and only the text before the first comma is
			// shown, while the selection check below compares the whole entry.
			if(uType.equalsIgnoreCase("Currency")) {
				holder.txtUnitName1.setText(unitList.get(position).split(",")[0]);
			} else {
				holder.txtUnitName1.setText(unitList.get(position));
			}
			if (selectedUnit1.equalsIgnoreCase(unitList.get(position)) || selectedUnit2.equalsIgnoreCase(unitList.get(position))) {
				holder.txtUnitName1.setBackgroundResource(getSaparator());
			} else {
				holder.txtUnitName1.setBackgroundColor(Color.TRANSPARENT);
			}
		} else {
			holder.txtUnitName2.setVisibility(View.VISIBLE);
			holder.txtUnitName1.setVisibility(View.GONE);
			if(uType.equalsIgnoreCase("Currency")) {
				holder.txtUnitName2.setText(unitList.get(position).split(",")[0]);
			} else {
				holder.txtUnitName2.setText(unitList.get(position));
			}
			// Rows of either parity are highlighted when they match either selected unit.
			if (selectedUnit1.equalsIgnoreCase(unitList.get(position)) || selectedUnit2.equalsIgnoreCase(unitList.get(position))) {
				holder.txtUnitName2.setBackgroundResource(getSaparator());
			} else {
				holder.txtUnitName2.setBackgroundColor(Color.TRANSPARENT);
			}
		}
		// Comes after the header logic so that search mode overrides it for every row.
		if (search) {
			holder.txtHeader.setVisibility(View.GONE);
		}
		return v;
	}
	/**
	 * Reads the stored "background" preference, defaulting to theme0, and maps theme1 to theme8
	 * onto the matching saperator_background drawable. theme0 or any other value gives
	 * saperator_background0, and the result is used for both header backgrounds and selected-row
	 * highlights.
	 */
	private int getSaparator() {
		int separator = R.drawable.saperator_background0;
		if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) != R.drawable.theme0) {
			if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme1) {
				separator = R.drawable.saperator_background1;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme2) {
				separator = R.drawable.saperator_background2;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme3) {
				separator = R.drawable.saperator_background3;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme4) {
				separator = R.drawable.saperator_background4;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme5) {
				separator = R.drawable.saperator_background5;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme6) {
				separator = R.drawable.saperator_background6;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme7) {
				separator = R.drawable.saperator_background7;
			} else if (SharedPreferenceUtil.getInt("background", R.drawable.theme0) == R.drawable.theme8) {
				separator = R.drawable.saperator_background8;
			}
		}
		return separator;
	}
	/**
	 * Changes only the first selected unit, while the second keeps its constructor value, and rows
	 * already drawn change only when getView runs for them again.
	 */
	public void setSelectedBackGround(String selectedUnit) {
		selectedUnit1 = selectedUnit;
	}
}
