/*
 * Adapter that turns a list of label strings into ruler rows. Each position whose index is a
 * multiple of five shows its label and the ll_mm container. Every other position hides the label
 * and shows ll_cm instead. The rotate flag chooses between two row layouts. changeRulerSide flips
 * the flag, and getView rebuilds any recycled row whose holder records the other value. gettext
 * and getView1 let callers read the label or build a fresh row for a given position.
 */
package com.oblavio.convertrlite.ruller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblavio.convertrlite.R;

import java.util.ArrayList;

public class RulerListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<String> list = new ArrayList<String>();
	public String unit = "";
	private boolean rotate = false;

	public RulerListAdapter(RulerListView rulerListView,
			ArrayList<String> scrollerList, boolean rotate) {
		// The caller's list is stored as is, so later changes to it show up in getCount and
		// getView.
		this.list = scrollerList;
		inflater = LayoutInflater.from(rulerListView);
		this.rotate = rotate;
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
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();

		// rotate picks the layout when a row is inflated. A recycled row built for the other side
		// is inflated again, so changeRulerSide reaches every row.
		if (view == null || ((ViewHolder) view.getTag()).rotate != rotate) {
			if (rotate)
				view = inflater.inflate(R.layout.listitem_ruler_right, null);
			else
				view = inflater.inflate(R.layout.listitem_ruler, null);
			holder.txtUnit = (TextView) view.findViewById(R.id.txtCityName);
			holder.ll_cm = (LinearLayout) view.findViewById(R.id.ll_cm);
			holder.ll_mm = (LinearLayout) view.findViewById(R.id.ll_mm);
			holder.rotate = rotate;
			view.setTag(holder);
		} else
			holder = (ViewHolder) view.getTag();
		// For example positions 0, 5 and 10 show their text, while positions 1 to 4 show only the
		// ll_cm container.
		if (position % 5 == 0) {
			holder.txtUnit.setText(list.get(position));
			holder.txtUnit.setTag(list.get(position));
			holder.ll_mm.setVisibility(View.VISIBLE);
			holder.ll_cm.setVisibility(View.GONE);
			holder.txtUnit.setVisibility(View.VISIBLE);
			holder.txtUnit.setTag(list.get(position));

		} else {
			// Both branches set all three visibilities because a recycled row may come from the
			// other branch.
			holder.ll_mm.setVisibility(View.GONE);
			holder.ll_cm.setVisibility(View.VISIBLE);
			holder.txtUnit.setVisibility(View.GONE);
			holder.txtUnit.setTag(list.get(position));
		}

		return view;
	}

	public class ViewHolder {
		TextView txtUnit;
		private LinearLayout ll_mm;
		private LinearLayout ll_cm;
		private boolean rotate;
	}

	/**
	 * An index outside the list throws inside the try, and the method returns "0" instead.
	 */
	public String gettext(int midposition) {
		String text = "0";
		try {
			text = list.get(midposition);
		} catch (Exception e) {
		}
		return text;
	}
	/**
	 * Passing a null view makes getView inflate a new row every time; any exception yields null.
	 */
	public View getView1(int midposition){
		View view=null;
		try{
			view=getView(midposition, null, null);
		}catch (Exception e) {}
		return view;
	}
	
	/**
	 * This only stores the flag. Nothing here refreshes the list, so rows change only when getView
	 * next runs for them.
	 */
	public void changeRulerSide(boolean rotate){
		this.rotate=rotate;
	}
}
