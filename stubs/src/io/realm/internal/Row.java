// Stand-in for io.realm.internal.Row (realm-android-library): only the type, as the generated mediator names it.
package io.realm.internal;

public interface Row {
}
