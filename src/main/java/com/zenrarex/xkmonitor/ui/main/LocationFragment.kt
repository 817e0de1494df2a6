/*
 * Shows the device's current location on a map with its street address and lets the user send it
 * to the server. A location request starts from the button, or automatically when the fragment has
 * arguments. Its callback stores the fix in obsLocation, draws the marker and asks for the
 * address; the address callback or the failure branch then closes the loading indicator. Sending
 * reads obsLocation back and tags the upload as a reply to request refer when refer is
 * non-negative, otherwise as a self-report.
 */
package com.zenrarex.xkmonitor.ui.main

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.hs.monitor.MonitorApplication
import com.hs.monitor.module.LocationChecker
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.LayoutLocationBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback
import com.zenrarex.xkmonitor.rest.kakao.KakaoLocalApi
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

class LocationFragment : Frag() {
    lateinit var binding: LayoutLocationBinding

    val obsLocation = ObservableField<Location?>()
    val obsAddress = ObservableField<String?>()
    val obsLocationTime = ObservableField<String?>()
    /**
     * Stays -1 unless arguments are present; with arguments, getInt yields 0 when EXTRA_REFER is
     * missing, which onClickSendLocation treats as a request reply.
     */
    var refer = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutLocationBinding.inflate(inflater, container, false)
        binding.frag = this

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.obsCurrentTab.set(MainActivity.MainTab.Location)
            it.obsTitle.set(getString(R.string.LocationCurrentSend))
        }

        // When arguments are present, the location is fetched at once without a tap.
        arguments?.let {
            refer = it.getInt("EXTRA_REFER")
            onClickGetLocation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    /**
     * Pops every entry on the parent back stack, not just this fragment, since a null name with
     * the inclusive flag clears it all.
     */
    override fun onBackPressed() {
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun requestAddress(location: Location) {
        KakaoLocalApi.getGeoCoordToAddress(requireContext(), location.latitude, location.longitude) {
            (activity as? Act)?.dismissLoading()
            obsAddress.set(it)
        }
    }

    fun setMapLocation(location: Location) {
        (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync { googleMap ->
            googleMap.clear()
            // The clear() above removes the previous marker so only the newest fix is shown; zoom
            // 15 frames it at street level.
            LatLng(location.latitude, location.longitude).let {
                val update = CameraUpdateFactory.newLatLngZoom(it, 15F)
                googleMap.moveCamera(update)
                googleMap.addMarker(MarkerOptions()
                    .position(it)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon))
                )
            }
        }
    }

    fun onClickGetLocation() {
        val app = context?.applicationContext as? MonitorApplication
        // A null app and a missing connection both count as offline and stop before the loading
        // indicator is shown.
        if (app?.isNetworkConnected() != true) {
            showAlert(R.string.ErrorMessage_NetworkConnect)
            return
        }

        (activity as? Act)?.showLoading()
        // Loading stays visible through both the location and the address lookups;
        // requestAddress's callback dismisses it on success, the else branch here on failure.
        LocationChecker(requireContext()) { result, location, msg ->
            obsLocation.set(location)

            location?.let {
                obsLocationTime.set(SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(it.time))
                setMapLocation(it)
                requestAddress(it)
            } ?: run {
                (activity as? Act)?.dismissLoading()
                showSnackbar(binding.layoutSnack, when (result) {
                    LocationChecker.Result.PermissionDenied -> getString(R.string.LocationRequestFailedReasonPermission)
                    // Timeout and a disabled provider share one message; any other result that
                    // isn't a permission denial gets the generic one.
                    LocationChecker.Result.Timeout, LocationChecker.Result.DisabledProvider -> getString(R.string.LocationRequestFailedReasonTimeout)
                    else -> getString(R.string.LocationRequestFailedReasonUnknown)
                }, Snackbar.LENGTH_SHORT)
            }
        }.requestLocation(null)
    }

    fun onClickSendLocation() {
        // Does nothing until a location has been fetched, since obsLocation is null before then.
        obsLocation.get()?.let { location ->
            (context?.applicationContext as? App)?.let { app ->
                showLoading()

                if (!app.licenseManager.isActiveLicense()) {
                    app.onExpiredLicense()
                    return
                }

                val productId = app.licenseManager.getProductId()
                // Matches the Android provider names; any other value, such as fused, is reported
                // as Fused.
                val provider = when(location.provider) {
                    "gps" -> ApiInstance.LocationProvider.Gps
                    "network" -> ApiInstance.LocationProvider.Network
                    else -> ApiInstance.LocationProvider.Fused
                }
                val latitude = location.latitude
                val longitude = location.longitude
                val accuracy = location.accuracy.toDouble()
                // Prefers networkTimeStamp, falling back to defaultTimeStamp when it is null.
                val timeStamp = app.networkTimeStamp ?: app.defaultTimeStamp

                (if (refer >= 0) {
                    // A non-negative refer sends a Request entry linked to that id; otherwise a
                    // Self entry with -1 is sent.
                    ApiInstance.mobileLogLocation(requireContext(), productId, ApiInstance.LocationType.Request, provider, latitude, longitude, accuracy, refer, timeStamp)
                } else {
                    ApiInstance.mobileLogLocation(requireContext(), productId, ApiInstance.LocationType.Self, provider, latitude, longitude, accuracy, -1, timeStamp)
                }).enqueue(SendLocationCallback())
            }
        }
    }

    companion object {}

    /**
     * Inner so it can reach binding and the fragment's loading and snackbar helpers;
     * requireContext runs at construction, which happens in onClickSendLocation while the fragment
     * is attached.
     */
    inner class SendLocationCallback : XKChildApiCallback<ResponseBody>(requireContext()) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            showSnackbar(binding.layoutSnack, getString(R.string.SendSuccess), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnackbar(binding.layoutSnack, t.errorMessage.toString(), Snackbar.LENGTH_SHORT)
        }
    }
}
