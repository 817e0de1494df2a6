// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PolicyUserSiteRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PolicyUserSiteRealmRealmProxyInterface {
    String realmGet$hash();
    String realmGet$url();
    void realmSet$hash(String hash);
    void realmSet$url(String url);
}
