/*
 * Holds one cached log entry as a Realm object: a Long id, a product id, a post string, a type, a
 * count, plus a removal flag that is not stored. Each public getter and setter goes through the
 * matching realmGet$/realmSet$ method. On a plain instance those methods read or write the field;
 * on a managed proxy Realm's own versions of them are used instead. Callers should therefore use
 * the accessors rather than the public fields.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.com_zenrarex_xkmonitor_db_CachedLogRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CachedLogRealm implements RealmModel, com_zenrarex_xkmonitor_db_CachedLogRealmRealmProxyInterface {

    public Long      id;
    public Integer   productId;
    public String    post;
    public Integer   type;
    public Integer   cnt;

    @Ignore
    public boolean   isRemoved;

    /**
     * Realm requires a public no-argument constructor; when the instance is a RealmObjectProxy,
     * its object context is injected before anything else runs.
     */
    public CachedLogRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Long getId() {
        return realmGet$id();
    }

    public final Integer getProductId() {
        return realmGet$productId();
    }

    public final void setProductId(Integer productId) {
        this.realmSet$productId(productId);
    }

    public final String getPost() {
        return realmGet$post();
    }

    public final void setPost(String post) {
        this.realmSet$post(post);
    }

    public final Integer getType() {
        return realmGet$type();
    }

    public final void setType(Integer type) {
        this.realmSet$type(type);
    }

    public final Integer getCnt() {
        return realmGet$cnt();
    }

    public final void setCnt(Integer cnt) {
        this.realmSet$cnt(cnt);
    }

    /**
     * Reads the field directly rather than through a realmGet$ method, because the flag has no
     * stored column.
     */
    public final boolean isRemoved() {
        return isRemoved;
    }

    public final void setRemoved(boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public Integer realmGet$cnt() {
        return this.cnt;
    }

    public Long realmGet$id() {
        return this.id;
    }

    public String realmGet$post() {
        return this.post;
    }

    public Integer realmGet$productId() {
        return this.productId;
    }

    public Integer realmGet$type() {
        return this.type;
    }

    public void realmSet$cnt(Integer cnt) {
        this.cnt = cnt;
    }

    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$post(String post) {
        this.post = post;
    }

    public void realmSet$productId(Integer productId) {
        this.productId = productId;
    }

    public void realmSet$type(Integer type) {
        this.type = type;
    }
}
