/*
 * Makes one TextView per position, 90dp high and centred, with the tile from images and the label
 * from names at the same index. getCount uses images alone, so names must be at least as long.
 */
package com.oblavio.convertrlite.category;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Cells of the category grid: each shows its tile image with the category name over it. Filler
 * cells named "transparent" stay blank.
 */
public class CategoryAdapter extends BaseAdapter {

	private Context mContext;
	private Integer[] images;
	private String[] names;

	public CategoryAdapter(Context context, Integer[] images, String[] names) {
		mContext = context;
		this.images = images;
		this.names = names;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell keeps the size, gravity and colours set when it was made; only its
		// background and text change.
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(mContext);
			// 90dp high, converted to pixels.
			cell.setLayoutParams(new GridView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (90 * mContext.getResources().getDisplayMetrics().density)));
			cell.setGravity(Gravity.CENTER);
			cell.setTextColor(Color.WHITE);
			cell.setShadowLayer(2, 1, 1, Color.BLACK);
		}
		cell.setBackgroundResource(images[position]);
		String name = names[position];
		// Capitalises only the first letter, so "length" shows as "Length".
		cell.setText(name.equalsIgnoreCase("transparent") ? ""
				: name.substring(0, 1).toUpperCase() + name.substring(1));
		return cell;
	}
}
