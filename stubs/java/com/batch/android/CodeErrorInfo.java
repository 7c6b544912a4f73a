// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: details of a
// failed code (the stand-in never makes one).
package com.batch.android;

public class CodeErrorInfo {
}
