// Stand-in for Google's in-app billing helper (com.android.vending.billing.util); Play billing is
// not rebuilt: setup succeeds, nothing is owned and every purchase ends cancelled.
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** SKUs the store reports as owned: only setPurchasesForTest fills it. */
    private static final Set<String> ownedSkus = new HashSet<String>();

    /** Callbacks come on the main thread, as the real helper's do. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debugLogging;

    /**
     * Both arguments are ignored here, unlike the library helper, which keeps the key to check
     * purchase signatures.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the store reports these SKUs as owned from now on (none clears it). */
    public static void setPurchasesForTest(String... skus) {
        ownedSkus.clear();
        for (String sku : skus) {
            ownedSkus.add(sku);
        }
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        log("startSetup");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    /**
     * There is no setup check here, unlike the library helper, which throws IllegalStateException
     * when this or launchPurchaseFlow is called before setup has finished.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        log("queryInventoryAsync");
        final Inventory inventory = new Inventory();
        for (String sku : ownedSkus) {
            inventory.addPurchase(new Purchase(sku, 0));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(
                        new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    /** Opens no store screen: the purchase ends as if the user cancelled it. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener) {
        log("launchPurchaseFlow " + sku);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabPurchaseFinished(
                        new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not made."), null);
            }
        });
    }

    /** No store screen was opened, so no activity result is the helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Drops the callbacks still waiting. */
    public void dispose() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static String getResponseDesc(int code) {
        switch (code) {
        case BILLING_RESPONSE_RESULT_OK:
            return "OK";
        case BILLING_RESPONSE_RESULT_USER_CANCELED:
            return "User canceled";
        default:
            return "Unknown response " + code;
        }
    }

    private void log(String message) {
        if (debugLogging) {
            Log.d("IabHelper", message);
        }
    }
}
