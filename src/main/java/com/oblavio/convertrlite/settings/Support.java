/*
 * Support form that checks the name and email, then posts the name, the email, a subject built
 * from the app name and a message with app, OS, version and device details to the support URL on a
 * new thread. HttpPostRequest reports back through onResponse, which hands UI work to handler. A
 * progress dialog shown before the send is dismissed there, and the screen closes only when no
 * network error is reported.
 */
package com.oblavio.convertrlite.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.batch.android.CodeErrorInfo;
import com.batch.android.FailReason;
import com.oblavio.convertrlite.BaseActivity;
import com.oblavio.convertrlite.R;
import com.oblavio.convertrlite.http.HttpCallback;
import com.oblavio.convertrlite.http.HttpPostRequest;
import com.oblavio.convertrlite.utils.NetworkUtil;
import com.oblavio.convertrlite.utils.ValidationUtil;

import java.util.HashMap;

public class Support extends BaseActivity implements HttpCallback {

	private LayoutInflater inflater;
	private View view;
	private EditText edtArea, edtEmail, edtname, edtNumber, edtSubject,
			edtMessage;
	private TextView txtBack;
	private Button btnSend;
	/**
	 * Created during activity construction on the main thread, so runnables posted from the
	 * request thread run there.
	 */
	private Handler handler = new Handler();
	/**
	 * Stays null until the first send; each send creates a new dialog.
	 */
	private ProgressDialog pd;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		view = inflater.inflate(R.layout.layout_support, getMiddleContent());

		setBackgorund();
		setHeader(getString(R.string.support));
		setFooterVisibility(false);

		initsupport(view);
	}

	private void initsupport(View v) {
		context = this;
		edtArea = (EditText) v.findViewById(R.id.edtArea);
		edtEmail = (EditText) v.findViewById(R.id.edtEmail);
		edtname = (EditText) v.findViewById(R.id.edtName);
		edtNumber = (EditText) v.findViewById(R.id.edtNumber);
		edtSubject = (EditText) v.findViewById(R.id.edtSubject);
		edtMessage = (EditText) v.findViewById(R.id.edtMessage);
		btnSend = (Button) v.findViewById(R.id.btnSend);
		txtBack = (TextView) v.findViewById(R.id.txtCancel);

		txtBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Falls back to "Not Found." when the package lookup fails, so the message can
				// still be built.
				String versionName = "Not Found.";
				try {
					versionName = context.getPackageManager().getPackageInfo(
							context.getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

				// Nothing is sent when validation fails or the device is offline; the offline case
				// shows a toast.
				if (Validate()) {
					if (NetworkUtil.isOnline(context)) {
						ShowProgress();
						HashMap<String, String> data = new HashMap<String, String>();
						data.put("name", edtname.getText().toString());
						data.put("email", edtEmail.getText().toString());
						// The subject is built from the app name rather than taken from the form.
						data.put("subject", "New support request from "
								+ getString(R.string.app_name));
						// The body is the trimmed message, a blank line, then lines for APP, "OS :
						// Android" plus the release, App Version and Device Model.
						data.put("message", edtMessage.getText().toString()
								.trim()
								+ " \n \n APP : "
								+ getString(R.string.app_name)
								+ " \n OS : Android "
								+ Build.VERSION.RELEASE
								+ "\n App Version : "
								+ versionName
								+ " \n Device Model : " + Build.MODEL);

						// Passes request id 1 and this activity as the callback. Starting it on
						// its own thread keeps the network call off the main thread.
						HttpPostRequest request = new HttpPostRequest(
								getString(R.string.support_url), data, 1,
								Support.this);

						new Thread(request).start();
					} else {
						Toast.makeText(context,
								getString(R.string.internet_not_available),
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}

	protected void ShowProgress() {
		pd = new ProgressDialog(this);
		pd.setMessage(getString(R.string.loading));
		pd.show();
	}

	private void stopPregress() {
		// pd is set only once a send has started, hence the null check.
		if (pd != null) {
			pd.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with a fade transition, and the event is still passed to super afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		return super.onKeyDown(keyCode, event);
	}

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

	protected boolean Validate() {
		// Checks run in order and only the first failure is toasted: empty name, then empty email,
		// then email format via ValidationUtil.
		boolean isTrue = false;
		if (edtname.getText().toString().length() == 0) {
			Toast.makeText(Support.this, getString(R.string.enter_name),
					Toast.LENGTH_LONG).show();
		} else if (edtEmail.getText().toString().length() == 0) {
			Toast.makeText(Support.this, getString(R.string.enter_email),
					Toast.LENGTH_LONG).show();
		} else if (!ValidationUtil.isEmailvalid(edtEmail.getText().toString())) {
			Toast.makeText(Support.this,
					getString(R.string.enter_correct_email), Toast.LENGTH_LONG)
					.show();
		} else {
			isTrue = true;
		}
		return isTrue;
	}

	@Override
	public void onResponse(String message, int code, final boolean isNetworkError) {
		// Called from the request thread, so UI work is posted to handler. A failed request keeps
		// the form open with its text, so it can be sent again.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (isNetworkError) {
					stopPregress();
					Toast.makeText(context, "Support request could not be sent", Toast.LENGTH_LONG).show();
					return;
				}
				// On success the activity finishes, and the dialog is dismissed within the same
				// posted run.
				finish();
				stopPregress();
				Toast.makeText(context,
						"Support request sent successfully", Toast.LENGTH_LONG)
						.show();
			}
		});
	}

	@Override
	public void onURLCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo) {
	}
}
