/*
 * Stores one Realm record with three nullable fields, each null until set.
 */
package com.zenrarex.xkmonitor.db

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CachedInspectRealm : RealmModel {
    var type: Int? = null
    var hash: String? = null
    var isHarmful: Boolean? = null

    companion object
}
