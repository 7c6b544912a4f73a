/*
 * Shows a number on one of two scrollable rulers next to its conversion into another unit, and
 * lets the user set that number by scrolling or by typing. Each ruler is a ListView whose adapter
 * reads one shared list of 4000 consecutive whole numbers centred on userStartPoint. Scrolling
 * copies the number under the marker row into an EditText, and typing rebuilds the list around the
 * typed number. Either way, convertAnswer runs the value through Conversation and formats it with
 * rulerText at the precision held in rulerAns. Only one ruler is visible at a time, and most
 * methods check ruler_1's visibility to choose the field, list and conversion direction, while
 * isEnableUnitText, driven by keyboard visibility, decides whether the scroll listeners or the
 * text watchers act.
 */
package com.oblavio.convertrlite.ruller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.unit.UnitActivity;
import com.oblavio.convertrlite.utils.AllUnitsShortForm;
import com.oblavio.convertrlite.utils.Conversation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The left ruler (ruler_1, listView, edtConvertUnit, txtConvertUnit) converts unit1 to unit2. The
 * right ruler (ruler_2, listView_2 and the _2 fields) converts unit2 to unit1, because
 * convertAnswer passes the units swapped for it.
 */
public class RulerListView extends BaseActivity {
	private View view;
	private LayoutInflater inflater;
	private ListView listView, listView_2;
	/**
	 * Ruler values as decimal strings: 4000 consecutive whole numbers from centre-2000 to
	 * centre+1999, so index list.size()/2 (2000) holds the centre. The list is cleared and
	 * refilled in place, and every adapter in this class is built over this same list.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	/**
	 * Replaced each time a ruler gets a fresh adapter. The scroll listeners and text watchers call
	 * notifyDataSetChanged and gettext on whichever adapter was built last.
	 */
	private RulerListAdapter adapter;
	private TextView txtKeypad, txtUnitName1, txtUnitName2, txtUnitName1_2, txtUnitName2_2;
	/**
	 * unit1 and unit2 are the two unit names from the intent. unit is the category, which is
	 * compared against names such as "Currency" and "Temp".
	 */
	private String unit1, unit2, unit;
	private EditText edtConvertUnit, edtConvertUnit_2;
	private TextView txtConvertUnit, txtConvertUnit_2;
	/**
	 * Static, so all instances share it. offsetToMultipleOfFive overwrites it on every call, and
	 * the scroll listeners read whatever that last call left.
	 */
	private static long diff = 0;
	private Conversation conversation;
	private Button btnSaveCon, btnFav;
	private RelativeLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The progress indicator stays up until a Runnable posted in init has measured the list
		// and placed the title overlays.
		showProgress(getString(R.string.loading));
		inflater = LayoutInflater.from(this);
		view = inflater.inflate(R.layout.layout_ruler, getMiddleContent());

		// initPoint is first parsed as a whole number. A decimal string such as "12.7" makes
		// Long.parseLong throw, and the catch block repeats the reads with a truncating cast, so
		// initPoint becomes 12. In both paths userStartPoint1 keeps the exact 12.7.
		try {

			if (getIntent().getExtras() != null) {

				initPoint = Long.parseLong(getIntent().getStringExtra(
						"initPoint"));
				userStartPoint = initPoint;
				userStartPoint1 = Double.parseDouble(getIntent()
						.getStringExtra("initPoint"));
				unit1 = getIntent().getStringExtra("unit1");
				unit2 = getIntent().getStringExtra("unit2");
				unit = getIntent().getStringExtra("unit");

			}

		} catch (Exception e) {

			if (getIntent().getExtras() != null) {

				initPoint = (long) Double.parseDouble(getIntent().getStringExtra("initPoint"));
				userStartPoint = initPoint;
				userStartPoint1 = Double.parseDouble(getIntent()
						.getStringExtra("initPoint"));
				unit1 = getIntent().getStringExtra("unit1");
				unit2 = getIntent().getStringExtra("unit2");
				unit = getIntent().getStringExtra("unit");

			}

		}
		
		
		// Saving is unlocked (inApp = 1) when the first row of the utility table has appGratis "1"
		// or the stored "inApp" preference is "1". Otherwise inApp keeps its default 0.
		if(ConvertrDAO.getUtils().get(0).get("appGratis").equalsIgnoreCase("1") || SharedPreferenceUtil.getString("inApp", "0").equalsIgnoreCase("1"))
		{
			
			inApp = 1;
		}
		// This runs before init, so edtConvertUnit is still null and offsetToMultipleOfFive works
		// from initPoint. Adding its result moves the list centre to the nearest multiple of 5:
		// initPoint 12 gives -2, so userStartPoint becomes 10.
		userStartPoint += offsetToMultipleOfFive();

		// The order matters. init finds the views and builds the list, setOnClickListener attaches
		// listeners to those views, and keyboardStatus needs the fields to exist before its first
		// layout callback.
		init(view);
		setOnClickListener();
		keyboardStatus();


	}

	@Override
	protected void onResume() {
		super.onResume();
	
		// Reapplies both ruler gradients, so a theme chosen while this screen was in the
		// background shows on return.
		setRuler1Background();

		setRuler2Background();
	}

	/**
	 * Finds every view, fills the list around userStartPoint and labels the units. It then picks
	 * the visible ruler from the intent and marks the favourite and save icons from the database.
	 */
	private void init(View rootView) {

		setHeaderVisibility(true);
		setHeader(getString(R.string.ruler));

		container = (RelativeLayout) findViewById(R.id.container);
		txtKeypad = (TextView) findViewById(R.id.txtKeypad);
		btnSaveCon = (Button) findViewById(R.id.btnSaveCon);
		btnFav = (Button) findViewById(R.id.btnFav);

		container.setVisibility(View.VISIBLE);

		ll_convertUnit = (LinearLayout) findViewById(R.id.ll_convertUnit);
		ll_convertUnit_2 = (LinearLayout) findViewById(R.id.ll_convertUnit_2);

		ruler_left = (RelativeLayout) findViewById(R.id.ruler_left);
		ruler_right = (RelativeLayout) findViewById(R.id.ruler_right);

		ll_ruler_title_1 = (LinearLayout) findViewById(R.id.ll_ruler_title_1);
		ll_ruler_title_2 = (LinearLayout) findViewById(R.id.ll_ruler_title_2);

		ruler_1 = (LinearLayout) findViewById(R.id.ruler_1);
		ruler_2 = (LinearLayout) findViewById(R.id.ruler_2);

		listView = (ListView) findViewById(R.id.listview);
		listView_2 = (ListView) findViewById(R.id.listview_2);

		edtConvertUnit = (EditText) findViewById(R.id.edtConvertUnit);
		txtConvertUnit = (TextView) findViewById(R.id.txtConvertUnit);

		edtConvertUnit_2 = (EditText) findViewById(R.id.edtConvertUnit_2);
		txtConvertUnit_2 = (TextView) findViewById(R.id.txtConvertUnit_2);

		txtUnitName1 = (TextView) findViewById(R.id.txtUnitName1);
		txtUnitName2 = (TextView) findViewById(R.id.txtUnitName2);
		txtUnitName1_2 = (TextView) findViewById(R.id.txtUnitName1_2);
		txtUnitName2_2 = (TextView) findViewById(R.id.txtUnitName2_2);

		conversation = new Conversation();

		list.clear();

		// With userStartPoint 10 this adds "-1990" through "2009", and "10" lands at index 2000.
		for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
			list.add(i + "");
		}
		
		
		if(ConvertrDAO.getUtils().get(0).get("appGratis").equalsIgnoreCase("1") || SharedPreferenceUtil.getString("inApp", "0").equalsIgnoreCase("1"))
		{
			
			inApp = 1;
		}
		
		// The save icon shows a lock while inApp is 0, matching the click handler, which sends
		// locked users to purchase.
		if (inApp==0)
		{
			btnSaveCon.setBackgroundResource(R.drawable.save_lock);
		} else 
		{	
			btnSaveCon.setBackgroundResource(R.drawable.save);
		}
		
		
		edtConvertUnit.setCursorVisible(false);
		Log.e("", "unit1 == " + unit1);
		Log.e("", "unit2 == " + unit2);

		// Currency labels show the short code from the currency table; other categories show the
		// unit names as given. The right ruler's labels are swapped because that ruler converts in
		// the other direction.
		if (unit.equalsIgnoreCase("Currency")) {

			txtUnitName1.setText(getShortForm(unit, unit1, "From"));
			txtUnitName2.setText(getShortForm(unit, unit2, "To"));

			txtUnitName2_2.setText(getShortForm(unit, unit1, "From"));
			txtUnitName1_2.setText(getShortForm(unit, unit2, "To"));

		} else {

			txtUnitName1.setText(unit1);
			txtUnitName2.setText(unit2);

			txtUnitName2_2.setText(unit1);
			txtUnitName1_2.setText(unit2);

		}

			// A transparent cache colour hint and zero-height dividers let the rows sit flush
			// against the ruler background.
			listView.setCacheColorHint(0);
			listView.setDividerHeight(0);

			listView_2.setCacheColorHint(0);
			listView_2.setDividerHeight(0);
		
		// When the screen was opened from anywhere but the unit screen, the "rulerSide" extra
		// picks the ruler. When it was opened from the unit screen, the left ruler is used. The
		// "from" extra, and in the first case "rulerSide", must be present, or equalsIgnoreCase is
		// called on null.
		if(!getIntent().getStringExtra("from").equalsIgnoreCase("unitActivity"))
		{
			
		
		if (getIntent().getStringExtra("rulerSide").equalsIgnoreCase("right"))
		{
			ruler_1.setVisibility(View.GONE);
			ruler_2.setVisibility(View.VISIBLE);

			ll_ruler_title_1.setVisibility(View.GONE);
			ll_ruler_title_2.setVisibility(View.VISIBLE);

			// The boolean passed to RulerListAdapter is true for listView_2 and false for listView
			// everywhere in this class.
			adapter = new RulerListAdapter(RulerListView.this, list, true);
			listView_2.setAdapter(adapter);

			
			
			// Posted so it runs after layout, when getHeight returns the measured height. The
			// title overlays move to half the height minus centerPoint, plus 15 when that half is
			// non-zero. A list 800 pixels tall with centerPoint 0 puts them at y = 415.
			listView_2.post(new Runnable() {
				public void run() {
				    // Size is not original at creation - so we have to wait until it is rendered and we have the dimensions.
					if ((listView_2.getHeight() / 2) == 0)
					{
						
						Log.e("", "first center point if");
						
						rulerY_Center_Point = (listView_2.getHeight() / 2 ) - centerPoint; 
					
					}else
					{
						
						Log.e("", "first center point else");
						
						rulerY_Center_Point = (listView_2.getHeight() / 2 ) - centerPoint + 15; 
					}
					
			        ll_ruler_title_1.setY(rulerY_Center_Point);
			        ll_ruler_title_2.setY(rulerY_Center_Point);
			        stopProgress();
			    }
			});

			
			
			setRuler2Background();
		} else {
		

			
			adapter = new RulerListAdapter(RulerListView.this, list, false);
			listView.setAdapter(adapter);

			
			// Same placement as for the right ruler, except that centerPoint is added rather than
			// subtracted.
			listView.post(new Runnable() {
				public void run() {
				    // Size is not original at creation - so we have to wait until it is rendered and we have the dimensions.

					if ((listView.getHeight() / 2) == 0)
					{
						
						Log.e("", "second center point if");
						
						rulerY_Center_Point = (listView.getHeight() / 2 ) + centerPoint;
					}else
					{
						
						Log.e("", "second center point else");
						
						rulerY_Center_Point = (listView.getHeight() / 2 ) + centerPoint + 15;
		
					}
					
			        ll_ruler_title_1.setY(rulerY_Center_Point);
			        ll_ruler_title_2.setY(rulerY_Center_Point);
			        stopProgress();
			    }
			});
			
			
			
			setRuler1Background();
		}
		
		
		}else
		{
			
			adapter = new RulerListAdapter(RulerListView.this, list, false);
			listView.setAdapter(adapter);

			
			// A screen opened from the unit screen places the titles like the right ruler does,
			// subtracting centerPoint.
			listView.post(new Runnable() {
				public void run() {
				    // Size is not original at creation - so we have to wait until it is rendered and we have the dimensions.
					if ((listView.getHeight() / 2) == 0)
					{
						
						Log.e("", "third  center point if");
						
						rulerY_Center_Point = (listView.getHeight() / 2 ) - centerPoint;
					}else
					{
						
						Log.e("", "third  center point else");
						
						rulerY_Center_Point = (listView.getHeight() / 2 ) - centerPoint + 15;
					}
					
			        ll_ruler_title_1.setY(rulerY_Center_Point);
			        ll_ruler_title_2.setY(rulerY_Center_Point);
			        stopProgress();
			    }
			});
			
			
			
			setRuler1Background();
		}
		
		
		
		// Shows the favourite icon as active when this unit pair is already stored for the
		// category.
		if(ConvertrDAO.isAlreadItemInFavourite(unit1, unit2, unit))
		{
			btnFav.setBackgroundResource(R.drawable.favorite_up);
		}
		
		
		// The saved-conversion lookup uses the intent's units and category together with the left
		// field's text as it stands at this point.
		if(ConvertrDAO.isAlreadItemInSaveConversatoin(getIntent().getStringExtra("unit1"),getIntent().getStringExtra("unit2"),getIntent().getStringExtra("unit"),edtConvertUnit.getText().toString()))
		{
			btnSaveCon.setBackgroundResource(R.drawable.save_up);
		}
		
		
	
	}
	/**
	 * Set by a tap on either result text. It is cleared by the next convertAnswer call that
	 * reaches its rulerTap check.
	 */
	private boolean rulerTap = false;
	private String getTextFromtxtConvertUnit = "";
	/**
	 * Attaches listeners to every interactive view. The listeners share state through centerPoint,
	 * userStartPoint, userStartPoint1, rulerAns, isEnableUnitText and the shared list.
	 */
	private void setOnClickListener() 
	
	{
		
		// A tap on the result steps the precision through 2, 4, 6, 0 and back to 2 fraction
		// digits, then redraws with the new precision.
		txtConvertUnit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				rulerTap=true;
				
				getTextFromtxtConvertUnit = txtConvertUnit.getText().toString();
				
				Log.e("", "onClick Value getTextFromtxtConvertUnit = "+getTextFromtxtConvertUnit);
				
				onClickEvent();
				
				
				if (rulerAns==2)
				{
					rulerAns = 4;
				}else if (rulerAns==4)
				{
					rulerAns = 6;
				}else if (rulerAns==6)
				{
					rulerAns = 0;
					
				}else if (rulerAns==0)
				{
					rulerAns = 2;
				}
				
				convertAnswer();

			}
		});
		
		
		
		// The same precision cycle for the right ruler's result.
		txtConvertUnit_2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				rulerTap=true;
				
				getTextFromtxtConvertUnit = txtConvertUnit_2.getText().toString();
				
				onClickEvent();
				
				
				
				if (rulerAns==2)
				{
					rulerAns = 4;
				}else if (rulerAns==4)
				{
					rulerAns = 6;
				}else if (rulerAns==6)
				{
					rulerAns = 0;
					
				}else if (rulerAns==0)
				{
					rulerAns = 2;
				}
				
				convertAnswer();

			}
		});
		
		
		
		// A tap on the right ruler's input panel switches to the left ruler and carries the
		// current number across. The list is rebuilt around the number, listView gets a fresh
		// adapter, and the left field takes the same text.
		ll_convertUnit_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				onClickEvent();
				
				Log.e("", "text2 == "
						+ edtConvertUnit_2.getText().toString());

				// Empty text does nothing. A single character goes the same way, except that a
				// lone "-" is skipped because it cannot be parsed as a number.
				if (edtConvertUnit_2.getText().length() > 0) {

					if (edtConvertUnit_2.getText().length() != 1) {

						Log.e("", "edtConvertUnit_2.getText().toString() >>"
								+ edtConvertUnit_2.getText().toString());

						// offsetToMultipleOfFive runs while ruler_2 is still visible, so it reads
						// edtConvertUnit_2. This has to stay before the visibility swap below, or
						// it would read the left field instead.
						userStartPoint = Math.round(Double.parseDouble(edtConvertUnit_2.getText().toString()))
								+ offsetToMultipleOfFive();
						userStartPoint1 = Double.parseDouble(edtConvertUnit_2
								.getText().toString());

						list.clear();

						for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
							list.add(i + "");
						}

						adapter = new RulerListAdapter(RulerListView.this,
								list, false);
						listView.setAdapter(adapter);

						// Both branches come to list.size()/2 - centerPoint - diff. With a typed
						// 12, diff is -2 and the centre is 10, so the first visible row is 2002 -
						// centerPoint, and the marker row, centerPoint rows further down, shows
						// "12".
						if (offsetToMultipleOfFive() < 0) {
							listView.setSelection(list.size() / 2 - centerPoint
									+ (int) (-1 * offsetToMultipleOfFive()));
						} else {
							listView.setSelection(list.size() / 2 - centerPoint
									- (int) offsetToMultipleOfFive());
						}

						// Setting the left field fires its TextWatcher, which acts only while
						// isEnableUnitText is on.
						edtConvertUnit.setText(edtConvertUnit_2.getText()
								.toString());

						Log.e("", "edtConvertUnit.getText().toString() >>"
								+ edtConvertUnit.getText().toString());

						ruler_1.setVisibility(View.VISIBLE);
						ruler_2.setVisibility(View.GONE);

						ll_ruler_title_1.setVisibility(View.VISIBLE);
						ll_ruler_title_2.setVisibility(View.GONE);

						setRuler1Background();

					} else {

						if (!edtConvertUnit_2.getText().toString().equals("-")) {

							Log.e("",
									"edtConvertUnit_2.getText().toString() >>"
											+ edtConvertUnit_2.getText()
													.toString());

							userStartPoint = Math.round(Double.parseDouble(edtConvertUnit_2.getText().toString()))
									+ offsetToMultipleOfFive();
							userStartPoint1 = Double
									.parseDouble(edtConvertUnit_2.getText()
											.toString());

							list.clear();

							for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
								list.add(i + "");
							}

							adapter = new RulerListAdapter(RulerListView.this,
									list, false);
							listView.setAdapter(adapter);

							if (offsetToMultipleOfFive() < 0) {
								listView.setSelection(list.size() / 2
										- centerPoint - (int) offsetToMultipleOfFive());
							} else {
								listView.setSelection(list.size() / 2
										- centerPoint
										+ (int) (-1 * offsetToMultipleOfFive()));
							}

							edtConvertUnit.setText(edtConvertUnit_2.getText()
									.toString());

							Log.e("", "edtConvertUnit.getText().toString() >>"
									+ edtConvertUnit.getText().toString());

							ruler_1.setVisibility(View.VISIBLE);
							ruler_2.setVisibility(View.GONE);

							ll_ruler_title_1.setVisibility(View.VISIBLE);
							ll_ruler_title_2.setVisibility(View.GONE);

							setRuler1Background();
						}
					}
				}
			}
		});

		// Mirror of the handler above, moving from the left ruler to the right one. Its
		// convertAnswer call comes before the visibility swap, so it still sees ruler_1 visible
		// and redraws the left result.
		ll_convertUnit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickEvent();

				Log.e("",
						"text1 == " + edtConvertUnit.getText().toString());

				if (edtConvertUnit.getText().length() > 0) {

					if (edtConvertUnit.getText().length() != 1) {

						Log.e("", "edtConvertUnit.getText().toString() >>"
								+ edtConvertUnit.getText().toString());

						userStartPoint = Math.round(Double.parseDouble(edtConvertUnit.getText().toString()))
								+ offsetToMultipleOfFive();
						userStartPoint1 = Double.parseDouble(edtConvertUnit
								.getText().toString());

						list.clear();

						for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
							list.add(i + "");
						}

						adapter = new RulerListAdapter(RulerListView.this,
								list, true);
						listView_2.setAdapter(adapter);
						if (offsetToMultipleOfFive() < 0) {
							listView_2.setSelection(list.size() / 2
									- centerPoint
									+ (int) (-1 * offsetToMultipleOfFive()));
						} else {
							listView_2.setSelection(list.size() / 2
									- centerPoint - (int) offsetToMultipleOfFive());
						}

						edtConvertUnit_2.setText(edtConvertUnit.getText()
								.toString());

						convertAnswer();

						Log.e("",
								"edtConvertUnit_2.getText().toString() >>"
										+ edtConvertUnit_2.getText().toString());

						ruler_1.setVisibility(View.GONE);
						ruler_2.setVisibility(View.VISIBLE);

						ll_ruler_title_1.setVisibility(View.GONE);
						ll_ruler_title_2.setVisibility(View.VISIBLE);

						setRuler2Background();

					} else {

						if (!edtConvertUnit.getText().toString().equals("-")) {

							Log.e("",
									"edtConvertUnit.getText().toString() >>"
											+ edtConvertUnit.getText()
													.toString());

							userStartPoint = Math.round(Double.parseDouble(edtConvertUnit.getText().toString()))
									+ offsetToMultipleOfFive();
							userStartPoint1 = Double.parseDouble(edtConvertUnit
									.getText().toString());

							list.clear();

							for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
								list.add(i + "");
							}

							adapter = new RulerListAdapter(RulerListView.this,
									list, true);
							listView_2.setAdapter(adapter);
							listView_2.setSelection(list.size() / 2
									- centerPoint);

							if (offsetToMultipleOfFive() < 0) {
								listView_2.setSelection(list.size() / 2
										- centerPoint - (int) offsetToMultipleOfFive());
							} else {
								listView_2.setSelection(list.size() / 2
										- centerPoint
										+ (int) (-1 * offsetToMultipleOfFive()));
							}

							edtConvertUnit_2.setText(edtConvertUnit.getText()
									.toString());

							Log.e("",
									"edtConvertUnit_2.getText().toString() >>"
											+ edtConvertUnit_2.getText()
													.toString());

							convertAnswer();

							ruler_1.setVisibility(View.GONE);
							ruler_2.setVisibility(View.VISIBLE);

							ll_ruler_title_1.setVisibility(View.GONE);
							ll_ruler_title_2.setVisibility(View.VISIBLE);

							setRuler2Background();

						}
					}
				}
			}
		});

		// The left ruler's scroll handling runs only while isEnableUnitText is off and the list
		// has rows laid out. Because of this, typed input and scrolling never drive each other.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				if (!isEnableUnitText && listView.getLastVisiblePosition() > 0) {
					// Estimates the marker row as half the last visible position minus one. With
					// rows 0 to 12 on screen it gives 5.
					int measuredCenterPoint = listView.getLastVisiblePosition() / 2 - 1;

					// Only on the first callback that passes the guard: it fixes centerPoint,
					// fades the title in and jumps to list.size()/2 - centerPoint - diff, so the
					// marker row shows the start value.
					if (flagForCenterPoint) {
						Animation animationFalling1 = AnimationUtils
								.loadAnimation(RulerListView.this,
										R.anim.fade_in);
						ll_ruler_title_1.startAnimation(animationFalling1);
						centerPoint = measuredCenterPoint;
						listView.setSelection(list.size() / 2 - centerPoint
								- (int) diff);
					} else {

						// When the last row comes into view, the list is regenerated around one
						// past it. A list ending at "2009" becomes "10" to "4009", with "2010" at
						// index 2000, and the jump puts that row at the marker. firstVisibleItem
						// is overwritten so the value read below matches the jump.
						if (listView.getLastVisiblePosition() == adapter
								.getCount() - 1) {
							// reached the last item: rebuild the values around it

							userMoveLastPoint = Long.parseLong(list
									.get(adapter.getCount() - 1)) + 1;
							list.clear();

							for (long i = userMoveLastPoint - 2000; i < userMoveLastPoint + 2000; i += 1) {
								list.add(i + "");

							}

							adapter.notifyDataSetChanged();
							listView.setSelection(list.size() / 2 - centerPoint);
							firstVisibleItem = list.size() / 2 - centerPoint;

						} else if (listView.getFirstVisiblePosition() == 0) {

							userMoveFirstPoint = Long.parseLong(list.get(0));
							list.clear();

							for (long i = userMoveFirstPoint - 2000; i < userMoveFirstPoint + 2000; i += 1) {
								list.add(i + "");

							}

							adapter.notifyDataSetChanged();
							listView.setSelection(list.size() / 2);
							firstVisibleItem = list.size() / 2;
						}

						// Copies the number under the marker row, centerPoint rows below the first
						// visible one, into the left field. convertAnswer then converts it.
						if (!tempPatches1) {
							edtConvertUnit
									.setText(adapter.gettext(centerPoint
											+ firstVisibleItem));
						}
					}

					// Conversion failures are printed and swallowed, so the scroll keeps going.
					try {
						convertAnswer();
					} catch (Exception e) {
						e.printStackTrace();
					}
					// After any callback that passed the guard, later callbacks take the normal
					// reading path.
					flagForCenterPoint = false;
				}
			}
		});

		// The same scroll handling for the right ruler, writing into edtConvertUnit_2.
		// flagForCenterPoint is shared, so whichever list passes the guard first uses up the
		// one-time centring.
		listView_2.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				if (!isEnableUnitText && listView_2.getLastVisiblePosition() > 0) {
					int measuredCenterPoint = listView_2.getLastVisiblePosition() / 2 - 1;
					

					if (flagForCenterPoint) {
						Animation animationFalling1 = AnimationUtils
								.loadAnimation(RulerListView.this,
										R.anim.fade_in);

						ll_ruler_title_2.startAnimation(animationFalling1);

						centerPoint = measuredCenterPoint;

						listView_2
								.setSelection(list.size() / 2 - centerPoint
										- (int) diff);

					} else {

						if (listView_2.getLastVisiblePosition() == adapter
								.getCount() - 1) {

							// reached the last item: rebuild the values around it

							userMoveLastPoint = Long.parseLong(list
									.get(adapter.getCount() - 1)) + 1;
							list.clear();

							for (long i = userMoveLastPoint - 2000; i < userMoveLastPoint + 2000; i += 1) {
								list.add(i + "");

							}

							adapter.notifyDataSetChanged();
							listView_2
									.setSelection(list.size() / 2 - centerPoint);
							firstVisibleItem = list.size() / 2 - centerPoint;

						} else if (listView_2.getFirstVisiblePosition() == 0) {
							// reached the first item: rebuild the values around it

							userMoveFirstPoint = Long.parseLong(list.get(0));
							list.clear();

							for (long i = userMoveFirstPoint - 2000; i < userMoveFirstPoint + 2000; i += 1) {
								list.add(i + "");

							}

							adapter.notifyDataSetChanged();
							listView_2.setSelection(list.size() / 2);
							firstVisibleItem = list.size() / 2;
						}

						if (!tempPatches1) {
							edtConvertUnit_2.setText(adapter
									.gettext(centerPoint + firstVisibleItem));
						}
					}
					try {
						convertAnswer();
					} catch (Exception e) {
						e.printStackTrace();
					}
					flagForCenterPoint = false;
				}
			}
		});

		// The keypad button focuses the visible ruler's field and toggles the soft keyboard for
		// it. Turning the keyboard on also moves the cursor to the end of the text.
		txtKeypad.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				onClickEvent();

				Log.e("", "onClick keypad " + isEnableUnitText);

				if (ruler_1.getVisibility() == View.VISIBLE) {
					// ruler 1
					
					edtConvertUnit.requestFocus();

					
				} else {
					// ruler 2
					edtConvertUnit_2.requestFocus();
				}

				// isEnableUnitText is flipped here and also by the layout listener in
				// keyboardStatus, which checks the window size again on each layout pass and may
				// overwrite this value.
				if (isEnableUnitText) {
					// set gone
					isEnableUnitText = false;

					
					if (ruler_1.getVisibility() == View.VISIBLE) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								edtConvertUnit.getWindowToken(), 0);
						edtConvertUnit.setCursorVisible(false);
					} else {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								edtConvertUnit_2.getWindowToken(), 0);
						edtConvertUnit_2.setCursorVisible(false);
					}

				} else {
					// set visible

					
					isEnableUnitText = true;

					if (ruler_1.getVisibility() == View.VISIBLE) {
						InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMethodManager.showSoftInput(
								edtConvertUnit, InputMethodManager.SHOW_IMPLICIT);
						edtConvertUnit.setSelection(edtConvertUnit
								.getText().length());
						edtConvertUnit.setCursorVisible(true);

					} else {
						
						InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMethodManager.showSoftInput(
								edtConvertUnit_2, InputMethodManager.SHOW_IMPLICIT);
						edtConvertUnit_2.setSelection(edtConvertUnit_2
								.getText().length());
						edtConvertUnit_2.setCursorVisible(true);

					}
				}
			}
		});

		// If the pair is already a favourite, the favourite button asks to confirm its removal.
		// Otherwise it stores the pair with the visible ruler's input, a millisecond timestamp and
		// "left" or "right" for the side. Only Currency entries also carry the short codes.
		btnFav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				onClickEvent();

				if (ConvertrDAO.isAlreadItemInFavourite(getIntent().getStringExtra("unit1"), getIntent().getStringExtra("unit2"), getIntent().getStringExtra("unit")))
				{
					
					alertDialog("Favourite",
							"Are you sure you want remove from your favourite list?",
							getIntent().getStringExtra("unit1"),
							getIntent().getStringExtra("unit2"), 
							getIntent().getStringExtra("unit"),
							"");

				} 
				else
				{

					Log.e("", "unit ==> "+getIntent().getStringExtra("unit"));
					
					if (ruler_1.getVisibility() == View.VISIBLE) 
					{

							if (getIntent().getStringExtra("unit").equalsIgnoreCase("Currency")) {
								
					ConvertrDAO.addFavouriteItem(
							unit1,
							unit2,
							getIntent().getStringExtra("unit"),
							System.currentTimeMillis() + "",
							edtConvertUnit.getText().toString(),
							getShortForm(unit, unit1, "From"),
							getShortForm(unit, unit2, "To"), "", "","left");
							
							}else
							
							{
								
							ConvertrDAO.addFavouriteItem(
										unit1,
										unit2,
										getIntent().getStringExtra("unit"),
										System.currentTimeMillis() + "",
										edtConvertUnit.getText().toString(), "",
										"", "", "", "left");
								
							}

					} else 
					{

							if (getIntent().getStringExtra("unit").equalsIgnoreCase("Currency")) {
					ConvertrDAO.addFavouriteItem(unit1, unit2,
							getIntent().getStringExtra("unit"),
							System.currentTimeMillis() + "",
							edtConvertUnit_2.getText().toString(),
							getShortForm(unit, unit1, "From"),
							getShortForm(unit, unit2, "To"), "", "","right");
							}else
							{
							
							ConvertrDAO.addFavouriteItem(
									unit1,
									unit2,
									getIntent().getStringExtra("unit"),
									System.currentTimeMillis() + "",
									edtConvertUnit_2.getText().toString(), "",
									"", "", "", "right");
							}
					}
							
							showToast("Conversion combination added to favorite successfully !");
							btnFav.setBackgroundResource(R.drawable.favorite_up);

						}
			}
		});

		// Locked users are sent to the purchase screen. Otherwise an already saved entry is
		// offered for removal, and a new one is stored with the visible ruler's input, its result
		// text and the side.
		btnSaveCon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (inApp==0)
				{
					
					navigate().toPurchasePassportActivityForResult();
					
				}else
				{
					

				// The lookup matches on units, category and the visible field's input text.
				if (ConvertrDAO.isAlreadItemInSaveConversatoin(getIntent().getStringExtra("unit1"),getIntent().getStringExtra("unit2"),getIntent().getStringExtra("unit"),(ruler_1.getVisibility() == View.VISIBLE ? edtConvertUnit : edtConvertUnit_2).getText().toString()))
				{
					
					alertDialog("Save Conversion",
							"Are you sure you want to remove from saved conversation list?",
							getIntent().getStringExtra("unit1"),
							getIntent().getStringExtra("unit2"), 
							getIntent().getStringExtra("unit"),
							(ruler_1.getVisibility() == View.VISIBLE ? edtConvertUnit : edtConvertUnit_2).getText().toString());
					
				}else
				{

				if (ruler_1.getVisibility() == View.VISIBLE) {

					ConvertrDAO.addSaveConversatoin(
							unit1,
							unit2,
							unit,
							System.currentTimeMillis() + "",
							edtConvertUnit.getText().toString(),
							"",
							"", "", txtConvertUnit.getText().toString(),
							"left");

				} else {

					ConvertrDAO.addSaveConversatoin(
							unit1,
							unit2,
							unit,
							System.currentTimeMillis() + "",
							edtConvertUnit_2.getText().toString(),
							"", "",
							"", txtConvertUnit_2.getText().toString(),
							"right");
				}	
				
				
				showToast("Conversion combination added to saved conversion list successfully !");
				btnSaveCon.setBackgroundResource(R.drawable.save_up);
			}
			}
				
			}
		});

		// Typing in the left field rebuilds the list around the typed number and redraws the
		// result, but only while isEnableUnitText is on. Text set by scrolling or by the panel
		// handlers is ignored here.
		edtConvertUnit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (isEnableUnitText) {

					// Ten or more characters are cut back by dropping the last one. That setText
					// fires this watcher again with nine characters, which then converts normally.
					if (edtConvertUnit.getText().toString().length() < 10) {

						if (edtConvertUnit.getText().toString().length() > 0) 
						{

							// Partial input that would not parse skips the rebuild: a lone "-",
							// "-.", or anything starting with ".". convertAnswer still runs for
							// these and catches its own failures.
							if (edtConvertUnit.getText().toString()
									.startsWith("-")) {
								if (edtConvertUnit.getText().toString()
										.length() > 1) {
									if (edtConvertUnit.getText().toString()
											.equals("-.")) {
										
										Log.e("", ""+edtConvertUnit.getText().toString());
										
									} else {

										// The list is rebuilt only when the typed value differs
										// from userStartPoint1, so typing the same number again
										// leaves the list where it is.
										if (userStartPoint1 != Float
												.parseFloat(edtConvertUnit.getText().toString())) {
											userStartPoint = Math.round(Double.parseDouble(edtConvertUnit.getText().toString()))
													+ offsetToMultipleOfFive();
											userStartPoint1 = Double
													.parseDouble(edtConvertUnit
															.getText()
															.toString());

											list.clear();

											for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
												list.add(i + "");
											}

											// The adapter was built over this list, so
											// notifyDataSetChanged shows the new values. The
											// selection then puts the typed number under the
											// marker row, as in the panel handlers.
											adapter.notifyDataSetChanged();

											if(offsetToMultipleOfFive() < 0)
											{
												Log.e("", "get here in if if");
												listView.setSelection(list.size() / 2 - centerPoint - (int)offsetToMultipleOfFive());
											}
											else {
												Log.e("", "get here in if else");
												listView.setSelection(list.size() / 2 - centerPoint + (int)(-1*offsetToMultipleOfFive()));
											}
											
										}
									}
								}
							} else {

								if (!edtConvertUnit.getText().toString()
										.startsWith(".")) {

									if (userStartPoint1 != Float
											.parseFloat(edtConvertUnit.getText()
													.toString())) {
										userStartPoint = Math.round(Double.parseDouble(edtConvertUnit
												.getText().toString()))
												+ offsetToMultipleOfFive();
										userStartPoint1 = Double
												.parseDouble(edtConvertUnit
														.getText().toString());

										list.clear();

										for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
											list.add(i + "");
										}

										adapter.notifyDataSetChanged();
										if (offsetToMultipleOfFive() < 0) {
											Log.e("", "get here in else if");
											listView.setSelection(list
													.size()
													/ 2
													- centerPoint
													+ (int) (-1 * offsetToMultipleOfFive()));
										} else {
											Log.e("", "get here in else else");
											listView.setSelection(list
													.size()
													/ 2
													- centerPoint
													- (int) offsetToMultipleOfFive());
										}
									}
								}
							}
						}

						convertAnswer();
					} else {
						String s1 = edtConvertUnit.getText().toString();
						edtConvertUnit.setText(s1.substring(0, s1.length() - 1));
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The same rules for the right field, moving listView_2.
		edtConvertUnit_2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (isEnableUnitText) {

					if (edtConvertUnit_2.getText().toString().length() < 10) {

						if (edtConvertUnit_2.getText().toString().length() > 0) 
						{

							if (edtConvertUnit_2.getText().toString()
									.startsWith("-")) {
								if (edtConvertUnit_2.getText().toString()
										.length() > 1) {
									if (edtConvertUnit_2.getText().toString()
											.equals("-.")) {
										Log.e("", ""+edtConvertUnit_2.getText().toString());
									} else {

										if (userStartPoint1 != Float
												.parseFloat(edtConvertUnit_2
														.getText().toString())) {
											userStartPoint = Math
													.round(Double
															.parseDouble(edtConvertUnit_2
																	.getText()
																	.toString()))
													+ offsetToMultipleOfFive();
											userStartPoint1 = Double
													.parseDouble(edtConvertUnit_2
															.getText()
															.toString());

											list.clear();

											for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
												list.add(i + "");
											}

											adapter.notifyDataSetChanged();
											if(offsetToMultipleOfFive() < 0)
											{
												Log.e("", "get here in if if");
												listView_2
													.setSelection(list.size()
													/ 2
													- centerPoint
													- (int) offsetToMultipleOfFive());
											}
											else {
												Log.e("", "get here in if else");
												listView_2
												.setSelection(list.size()
														/ 2
														- centerPoint
														+ (int) (-1 * offsetToMultipleOfFive()));
											}
										}
									}
								}
							} else {
								if (!edtConvertUnit_2.getText().toString()
										.startsWith(".")) {
									if (userStartPoint1 != Float
											.parseFloat(edtConvertUnit_2
													.getText().toString())) {
										userStartPoint = Math
												.round(Double
														.parseDouble(edtConvertUnit_2
																.getText()
																.toString()))
												+ offsetToMultipleOfFive();
										userStartPoint1 = Double
												.parseDouble(edtConvertUnit_2
														.getText().toString());
										list.clear();

										for (long i = userStartPoint - 2000; i < userStartPoint + 2000; i += 1) {
											list.add(i + "");
										}

										adapter.notifyDataSetChanged();
										
										if (offsetToMultipleOfFive() < 0) {
											Log.e("", "get here in else if");
											listView_2
												.setSelection(list.size()
												/ 2
												- centerPoint
												+ (int) (-1 * offsetToMultipleOfFive()));
										} else {
											Log.e("", "get here in else else");
											listView_2
											.setSelection(list.size()
													/ 2
													- centerPoint
													- (int) offsetToMultipleOfFive());
										}
									}
								}
							}
						}

						convertAnswer();
					} else {
						String s1 = edtConvertUnit_2.getText().toString();
						edtConvertUnit_2.setText(s1
								.substring(0, s1.length() - 1));
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The empty click listeners make the title overlays clickable, so they consume taps that
		// would otherwise reach the list beneath.
		ll_ruler_title_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		ll_ruler_title_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Converts the visible ruler's input and writes the formatted result under it. The left ruler
	 * is used when ruler_1 is visible and its field is not empty. Otherwise the right field is
	 * used if it is not empty, converting unit2 to unit1. Any exception is printed and leaves the
	 * result text as it was.
	 */
	protected void convertAnswer() 
	{

		try {
			if (ruler_1.getVisibility() == View.VISIBLE
					&& edtConvertUnit.getText().toString().length() > 0) {

				if (getIntent().getStringExtra("unit").equalsIgnoreCase("Currency")) {
					
						String ans = rulerText(conversation.convertCurreny(edtConvertUnit.getText().toString(), unit1, unit2, unit)).replace(",", "");
						
						// When the answer formats as "0" for an input that is not "0", the
						// precision steps through the 2, 4, 6, 0 cycle up to four times until a
						// non-zero form appears, and rulerAns keeps the precision that worked. For
						// example, a conversion of 0.001 shown at 2 digits is "0"; one step to 4
						// digits gives "0.001".
						if (!edtConvertUnit.getText().toString().equalsIgnoreCase("0"))
						{
							int i = 0;
							// step through the precisions until the answer is no longer "0"
							while (i<4&&ans.equalsIgnoreCase("0"))
							{
								
								if (rulerAns==2)
								{
									rulerAns = 4;
								}else if (rulerAns==4)
								{
									rulerAns = 6;
								}else if (rulerAns==6)
								{
									rulerAns = 0;
									
								}else if (rulerAns==0)
								{
									rulerAns = 2;
								}
								
								ans = rulerText(conversation.convertCurreny(
												edtConvertUnit.getText().toString(), unit1,unit2, unit)).replace(",", "");
								
								
								i++;
								
							}
							
						}else
						{
							
							ans = "0";
						}
						
					 // Results longer than 15 characters, counting any HTML markup from rulerText,
					 // drop to 16sp; shorter ones use 20sp.
					 if (ans.length()>15)
					 {
						 txtConvertUnit.setTextSize(16);
					 }
					 else
					 {	 
						 txtConvertUnit.setTextSize(20);
					 }
	
					// Html.fromHtml renders the superscript exponent that rulerText adds for very
					// large or very small results.
					txtConvertUnit.setText(Html.fromHtml(ans));

				} else {
					
					// Temperature results go through convertTemp and are not retried at other
					// precisions, so a small reading can show as "0".
					if (getIntent().getStringExtra("unit").equalsIgnoreCase("Temp")) {

						String ans = rulerText(conversation.convertTemp(edtConvertUnit.getText().toString(), unit1, unit2, unit)).replace(",", "");

						 if (ans.length()>15)
						 {
							 txtConvertUnit.setTextSize(16);
						 }
						 else
						 {	 
							 txtConvertUnit.setTextSize(20);
						 }
						
						txtConvertUnit.setText(Html.fromHtml(ans));

					}else {
					
					String ans = rulerText(conversation.convert(
							edtConvertUnit.getText().toString(), unit1, unit2,
							unit)).replace(",", "");

					if (!edtConvertUnit.getText().toString().equalsIgnoreCase("0"))
					{
						int i = 0;
						while (i<4&&ans.equalsIgnoreCase("0"))
						{
							
							if (rulerAns==2)
							{
								rulerAns = 4;
							}else if (rulerAns==4)
							{
								rulerAns = 6;
							}else if (rulerAns==6)
							{
								rulerAns = 0;
								
							}else if (rulerAns==0)
							{
								rulerAns = 2;
							}
							
							ans = rulerText(conversation.convert(
									edtConvertUnit.getText().toString(), unit1, unit2,
									unit)).replace(",", "");
							
							
							i++;
							
						}
						
					}else
					{
						
						ans = "0";
					}
					
					 if (ans.length()>15)
					 {
						 txtConvertUnit.setTextSize(16);
					 }
					 else
					 {	 
						 txtConvertUnit.setTextSize(20);
					 }

					txtConvertUnit.setText(Html.fromHtml(ans));

				}
					
				}
				
				// Clears the tap flag set by the result click handlers.
				if (rulerTap)
				{
					
					rulerTap = false;
					
					if(!getTextFromtxtConvertUnit.equalsIgnoreCase(txtConvertUnit.getText().toString()))
					{
						
						
					}
					
				}
				

			} else if (edtConvertUnit_2.getText().toString().length() > 0) {

				if (getIntent().getStringExtra("unit").equalsIgnoreCase(
						"Currency")) {

					String ans = rulerText(conversation.convertCurreny(
									edtConvertUnit_2.getText().toString(), unit2, unit1,
									 unit)).replace(",", "");
					
					
					if (!edtConvertUnit_2.getText().toString().equalsIgnoreCase("0"))
					{
						int i = 0;
						while (i<4&&ans.equalsIgnoreCase("0"))
						{
							
							if (rulerAns==2)
							{
								rulerAns = 4;
							}else if (rulerAns==4)
							{
								rulerAns = 6;
							}else if (rulerAns==6)
							{
								rulerAns = 0;
								
							}else if (rulerAns==0)
							{
								rulerAns = 2;
							}
							
							ans = rulerText(conversation.convertCurreny(edtConvertUnit_2.getText()
											.toString(), unit2, unit1, unit)).replace(",", "");
							
							
							i++;
							
						}
						
					}else
					{
						
						ans = "0";
					}
					
					 if (ans.length()>15)
					 {
						 txtConvertUnit_2.setTextSize(16);
					 }
					 else
					 {	 
						 txtConvertUnit_2.setTextSize(20);
					 }

					txtConvertUnit_2.setText(Html.fromHtml(ans));
					
				}
				else
				{
					
					if (getIntent().getStringExtra("unit").equalsIgnoreCase("Temp")) {

						String ans = rulerText(conversation.convertTemp(edtConvertUnit_2.getText().toString(), unit2, unit1, unit)).replace(",", "");

						 if (ans.length()>15)
						 {
							 txtConvertUnit_2.setTextSize(16);
						 }
						 else
						 {	 
							 txtConvertUnit_2.setTextSize(20);
						 }

						txtConvertUnit_2.setText(Html.fromHtml(ans));

					} else
					{
					
					String ans = rulerText(conversation.convert(
							edtConvertUnit_2.getText().toString(), unit2, unit1,
							unit)).replace(",", "");
					
					if (!edtConvertUnit_2.getText().toString().equalsIgnoreCase("0"))
					{
						int i = 0;
						while (i<4&&ans.equalsIgnoreCase("0"))
						{
							
							if (rulerAns==2)
							{
								rulerAns = 4;
							}else if (rulerAns==4)
							{
								rulerAns = 6;
							}else if (rulerAns==6)
							{
								rulerAns = 0;
								
							}else if (rulerAns==0)
							{
								rulerAns = 2;
							}
							
							ans = rulerText(conversation.convert(edtConvertUnit_2.getText()
									.toString(), unit2, unit1, unit)).replace(",", "");
							
							
							i++;
							
						}
						
					}else
					{
						
						ans = "0";
					}
					
					 if (ans.length()>15)
					 {
						 txtConvertUnit_2.setTextSize(16);
					 }
					 else
					 {	 
						 txtConvertUnit_2.setTextSize(20);
					 }
					
					txtConvertUnit_2.setText(Html.fromHtml(ans));
				}

			}
				
				
				if (rulerTap)
				{
					
					rulerTap = false;
					
					if(!getTextFromtxtConvertUnit.equalsIgnoreCase(txtConvertUnit_2.getText().toString()))
					{
						
						
					}
					
				}
				
		}

		} catch (Exception e) {

			e.printStackTrace();
		}

	}
	/**
	 * Formats a number string with rulerAns fraction digits. Plain numbers are formatted directly.
	 * Numbers with an exponent are put into scientific form, and exponents below -5 or above 5
	 * come back as HTML (mantissa, "x10", superscript exponent) for Html.fromHtml. The number is
	 * written with a point for decimals whatever the device locale. Grouping commas from
	 * DecimalFormat stay in the result; callers strip them.
	 */
	protected String rulerText(String convert) {

		
		// The pattern groups thousands and keeps at least one integer digit; each branch below
		// sets the fraction limit. DecimalFormat rounds half-even by default, so with 0 digits 2.5
		// becomes "2" and 3.5 becomes "4".
		DecimalFormat df = new DecimalFormat("#,##0.###", new DecimalFormatSymbols(Locale.US));
		String ans_convert = "";
		
		// Lower-casing the exponent marker lets a single split on "e" detect scientific input:
		// "1.5E7" splits into two parts, "1500" into one.
		String convert1 = convert.replace("E", "e");

		if (rulerAns==4)
		{

			df.setMaximumFractionDigits(4);
			
			if (convert1.split("e").length==1)
			{
				
				ans_convert = df.format(Double.parseDouble(convert1));
			}else
			{
				
				// Rewrites the number with at most four mantissa decimals before deciding how to
				// show it. BigDecimal reads the exponent string exactly.
				DecimalFormat decimalFormat = new DecimalFormat("0.####E0", new DecimalFormatSymbols(Locale.US));
				
				String newDecimalNumber = decimalFormat.format(new BigDecimal(convert1)).replace("E", "e");
				
				// large or small exponents are shown as "x10" with a superscript
				if (newDecimalNumber.split("e").length > 1
						&& Integer.parseInt(newDecimalNumber.split("e")[1]) < -5
						|| Integer.parseInt(newDecimalNumber.split("e")[1]) > 5)
				{

					// For "1.5E7" the exponent 7 gives
					// "1.5x10<sup><small><small>7</small></small></sup>".
					ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0]))
							+ "x10<sup><small><small>"
							+ newDecimalNumber.split("e")[1]
							+ "</small></small></sup>";
				}
				else
				{
					// Positive exponents inside the range are multiplied back out: "1.5e3" becomes
					// 1500 and is formatted "1,500", with a grouping comma that the caller strips.
					if (Integer.parseInt(newDecimalNumber.split("e")[1]) > 0)
					{
						ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
								* Math.pow(10, Double.parseDouble(newDecimalNumber.split("e")[1])));
					}
					else
					{
						ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
								/ Math.pow(10, Double.parseDouble(newDecimalNumber.split("e")[1])));
					}

				}
				
				
			}

		} else if (rulerAns==6) {

			// The same steps with up to six fraction digits.
			df.setMaximumFractionDigits(6);
			

			if (convert1.split("e").length==1)
			{
				
				ans_convert = df.format(Double.parseDouble(convert1));
			}else
			{
				
				DecimalFormat decimalFormat = new DecimalFormat("0.######E0", new DecimalFormatSymbols(Locale.US));
				String newDecimalNumber = decimalFormat.format(new BigDecimal(convert1)).replace("E", "e");
				
				if (newDecimalNumber.split("e").length > 1
						&& Integer.parseInt(newDecimalNumber.split("e")[1]) < -5
						|| Integer.parseInt(newDecimalNumber.split("e")[1]) > 5) {
					
					ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0]))
							+ "x10<sup><small><small>"
							+ newDecimalNumber.split("e")[1]
							+ "</small></small></sup>";
				} else {
					if (Integer.parseInt(newDecimalNumber.split("e")[1]) > 0) {
						ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
								* Math.pow(10,
										Double.parseDouble(newDecimalNumber.split("e")[1])));
					} else {
						ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
								/ Math.pow(10,
										Double.parseDouble(newDecimalNumber.split("e")[1])));
					}

				}
				
			}

		} else if (rulerAns==2) {
			
			// The same steps with up to two fraction digits; rulerAns starts at 2.
			df.setMaximumFractionDigits(2);
			
			if (convert1.split("e").length==1)
			{
				
				ans_convert = df.format(Double.parseDouble(convert1));
			}else
			{
			
			DecimalFormat decimalFormat = new DecimalFormat("0.##E0", new DecimalFormatSymbols(Locale.US));
			// With "1.23456E-8" this gives "1.23e-8", and the exponent -8 selects the x10 form.
			String newDecimalNumber = decimalFormat.format(new BigDecimal(convert1)).replace("E", "e");

			if (newDecimalNumber.split("e").length > 1
					&& Integer.parseInt(newDecimalNumber.split("e")[1]) < -5
					|| Integer.parseInt(newDecimalNumber.split("e")[1]) > 5)
			{
				ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0]))
						+ "x10<sup><small><small>"
						+ newDecimalNumber.split("e")[1]
						+ "</small></small></sup>";
			}
			else
			{
				if (Integer.parseInt(newDecimalNumber.split("e")[1]) > 0)
				{
					ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
							* Math.pow(10, Double.parseDouble(newDecimalNumber.split("e")[1])));
				}
				else
				{
					ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
							/ Math.pow(10, Double.parseDouble(newDecimalNumber.split("e")[1])));
				}

			}
			
		}
		

		} else {
			
			// Any other rulerAns, which the precision cycle only ever sets to 0, rounds to a whole
			// number: "12.7" gives "13".
			df.setMaximumFractionDigits(0);
			
			if (convert1.split("e").length==1)
			{
				
				ans_convert = df.format(Double.parseDouble(convert1)) .replace("E", "e");
			}else
			{
				
				// The mantissa keeps two decimals here, but df then formats it with none. "1.25E8"
				// becomes "1x10" with superscript 8, because 1.25 rounds to "1".
				DecimalFormat decimalFormat = new DecimalFormat("0.##E0", new DecimalFormatSymbols(Locale.US));
				String newDecimalNumber = decimalFormat.format(new BigDecimal(convert1)).replace("E", "e");

				newDecimalNumber = newDecimalNumber .replace("E", "e");

				if (newDecimalNumber.split("e").length > 1
						&& Integer.parseInt(newDecimalNumber.split("e")[1]) < -5
						|| Integer.parseInt(newDecimalNumber.split("e")[1]) > 5)
				{
					ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0]))
							+ "x10<sup><small><small>"
							+ newDecimalNumber.split("e")[1]
							+ "</small></small></sup>";
				}
				else
				{
					if (Integer.parseInt(newDecimalNumber.split("e")[1]) > 0)
					{
						ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
								* Math.pow(10, Double.parseDouble(newDecimalNumber.split("e")[1])));
					}
					else
					{
						ans_convert = df.format(Double.parseDouble(newDecimalNumber.split("e")[0])
								/ Math.pow(10, Double.parseDouble(newDecimalNumber.split("e")[1])));
					}

				}
				
			}

		}
		
		return ans_convert;
			
	}
	
	
	/**
	 * Size of the unit table loaded by the most recent getShortForm call, 0 before any call. It
	 * is passed on when a recent conversion is recorded.
	 */
	private int listSize = 0;
	/**
	 * While false, scrolling copies the marker value into the input fields.
	 */
	private boolean tempPatches1 = false;
	/**
	 * True until the first scroll callback that passes the guard, which uses it to measure
	 * centerPoint and centre the list once.
	 */
	private boolean flagForCenterPoint = true;
	/**
	 * centerPoint is the number of rows from the first visible row down to the marker row. It is
	 * measured on that first callback and is 0 before it. inApp is 1 when saving is unlocked and 0
	 * otherwise.
	 */
	private int centerPoint = 0, inApp;
	/**
	 * userStartPoint is the value at index 2000 of list, a multiple of 5 near the user's number.
	 * The two move points are the end values a scroll rebuild is centred on.
	 */
	private long userStartPoint = 1, userMoveLastPoint = 0,
			userMoveFirstPoint = 0;
	/**
	 * The last number taken from the intent, the keyboard or a panel tap, unrounded. The watchers
	 * compare against it to skip unchanged input, and keyboardStatus restores it into an emptied
	 * field.
	 */
	private double userStartPoint1 = 1;
	/**
	 * On while the soft keyboard appears open: the text watchers act and the scroll listeners are
	 * paused. Off reverses both.
	 */
	private boolean isEnableUnitText = false;
	/**
	 * The vertical position given to both title overlays once the list height is known.
	 */
	private float rulerY_Center_Point = 0;
	private RelativeLayout ruler_left, ruler_right;

	private LinearLayout ll_convertUnit, ll_convertUnit_2;
	private LinearLayout ll_ruler_title_1, ll_ruler_title_2;
	private LinearLayout ruler_1, ruler_2;
	/**
	 * The whole-number part of the intent's start value. offsetToMultipleOfFive falls back to it
	 * until the input fields exist.
	 */
	private long initPoint = 0;
	/**
	 * Fraction digits for results, one of 2, 4, 6 or 0. It is stepped by taps on a result and by
	 * convertAnswer's zero retry.
	 */
	private int rulerAns = 2;
	/**
	 * Finds the short label for a unit name in the given category's table, matching the "key"
	 * column case-insensitively and returning "key_short". "From" and "To" search the same way.
	 * Any other where value, an unknown category or no match returns an empty string. Every call
	 * sets listSize to the size of the table it loaded, which is 0 for an unknown category.
	 */
	private String getShortForm(String unitType, String unitName, String where) {

		ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

		if (unitType.equalsIgnoreCase("Angle")) {

			dataList.addAll(AllUnitsShortForm.angleList());

		} else if (unitType.equalsIgnoreCase("Acceleration")) {

			dataList.addAll(AllUnitsShortForm.areaList());

		} else if (unitType.equalsIgnoreCase("Speed")) {

			dataList.addAll(AllUnitsShortForm.areaList());

		} else if (unitType.equalsIgnoreCase("Light")) {

			dataList.addAll(AllUnitsShortForm.areaList());

		} else if (unitType.equalsIgnoreCase("Area")) {

			dataList.addAll(AllUnitsShortForm.areaList());

		} else if (unitType.equalsIgnoreCase("Currency")) {
			dataList.addAll(AllUnitsShortForm.currentcyList());

		} else if (unitType.equalsIgnoreCase("Data")) {
			dataList.addAll(AllUnitsShortForm.dataList());

		} else if (unitType.equalsIgnoreCase("Energy")) {
			dataList.addAll(AllUnitsShortForm.energyList());

		} else if (unitType.equalsIgnoreCase("Length")) {
			dataList.addAll(AllUnitsShortForm.lengthList());

		} else if (unitType.equalsIgnoreCase("Mass")) {
			dataList.addAll(AllUnitsShortForm.massList());

		} else if (unitType.equalsIgnoreCase("Power")) {
			dataList.addAll(AllUnitsShortForm.powerList());

		} else if (unitType.equalsIgnoreCase("Temp")) {
			dataList.addAll(AllUnitsShortForm.tempatureList());

		} else if (unitType.equalsIgnoreCase("Time")) {
			dataList.addAll(AllUnitsShortForm.timeList());

		} else if (unitType.equalsIgnoreCase("Volume")) {
			dataList.addAll(AllUnitsShortForm.volumeList());

		}

		listSize = dataList.size();

		Log.e("", "unit name == " + unitName);
		for (int i = 0; i < dataList.size(); i++) {

			if (where.equalsIgnoreCase("From")) {

				if (dataList.get(i).get("key")
						.equalsIgnoreCase(unitName)) {
					Log.e("",
							" >>>>>>> key_short == "
									+ dataList
											.get(i).get("key_short"));
					return dataList.get(i)
							.get("key_short");
				}

			} else if (where.equalsIgnoreCase("To")) {

				if (dataList.get(i).get("key")
						.equalsIgnoreCase(unitName)) {
					return dataList.get(i)
							.get("key_short");
				}

			}

		}

		return "";
	}

	/**
	 * Asks for confirmation before removing an entry. A title containing "Favourite" removes the
	 * favourite matched on units and category. Any other title removes the saved conversion,
	 * matched also on initPoint, which callers fill with the input text. The dialog can only be
	 * closed with Yes or No.
	 */
	private void alertDialog(final String title, String msg, final String fromUnit,
			final String toUnit, final String unitType, final String initPoint) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(title);
		alertDialogBuilder
				.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int id)
					{
						
						if (title.contains("Favourite")) {
							
							Log.e("", "FromUnit "+fromUnit);
							
							Log.e("", "toUnit "+toUnit);
							
							Log.e("", "unitType "+unitType);
							
							ConvertrDAO.removeFromFavourite(fromUnit, toUnit, unitType);
							handler.post(new Runnable() {
								
								@Override
								public void run() {
									
									showToast("Deleted from favorite list");
									
									btnFav.setBackgroundResource(R.drawable.favorite);
									
								}
							});
							
						}else
						{
							
							Log.e("", "FromUnit "+fromUnit);
							
							Log.e("", "toUnit "+toUnit);
							
							Log.e("", "unitType "+unitType);
							
							Log.e("", "initPoint "+initPoint);
							
							ConvertrDAO.removeFromConversation(fromUnit, toUnit, unitType, initPoint);
							
							Log.e("", "saveList ----->  "+ConvertrDAO.getSaveConversation());
							
							handler.post(new Runnable() {
								
								@Override
								public void run() {
									
									showToast("Deleted from saved conversation list");
									
									btnSaveCon.setBackgroundResource(R.drawable.save);
									
								}
							});
							
							
						}
						

					}
				})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// No keeps the entry and restores the active icon, so the icon
								// still matches what is stored.
								if (title.contains("Favourite")) {
									btnFav.setBackgroundResource(R.drawable.favorite_up);
								}else
								{
									btnSaveCon.setBackgroundResource(R.drawable.save_up);
								}
								dialog.cancel();
							}
						});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * Hooks from BaseActivity that this screen leaves empty.
	 */
	@Override
	protected void searchBar() {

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

	/**
	 * Back records the visible ruler's input as a recent conversion with side "left" or "right".
	 * It then opens the unit screen if this screen came from there, or simply finishes. The key is
	 * still passed to the superclass afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			String unit1 = getIntent().getStringExtra("unit1");
			String unit2 = getIntent().getStringExtra("unit2");
			String unit = getIntent().getStringExtra("unit");


			if (ruler_1.getVisibility() == View.VISIBLE) {

				if (unit.equalsIgnoreCase("Currency")) {

					// listSize is the last argument, so Java evaluates it after both getShortForm
					// calls, and it carries the currency table's size. For other categories this
					// class never calls getShortForm, so listSize stays 0.
					ConvertrDAO.addRecentConversion(
							unit1,
							unit2,
							getIntent().getStringExtra("unit"),
							System.currentTimeMillis() + "",
							edtConvertUnit.getText().toString(),
							getShortForm(unit, unit1, "From"),
							getShortForm(unit, unit2, "To"), "", "", "left",listSize);

				} else {
					ConvertrDAO.addRecentConversion(unit1, unit2,
							getIntent().getStringExtra("unit"),
							System.currentTimeMillis() + "",
							edtConvertUnit.getText().toString(), "", "", "", "",
							"left",listSize);

				}

			} else {

				if (unit.equalsIgnoreCase("Currency")) {
					ConvertrDAO.addRecentConversion(
							unit1,
							unit2,
							getIntent().getStringExtra("unit"),
							System.currentTimeMillis() + "",
							edtConvertUnit_2.getText().toString(),
							getShortForm(unit, unit1, "From"),
							getShortForm(unit, unit2, "To"), "", "", "right",listSize);
				} else {

					ConvertrDAO.addRecentConversion(unit1, unit2,
							getIntent().getStringExtra("unit"),
							System.currentTimeMillis() + "",
							edtConvertUnit_2.getText().toString(), "", "", "",
							"", "right",listSize);
					
				}
			}
			
			
			if(getIntent().getStringExtra("from").equalsIgnoreCase("unitActivity"))
			{
				
				// Starts a new unit screen for the same category and finishes this one.
				Intent intent  = new Intent(RulerListView.this,UnitActivity.class);
				intent.putExtra("unit", getIntent().getStringExtra("unit"));
				
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				
			}else
			{
				
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				
			}

		}

		return super.onKeyDown(keyCode, event);
	}

	// offset of the current value from the nearest multiple of 5
	protected long offsetToMultipleOfFive()
	{
		
		// Once the views exist it reads the visible ruler's field; before init has run it reads
		// initPoint. An empty or non-numeric value makes Double.parseDouble throw.
		String setValue = "";
		if (edtConvertUnit != null)
		{
			

			if (ruler_1.getVisibility() == View.VISIBLE)
			{
			
					setValue = edtConvertUnit.getText().toString();

			}
			else
			{


					setValue = edtConvertUnit_2.getText().toString();

			}
			
		}
		else
		{
			
				setValue = String.valueOf(initPoint);

		}

		
		// Tries offsets 0, +1, -1, +2, -2 and so on until the rounded value plus the offset
		// divides by 5, so the first hit is the nearest multiple. 13 gives +2 (15) and 12 gives -2
		// (10). -3 gives -2 (-5), since Java's % returns 0 for any exact multiple, including
		// negative ones.
		if (Math.round(Double.parseDouble(setValue)) % 5 == 0)
		{
			diff = 0;
		}
		else if ((Math.round(Double.parseDouble(setValue)) + 1) % 5 == 0)
		{
			diff = 1;
		}
		else if ((Math.round(Double.parseDouble(setValue)) - 1) % 5 == 0)
		{
			diff = -1;
		}
		else if ((Math.round(Double.parseDouble(setValue)) + 2) % 5 == 0)
		{
			diff = 2;
		}
		else if ((Math.round(Double.parseDouble(setValue)) - 2) % 5 == 0)
		{
			diff = -2;
		}
		else if ((Math.round(Double.parseDouble(setValue)) + 3) % 5 == 0)
		{
			diff = 3;
		}
		else if ((Math.round(Double.parseDouble(setValue)) - 3) % 5 == 0)
		{
			diff = -3;
		}
		else if ((Math.round(Double.parseDouble(setValue)) + 4) % 5 == 0)
		{
			diff = 4;
		}
		else if ((Math.round(Double.parseDouble(setValue)) - 4) % 5 == 0)
		{
			diff = -4;
		}

		Log.e("", "difference == " + diff + "set value ==" + setValue);

		// The result is also kept in the static diff, which the scroll listeners read.
		return diff;
	}
	
	
	@Override
	public void onURLCodeFailed(String location, FailReason reason,
			CodeErrorInfo error) {

		
	}

	/**
	 * Builds two gradients from getRulerColours for the saved theme, falling back to theme0 when
	 * none is stored. The input panel runs bottom to top and the ruler area top to bottom, so the
	 * colours mirror around the join.
	 */
	private void setRuler2Background() {

		GradientDrawable gradient = new GradientDrawable(
				GradientDrawable.Orientation.BOTTOM_TOP, 
				getRulerColours(SharedPreferenceUtil.getInt("background", R.drawable.theme0)));
				
		ll_convertUnit_2.setBackgroundDrawable(gradient);

		GradientDrawable gradient1 = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, 
				getRulerColours(SharedPreferenceUtil.getInt("background", R.drawable.theme0)));
				
		ruler_right.setBackgroundDrawable(gradient1);

	}
	
	
	/**
	 * The same gradients for the left ruler's panels.
	 */
	private void setRuler1Background() {

		GradientDrawable gradient = new GradientDrawable(
				GradientDrawable.Orientation.BOTTOM_TOP,
				getRulerColours(SharedPreferenceUtil.getInt("background", R.drawable.theme0)));
				
		ll_convertUnit.setBackgroundDrawable(gradient);

		GradientDrawable gradient1 = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				getRulerColours(SharedPreferenceUtil.getInt("background", R.drawable.theme0)));
				
		ruler_left.setBackgroundDrawable(gradient1);

	}
	
	
	
	/**
	 * Infers keyboard visibility on every layout pass by comparing the root view's height with the
	 * visible window frame. A gap over 100 pixels counts as open: input mode turns on and both
	 * fields show a cursor at the end. Otherwise input mode turns off, an empty field on the
	 * visible ruler is refilled and the cursors are hidden.
	 */
	private void keyboardStatus()
	{
		final View activityRootView = findViewById(android.R.id.content);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
		    new ViewTreeObserver.OnGlobalLayoutListener() {
		        @Override
		        public void onGlobalLayout() {
		        	 Rect r = new Rect();
		        	 activityRootView.getWindowVisibleDisplayFrame(r);
		        	 int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
		             
		             
		             if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...

		            	 isEnableUnitText = true;
				    	 edtConvertUnit.setCursorVisible(true);
		                 edtConvertUnit.setSelection(edtConvertUnit
								.getText().length());
		                 edtConvertUnit_2.setSelection(edtConvertUnit_2
								.getText().length());
		                 edtConvertUnit_2.setCursorVisible(true);

					} else {

		                isEnableUnitText = false;

						if (ruler_1.getVisibility() == View.VISIBLE) {
							
							if (edtConvertUnit.getText().toString().length() == 0)
							{
								
							// isEnableUnitText is already false here, so the TextWatcher ignores
							// this refill. userStartPoint1 is a double, so 12 comes back as
							// "12.0".
							edtConvertUnit.setText(userStartPoint1+"");
							
							}
							
						}else
						{
							
							if (edtConvertUnit_2.getText().toString().length() == 0)
							{
								
								edtConvertUnit_2.setText(userStartPoint1+"");
								
								}
						
						}

						edtConvertUnit.setCursorVisible(false);
						edtConvertUnit_2.setCursorVisible(false);
						
					}
		           
		        }
		    });
	}

	/**
	 * Home records the recent conversion the same way the back key does, but does not navigate.
	 */
	@Override
	protected void onHome() {

		String unit1 = getIntent().getStringExtra("unit1");
		String unit2 = getIntent().getStringExtra("unit2");
		String unit = getIntent().getStringExtra("unit");


		if (ruler_1.getVisibility() == View.VISIBLE) {

			if (unit.equalsIgnoreCase("Currency")) {

				ConvertrDAO.addRecentConversion(
						unit1,
						unit2,
						getIntent().getStringExtra("unit"),
						System.currentTimeMillis() + "",
						edtConvertUnit.getText().toString(),
						getShortForm(unit, unit1, "From"),
						getShortForm(unit, unit2, "To"), "", "", "left",listSize);

			} else {
				ConvertrDAO.addRecentConversion(unit1, unit2,
						getIntent().getStringExtra("unit"),
						System.currentTimeMillis() + "",
						edtConvertUnit.getText().toString(), "", "", "", "",
						"left",listSize);

			}

		} else {

			if (unit.equalsIgnoreCase("Currency")) {
				ConvertrDAO.addRecentConversion(
						unit1,
						unit2,
						getIntent().getStringExtra("unit"),
						System.currentTimeMillis() + "",
						edtConvertUnit_2.getText().toString(),
						getShortForm(unit, unit1, "From"),
						getShortForm(unit, unit2, "To"), "", "", "right",listSize);
			} else {

				ConvertrDAO.addRecentConversion(unit1, unit2,
						getIntent().getStringExtra("unit"),
						System.currentTimeMillis() + "",
						edtConvertUnit_2.getText().toString(), "", "", "",
						"", "right",listSize);
				
			}
		}
	
	}
	
}
