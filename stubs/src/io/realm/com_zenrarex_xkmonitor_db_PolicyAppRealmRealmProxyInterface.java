// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PolicyAppRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PolicyAppRealmRealmProxyInterface {
    String realmGet$action();
    String realmGet$hash();
    Boolean realmGet$isSystem();
    String realmGet$labelName();
    String realmGet$packageName();
    String realmGet$packageVersion();
    void realmSet$action(String action);
    void realmSet$hash(String hash);
    void realmSet$isSystem(Boolean isSystem);
    void realmSet$labelName(String labelName);
    void realmSet$packageName(String packageName);
    void realmSet$packageVersion(String packageVersion);
}
