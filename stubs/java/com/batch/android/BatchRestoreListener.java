// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: the outcome of
// Batch.Unlock.restore.
package com.batch.android;

import java.util.List;

public interface BatchRestoreListener {
    void onRestoreSucceed(List<Feature> features);

    void onRestoreFailed(FailReason reason);
}
