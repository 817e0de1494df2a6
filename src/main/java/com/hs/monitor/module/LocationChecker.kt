/*
 * Obtains one device location per request and reports it once through locationResult, with a
 * Result code and a copy of the caller's data map. While the device is in doze, requestLocation
 * reports the fused provider's last known location. With GPS or network enabled, it starts
 * high-accuracy fused updates and the polling loop from MonitorCoroutine instead.
 * LocationResultCallback adds each fix that passes isValidLocation to locationList. run is polled
 * every 500 ms and, after 15 seconds, stops updates and reports the most accurate fix, or
 * PermissionDenied or Timeout.
 */
package com.hs.monitor.module

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

/**
 * Requests are issued without checking permission first; the grant checks are used only in run, to
 * choose between PermissionDenied and Timeout.
 */
@SuppressLint("MissingPermission")
class LocationChecker constructor(
    val ctx: Context, val locationResult: ((result: Result, location: Location?, data: Map<String, Any>) -> Unit)?
): MonitorCoroutine(CoroutineExceptionHandler { _, _ -> }) {

    // Only Success comes with a location; every other result passes null.
    enum class Result { Success, Unknown, PermissionDenied, Timeout, DisabledProvider }

    // Kept so run can unregister the callback from the most recent request.
    var locationCallback: LocationResultCallback? = null
        private set
    // Cleared at each request, filled on the main looper by the callback and read by run.
    val locationList = ArrayList<Location>()

    // Base of the 15 second window checked in run.
    var startedTimeMillis = 0L
        private set
    // Its contents are replaced by each request and passed back with every result.
    private var data = HashMap<String, Any>()

    // Both fine and coarse are required; below API 23 there are no runtime grants, so it returns
    // true.
    fun grantedPermissionLocation(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ctx.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else true
    }
    // The background grant exists only from Android 10, so earlier versions count as granted.
    fun grantedPermissionBackgroundLocation(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ctx.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                else true
    }

    // Affects only the filtering in isValidLocation, not the request priority.
    private var asPossibleHighAccuracy = false

    fun setAsPossibleHighAccuracy(asPossibleHighAccuracy: Boolean) {
        this.asPossibleHighAccuracy = asPossibleHighAccuracy
    }

    fun requestLocation(data: Map<String, Any>?) {
        val doze =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isDeviceIdleMode
        } else { false
        }

        // Copied before branching so every path reports the caller's values; a null map leaves it
        // empty.
        this.data.clear()
        data?.let { this.data.putAll(it) }

        if (doze) {
            // In doze mode only the last known location is reported
            LocationServices.getFusedLocationProviderClient(ctx).lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A failed task and a null location both report Unknown.
                    val location = task.result
                    if (location != null) {
                        locationResult?.invoke(Result.Success, location, this.data)
                    } else {
                        locationResult?.invoke(Result.Unknown, null, this.data)
                    }
                } else {
                    locationResult?.invoke(Result.Unknown, null, this.data)
                }
            }
            return
        }

        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isEnabledGps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isEnabledNetwork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val isEnabledPassive = manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)

        // The passive provider alone does not start a request.
        if (isEnabledGps || isEnabledNetwork) {
            // One fix per second and expiry after 60 s, although run ends the attempt after 15 s.
            val locationRequest = LocationRequest.create().apply {
                interval = 1000
                fastestInterval = 1000
                expirationDuration = 60000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val callback = LocationResultCallback()
            locationCallback = callback
            locationList.clear()

            LocationServices.getFusedLocationProviderClient(ctx).requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())

            // Set before start, so the first run measures elapsed time from this request.
            startedTimeMillis = SystemClock.elapsedRealtime()
            super.start()
        } else {
            locationResult?.invoke(Result.DisabledProvider, null, this.data)
        }
    }

    // Rejects fixes older than two minutes, e.g. a fix 150000 ms old; in high-accuracy mode it
    // also rejects fixes with no accuracy or a radius over 300 m.
    fun isValidLocation(location: Location): Boolean {
        val currentElapsedTimeMillis = SystemClock.elapsedRealtimeNanos() / 1000000

        return if (
            abs(currentElapsedTimeMillis - (location.elapsedRealtimeNanos / 1000000)) > 2 * 60 * 1000
        ) {
            false
        } else if (asPossibleHighAccuracy) {
            if (!location.hasAccuracy()) false
            else {
                val accuracy = location.accuracy

                // A radius of exactly 300 passes; 300.5 fails.
                !(accuracy > 300)
            }
        } else {
            true
        }
    }

    override suspend fun run(): Long {
        val currentElapsedTimeMillis = SystemClock.elapsedRealtime()

        // 15 sec.
        if (currentElapsedTimeMillis - startedTimeMillis >= 15 * 1000) {
            // With no fix, a missing location or background grant gives PermissionDenied,
            // otherwise Timeout.
            if (locationList.size == 0) {
                locationCallback?.let { LocationServices.getFusedLocationProviderClient(ctx).removeLocationUpdates(it) }

                if (!grantedPermissionBackgroundLocation() || !grantedPermissionLocation()) {
                    // Switched to the main thread so the callback runs there, as updates do.
                    withContext(Dispatchers.Main) {locationResult?.invoke(Result.PermissionDenied, null, data)}
                } else {
                    withContext(Dispatchers.Main) {locationResult?.invoke(Result.Timeout, null, data)}
                }
                // Cancels the job, so the loop ends at its next delay.
                stop()
            } else if (locationList.size > 1) {
                locationCallback?.let { LocationServices.getFusedLocationProviderClient(ctx).removeLocationUpdates(it) }
                // Smallest accuracy radius first
                val list = locationList.sortedBy { it.accuracy }

                withContext(Dispatchers.Main) {locationResult?.invoke(Result.Success, list[0], data)}

                stop()
            } else {
                locationCallback?.let { LocationServices.getFusedLocationProviderClient(ctx).removeLocationUpdates(it) }
                val location = locationList[0]

                withContext(Dispatchers.Main) {locationResult?.invoke(Result.Success, location, data)}

                stop()
            }
        }
        // Polled every 500 ms, so a result arrives between 15 and about 15.5 seconds after start.
        return 500
    }



    // Inner so it can reach the outer locationList and isValidLocation.
    inner class LocationResultCallback: LocationCallback() {

        override fun onLocationAvailability(availability: LocationAvailability) {
            super.onLocationAvailability(availability)
        }

        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            // Only the newest fix of each batch is considered.
            result.lastLocation.let { location ->
                if (this@LocationChecker.isValidLocation(location)) {
                    locationList.add(location)
                }
            }
        }
    }
}
