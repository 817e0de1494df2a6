package com.zenrarex.xkmonitor.module

import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xkmonitor.db.PolicyAppRealm
import com.zenrarex.xkmonitor.db.PolicySiteRealm
import com.zenrarex.xkmonitor.db.PolicyTimeRealm

/**
 * The parent's policy as last synced; null fields mean the sync has not set them.
 */
class Policy {
    var isManageTime: Boolean? = null
    var timePolicy: List<PolicyTimeRealm>? = null
    var appPolicy: List<PolicyAppRealm>? = null
    var timezone: String? = null
    var deletable: Boolean? = null
    var blockSettings: MobileBlockSettings? = null
    var userSites: List<PolicySiteRealm>? = null

    // Whether the app may be deleted without the parent's password.
    fun isDeletable(): Boolean? = deletable
}
