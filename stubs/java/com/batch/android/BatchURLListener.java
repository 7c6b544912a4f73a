// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: told when a
// promotion code from a URL fails.
package com.batch.android;

public interface BatchURLListener {
    void onURLCodeFailed(String code, FailReason reason, CodeErrorInfo errorInfo);
}
