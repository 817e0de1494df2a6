/*
 * Stores a location rule as a Realm object, with an id, a nullable enable flag, a label, a week
 * list of strings, a time value and a creation timestamp. Accessors forward to
 * realmGet$/realmSet$: on an unmanaged instance these read and write the fields, and on a managed
 * proxy Realm serves them instead.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PolicyLocationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PolicyLocationRealm implements RealmModel, com_zenrarex_xkmonitor_db_PolicyLocationRealmRealmProxyInterface {

    public Integer      id;
    /**
     * A boxed Boolean, so getEnable can return null on an instance whose flag was never set;
     * unboxing that in a condition would throw.
     */
    public Boolean      enable;
    public String       label;
    /**
     * A RealmList of plain strings. It is null on a new instance until setWeek supplies one, so
     * callers of getWeek must handle null.
     */
    public RealmList<String> week;
    public Integer      time;
    public Long         createdAt;

    public PolicyLocationRealm() {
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

    public final Boolean getEnable() {
        return realmGet$enable();
    }

    public final void setEnable(Boolean enable) {
        realmSet$enable(enable);
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    /**
     * realmGet$week returns the raw RealmList type, so this getter hands it back as
     * RealmList<String> through an unchecked conversion.
     */
    public final RealmList<String> getWeek() { return realmGet$week(); }

    public final void setWeek(RealmList<String> week) {
        realmSet$week(week);
    }

    public final Integer getTime() {
        return realmGet$time();
    }

    public final void setTime(Integer time) {
        realmSet$time(time);
    }

    public final void setCreatedAt(Long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public Long realmGet$createdAt() {
        return this.createdAt;
    }

    public Boolean realmGet$enable() {
        return this.enable;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public String realmGet$label() {
        return this.label;
    }

    public Integer realmGet$time() {
        return this.time;
    }

    public RealmList realmGet$week() {
        return this.week;
    }

    public void realmSet$createdAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$enable(Boolean enable) {
        this.enable = enable;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public void realmSet$time(Integer time) {
        this.time = time;
    }

    public void realmSet$week(RealmList week) {
        this.week = week;
    }
}
