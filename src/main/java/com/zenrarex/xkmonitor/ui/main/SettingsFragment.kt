/*
 * Shows the settings screen with the product number, the installed and latest version, and
 * controls to open the store, read the privacy policy and remove the product. onClickDelete either
 * goes straight to deleteProduct or opens VerifyPasswordDialog. onConfirmPassword then accepts the
 * password locally or asks the server through VerifyCallback, and a positive answer in its confirm
 * dialog leads to deleteProduct. A successful server delete reaches delete() through
 * DeleteCallback, which stops the monitor service and waits in AdminDisabledReceiver for the
 * admin-disabled broadcast before restarting at SplashActivity. The only receiver state is
 * adminRemoveReceiver, which delete() replaces and onDestroy unregisters.
 */
package com.zenrarex.xkmonitor.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.databinding.LayoutSettingsBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog

import okhttp3.ResponseBody

import retrofit2.Call

class SettingsFragment : Frag(),
    VerifyPasswordDialog.OnConfirmListener
{
    lateinit var binding: LayoutSettingsBinding
    val obsProductNumber = ObservableField<String>()
    val obsCurrentVersion = ObservableField<String>()
    val obsLatestVersion = ObservableField<String>()
    // Starts true, so the update control stays enabled if package info cannot be read and the
    // versions are never compared.
    val obsIsUpdatable = ObservableField(true)

    // Null until delete() registers a receiver after a successful server delete.
    var adminRemoveReceiver: AdminDisabledReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = LayoutSettingsBinding.inflate(inflater, container, false)
                .also { it.frag = this }

        // Lets onCreateOptionsMenu add R.menu.settings to the host toolbar.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.obsCurrentTab.set(MainActivity.MainTab.Settings)
            it.obsTitle.set(getString(R.string.Settings))
        }

        // Assumes the application object is App; any other type makes the cast throw.
        context?.applicationContext?.let { context->
            val app = context as App

            app.licenseManager.getProductId().also {
                obsProductNumber.set("$it")
            }

            // A missing own package gives null, which skips every version field below.
            val info: PackageInfo? = try {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
            } catch(e: PackageManager.NameNotFoundException) {
                null
            }

            info?.let {
                obsCurrentVersion.set(info.versionName)

                val latestVersionName = app.latestVersionName
                val latestVersionCode = app.latestVersionCode

                obsLatestVersion.set(latestVersionName)
                // Example: installed versionCode 41 and latestVersionCode 42 give true; 42 against
                // 42 gives false.
                obsIsUpdatable.set(latestVersionCode > it.versionCode)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.settings, menu)
    }

    override fun onBackPressed()
    {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the parent back stack, not
        // just this fragment.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onDestroy()
    {
        // A receiver still waiting for the admin-disabled broadcast goes with the fragment.
        adminRemoveReceiver?.let {
            try
            {
                activity?.unregisterReceiver(it)
            }
            catch(e: Exception) {}
        }
        super.onDestroy()
    }

    fun onClickUpdate()
    {
        val context = requireContext()
        val app = context.applicationContext as App

        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Opens whatever URI App keeps in storeURLScheme; NEW_TASK lets it start outside this
            // task.
            data = Uri.parse(app.storeURLScheme)
        }

        startActivity(intent)
    }

    fun onClickDelete()
    {
        val context = requireContext()
        val app = context.applicationContext as App

        // The comparison with true means a null result counts as not deletable and asks for a
        // password.
        if(app.policy.isDeletable() == true)
        {
            deleteProduct()
        }
        else
        {
            // commitAllowingStateLoss still adds the dialog if the activity state was already
            // saved.
            VerifyPasswordDialog.newInstance(this).also {
                childFragmentManager.beginTransaction()
                        .add(it, "verifyDlg")
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun onConfirmPassword(password: String)
    {
        try
        {
            // Thrown so the catch below shows the prompt text as an alert.
            if(password.isEmpty())
                throw Exception(getString(R.string.PleaseEnterLoginPassword))

            val context = requireContext()

            var isVerified = false

            // check serial
            if(Preference.getSerial(context)?.let { serial -> password.length == 6 && serial.startsWith(password) } == true)
            {
                isVerified = true
            }

            // check master password
            if(isVerified == false)
            {
                // An unset remote value is empty, and the isNotEmpty check keeps it from matching
                // anything.
                val masterPassword = FirebaseRemoteConfig.getInstance().getString("delete_master_password")

                if(
                    masterPassword.isNotEmpty() &&
                    password == masterPassword
                )
                {
                    isVerified = true
                }
            }

            if(isVerified == true)
            {
                deleteProduct()
            }
            else
            {
                // Dismissed by either branch of VerifyCallback.
                showLoading()

                val context = requireContext()

                ApiInstance.verifyPassword(context, password).enqueue(VerifyCallback())
            }
        }
        catch(e: Exception)
        {
            // A null message still shows an alert, with empty text.
            showAlert(e.message ?: "") { }
        }
    }

    fun deleteProduct()
    {
        val context = this.context
        // Returns silently when the fragment is detached.
        val app = context?.applicationContext as? App ?: return

        // An inactive license skips the server call and hands control to app.onExpiredLicense.
        if(app.licenseManager.isActiveLicense() == true)
        {
            val productId = app.licenseManager.getProductId()

            showLoading()

            val context = requireContext()

            ApiInstance.deleteMobileProduct(context, productId).enqueue(DeleteCallback())
        }
        else
        {
            app.onExpiredLicense()
        }
    }

    fun delete()
    {
        // No dismissLoading follows here; the loading state ends only when AdminDisabledReceiver
        // gets its broadcast.
        showLoading()

        // Unregisters any earlier receiver first, so at most one stays registered; an exception
        // from one already unregistered is ignored.
        adminRemoveReceiver?.let {
            try
            {
                activity?.unregisterReceiver(it)
            }
            catch(e: Exception) {}
        }

        adminRemoveReceiver = AdminDisabledReceiver().also {
            IntentFilter().apply {
                // Matches on this plain action string, so the sender must broadcast exactly the
                // same text.
                addAction("ACTION_ADMIN_DISABLED")
            }.also { filter ->
                activity?.registerReceiver(it, filter)
            }
        }

        val context = requireContext().applicationContext
        (context as App).stopMonitorService()
    }

    fun onClickAgreement()
    {
        Intent(requireContext(), PrivacyPolicyActivity::class.java).also {
            // Passes "privacy" under EXTRA_TYPE to PrivacyPolicyActivity.
            it.putExtra("EXTRA_TYPE", "privacy")
            startActivity(it)
        }
    }

    // Reached only when the server accepts the password; the product is deleted only if the
    // confirm dialog returns true.
    inner class VerifyCallback: XKChildApiCallback<ResponseBody>(requireContext())
    {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody)
        {
            dismissLoading()

            showConfirm(R.string.DeleteXkeeperDesc) {
                if(it == true)
                    deleteProduct()
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException)
        {
            dismissLoading()
            showAlert(t.errorMessage ?: "") { }
        }
    }

    // Server-side delete result; only success goes on to delete().
    inner class DeleteCallback: XKChildApiCallback<ResponseBody>(requireContext())
    {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody)
        {
            dismissLoading()
            delete()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException)
        {
            dismissLoading()
            showAlert(t.errorMessage ?: "") { }
        }
    }

    inner class AdminDisabledReceiver: BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?)
        {
            when (intent?.action) {
                "ACTION_ADMIN_DISABLED" -> {
                    // Unregisters itself but leaves adminRemoveReceiver set, so the later
                    // unregister in onDestroy or delete() throws and that exception is ignored.
                    activity?.unregisterReceiver(this)

                    dismissLoading()

                    Intent(requireContext(), SplashActivity::class.java).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        // Restarts at SplashActivity with EXTRA_IS_DELETE set; CLEAR_TOP,
                        // SINGLE_TOP and NO_HISTORY are added to the launch.
                        it.putExtra("EXTRA_IS_DELETE", true)
                        startActivity(it)
                    }
                }
                else -> {}
            }
        }
    }
}
