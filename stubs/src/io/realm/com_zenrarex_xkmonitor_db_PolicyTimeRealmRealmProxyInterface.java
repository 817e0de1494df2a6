// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PolicyTimeRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PolicyTimeRealmRealmProxyInterface {
    Long realmGet$createdAt();
    Boolean realmGet$enable();
    Integer realmGet$end();
    Integer realmGet$id();
    String realmGet$label();
    Integer realmGet$start();
    String realmGet$type();
    RealmList realmGet$week();
    void realmSet$createdAt(Long createdAt);
    void realmSet$enable(Boolean enable);
    void realmSet$end(Integer end);
    void realmSet$id(Integer id);
    void realmSet$label(String label);
    void realmSet$start(Integer start);
    void realmSet$type(String type);
    void realmSet$week(RealmList week);
}
