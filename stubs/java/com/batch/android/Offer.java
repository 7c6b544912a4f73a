// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: an offer to
// redeem (the stand-in never makes one).
package com.batch.android;

public class Offer {
}
