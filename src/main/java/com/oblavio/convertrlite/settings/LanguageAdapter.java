/*
 * Binds the language maps to rows of listitem_unitlist. Position parity decides which of the row's
 * two text views shows the name. A row is highlighted when its map's "select" value is "1".
 * Recycled rows keep their ViewHolder in the view tag, so the text views are looked up only once
 * per inflated row. The list reference is the caller's own, not a copy.
 */
package com.oblavio.convertrlite.settings;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblavio.convertrlite.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguageAdapter extends BaseAdapter {

	private ArrayList<HashMap<String, String>> languageList = new ArrayList<HashMap<String, String>>();
	private Context context;
	private LayoutInflater inflater;
	private String selectedLanguage = "";

	public LanguageAdapter(Language language,
			ArrayList<HashMap<String, String>> languageList) {
		this.context = language;
		// getCount and getView read this shared list directly, so the caller's changes show up on
		// the next redraw.
		this.languageList = languageList;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return languageList.size();
	}

	@Override
	public Object getItem(int position) {
		return languageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView =inflater.inflate(R.layout.listitem_unitlist, null);
			holder.txtUnitName1 = (TextView) convertView.findViewById(R.id.txtUnits1);
			holder.txtUnitName2 = (TextView) convertView.findViewById(R.id.txtUnits2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Even positions such as 0, 2 and 4 use txtUnitName1; odd positions use txtUnitName2. Both
		// visibilities are set each time because a recycled row may have been bound at the other
		// parity.
		if (position%2==0) {
			holder.txtUnitName1.setVisibility(View.VISIBLE);
			holder.txtUnitName2.setVisibility(View.GONE);
			holder.txtUnitName1.setText(languageList.get(position).get("language_name"));
		} else {
			holder.txtUnitName2.setVisibility(View.VISIBLE);
			holder.txtUnitName1.setVisibility(View.GONE);
			holder.txtUnitName2.setText(languageList.get(position).get("language_name"));
		}
		// The highlight goes on both text views, so it shows on whichever one the row's parity
		// makes visible. The else branch resets them to transparent because recycled rows keep
		// the previous color. A missing "select" key throws NullPointerException.
		if(languageList.get(position).get("select").equalsIgnoreCase("1")){
			holder.txtUnitName1.setBackgroundColor(Color.MAGENTA);
			holder.txtUnitName2.setBackgroundColor(Color.MAGENTA);
		}else{
			holder.txtUnitName1.setBackgroundColor(Color.TRANSPARENT);
			holder.txtUnitName2.setBackgroundColor(Color.TRANSPARENT);
		}
		
		return convertView;
	}

	/**
	 * Only stores the name. getView takes its highlight from each map's "select" value.
	 */
	public void setSelectedBackGround(String languageName) {
		this.selectedLanguage=languageName;
		
	}

	public class ViewHolder {
		TextView txtUnitName1;
		TextView txtUnitName2;
	}
}
