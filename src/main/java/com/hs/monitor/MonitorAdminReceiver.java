package com.hs.monitor;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Device admin of the app, so that it can't be uninstalled while active. When admin is removed it
 * sends "ACTION_ADMIN_DISABLED", which the delete flow waits for.
 */
public class MonitorAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
        context.sendBroadcast(new Intent("ACTION_ADMIN_DISABLED").setPackage(context.getPackageName()));
    }
}
