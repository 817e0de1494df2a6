// Stand-in for io.realm.RealmSchema (realm-android-library): the column lookup the generated mediator calls.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {
    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
