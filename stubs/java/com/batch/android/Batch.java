// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: no offers,
// and a restore finds only the features a test has granted.
package com.batch.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Batch {

    /**
     * Ignored here, as is onStart; the SDK starts its service from this config.
     */
    public static void setConfig(Config config) {
    }

    public static void onStart(Activity activity) {
    }

    public static final class Unlock {
        /** Features a restore returns: only setFeaturesForTest fills it. */
        private static final List<Feature> grantedFeatures = new ArrayList<Feature>();

        /** No offers are ever made, so the listener is never called. */
        public static void setUnlockListener(BatchUnlockListener listener) {
        }

        /** Answers on the main thread, as the SDK does. */
        public static void restore(final BatchRestoreListener listener) {
            // Never calls onRestoreFailed, unlike the SDK, whose restore can fail.
            final List<Feature> features = new ArrayList<Feature>(grantedFeatures);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onRestoreSucceed(features);
                }
            });
        }

        /** For tests only: restores find features with these references from now on (none clears it). */
        public static void setFeaturesForTest(String... references) {
            grantedFeatures.clear();
            for (String reference : references) {
                grantedFeatures.add(new Feature(reference));
            }
        }
    }
}
