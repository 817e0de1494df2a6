/*
 * Base activity that locks the screen to portrait and supplies shared UI helpers: non-cancelable
 * alert and confirm dialogs, an orange-tinted snackbar, and a loading dialog. The resource-id
 * overloads resolve strings with getString and delegate to the String versions. isLoading,
 * showLoading and dismissLoading all find the loading dialog by the fragment tag "loading", so
 * that tag must stay the same in all three.
 */
package com.zenrarex.xkmonitor

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.ui.loading.LoadingDlg

abstract class Act: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    @JvmOverloads
    fun showAlert(message: String, function: (() -> Unit)? = null, ) {
        // While the activity is finishing, no dialog is built, so the callback never runs in that
        // case.
        if (!isFinishing) {
            AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(R.string.Message_OK) { _, _ -> function?.invoke() }
                .setCancelable(false).show()
        }
    }

    @JvmOverloads
    fun showAlert(stringId: Int, function: (() -> Unit)? = null, ) = showAlert(getString(stringId), function)

    /**
     * The dialog is non-cancelable, so the user has to pick a button. The callback receives true
     * for OK and false for Cancel.
     */
    fun showConfirm(message: String, okString: String, cancelString: String, function: ((isOK: Boolean) -> Unit)?)
    {
        AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton(okString) { _, _ -> function?.invoke(true) }
            .setNegativeButton(cancelString) { _, _ -> function?.invoke(false) }
            .setCancelable(false).show()
    }

    fun showConfirm(message: String, function: ((isOK: Boolean) -> Unit)?, ) = run {
        showConfirm(message, getString(R.string.Message_OK), getString(R.string.Message_Cancel), function)
    }

    fun showConfirm(messageId: Int, okStringId: Int, cancelStringId: Int, function: ((isOK: Boolean) -> Unit)?) =
        showConfirm(getString(messageId), getString(okStringId), getString(cancelStringId), function)

    fun showConfirm(messageId: Int, function: ((isOK: Boolean) -> Unit)?, ) = run {
        showConfirm(messageId, R.string.Message_OK, R.string.Message_Cancel, function)
    }

    fun showSnackbar(view: View, text: String, duration: Int) {
        val snackBar = Snackbar.make(view, text, duration)
        val color = ContextCompat.getColor(view.context, R.color.xkOrange)
        snackBar.setBackgroundTint(color)
        snackBar.show()
    }

    /**
     * Returns true only when the tagged fragment exists, is a DlgFrag and is visible. A missing,
     * non-DlgFrag or hidden fragment gives false.
     */
    fun isLoading() = supportFragmentManager.findFragmentByTag("loading")?.let { (it as? DlgFrag)?.isVisible } ?: false

    fun showLoading() {
        val fragment = supportFragmentManager.findFragmentByTag("loading")?.let {
            it as? DlgFrag
        }
        // A visible loading dialog is kept, so repeated calls do not stack a second one on top.
        if (fragment?.isVisible == true) {
            return
        }

        // A tagged instance that is not visible is dismissed first, so its removal is queued
        // before the new dialog is added under the same tag.
        fragment?.dismissAllowingStateLoss()

        // commitAllowingStateLoss lets this run even after the activity state is saved, accepting
        // that the change may be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(LoadingDlg.newInstance(), "loading")
            .commitAllowingStateLoss()
    }

    fun dismissLoading() {
        supportFragmentManager.findFragmentByTag("loading")?.let {
            (it as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
