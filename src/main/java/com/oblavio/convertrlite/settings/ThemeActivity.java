/*
 * Inflates the unit list layout into the base middle area, builds nine rows whose "background"
 * entry is a drawable name, and rebuilds the list through setAdapter whenever the pick changes. A
 * tap resolves the name to a drawable id with getIdentifier, stages and commits it in preferences,
 * and writes the same id as text to the row keyed by the stored "_id". It then applies the
 * background and rebuilds the list. The commit has to come before setBackgorund and setAdapter,
 * because both read the preference back.
 */
package com.oblavio.convertrlite.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Theme picker: lists theme0 to theme8 with the current background marked. A tap makes the theme
 * the background and stores it in preferences and in the Utils row, which SplashScreen reads back
 * at the next start.
 */
public class ThemeActivity extends BaseActivity {

	private ListView listView;
	private ArrayList<HashMap<String, String>> themeList = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The unit list layout is reused for its list; its search header is hidden.
		View view = LayoutInflater.from(this).inflate(R.layout.layout_unit, getMiddleContent());
		listView = (ListView) view.findViewById(R.id.listView);
		view.findViewById(R.id.ll_header).setVisibility(View.GONE);
		setBackgorund();
		setHeader(getString(R.string.base_themes));
		setFooterVisibility(false);

		// Runs 0 to 8 inclusive, giving the nine names theme0 to theme8 that BaseActivity's THEMES
		// also lists.
		for (int i = 0; i <= 8; i++) {
			HashMap<String, String> theme = new HashMap<String, String>();
			theme.put("background", "theme" + i);
			themeList.add(theme);
		}
		setAdapter();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onClickEvent();
				// Name to id at run time: "theme3" becomes the value of R.drawable.theme3, and a
				// name with no drawable gives 0.
				int background = getResources().getIdentifier(
						themeList.get(position).get("background"), "drawable", getPackageName());
				SharedPreferenceUtil.putValue("background", background);
				// Committed now, because putValue only stages the change and the reads below go to
				// the saved preferences.
				SharedPreferenceUtil.save();
				// SplashScreen parses this text back into the drawable id.
				ConvertrDAO.updateTheme(SharedPreferenceUtil.getString("_id", "0"),
						String.valueOf(background));
				// Both calls read the preference that was just saved, so they must come after
				// save().
				setBackgorund();
				setAdapter();
			}
		});
	}

	/** A new adapter, so the mark moves to the current background. */
	private void setAdapter() {
		// Defaults to theme0 when no theme is stored, the same default as setBackgorund.
		listView.setAdapter(new ThemeAdapter(this, themeList,
				SharedPreferenceUtil.getInt("background", R.drawable.theme0)));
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
	public void onURLCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo) {
	}
}
