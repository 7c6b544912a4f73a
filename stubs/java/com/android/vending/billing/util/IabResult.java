// Stand-in for Google's in-app billing helper classes (com.android.vending.billing.util):
// the outcome of a billing call, 0 meaning OK.
package com.android.vending.billing.util;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (" + IabHelper.getResponseDesc(response) + ")";
    }
}
