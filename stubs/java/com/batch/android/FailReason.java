// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: why a call
// failed. Nothing in the stand-in fails, so it names no reason.
package com.batch.android;

public enum FailReason {
}
