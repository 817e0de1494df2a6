/*
 * Pairs a URL with a hash string as a Realm object. The setters and the hash getter go through
 * realmGet$/realmSet$, which use the fields directly on an unmanaged instance and are served by
 * Realm on a managed proxy.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PolicyUserSiteRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PolicyUserSiteRealm implements RealmModel, com_zenrarex_xkmonitor_db_PolicyUserSiteRealmRealmProxyInterface {
    /**
     * Both fields start null until their setters are called.
     */
    public String hash;
    public String url;

    public PolicyUserSiteRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getHash() {
        return realmGet$hash();
    }

    public final void setHash(String hash) {
        this.realmSet$hash(hash);
    }

    public final void setUrl(String url) {
        this.realmSet$url(url);
    }

    public String realmGet$hash() {
        return this.hash;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$hash(String hash) {
        this.hash = hash;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
