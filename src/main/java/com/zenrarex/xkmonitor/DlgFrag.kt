/*
 * Base dialog fragment whose showAlert forwards to the hosting Act, or else does nothing.
 */
package com.zenrarex.xkmonitor

import androidx.fragment.app.DialogFragment

abstract class DlgFrag: DialogFragment() {
    fun showAlert(message: String, function: (() -> Unit)? = null, ) {
       (activity  as? Act)?.showAlert(message, function)
    }

}
