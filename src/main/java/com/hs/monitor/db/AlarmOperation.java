package com.hs.monitor.db;

import io.realm.RealmModel;
import io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for a stored alarm operation. Its fields are public only so the Realm proxy can
 * reach them.
 */
public class AlarmOperation implements RealmModel, com_hs_monitor_db_AlarmOperationRealmProxyInterface {
    public String action;
    public String extraData;
    public long timeStamp;

    /**
     * On a managed proxy instance, the constructor injects the Realm context before any accessor
     * is used.
     */
    public AlarmOperation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors go through realmGet$/realmSet$ so that a proxy subclass can redirect
     * them to the database. Reading the fields directly on a managed object skips that path.
     */
    public final long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public final void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    public final String getAction() {
        return realmGet$action();
    }

    public final void setAction(String action) {
        realmSet$action(action);
    }

    public final String getExtraData() {
        return realmGet$extraData();
    }

    public final void setExtraData(String extraData) {
        realmSet$extraData(extraData);
    }

    /**
     * On an unmanaged instance this reads the plain field; a proxy overrides it.
     */
    @Override // io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface
    public long realmGet$timeStamp() {
        return this.timeStamp;
    }

    @Override // io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface
    public String realmGet$action() {
        return this.action;
    }

    @Override // io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface
    public String realmGet$extraData() {
        return this.extraData;
    }

    @Override // io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override // io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override // io.realm.com_hs_monitor_db_AlarmOperationRealmProxyInterface
    public void realmSet$extraData(String extraData) {
        this.extraData = extraData;
    }
}
