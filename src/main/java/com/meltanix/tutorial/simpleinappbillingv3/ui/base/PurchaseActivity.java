/*
 * Builds an IabHelper from the app key in onCreate and starts its setup, whose callback picks one
 * of two abstract hooks. purchaseItem launches the store's purchase flow under PURCHASE_REQUEST
 * and sends the outcome to dealWithPurchaseFailed or dealWithPurchaseSuccess, which only log
 * unless a subclass overrides them. The store screen's answer comes back through onActivityResult
 * and is passed to the same helper, so the helper is shared by setup, purchase and result handling
 * and lives exactly as long as the activity.
 */
package com.meltanix.tutorial.simpleinappbillingv3.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;
import com.meltanix.tutorial.simpleinappbillingv3.AppProperties;

/**
 * Sets up in-app billing when created and hands the outcome of setup and of purchaseItem to the
 * subclass. The helper is disposed with the activity.
 */
public abstract class PurchaseActivity extends Activity {

    private static final String TAG = "PurchaseActivity";
    /** Request code of the store's purchase screen, whose result comes back to onActivityResult. */
    private static final int PURCHASE_REQUEST = 10001;

    private IabHelper billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before startSetup, and before any purchase or activity result can arrive,
        // because every other method here dereferences billingHelper.
        billingHelper = new IabHelper(this, AppProperties.BASE_64_KEY);
        billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // Exactly one hook runs per setup result; a failure is also logged with the
                // result's text.
                if (result.isSuccess()) {
                    dealWithIabSetupSuccess();
                } else {
                    Log.e(TAG, "In-app billing setup failed: " + result);
                    dealWithIabSetupFailure();
                }
            }
        });
    }

    protected abstract void dealWithIabSetupFailure();

    protected abstract void dealWithIabSetupSuccess();

    protected void purchaseItem(String sku) {
        // PURCHASE_REQUEST is passed so that the store screen's result returns to onActivityResult
        // under this code.
        billingHelper.launchPurchaseFlow(this, sku, PURCHASE_REQUEST, new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase info) {
                // Failure is checked first; any result that is not a failure goes, with its
                // Purchase, to dealWithPurchaseSuccess.
                if (result.isFailure()) {
                    dealWithPurchaseFailed(result);
                } else {
                    dealWithPurchaseSuccess(result, info);
                }
            }
        });
    }

    protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
        // The default only logs the SKU; info is dereferenced, so it is expected to be non-null on
        // success.
        Log.i(TAG, "Item purchased: " + info.getSku());
    }

    protected void dealWithPurchaseFailed(IabResult result) {
        Log.e(TAG, "Error purchasing: " + result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper takes the store's results; anything else goes to the default handling.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is disposed before super.onDestroy runs, while the activity is still whole.
        billingHelper.dispose();
        super.onDestroy();
    }
}
