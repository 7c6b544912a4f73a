// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: an unlocked
// feature, named by its reference.
package com.batch.android;

public class Feature {
    private final String reference;

    Feature(String reference) {
        this.reference = reference;
    }
}
