// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PolicyLocationRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PolicyLocationRealmRealmProxyInterface {
    Long realmGet$createdAt();
    Boolean realmGet$enable();
    Integer realmGet$id();
    String realmGet$label();
    Integer realmGet$time();
    RealmList realmGet$week();
    void realmSet$createdAt(Long createdAt);
    void realmSet$enable(Boolean enable);
    void realmSet$id(Integer id);
    void realmSet$label(String label);
    void realmSet$time(Integer time);
    void realmSet$week(RealmList week);
}
