/*
 * Prepares process-wide state at startup: preference and database helpers, default sound and
 * vibration settings, and the Batch configuration.
 */
package com.oblavio.convertrlite;

import android.app.Application;

import com.batch.android.Batch;
import com.batch.android.Config;
import com.oblavio.convertrlite.storage.DatabaseHelper;
import com.oblavio.convertrlite.storage.DatabaseUtil;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;

public class Convertr extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Both utilities are initialised before DatabaseHelper and before any preference write,
		// since those steps depend on them.
		SharedPreferenceUtil.init(this);
		DatabaseUtil.init(this, getString(R.string.dbname), 1, null);
		DatabaseHelper dbUtil = new DatabaseHelper(this);
		dbUtil.CreateDatabase();
		// These defaults are written on every launch; SplashScreen.getUtils later overwrites them
		// from the stored settings row when one exists.
		SharedPreferenceUtil.putValue("soundEffect", "on");
		SharedPreferenceUtil.putValue("vibratorEffect", "off");
		SharedPreferenceUtil.save();
		final Config batchConfig = new Config(getString(R.string.batch_api_key));
		Batch.setConfig(batchConfig);
	}
}
