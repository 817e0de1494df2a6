// Stand-in for io.realm.internal.OsObjectSchemaInfo (realm-android-library): the schema of the class a proxy
// describes, by name; nothing here reads it (no Realm is opened).
package io.realm.internal;

public final class OsObjectSchemaInfo {
    public OsObjectSchemaInfo(String className) {
    }
}
