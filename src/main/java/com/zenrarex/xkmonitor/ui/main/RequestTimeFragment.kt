package com.zenrarex.xkmonitor.ui.main

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.LayoutRequestTimeBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Asks the parent for more time: the hours and minutes typed are shown as the time they would
 * last until, and sent as one request in minutes.
 */
class RequestTimeFragment : Frag() {
    lateinit var binding: LayoutRequestTimeBinding

    var hour = 0
    var minute = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutRequestTimeBinding.inflate(inflater, container, false)
        binding.setFrag(this)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.obsCurrentTab.set(MainActivity.MainTab.RequestTime)
            it.obsTitle.set(getString(R.string.TabRequestTime))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun onHourChanged(s: Editable) {
        // Empty or non-numeric text counts as 0.
        hour = s.toString().toIntOrNull() ?: 0
        setUntil()
    }

    fun onMinuteChanged(s: Editable) {
        minute = s.toString().toIntOrNull() ?: 0
        setUntil()
    }

    /**
     * Counted from the server time when known, as Home counts the temporary permit.
     */
    fun setUntil() {
        val app = requireContext().applicationContext as App
        // For example, 1 hour and 30 minutes gives 90.
        val minutes = hour * 60 + minute
        // Zero or fewer minutes leaves the label blank.
        binding.tvUntil.text = if (minutes > 0) {
            val now = app.networkTimeStamp ?: app.defaultTimeStamp
            // The Long factor keeps the milliseconds from overflowing Int; for example, 90 minutes
            // adds 5,400,000 ms.
            SimpleDateFormat(getString(R.string.TempPermitTimeFormat), Locale.getDefault()).format(now + minutes * 60000L)
        } else ""
    }

    fun onClickRequest() {
        val minutes = hour * 60 + minute
        // A negative entry can make the total zero or less, and such a total is rejected here as
        // well.
        if (minutes <= 0) {
            showSnackbar(binding.layoutSnack, "요청할 시간을 입력해 주세요.", Snackbar.LENGTH_SHORT)
            return
        }

        val app = requireContext().applicationContext as App
        // The license is checked before the loading overlay appears, so an expired license sends
        // nothing.
        if (!app.licenseManager.isActiveLicense()) {
            app.onExpiredLicense()
            return
        }

        // Both callback paths dismiss this overlay.
        showLoading()
        ApiInstance.mobilePermitTimeRequest(requireContext(), app.licenseManager.getProductId(), minutes)
            .enqueue(RequestCallback())
    }

    inner class RequestCallback : XKChildApiCallback<ResponseBody>(requireContext()) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            showSnackbar(binding.layoutSnack, getString(R.string.RequestSuccess), Snackbar.LENGTH_SHORT)
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showSnackbar(binding.layoutSnack, t.errorMessage.toString(), Snackbar.LENGTH_SHORT)
        }
    }
}
