/*
 * Turns each saved conversion record, a map of string fields, into a list row showing the unit
 * type, its icon, the input value and units, a freshly computed result and a short date. getView
 * reads the keys unit_type, from_unit, to_unit, initPoint and timestamp, so every map must hold
 * them as non-null strings, with timestamp in epoch milliseconds. It recomputes the result on
 * every bind through getAns, and chooses between a one-line and a two-line layout by comparing the
 * total text length with an integer resource.
 */
package com.oblavio.convertrlite.draggablel.listview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.utils.Conversation;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DraggableListViewAdapter extends ArrayAdapter<HashMap<String,String>> {

	private LayoutInflater mInflater;
	/**
	 * The same list passed to super; getView reads row data from it by position.
	 */
	private ArrayList<HashMap<String, String>> items;
	Context context;

	public DraggableListViewAdapter(Context context, int textViewResourceId,
			ArrayList<HashMap<String, String>> objects) {
		super(context, textViewResourceId, objects);
		this.items = objects;
		this.context = context;
	}

	/**
	 * The unsuffixed text fields are filled only when ll_1 is shown and the _1 ones only when ll_2
	 * is shown; txtSaveUnit, txtWhere and imgUnit are set in both cases.
	 */
	public class ViewHolder {
		TextView txtSaveUnit;
		TextView txtDesc;
		TextView txtFrom1;
		TextView txtTo1;
		TextView txtTo2;
		TextView txtWhere;
		ImageView imgUnit;

		TextView txtDesc_1;
		TextView txtFrom1_1;
		TextView txtTo1_1;
		TextView txtTo2_1;
		private LinearLayout ll_1;
		private LinearLayout ll_2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		mInflater = LayoutInflater.from(getContext());
		ViewHolder holder = new ViewHolder();
		// Views are looked up only for newly inflated rows; the holder is kept in the view's tag
		// so recycled rows skip findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listitem_draggable_list,
					parent, false);
			holder.ll_1 = (LinearLayout) convertView.findViewById(R.id.ll_1);
			holder.ll_2 = (LinearLayout) convertView.findViewById(R.id.ll_2);
			holder.txtSaveUnit = (TextView) convertView.findViewById(R.id.txtSaveUnit);
			holder.txtDesc = (TextView) convertView.findViewById(R.id.txtDesc);
			holder.txtFrom1 = (TextView) convertView.findViewById(R.id.txtFrom1);
			holder.txtTo1 = (TextView) convertView.findViewById(R.id.txtTo1);
			holder.txtTo2 = (TextView) convertView.findViewById(R.id.txtTo2);
			holder.txtWhere = (TextView) convertView.findViewById(R.id.txtWhere);
			holder.txtDesc_1 = (TextView) convertView.findViewById(R.id.txtDesc_1);
			holder.txtFrom1_1 = (TextView) convertView.findViewById(R.id.txtFrom1_1);
			holder.txtTo1_1 = (TextView) convertView.findViewById(R.id.txtTo1_1);
			holder.txtTo2_1 = (TextView) convertView.findViewById(R.id.txtTo2_1);
			// The drag_handle image doubles as the unit icon, whose background getIcons picks.
			holder.imgUnit = (ImageView) convertView.findViewById(R.id.drag_handle);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtSaveUnit.setText(items.get(position).get("unit_type"));
		holder.imgUnit.setBackgroundResource(getIcons(items.get(position).get("unit_type")));
		
		String from = items.get(position).get("from_unit");
		String to = items.get(position).get("to_unit");

		// Only the text before the first comma is kept, so "km,x" becomes "km". A string made only
		// of commas splits to an empty array and is left unchanged.
		if (from.split(",").length > 0) {
			if (from.contains(","))
				from = from.split(",")[0];
		}

		if (to.split(",").length > 0) {
			if (to.contains(","))
				to = to.split(",")[0];
		}

		// long rows switch to the two-line layout
		int limit= (from.length()+items.get(position).get("unit_type").length())+to.length()+duration(items.get(position).get("timestamp")).length();
		// The limit is read as an integer through the R.dimen.value id; a sum equal to it already
		// selects the two-line layout.
		int limit_valu = context.getResources().getInteger(R.dimen.value);
		Log.e("", "x == "+limit+" max == "+limit_valu);
		 
		if(limit>=limit_valu){
			holder.ll_2.setVisibility(View.VISIBLE);
			holder.ll_1.setVisibility(View.GONE);
			
			holder.txtFrom1_1.setText(items.get(position).get("initPoint").replace(",", " "));
			holder.txtDesc_1.setText(" " + from + " = ");
			holder.txtDesc_1.setAlpha(0.5f);
			// getAns receives the full from_unit and to_unit strings, not the trimmed ones shown
			// as labels; commas in its output become spaces here.
			holder.txtTo1_1.setText(getAns(items.get(position).get("unit_type"),items.get(position).get("initPoint"),items.get(position).get("from_unit"),items.get(position).get("to_unit")).replace(",", " "));
			holder.txtTo2_1.setText(" "+to);
			holder.txtTo2_1.setAlpha(0.5f);
			holder.txtWhere.setText(duration(items.get(position).get("timestamp")));
			
			
		} else {
			holder.ll_1.setVisibility(View.VISIBLE);
			holder.ll_2.setVisibility(View.GONE);
			
			holder.txtFrom1.setText(items.get(position).get("initPoint").replace(",", " "));
			holder.txtDesc.setText(" " + from + " = ");
			holder.txtDesc.setAlpha(0.5f);
			holder.txtTo1.setText(getAns(items.get(position).get("unit_type"),items.get(position).get("initPoint"),items.get(position).get("from_unit"),items.get(position).get("to_unit")).replace(",", " "));
			holder.txtTo2.setText(" "+to);
			holder.txtTo2.setAlpha(0.5f);
			holder.txtWhere.setText(duration(items.get(position).get("timestamp")));
			
		}

		return convertView;

	}

	/**
	 * Picks the converter method by case-insensitive unit type and formats the parsed result with
	 * at most two fraction digits: 3.14159 gives "3.14". The format uses default-locale grouping,
	 * so 1234.5 may become "1,234.5", which getView then shows as "1 234.5".
	 */
	private String getAns(String unit_type, String fromNumber,
			String fromUnit, String toUnit) {

		Conversation obj = new Conversation();
		
		DecimalFormat df = new DecimalFormat(); 
	    df.setMaximumFractionDigits(2);
		
	    if(unit_type.equalsIgnoreCase("Currency")){
	    	String result = obj.convertCurreny(fromNumber, fromUnit, toUnit, unit_type);
			result = result.replace(",", " ");
			// Only Currency and Temp have their own converter methods; every other unit type goes
			// through the generic convert with the type passed along.
			return df.format(Double.parseDouble(result));
	    }else if(unit_type.equalsIgnoreCase("Temp")){
	    	String result = obj.convertTemp(fromNumber, fromUnit, toUnit, unit_type);
			result = result.replace(",", " ");
			return df.format(Double.parseDouble(result));
	    }else{
	    	String result = obj.convert(fromNumber, fromUnit, toUnit, unit_type);
			result = result.replace(",", " ");
			return df.format(Double.parseDouble(result));
	    }
	}

	/**
	 * Formats both dates as day, month and year in the default time zone and compares the strings,
	 * so "Today" means the same calendar day, not the last 24 hours. Any other day, even in an
	 * earlier year, shows only the day number and abbreviated month name.
	 */
	private CharSequence duration(String timestamp) {

		Long tStamp = Long.parseLong(timestamp);
		Date date = new Date(tStamp);

		DateFormat dfDefault = new SimpleDateFormat("dd MM yyyy");
		String TDay = dfDefault.format(date);

		Date currentDate = new Date();

		String TCurrentday = dfDefault.format(currentDate);
		String diff = "";

		if (TDay.equalsIgnoreCase(TCurrentday)) {
			diff = "Today";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
			diff = sdf.format(date);
		}

		return diff;
	}

	/**
	 * Matches names case-insensitively; an unknown name keeps the volume icon as the default.
	 */
	protected int getIcons(String unit_name) {
		int flag_img = R.drawable.volume_icon;
		if(unit_name.equalsIgnoreCase("Angle"))
			flag_img = R.drawable.angle_icon;	
		else if(unit_name.equalsIgnoreCase("Acceleration"))
			flag_img = R.drawable.acceleration_icon;
		else if(unit_name.equalsIgnoreCase("Speed"))
			flag_img = R.drawable.speed_icon;
		else if(unit_name.equalsIgnoreCase("Light"))
			flag_img = R.drawable.light_icon;
		else if(unit_name.equalsIgnoreCase("Area"))
			flag_img = R.drawable.area_icon;
		else if(unit_name.equalsIgnoreCase("Currency"))
			flag_img = R.drawable.currency_icon;
		else if(unit_name.equalsIgnoreCase("Data"))
			flag_img = R.drawable.data_icon;
		else if(unit_name.equalsIgnoreCase("Energy"))
			flag_img = R.drawable.energy_icon;
		else if(unit_name.equalsIgnoreCase("Length"))
			flag_img = R.drawable.length_icon;
		else if(unit_name.equalsIgnoreCase("Mass"))
			flag_img = R.drawable.mass_icon;
		else if(unit_name.equalsIgnoreCase("Power"))
			flag_img = R.drawable.power_icon;
		else if(unit_name.equalsIgnoreCase("Temp"))
			flag_img = R.drawable.temp_icon;
		else if(unit_name.equalsIgnoreCase("Time"))
			flag_img = R.drawable.time_icon;
		else if(unit_name.equalsIgnoreCase("Volume"))
			flag_img = R.drawable.volume_icon;
		return flag_img;
	}

	
}
