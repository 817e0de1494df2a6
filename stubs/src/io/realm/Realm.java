// Stand-in for io.realm.Realm (realm-android-library): the type the generated mediator takes. There is no
// instance of it here, as Realm's native core does not load on this JVM.
package io.realm;

public abstract class Realm extends BaseRealm {
    public abstract RealmSchema getSchema();
}
