// Stand-in for io.realm.ImportFlag (realm-android-library): only the type, as the generated mediator names it.
package io.realm;

/**
 * Has no constants, unlike the real ImportFlag.
 */
public enum ImportFlag {
}
