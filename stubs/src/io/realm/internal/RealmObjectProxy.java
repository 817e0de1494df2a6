// Stand-in for io.realm.internal.RealmObjectProxy (realm-android-library): what a generated proxy implements.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Lacks realmGet$proxyState(), which the real interface declares.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();

    final class CacheData<E extends RealmModel> {
    }
}
