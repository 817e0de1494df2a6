/*
 * Holds one geofence as a Realm object: an id, a label, a centre given by latitude and longitude,
 * an integer radius, an event string, an icon string, an enabled flag and an optional delay. Every
 * public getter and setter forwards to the realmGet$/realmSet$ pair for the same field. On an
 * unmanaged instance that pair is a plain field access; on a managed proxy Realm's versions
 * replace it. The primitive fields start at zero or false, while id, label, event, icon and delay
 * start null.
 */
package com.zenrarex.xkmonitor.db;

import io.realm.RealmModel;
import io.realm.com_zenrarex_xkmonitor_db_PolicyGeofenceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PolicyGeofenceRealm implements RealmModel, com_zenrarex_xkmonitor_db_PolicyGeofenceRealmRealmProxyInterface {

    /**
     * The id is a boxed Long and stays null on a new instance until setId is called.
     */
    public Long   id;
    public String label;
    /**
     * The coordinates are plain doubles with no range check here, so any value is stored exactly
     * as given.
     */
    public double latitude;
    public double longitude;
    /**
     * The radius is a primitive int, so an unset geofence has radius 0 rather than null; this
     * class does not fix its unit.
     */
    public int    radius;
    public String event;
    public String icon;
    public boolean enable;
    /**
     * The delay is boxed, so null is allowed and differs from 0. getDelay returns it as is, and
     * unboxing a null result to int would throw a NullPointerException.
     */
    public Integer delay;

    public PolicyGeofenceRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Long getId() {
        return realmGet$id();
    }

    public final void setId(Long id) {
        realmSet$id(id);
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    public final double getLatitude() {
        return realmGet$latitude();
    }

    public final void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public final double getLongitude() {
        return realmGet$longitude();
    }

    public final void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public final int getRadius() {
        return realmGet$radius();
    }

    public final void setRadius(int radius) {
        realmSet$radius(radius);
    }

    public final String getEvent() {
        return realmGet$event();
    }

    public final void setEvent(String event) {
        realmSet$event(event);
    }

    public final String getIcon() {
        return realmGet$icon();
    }

    public final void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public final boolean getEnable() {
        return realmGet$enable();
    }

    public final void setEnable(boolean enable) {
        realmSet$enable(enable);
    }

    public final Integer getDelay() {
        return realmGet$delay();
    }

    public final void setDelay(Integer delay) {
        realmSet$delay(delay);
    }

    public Integer realmGet$delay() {
        return this.delay;
    }

    public boolean realmGet$enable() {
        return this.enable;
    }

    public String realmGet$event() {
        return this.event;
    }

    public String realmGet$icon() {
        return this.icon;
    }

    public Long realmGet$id() {
        return this.id;
    }

    public String realmGet$label() {
        return this.label;
    }

    public double realmGet$latitude() {
        return this.latitude;
    }

    public double realmGet$longitude() {
        return this.longitude;
    }

    public int realmGet$radius() {
        return this.radius;
    }

    public void realmSet$delay(Integer delay) {
        this.delay = delay;
    }

    public void realmSet$enable(boolean enable) {
        this.enable = enable;
    }

    public void realmSet$event(String event) {
        this.event = event;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    public void realmSet$radius(int radius) {
        this.radius = radius;
    }
}
