// Stand-in for the Batch SDK (com.batch.android), whose service is not rebuilt: the SDK settings;
// with no service the API key is not used.
package com.batch.android;

public class Config {
    public Config(String apiKey) {
    }
}
