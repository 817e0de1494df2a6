// Stand-in for io.realm.internal.OsObjectSchemaInfo (realm-android-library): names the class a proxy describes.
package io.realm.internal;

public final class OsObjectSchemaInfo {
    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
