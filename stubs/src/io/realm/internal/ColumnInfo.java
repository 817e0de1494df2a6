// Stand-in for io.realm.internal.ColumnInfo (realm-android-library): the base of a proxy's column table.
package io.realm.internal;

public abstract class ColumnInfo {
}
