package com.hs.monitor;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Application base of the monitor module: the network state and the debug log that the monitors
 * use.
 */
public class MonitorApplication extends Application {

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void debugLog(String message) {
        Log.d("Monitor", message);
    }

    // Receives MonitorAccessibilityService's commands and events; none by default.
    public AccessibilityMonitorListener getAccessibilityMonitorListener() {
        return null;
    }
}
