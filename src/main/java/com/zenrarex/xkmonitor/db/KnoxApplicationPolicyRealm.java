/*
 * Stores a package name with an enabled flag as a Realm object. The public accessors route through
 * realmGet$/realmSet$, so a managed proxy's versions of those methods take effect.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_KnoxApplicationPolicyRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class KnoxApplicationPolicyRealm implements RealmModel,
        com_zenrarex_xkmonitor_db_KnoxApplicationPolicyRealmRealmProxyInterface {
    public String packageName;
    public boolean enabled;

    public final String getPackageName() {
        return realmGet$packageName();
    }

    public final void setPackageName(String packageName) {
        this.realmSet$packageName(packageName);
    }

    public final void setEnabled(boolean enabled) {
        this.realmSet$enabled(enabled);
    }

    public KnoxApplicationPolicyRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance starts enabled. The default is written through realmSet$enabled after
        // the proxy context step above, so a proxy's version of the setter receives it.
        this.realmSet$enabled(true);
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public String realmGet$packageName() {
        return this.packageName;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }
}
