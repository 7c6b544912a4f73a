/*
 * Supplies the rows of the other-country table: row i shows list_country[i] beside list_size[i].
 * It keeps the caller's two list objects, not copies, so the caller refills them in place and
 * calls notifyDataSetChanged. The row count comes from list_country alone.
 */
package com.oblavio.convertrlite.category;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblavio.convertrlite.R;

import java.util.ArrayList;

public class ClothingAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	Context context;
	private ArrayList<String> list_country = new ArrayList<String>();
	private ArrayList<String> list_size = new ArrayList<String>();
	public ClothingAdapter(Activity context,ArrayList<String> list_country,ArrayList<String> list_size) {
		this.context = context;
		this.list_country.clear();
		this.list_size.clear();
		// From here on these fields point at the caller's lists, so the caller's changes show up
		// here.
		this.list_country = list_country;
		this.list_size = list_size;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list_country.size();
	}

	@Override
	public Object getItem(int position) {
		return list_country.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			// Only new rows are inflated and looked up; recycled rows reuse the holder stored in
			// their tag.
			convertView = inflater.inflate(R.layout.listitem_clothing_list, null);
			holder.txt_country = (TextView) convertView.findViewById(R.id.txt_country_name);
			holder.txt_size_value = (TextView) convertView.findViewById(R.id.txt_size_value);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
			holder.txt_country.setText(list_country.get(position));
			// Requires list_size to have at least as many entries as list_country, or this get
			// fails for the last rows.
			holder.txt_size_value.setText(list_size.get(position));
		
		return convertView;
	}
	
	
	
	public class ViewHolder {
		TextView txt_country,txt_size_value;
	}
}
