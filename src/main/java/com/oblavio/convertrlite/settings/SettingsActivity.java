/*
 * Settings screen that inflates its layout into the base activity's middle area and loads the
 * saved sound, vibration and ruler start values into its widgets. It writes each change both
 * through ConvertrDAO, keyed by the "_id" preference, and into SharedPreferenceUtil, followed by
 * save(). Change listeners are attached only after the widgets hold their stored values, so
 * loading never triggers a write. A single onClick dispatches by view id. Language, help and
 * support open other screens, while rate, share and more-apps hand off to outside apps through
 * intents. Each of the ten theme views stores a background drawable and shows its matching select
 * button.
 */
package com.oblavio.convertrlite.settings;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.utils.HsvEvaluator;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Ruler start value: its text is persisted under "initPoint", and the watcher set up in init
	 * caps it at four characters.
	 */
	private EditText edtRulerDefaulPosition;
	private TextView txtUpgrade, txtMoreApp, txtlanguage, txtHelp;
	private LinearLayout txtShare, txtRateUs, txtSupport;
	private ToggleButton tgbSound, tgbVibrator;
	private LayoutInflater inflater;
	private View view;
	/**
	 * Five theme tiles and their select buttons. Tile N and button N both store drawable
	 * theme(N-1), so tile 1 gives theme0. After a choice, only that theme's select button is
	 * visible.
	 */
	private RelativeLayout rlTheme1, rlTheme2, rlTheme3, rlTheme4, rlTheme5;
	private Button btnSelectTheme1, btnSelectTheme2, btnSelectTheme3,
			btnSelectTheme4, btnSelectTheme5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		// With a non-null root, inflate returns the root itself, so view is the middle-content
		// container, and init searches it for every id.
		view = inflater.inflate(R.layout.layout_settings, getMiddleContent());

		// The background is applied here once; theme clicks call the same method again after
		// saving a new value.
		setBackgorund();
		setHeader(getString(R.string.setting));
		setFooterVisibility(false);

		init(view);

	}

	/**
	 * Binds every widget and registers this activity as click listener for the navigation rows and
	 * all ten theme views. It then fills the toggles and the ruler field from preferences before
	 * attaching their change listeners.
	 */
	private void init(View view) {

		edtRulerDefaulPosition = (EditText) view
				.findViewById(R.id.edtRulerDefaulPosition);
		txtlanguage = (TextView) view.findViewById(R.id.txtLanguage);
		txtHelp = (TextView) view.findViewById(R.id.txtHelp);
		txtSupport = (LinearLayout) view.findViewById(R.id.txtSupport);
		txtRateUs = (LinearLayout) view.findViewById(R.id.txtRateUs);
		txtShare = (LinearLayout) view.findViewById(R.id.txtShare);
		txtMoreApp = (TextView) view.findViewById(R.id.txtMoreApp);
		tgbSound = (ToggleButton) view.findViewById(R.id.tgbSound);
		tgbVibrator = (ToggleButton) view.findViewById(R.id.tgbVibrator);
		txtUpgrade = (TextView) view.findViewById(R.id.txtUpgrade);

		rlTheme1 = (RelativeLayout) view.findViewById(R.id.theme1);
		rlTheme2 = (RelativeLayout) view.findViewById(R.id.theme2);
		rlTheme3 = (RelativeLayout) view.findViewById(R.id.theme3);
		rlTheme4 = (RelativeLayout) view.findViewById(R.id.theme4);
		rlTheme5 = (RelativeLayout) view.findViewById(R.id.theme5);

		btnSelectTheme1 = (Button) view.findViewById(R.id.btnSelectTheme1);
		btnSelectTheme2 = (Button) view.findViewById(R.id.btnSelectTheme2);
		btnSelectTheme3 = (Button) view.findViewById(R.id.btnSelectTheme3);
		btnSelectTheme4 = (Button) view.findViewById(R.id.btnSelectTheme4);
		btnSelectTheme5 = (Button) view.findViewById(R.id.btnSelectTheme5);

		txtMoreApp.setOnClickListener(this);
		txtShare.setOnClickListener(this);
		txtRateUs.setOnClickListener(this);
		txtSupport.setOnClickListener(this);
		rlTheme1.setOnClickListener(this);
		rlTheme2.setOnClickListener(this);
		rlTheme3.setOnClickListener(this);
		rlTheme4.setOnClickListener(this);
		rlTheme5.setOnClickListener(this);

		btnSelectTheme1.setOnClickListener(this);
		btnSelectTheme2.setOnClickListener(this);
		btnSelectTheme3.setOnClickListener(this);
		btnSelectTheme4.setOnClickListener(this);
		btnSelectTheme5.setOnClickListener(this);

		txtlanguage.setOnClickListener(this);
		txtHelp.setOnClickListener(this);
		txtUpgrade.setOnClickListener(this);

		// Only a stored "on", in any letter case, checks the toggle; a missing key falls back to
		// "off". No check listener is attached yet, so this does not write the value back.
		if (SharedPreferenceUtil.getString("vibratorEffect", "off")
				.equalsIgnoreCase("on")) {
			tgbVibrator.setChecked(true);
		} else {
			tgbVibrator.setChecked(false);
		}

		if (SharedPreferenceUtil.getString("soundEffect", "off")
				.equalsIgnoreCase("on")) {
			tgbSound.setChecked(true);
		} else {
			tgbSound.setChecked(false);
		}

		// A missing "initPoint" shows "1". The watcher is added afterwards, so this setText
		// persists nothing.
		edtRulerDefaulPosition
				.setText(SharedPreferenceUtil.getString("initPoint",
						"1"));
		// Moves the cursor after the loaded text so that typing appends to it.
		edtRulerDefaulPosition
				.setSelection(edtRulerDefaulPosition.getText().toString()
						.length());

		// Persists each edit while it is typed, rather than when the screen is left.
		edtRulerDefaulPosition.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// More than four characters is rejected. Typing "12345" gives length 5, so the
				// field is reset to the stored "initPoint" (or "10" when none is stored) and a
				// one-button dialog explains the limit. The setText below runs this listener
				// again. When the stored value has four characters or fewer, that second pass
				// takes the else branch and saves it unchanged.
				if (edtRulerDefaulPosition.getText().toString().length() > 4) {
					edtRulerDefaulPosition.setText(SharedPreferenceUtil
							.getString("initPoint", "10"));
					edtRulerDefaulPosition
							.setSelection(edtRulerDefaulPosition.getText()
									.toString().length());

					showDialog_OneButton(
							getString(R.string.app_name),
							getString(R.string.setting_ruler_limit_dialog_msg),
							R.drawable.ic_launcher,
							getString(R.string.setting_ruler_dialog_btn_text));
				} else {
					// Empty text is not saved, so clearing the field keeps the last stored value
					// until new digits are typed.
					if (edtRulerDefaulPosition.getText().toString().length() > 0) {
						// The DAO row and the preference receive the same text; "_id" falls back
						// to "0" when it was never stored.
						ConvertrDAO.updateRulerPos(
								SharedPreferenceUtil.getString("_id",
										"0"), edtRulerDefaulPosition.getText()
										.toString());
						SharedPreferenceUtil.putValue("initPoint",
								edtRulerDefaulPosition.getText().toString());
						SharedPreferenceUtil.save();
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

		// Writes "on" or "off" to the DAO and to "soundEffect", then calls save() once after
		// either branch.
		tgbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The button's current state equals isChecked. Setting the same checked value
				// again does not fire this listener a second time.
				if (buttonView.isChecked()) {
					ConvertrDAO.updateSound(
							SharedPreferenceUtil.getString("_id", "0"),
							"on");
					SharedPreferenceUtil.putValue("soundEffect", "on");
					buttonView.setChecked(true);
				} else {

					ConvertrDAO.updateSound(
							SharedPreferenceUtil.getString("_id", "0"),
							"off");
					SharedPreferenceUtil.putValue("soundEffect", "off");
					buttonView.setChecked(false);
				}
				SharedPreferenceUtil.save();
			}
		});

		// Mirrors the sound toggle, storing the value under "vibratorEffect" and through
		// updateVibration.
		tgbVibrator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) {

					ConvertrDAO.updateVibration(
							SharedPreferenceUtil.getString("_id", "0"),
							"on");
					SharedPreferenceUtil.putValue("vibratorEffect",
							"on");
					buttonView.setChecked(true);
				} else {

					ConvertrDAO.updateVibration(
							SharedPreferenceUtil.getString("_id", "0"),
							"off");
					SharedPreferenceUtil.putValue("vibratorEffect",
							"off");
					buttonView.setChecked(false);
				}
				SharedPreferenceUtil.save();
			}
		});

	}

	/**
	 * Base-activity hooks that do nothing on this screen.
	 */
	@Override
	protected void searchBar() {
	}

	@Override
	protected void onHome() {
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
	public void onClick(View v) {
		// Runs before the id dispatch on every click, including ids that fall to the default
		// branch.
		onClickEvent();
		switch (v.getId()) {
		case R.id.txtLanguage:
			startActivity(new Intent(this, Language.class));
			break;

		case R.id.txtHelp:
			startActivity(new Intent(this, HelpActivity.class));
			break;

		// The tile and its select button do the same work: store the drawable id as "background",
		// save, show only this theme's select button, then reapply the background. The work is
		// posted to handler rather than run inside the click.
		case R.id.theme1:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme0);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.VISIBLE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.GONE);

					SettingsActivity.this.setBackgorund();
				}
			});
			break;
		// Same result as tapping the theme1 tile.
		case R.id.btnSelectTheme1:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme0);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.VISIBLE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.GONE);

					SettingsActivity.this.setBackgorund();
				}
			});
			break;
		// Theme 2 stores R.drawable.theme1; each drawable index is one less than the view's
		// number.
		case R.id.theme2:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme1);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.VISIBLE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.GONE);

					SettingsActivity.this.setBackgorund();
				}
			});
			break;

		case R.id.btnSelectTheme2:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme1);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.VISIBLE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.GONE);

					SettingsActivity.this.setBackgorund();
				}
			});
			break;

		// Third theme, stored as R.drawable.theme2; its tile and button behave the same.
		case R.id.theme3:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme2);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.VISIBLE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.GONE);

					SettingsActivity.this.setBackgorund();
				}
			});
			break;

		case R.id.btnSelectTheme3:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme2);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.VISIBLE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.GONE);

					SettingsActivity.this.setBackgorund();
				}
			});
			break;

		// Fourth theme, stored as R.drawable.theme3.
		case R.id.theme4:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme3);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.VISIBLE);
					btnSelectTheme5.setVisibility(View.GONE);
					SettingsActivity.this.setBackgorund();
				}
			});
			break;
		case R.id.btnSelectTheme4:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme3);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.VISIBLE);
					btnSelectTheme5.setVisibility(View.GONE);
					SettingsActivity.this.setBackgorund();
				}
			});
			break;

		// Fifth theme, stored as R.drawable.theme4.
		case R.id.theme5:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme4);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.VISIBLE);
					SettingsActivity.this.setBackgorund();
				}
			});
			break;
		case R.id.btnSelectTheme5:
			handler.post(new Runnable() {
				@Override
				public void run() {
					SharedPreferenceUtil.putValue("background",
							R.drawable.theme4);
					SharedPreferenceUtil.save();

					btnSelectTheme1.setVisibility(View.GONE);
					btnSelectTheme2.setVisibility(View.GONE);
					btnSelectTheme3.setVisibility(View.GONE);
					btnSelectTheme4.setVisibility(View.GONE);
					btnSelectTheme5.setVisibility(View.VISIBLE);
					SettingsActivity.this.setBackgorund();
				}
			});
			break;

		case R.id.txtSupport:
			startActivity(new Intent(this, Support.class));
			break;

		// Opens the store listing through a market: URI built from getPackageName(), so it follows
		// the installed package.
		case R.id.txtRateUs:
			Intent i = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + getPackageName()));
			startActivity(i);
			break;

		case R.id.txtShare:
			// Sends plain text through a chooser so the user picks the receiving app. The text
			// ends with a store link built from this package name.
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.setType("text/plain");
			// Add data to the intent, the receiving app will decide
			// what to do with it.
			share.putExtra(
					Intent.EXTRA_TEXT,
					"Hi, check out this Convertr App for Android - Convertr ! https://play.google.com/store/apps/details?id="
							+ getPackageName());
			startActivity(Intent.createChooser(share, "Share Image"));
			break;

		case R.id.txtMoreApp:
			// Opens a store search in whatever app handles the web URI.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("https://play.google.com/store/search?q=sample.studio"));
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * Animates the background colour of sc_setting from opaque red to opaque blue over 2000 ms.
	 * HsvEvaluator interpolates the in-between colours.
	 */
	public void startHsvAnimation(View v) {
		// Looks up sc_setting in the whole activity rather than in the inflated settings view. It
		// animates the "backgroundColor" property, which ObjectAnimator reaches through the view's
		// setter.
		View square = findViewById(R.id.sc_setting);
		ObjectAnimator anim = ObjectAnimator.ofObject(square, "backgroundColor",
				new HsvEvaluator(), Color.RED, Color.BLUE);
		anim.setDuration(2000);
		anim.start();
	}

	/**
	 * Left empty, so a failed URL code causes no action on this screen.
	 */
	@Override
	public void onURLCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo) {
	}
}
