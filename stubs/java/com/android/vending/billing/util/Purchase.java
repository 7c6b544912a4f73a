// Stand-in for Google's in-app billing helper classes (com.android.vending.billing.util):
// one bought item; state 0 means purchased.
package com.android.vending.billing.util;

public class Purchase {
    private final String sku;
    private final int purchaseState;

    Purchase(String sku, int purchaseState) {
        this.sku = sku;
        this.purchaseState = purchaseState;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
