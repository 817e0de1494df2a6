/*
 * Records a package name with two flags, whether it is a system package and whether it has a
 * launch intent, as a Realm object. The public setters and the launch-intent getter call the
 * realmGet$/realmSet$ methods. These touch the plain fields on an unmanaged instance and are
 * replaced by a managed proxy's versions once the object is stored.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PackageInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PackageInfoRealm implements RealmModel, com_zenrarex_xkmonitor_db_PackageInfoRealmRealmProxyInterface {
    public String packageName;
    /**
     * Both flags are primitive booleans, so they read false on a new instance until set, never
     * null.
     */
    public boolean isSystem;
    public boolean hasLaunchIntent;

    public PackageInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final boolean getHasLaunchIntent() {
        return realmGet$hasLaunchIntent();
    }

    public final void setHasLaunchIntent(boolean hasLaunchIntent) {
        this.realmSet$hasLaunchIntent(hasLaunchIntent);
    }

    public final void setSystem(boolean isSystem) {
        this.realmSet$isSystem(isSystem);
    }

    public boolean realmGet$hasLaunchIntent() {
        return this.hasLaunchIntent;
    }

    public boolean realmGet$isSystem() {
        return this.isSystem;
    }

    public String realmGet$packageName() {
        return this.packageName;
    }

    public void realmSet$hasLaunchIntent(boolean hasLaunchIntent) {
        this.hasLaunchIntent = hasLaunchIntent;
    }

    public void realmSet$isSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }
}
