// Stand-in for io.realm.internal.OsSchemaInfo (realm-android-library): only the type, as the generated code names it.
package io.realm.internal;

public final class OsSchemaInfo {
}
