// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.CachedLogRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_CachedLogRealmRealmProxyInterface {
    Integer realmGet$cnt();
    Long realmGet$id();
    String realmGet$post();
    Integer realmGet$productId();
    Integer realmGet$type();
    void realmSet$cnt(Integer cnt);
    void realmSet$id(Long id);
    void realmSet$post(String post);
    void realmSet$productId(Integer productId);
    void realmSet$type(Integer type);
}
