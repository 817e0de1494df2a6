/*
 * Stores a time-based rule as a Realm object. It holds an id, a nullable enable flag, a type
 * string, a label, a week list of strings, integer start and end values and a creation timestamp.
 * Getters and setters forward to realmGet$/realmSet$, which use the plain fields on an unmanaged
 * instance. Once the object is stored, a managed proxy's versions of those methods replace them.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PolicyTimeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PolicyTimeRealm implements RealmModel, com_zenrarex_xkmonitor_db_PolicyTimeRealmRealmProxyInterface {

    public Integer      id;
    /**
     * Boxed, so getEnable returns null when the flag was never set, and unboxing that in a
     * condition would throw.
     */
    public Boolean      enable;
    public String       type;
    public String       label;
    /**
     * Null on a new instance until setWeek supplies a list. getWeek returns the raw RealmList from
     * realmGet$week as RealmList<String> through an unchecked conversion.
     */
    public RealmList<String> week;
    /**
     * Start and end are boxed and not validated: nothing here requires start to come before end,
     * and either may be null. This class does not fix their unit.
     */
    public Integer      start;
    public Integer      end;
    public Long         createdAt;

    /**
     * Realm requires this public no-argument constructor; on a proxy the object context is
     * injected first.
     */
    public PolicyTimeRealm() {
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

    public final void setType(String type) {
        realmSet$type(type);
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    public final RealmList<String> getWeek() { return realmGet$week(); }

    public final void setWeek(RealmList<String> week) {
        realmSet$week(week);
    }

    public final Integer getStart() {
        return realmGet$start();
    }

    public final void setStart(Integer start) {
        realmSet$start(start);
    }

    public final Integer getEnd() {
        return realmGet$end();
    }

    public final void setEnd(Integer end) {
        realmSet$end(end);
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

    public Integer realmGet$end() {
        return this.end;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public String realmGet$label() {
        return this.label;
    }

    public Integer realmGet$start() {
        return this.start;
    }

    public String realmGet$type() {
        return this.type;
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

    public void realmSet$end(Integer end) {
        this.end = end;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public void realmSet$start(Integer start) {
        this.start = start;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$week(RealmList week) {
        this.week = week;
    }
}
