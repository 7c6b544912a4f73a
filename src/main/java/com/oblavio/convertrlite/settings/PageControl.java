/*
 * Horizontal row of page-indicator images, one per page. setTotalPages builds them, each tagged
 * with its index. Tapping one forwards that index to the registered OnPageChangeListener.
 * setPageTo and changePage swap the pagedown image onto the current dot and pageup onto the
 * others. Both index the array that setTotalPages creates, so they need it to have run first.
 */
package com.oblavio.convertrlite.settings;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblavio.convertrlite.R;

public class PageControl extends LinearLayout {
	private ImageView tabimg[];
	private int coutButton;
	private OnPageChangeListener onPageChangeListener;
	private Context context;

	/**
	 * Used when inflated from XML. Only the code constructor below sets horizontal orientation,
	 * centered gravity and a black background.
	 */
	public PageControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public PageControl(Context context) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.BLACK);
	}

	public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
		this.onPageChangeListener = onPageChangeListener;
	}

	public void setTotalPages(int totalCount) {
		coutButton = totalCount;
		// Each call adds another inner row of dots to this layout; a second call leaves the first
		// row in place.
		LinearLayout menucategoryview = new LinearLayout(context);
		tabimg = new ImageView[coutButton];
		for (int i = 0; i < coutButton; i++) {
			tabimg[i] = new ImageView(context);
			tabimg[i].setImageResource(R.drawable.pageup);
			tabimg[i].setTag(i);

			tabimg[i].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					int pageNo = Integer.parseInt(view.getTag().toString());
					// A tap before setOnPageChangeListener has been called throws
					// NullPointerException here.
					onPageChangeListener.onPageChange(pageNo);
				}
			});
			tabimg[i].setPadding(7, 0, 7, 0);
			menucategoryview.addView(tabimg[i]);
		}
		addView(menucategoryview);
	}
	/**
	 * Neither index is range-checked, so an index outside the built dots throws.
	 */
	public void changePage(int oldPage, int newPage){
		tabimg[oldPage].setImageResource(R.drawable.pageup);
		tabimg[newPage].setImageResource(R.drawable.pagedown);
	}
	public void setPageTo(int newPage) {
		// Errors are swallowed. With seven dots, setPageTo(7) resets all seven to pageup, then
		// throws on index 7, leaving no dot marked. A call before setTotalPages fails silently
		// too.
		try{
			
		for (int i = 0; i < coutButton; i++) {
			if (i != newPage) {
				tabimg[i].setImageResource(R.drawable.pageup);
			}
		}
		tabimg[newPage].setImageResource(R.drawable.pagedown);
		}catch (Exception e) {
		}
	}
}
