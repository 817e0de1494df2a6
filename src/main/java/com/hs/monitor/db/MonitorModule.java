package com.hs.monitor.db;

import io.realm.annotations.RealmModule;

/**
 * Adds every Realm model class in this library to the module. Because library is true, the
 * library's classes stay separate from the app's default schema.
 */
@RealmModule(allClasses = true, library = true)
public final class MonitorModule {
}
