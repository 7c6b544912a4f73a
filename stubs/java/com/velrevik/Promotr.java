// Stand-in for the Promotr cross-promotion library (com.velrevik), which is not rebuilt:
// constructing it shows nothing.
package com.velrevik;

import android.app.Activity;

public class Promotr {
    public Promotr(Activity activity) {
    }
}
