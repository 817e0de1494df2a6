// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PolicySiteRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PolicySiteRealmRealmProxyInterface {
    String realmGet$action();
    Long realmGet$createdAt();
    String realmGet$description();
    Integer realmGet$id();
    String realmGet$status();
    String realmGet$url();
    void realmSet$action(String action);
    void realmSet$createdAt(Long createdAt);
    void realmSet$description(String description);
    void realmSet$id(Integer id);
    void realmSet$status(String status);
    void realmSet$url(String url);
}
