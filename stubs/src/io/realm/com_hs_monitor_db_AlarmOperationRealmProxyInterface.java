// Stand-in for the accessor interface that Realm's annotation processor generates for com.hs.monitor.db.AlarmOperation.
package io.realm;

public interface com_hs_monitor_db_AlarmOperationRealmProxyInterface {
    long realmGet$timeStamp();
    String realmGet$action();
    String realmGet$extraData();
    void realmSet$timeStamp(long timeStamp);
    void realmSet$action(String action);
    void realmSet$extraData(String extraData);
}
