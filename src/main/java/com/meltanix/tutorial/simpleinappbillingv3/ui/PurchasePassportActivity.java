/*
 * Runs a one-item purchase screen: once the billing setup in PurchaseActivity succeeds it buys
 * Passport.SKU, and it closes on setup failure, purchase success or purchase failure, reporting
 * RESULT_OK only for a completed purchase.
 */
package com.meltanix.tutorial.simpleinappbillingv3.ui;

import android.os.Bundle;

import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;
import com.meltanix.tutorial.simpleinappbillingv3.domain.items.Passport;
import com.meltanix.tutorial.simpleinappbillingv3.ui.base.PurchaseActivity;

public class PurchasePassportActivity extends PurchaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the result to cancelled up front so that any exit before a successful purchase,
        // including Back, reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void dealWithIabSetupFailure() {
        finish();
    }

    @Override
    protected void dealWithIabSetupSuccess() {
        purchaseItem(Passport.SKU);
    }

    @Override
    protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
        super.dealWithPurchaseSuccess(result, info);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void dealWithPurchaseFailed(IabResult result) {
        super.dealWithPurchaseFailed(result);
        setResult(RESULT_CANCELED);
        finish();
    }
}
