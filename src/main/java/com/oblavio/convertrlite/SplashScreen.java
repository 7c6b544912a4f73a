/*
 * First screen of the app. It copies stored settings from the database into preferences. When the
 * device is online it also fetches a list of ads on a background thread into the static advList
 * and checks upgrade status through Batch restore and an in-app billing inventory query. It then
 * opens MainActivity after a 1.5 second delay when showHelp is "1", or opens HelpActivity at once
 * otherwise.
 */
package com.oblavio.convertrlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.velrevik.Promotr;
import com.batch.android.Batch;
import com.batch.android.BatchRestoreListener;
import com.batch.android.BatchUnlockListener;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.meltanix.tutorial.simpleinappbillingv3.AppProperties;
import com.oblavio.convertrlite.dao.ConvertrDAO;
import com.oblavio.convertrlite.http.HttpCallback;
import com.oblavio.convertrlite.http.HttpPostRequest;
import com.oblavio.convertrlite.settings.HelpActivity;
import com.oblavio.convertrlite.storage.SharedPreferenceUtil;
import com.oblavio.convertrlite.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity implements HttpCallback, BatchUnlockListener {

	/**
	 * Shared with other screens through the static field; it is filled by onResponse and cleared
	 * only when a response reports success, so older entries stay after a failed request.
	 */
	public static ArrayList<HashMap<String, String>> advList = new ArrayList<HashMap<String, String>>();
	/**
	 * Holds the delay thread so onDestroy can interrupt it; it stays null on the HelpActivity
	 * route.
	 */
	private Thread thread;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_splash);
		// Must run before the showHelp check below, because it copies showHelp from the database
		// row into preferences.
		getUtils();
		if (NetworkUtil.isOnline(this)) {
			HttpPostRequest httpRequest = new HttpPostRequest(getString(R.string.ad_url), null, 10, this);
			Thread thread = new Thread(httpRequest);
			thread.start();
			checkUpgrade();
		}
		new Promotr(SplashScreen.this);
		// The default "1" means that with no stored row the delayed route to MainActivity is
		// taken.
		if (SharedPreferenceUtil.getString("showHelp","1").equalsIgnoreCase("1")) {
			thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// The catch branch repeats the navigation, so an interrupt from onDestroy
						// during the sleep still starts MainActivity.
						Thread.sleep(1500);
						startActivity(new Intent(SplashScreen.this, MainActivity.class).putExtra("from", "splash"));
						finish();
						overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
					} catch (InterruptedException e) {
						e.printStackTrace();
						startActivity(new Intent(SplashScreen.this, MainActivity.class).putExtra("from", "splash"));
						finish();
						overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
						}
					}
			});
			thread.start();
		} else {
			startActivity(new Intent(SplashScreen.this, HelpActivity.class));
			finish();
			overridePendingTransition(R.anim.zoom_enter_centert_translate, R.anim.zoom_exit);
		}
	}
	
	/**
	 * Copies the first row of ConvertrDAO.getUtils() into preferences; with no rows it writes
	 * nothing and the defaults from Convertr stay.
	 */
	private void getUtils(){
		
		ArrayList<HashMap<String,String>> _utils= new ArrayList<HashMap<String,String>>();
		 _utils.addAll(ConvertrDAO.getUtils());
		 
		 if(_utils.size()>0){
			// "theme0" maps to the bundled drawable; any other stored theme value is parsed as an
			// integer drawable resource id.
			if(_utils.get(0).get("theme").equalsIgnoreCase("theme0")){
				 ConvertrDAO.updateTheme(_utils.get(0).get("_id"), "theme0");
				 SharedPreferenceUtil.putValue("background", R.drawable.theme0);
				 SharedPreferenceUtil.save();
			}
			else{
				SharedPreferenceUtil.putValue("background", Integer.parseInt(_utils.get(0).get("theme")));
				 SharedPreferenceUtil.save();
			}
			 SharedPreferenceUtil.putValue("_id", _utils.get(0).get("_id"));
			 SharedPreferenceUtil.putValue("initPoint", _utils.get(0).get("ruler_position"));
			 SharedPreferenceUtil.putValue("soundEffect", _utils.get(0).get("sound"));
			 SharedPreferenceUtil.putValue("vibratorEffect", _utils.get(0).get("vibrate"));
			 SharedPreferenceUtil.putValue("showHelp",_utils.get(0).get("showHelp"));
			 SharedPreferenceUtil.save();
			 
			}
		}
	 
	@Override
	protected void onStart() {
        super.onStart();
        // The unlock listener is registered before Batch.onStart so it is in place when Batch
        // starts.
        Batch.Unlock.setUnlockListener(this);
        Batch.onStart(this);
    }
	
	 @Override
	 protected void onDestroy() {
		 if (null != thread) {
			 thread.interrupt();
		 }
		super.onDestroy();
	}

	@Override
	public void onResponse(String response, int action, boolean isException) {

		try {
			if(!isException){
				JSONObject jsonObject = new JSONObject(response);
				JSONArray jsonArray = null;
				JSONObject object = null;
				String isSuccess = jsonObject.getString("success");
				if (isSuccess.equalsIgnoreCase("1")) {
					jsonArray = jsonObject.getJSONArray("data");
					advList.clear();
					for (int i = 0; i < jsonArray.length(); i++) {
						object = jsonArray.getJSONObject(i);
						// Skip ads that point to this app itself; a url without "id=" is compared whole
						String[] urlParts = object.getString("url").split("id=");
						// For example, a url ending in "?id=a.b.c" splits into two parts and the
						// last one, "a.b.c", is compared with this app's package name.
						String packageAppName = urlParts[urlParts.length - 1];
						if (!packageAppName.equalsIgnoreCase(getPackageName())) {
							Log.e("", "urlSchema =>"+ object.getString("androidImg"));
							HashMap<String, String> hashMap = new HashMap<String, String>();
							hashMap.put("img_url", object.getString("androidImg"));
							hashMap.put("url", object.getString("url"));
							advList.add(hashMap);
						}
					}
				}
	     	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}

	@Override
	public void onRedeemAutomaticOffer(Offer offer) {
    }
	
	/**
	 * Runs only when a settings row exists. If appGratis is "0", both the Batch restore and the
	 * billing inventory query run and can set inApp; any other value marks inApp as "1" at once.
	 */
	private void checkUpgrade(){
		if(ConvertrDAO.getUtils().size() > 0){
			 if (ConvertrDAO.getUtils().get(0).get("appGratis").equalsIgnoreCase("0")) {
				  Batch.Unlock.restore(new BatchRestoreListener() { 
					  @Override
					  public void onRestoreSucceed(List<Feature> features) {
						  // Any restored feature counts as the upgrade, which sets appGratis and
						  // inApp to "1".
						  if (!features.isEmpty()) { 
							  ConvertrDAO.updateAppGratis(ConvertrDAO.getUtils().get(0).get("_id"),"1");
							  SharedPreferenceUtil.putValue("inApp", "1");
							  SharedPreferenceUtil.save();
							  Log.e("", "successfully restored");
						  } else { 
							  Log.e("", "nothing to restore"); 
						  }
					  }
					  
					  @Override 
					  public void onRestoreFailed(FailReason reason) {
						  Log.e("", "fail to restore");
						  }
					  
					  });
				  // A one-element array lets the anonymous listeners below reach the helper,
				  // because a captured local variable must be effectively final.
				  final IabHelper [] iab = new IabHelper[1];
				  if (ConvertrDAO.getUtils().get(0).get("appGratis").equalsIgnoreCase("0")) {
					  iab[0] = new IabHelper(SplashScreen.this, AppProperties.BASE_64_KEY); 
					  iab[0].enableDebugLogging(true);
					  iab[0].startSetup(new IabHelper.OnIabSetupFinishedListener() {
						  @Override
						  public void onIabSetupFinished(IabResult result) {
							  Log.e("IAB", "SETUP FINISHED");
								  // A failed setup only logs, so inApp keeps its earlier value.
								  if (!result.isSuccess()) {
									  Log.e("IAB", "SETUP NOT OK");
									  }else{ 
										  Log.e("IAB", "SETUP OK");
									  	iab[0].queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {

									  		@Override
									  		public void onQueryInventoryFinished(IabResult result,
									  				Inventory inv) {
									  			
									  			Log.e("IAB", "Query inventory finished.");
									  			if (result.isFailure()) {
									  				Log.e("IAB", "Failed to query inventory: " + result);
									  				return;
									  			}
													Log.e("IAB", "Query inventory was successful.");
									  			// Do we have the premium upgrade?
									  			boolean mIsPremium = inv.hasPurchase("com.oblavio.convertrlite.upgradepro");
                                                Purchase p = inv.getPurchase("com.oblavio.convertrlite.upgradepro");
								  	if(p != null)
								  		Log.e("IAB PURCHASE STATE", IabHelper.getResponseDesc(p.getPurchaseState()));
								  	else
								  		Log.e("IAB PURCHASE STATE", "Purchase is null");
									  			Log.e("IAB", "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
									  			// The two callbacks finish in no fixed order, so the
									  			// later write to inApp wins. A non-premium result
									  			// writes "0" but never resets appGratis.
									  			if (mIsPremium){
									  				Log.e("", "In App from base activity == 1");
									  				try{
									  					ConvertrDAO.updateAppGratis(ConvertrDAO.getUtils().get(0).get("_id"),"1");
									  					SharedPreferenceUtil.putValue("inApp", "1");
                                                        SharedPreferenceUtil.save();
									  				} catch (Exception e) {
									  					e.printStackTrace();
									  				}
									  			}else{
									  				Log.e("", "In App from base activity == 0");
									  				try {
                                                        SharedPreferenceUtil.putValue("inApp", "0");
                                                        SharedPreferenceUtil.save();
									  					
									  				} catch (Exception e) {
									  					e.printStackTrace();
									  				}
									  		}
									  	}
									  	});
								  	} 
								  }
							  });
						  }
				  }
			 else { 
				 // Because checkUpgrade is called only when online, offline launches leave inApp
				 // as previously saved.
				 SharedPreferenceUtil.putValue("inApp", "1"); 
				 SharedPreferenceUtil.save();
			 }
		}
	}
}
