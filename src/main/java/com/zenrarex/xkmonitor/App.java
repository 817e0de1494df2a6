package com.zenrarex.xkmonitor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hs.monitor.AccessibilityMonitorListener;
import com.hs.monitor.MonitorAdminReceiver;
import com.hs.monitor.MonitorApplication;
import com.zenrarex.xk.rest.ApiInstance;
import com.zenrarex.xk.rest.param.MobileApp;
import com.zenrarex.xkeeper.mobile.ahn.R;
import com.zenrarex.xkmonitor.module.AccessibilityManager;
import com.zenrarex.xkmonitor.module.IncapacitateMonitorManager;
import com.zenrarex.xkmonitor.module.LicenseManager;
import com.zenrarex.xkmonitor.module.LockManager;
import com.zenrarex.xkmonitor.module.Policy;
import com.zenrarex.xkmonitor.module.TimeManager;
import com.zenrarex.xkmonitor.ui.lock.LockActivity;
import com.zenrarex.xkmonitor.ui.login.LoginActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The application: holds the managers, the synced policy and the settings that the screens read.
 * Flavors override canProductPurchase.
 */
public class App extends MonitorApplication implements LicenseManager.OnLicenseEventListener {
    private LicenseManager licenseManager;
    private TimeManager timeManager;
    private LockManager lockManager;
    private final IncapacitateMonitorManager incapacitateMonitorManager = new IncapacitateMonitorManager(this);
    private AccessibilityManager accessibilityManager;
    private Policy policy = new Policy();

    @Override
    public void onCreate() {
        super.onCreate();
        licenseManager = new LicenseManager(this);
        licenseManager.setOnLicenseEventListener(this);
        timeManager = new TimeManager(this);
        lockManager = new LockManager(this);
    }

    public LicenseManager getLicenseManager() {
        return licenseManager;
    }

    public TimeManager getTimeManager() {
        return timeManager;
    }

    public LockManager getLockManager() {
        return lockManager;
    }

    public IncapacitateMonitorManager getIncapacitateMonitorManager() {
        return incapacitateMonitorManager;
    }

    public AccessibilityManager getAccessibilityManager() {
        if (accessibilityManager == null) {
            accessibilityManager = new AccessibilityManager(this);
        }
        return accessibilityManager;
    }

    @Override
    public AccessibilityMonitorListener getAccessibilityMonitorListener() {
        return getAccessibilityManager();
    }

    public Policy getPolicy() {
        return policy;
    }

    public String getApiHost() {
        return getString(R.string.api_host);
    }

    public boolean canProductPurchase() {
        return true;
    }

    /**
     * Made once and kept, so the phone keeps its id across installs of a product.
     */
    public String deviceId() {
        String id = Preference.INSTANCE.getUUID(this);
        if (id == null) {
            id = UUID.randomUUID().toString();
            Preference.INSTANCE.setUUID(this, id);
        }
        return id;
    }

    public String getSHA1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // The server's time, or null before any response has brought a Date.
    public Long getNetworkTimeStamp() {
        return timeManager.getNetworkTimeStamp();
    }

    public long getDefaultTimeStamp() {
        return timeManager.getTimeStamp();
    }

    public boolean isHome(String packageName) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(home, PackageManager.MATCH_DEFAULT_ONLY)) {
            if (info.activityInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The newest version as remote config announces it, else the installed one.
     */
    public String getLatestVersionName() {
        String name = FirebaseRemoteConfig.getInstance().getString("latest_version_name");
        return TextUtils.isEmpty(name) ? installedPackage().versionName : name;
    }

    public int getLatestVersionCode() {
        String code = FirebaseRemoteConfig.getInstance().getString("latest_version_code");
        return TextUtils.isEmpty(code) ? installedPackage().versionCode : Integer.parseInt(code);
    }

    public String getStoreURLScheme() {
        return "market://details?id=" + getPackageName();
    }

    private PackageInfo installedPackage() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The licence is gone: its state is cleared and the login opens.
     */
    @Override
    public void onExpiredLicense() {
        licenseManager.clear();
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Syncs the installed product's policy from the server into getPolicy(), then sends
     * "ACTION_REQUEST_POLICY" when notify is set; a failed sync keeps the policy it had. Every call
     * fetches, so force changes nothing.
     */
    public void schedulingJobRequestPolicy(boolean force, boolean notify) {
        Policy.request(this, licenseManager.getProductId(), synced -> {
            if (synced != null) {
                policy = synced;
            }
            if (notify) {
                sendBroadcast(new Intent("ACTION_REQUEST_POLICY").setPackage(getPackageName()));
            }
        });
    }

    /**
     * Posts the phone's launchable apps (POST .../app/list) on a background thread, so that the
     * server can list them back for the app requests.
     */
    public void schedulingJobSendInstalledApplicationInfo() {
        if (!licenseManager.isActiveLicense()) {
            return;
        }
        int productId = licenseManager.getProductId();
        new Thread(() -> {
            try {
                List<MobileApp> apps = installedApps();
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        ApiInstance.INSTANCE.fetchMobileAppList(this, productId, apps, continuation));
            } catch (Exception e) {
                debugLog("installed apps not sent: " + e);
            }
        }).start();
    }

    private List<MobileApp> installedApps() {
        PackageManager pm = getPackageManager();
        List<MobileApp> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (info.packageName.equals(getPackageName()) || pm.getLaunchIntentForPackage(info.packageName) == null) {
                continue;
            }
            MobileApp app = new MobileApp();
            app.setPackageName(info.packageName);
            app.setLabelName(info.applicationInfo.loadLabel(pm).toString());
            app.setPackageVersion(info.versionName);
            app.setSystem((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            apps.add(app);
        }
        return apps;
    }

    /**
     * Starts the monitor (MonitorService); today's used time starts again from 0 when the time
     * manager sees a new day.
     */
    public void startMonitorService() {
        timeManager.setOnTimeEventListener(() -> Preference.INSTANCE.setTodayUsedMilliSeconds(this, 0));
        ContextCompat.startForegroundService(this, new Intent(this, MonitorService.class));
    }

    /**
     * Stops the monitor, clears the licence and gives up device admin: MonitorAdminReceiver then
     * sends "ACTION_ADMIN_DISABLED", which is sent here when admin was not active.
     */
    public void stopMonitorService() {
        stopService(new Intent(this, MonitorService.class));
        licenseManager.clear();
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(this, MonitorAdminReceiver.class);
        if (devicePolicyManager.isAdminActive(admin)) {
            devicePolicyManager.removeActiveAdmin(admin);
        } else {
            sendBroadcast(new Intent("ACTION_ADMIN_DISABLED").setPackage(getPackageName()));
        }
    }

    public long getUsedTimeMillis() {
        return Preference.INSTANCE.getTodayUsedMilliSeconds(this);
    }

    public void addUsedTimeMillis(long millis) {
        timeManager.checkChangeDate();
        Preference.INSTANCE.setTodayUsedMilliSeconds(this, getUsedTimeMillis() + millis);
    }

    // Today's allowed minutes, by the weekday in the policy's time zone.
    public int getUsableTime() {
        Map<String, Integer> useable = policy.getUseable();
        Long now = getNetworkTimeStamp();
        Integer minutes = useable == null ? null : useable.get(timeManager.getDayOfWeek(now != null ? now : getDefaultTimeStamp()));
        return minutes == null ? 0 : minutes;
    }

    public long permitTimeUntil() {
        return policy.getPermitTimeUntil();
    }

    public boolean isAccessibilityServiceEnabled() {
        String services = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(getPackageName() + "/");
    }

    /**
     * Tells of a guard turned off (LockActivity's types 29 to 36); the notification opens the lock
     * screen of the type, whose button repairs it.
     */
    public void showIncapacitateNotification(int type) {
        Intent lock = new Intent(this, LockActivity.class).putExtra(LockActivity.EXTRA_TYPE, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(type, new NotificationCompat.Builder(this, notificationChannel())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.BlockIncapacitateTitle))
                .setContentText(getString(LockManager.incapacitateMessage(type)))
                .setContentIntent(PendingIntent.getActivity(this, type, lock, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }

    // The channel of the monitor's notifications, made when first needed.
    String notificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("monitor", getString(R.string.MonitorChannel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return "monitor";
    }
}
