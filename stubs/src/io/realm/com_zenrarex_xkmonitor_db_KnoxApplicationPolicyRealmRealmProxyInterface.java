// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.KnoxApplicationPolicyRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_KnoxApplicationPolicyRealmRealmProxyInterface {
    boolean realmGet$enabled();
    String realmGet$packageName();
    void realmSet$enabled(boolean enabled);
    void realmSet$packageName(String packageName);
}
