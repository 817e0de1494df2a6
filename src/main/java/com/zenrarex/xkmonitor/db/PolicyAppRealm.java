/*
 * Describes one application entry as a Realm object: package name, label, version string, an
 * action string, a hash and a nullable system flag. Setters and getters pass through
 * realmGet$/realmSet$, so the same code works on unmanaged instances and on managed proxies. On an
 * unmanaged instance those methods read and write the fields; a managed proxy supplies its own
 * versions. Every field is a reference type and starts null until set.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PolicyAppRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PolicyAppRealm implements RealmModel, com_zenrarex_xkmonitor_db_PolicyAppRealmRealmProxyInterface {
    public String packageName;
    public String labelName;
    public String packageVersion;
    public String action;
    public String hash;
    /**
     * A boxed Boolean rather than a primitive, so it can hold null as a third state besides true
     * and false.
     */
    public Boolean isSystem;

    public PolicyAppRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getPackageName() {
        return realmGet$packageName();
    }

    public final void setPackageName(String packageName) {
        this.realmSet$packageName(packageName);
    }

    public final void setLabelName(String labelName) {
        this.realmSet$labelName(labelName);
    }

    public final void setPackageVersion(String packageVersion) {
        this.realmSet$packageVersion(packageVersion);
    }

    public final String getHash() {
        return realmGet$hash();
    }

    public final void setHash(String hash) {
        this.realmSet$hash(hash);
    }

    /**
     * Takes the boxed value, so null passes through to the field unchanged.
     */
    public final void setSystem(Boolean isSystem) {
        this.realmSet$isSystem(isSystem);
    }

    public final String getAction() {
        return realmGet$action();
    }

    public final void setAction(String action) {
        this.realmSet$action(action);
    }

    public String realmGet$action() {
        return this.action;
    }

    public String realmGet$hash() {
        return this.hash;
    }

    public Boolean realmGet$isSystem() {
        return this.isSystem;
    }

    public String realmGet$labelName() {
        return this.labelName;
    }

    public String realmGet$packageName() {
        return this.packageName;
    }

    public String realmGet$packageVersion() {
        return this.packageVersion;
    }

    public void realmSet$action(String action) {
        this.action = action;
    }

    public void realmSet$hash(String hash) {
        this.hash = hash;
    }

    public void realmSet$isSystem(Boolean isSystem) {
        this.isSystem = isSystem;
    }

    public void realmSet$labelName(String labelName) {
        this.labelName = labelName;
    }

    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }

    public void realmSet$packageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }
}
