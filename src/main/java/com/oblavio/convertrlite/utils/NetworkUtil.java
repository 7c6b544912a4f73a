/*
 * Reports whether the device has a connected active network, as read from the system connectivity
 * service.
 */
package com.oblavio.convertrlite.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as offline.
        return netInfo != null && netInfo.isConnected();
    }
}
