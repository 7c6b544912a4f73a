// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: told of offers
// to redeem (the stand-in has none).
package com.batch.android;

public interface BatchUnlockListener {
    void onRedeemAutomaticOffer(Offer offer);
}
