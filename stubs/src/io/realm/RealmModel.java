// Stand-in for io.realm.RealmModel (realm-android-library): the marker interface of Realm model classes.
package io.realm;

public interface RealmModel {
}
