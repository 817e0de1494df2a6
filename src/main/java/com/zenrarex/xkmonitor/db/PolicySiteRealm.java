/*
 * Stores a site rule as a Realm object, with an id, a URL, a description, a status, an action
 * string and a creation timestamp. Public accessors call the realmGet$/realmSet$ pair for the same
 * field. On an unmanaged instance these access the fields directly; on a managed proxy Realm
 * supplies them. All fields are reference types and start null.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PolicySiteRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PolicySiteRealm implements RealmModel, com_zenrarex_xkmonitor_db_PolicySiteRealmRealmProxyInterface {

    /**
     * A boxed Integer, so an unset id is null rather than 0.
     */
    public Integer   id;
    public String    url;
    public String    description;
    public String    status;
    public String    action;
    /**
     * A boxed Long filled only through setCreatedAt; nothing in this class supplies a time on its
     * own.
     */
    public Long      createdAt;

    /**
     * Realm requires this public no-argument constructor; on a proxy instance the object context
     * is injected before any field is touched.
     */
    public PolicySiteRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final void setId(Integer id) {
        realmSet$id(id);
    }

    public final String getUrl() {
        return realmGet$url();
    }

    public final void setUrl(String url) {
        realmSet$url(url);
    }

    public final void setDescription(String description) {
        realmSet$description(description);
    }

    public final void setStatus(String status) {
        realmSet$status(status);
    }

    public final String getAction() {
        return realmGet$action();
    }

    public final void setAction(String action) {
        realmSet$action(action);
    }

    public final void setCreatedAt(Long createdAt) {
        realmSet$createdAt(createdAt);
    }
    public String realmGet$action() {
        return this.action;
    }

    public Long realmGet$createdAt() {
        return this.createdAt;
    }

    public String realmGet$description() {
        return this.description;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public String realmGet$status() {
        return this.status;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$action(String action) {
        this.action = action;
    }

    public void realmSet$createdAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
