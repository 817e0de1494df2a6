package com.zenrarex.xkmonitor.module

import android.content.Context
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileBlockSettings
import com.zenrarex.xk.rest.param.MobileProductModule
import com.zenrarex.xkmonitor.db.PolicyAppRealm
import com.zenrarex.xkmonitor.db.PolicySiteRealm
import com.zenrarex.xkmonitor.db.PolicyTimeRealm
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The parent's policy as last synced; null fields mean the sync has not set them.
 */
class Policy {
    var modules: MobileProductModule? = null
    var isManageTime: Boolean? = null
    // Allowed minutes per weekday ("mon".."sun").
    var useable: Map<String, Int>? = null
    var timezone: String? = null
    // The enabled lock schedules.
    var timePolicy: List<PolicyTimeRealm>? = null
    var appPolicy: List<PolicyAppRealm>? = null
    // End of the temporary permit (epoch ms), 0 when there is none.
    var permitTimeUntil: Long = 0
    var blockSettings: MobileBlockSettings? = null
    var userSites: List<PolicySiteRealm>? = null

    // Whether the app may be deleted without the parent's password.
    fun isDeletable(): Boolean? = modules?.deletable

    fun interface OnPolicyListener {
        // policy is null when the sync failed.
        fun onPolicy(policy: Policy?)
    }

    companion object {
        /**
         * SupervisorJob keeps one failed request from cancelling the scope, so later requests
         * still run.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Reads the product's policy from the server, then calls back on the main thread. */
        @JvmStatic
        fun request(ctx: Context, productId: Int, listener: OnPolicyListener) {
            scope.launch {
                // Any exception in any step yields null rather than a partial policy, so the
                // listener sees either everything or nothing.
                val policy = try {
                    fetch(ctx, productId)
                } catch (e: Exception) {
                    null
                }
                // The listener always runs on the main thread, on success and on failure alike.
                withContext(Dispatchers.Main) { listener.onPolicy(policy) }
            }
        }

        /**
         * A missing body throws, and request turns that into a null policy.
         */
        private fun <T> Response<T?>.data(): T = body() ?: throw IllegalStateException("body is null")

        /**
         * The calls run one after another, and the first one that throws skips all the rest.
         */
        private suspend fun fetch(ctx: Context, productId: Int) = Policy().apply {
            modules = ApiInstance.fetchMobileModules(ctx, productId).data().data
            // When the time settings carry no data, isManageTime, useable and timezone stay null.
            ApiInstance.fetchMobileTimeSettings(ctx, productId).data().data?.let {
                isManageTime = it.module
                useable = it.useable
                timezone = it.timezone
            }
            // A schedule whose enable is null counts as enabled; only an explicit false is
            // dropped.
            timePolicy = ApiInstance.fetchMobileTimeScheduleSettings(ctx, productId).data().data.orEmpty()
                .filter { it.enable != false }
                .map {
                    PolicyTimeRealm().apply {
                        id = it.id; enable = it.enable; type = it.type; label = it.label
                        // A null week becomes an empty list.
                        week = RealmList<String>().apply { it.week?.let { days -> addAll(days) } }
                        start = it.start; end = it.end; createdAt = it.createdAt?.time
                    }
                }
            // Unlike the other calls, a missing body or until is not a failure here; it means
            // there is no permit and is stored as 0.
            permitTimeUntil = ApiInstance.fetchMobileTimeTemporary(ctx, productId).body()?.until?.time ?: 0
            appPolicy = ApiInstance.fetchMobileAppList(ctx, productId).data().data.orEmpty().map {
                PolicyAppRealm().apply {
                    packageName = it.packageName; labelName = it.labelName; packageVersion = it.packageVersion
                    action = it.strAction; hash = it.hash; isSystem = it.isSystem
                }
            }
            blockSettings = ApiInstance.fetchMobileBlockSettings(ctx, productId).data().data
            userSites = ApiInstance.fetchMobileBlockSettingsUserSite(ctx, productId).data().data.orEmpty().map {
                PolicySiteRealm().apply {
                    id = it.id; url = it.url; description = it.description; status = it.strStatus
                    action = it.strAction; createdAt = it.createdAt?.time
                }
            }
        }
    }
}
