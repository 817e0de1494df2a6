// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PackageInfoRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PackageInfoRealmRealmProxyInterface {
    boolean realmGet$hasLaunchIntent();
    boolean realmGet$isSystem();
    String realmGet$packageName();
    void realmSet$hasLaunchIntent(boolean hasLaunchIntent);
    void realmSet$isSystem(boolean isSystem);
    void realmSet$packageName(String packageName);
}
