/*
 * Base fragment that forwards confirm, alert, loading and snackbar requests to its hosting
 * activity. When that activity is not an Act, every call silently does nothing. onBackPressed is
 * an empty hook for subclasses to override.
 */
package com.zenrarex.xkmonitor

import android.view.View
import androidx.fragment.app.Fragment

abstract class Frag: Fragment() {
    /**
     * The confirm dialog uses the Message_OK and Message_Cancel labels.
     */
    fun showConfirm(messageId: Int, function: ((isOK: Boolean) -> Unit)?, ) {
        (activity as? Act)?.showConfirm(messageId, function)
    }
    fun showAlert(message: String, function: (() -> Unit)?, ) {
        (activity as? Act)?.showAlert(message, function)
    }

    fun showAlert(messageId: Int, function: (() -> Unit)? = null, ) {
        (activity as? Act)?.showAlert(messageId, function)
    }

    fun showLoading()  {
        (activity as? Act)?.showLoading()
    }

    fun dismissLoading() {
        (activity as? Act)?.dismissLoading()
    }

    fun showSnackbar(view: View, text: String, duration: Int) {
        (activity as? Act)?.showSnackbar(view, text, duration)
    }

    open fun onBackPressed() {
    }
}
