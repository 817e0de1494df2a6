// Stand-in for the accessor interface that Realm's annotation processor generates for com.zenrarex.xkmonitor.db.PolicyGeofenceRealm.
package io.realm;

public interface com_zenrarex_xkmonitor_db_PolicyGeofenceRealmRealmProxyInterface {
    Integer realmGet$delay();
    boolean realmGet$enable();
    String realmGet$event();
    String realmGet$icon();
    Long realmGet$id();
    String realmGet$label();
    double realmGet$latitude();
    double realmGet$longitude();
    int realmGet$radius();
    void realmSet$delay(Integer delay);
    void realmSet$enable(boolean enable);
    void realmSet$event(String event);
    void realmSet$icon(String icon);
    void realmSet$id(Long id);
    void realmSet$label(String label);
    void realmSet$latitude(double latitude);
    void realmSet$longitude(double longitude);
    void realmSet$radius(int radius);
}
