// Stand-in for io.realm.RealmList (realm-android-library) in its unmanaged mode, where it is a plain list.
package io.realm;

import java.util.ArrayList;

/**
 * This is an ArrayList, unlike the real RealmList, which extends AbstractList.
 */
public class RealmList<E> extends ArrayList<E> {
}
