/*
 * Shows a dialog whose title and body come from its fragment arguments and are pushed to the
 * layout through observable fields. The dialog reports the user's choice to an optional listener.
 * Instances should be created through newInstance, because onViewCreated reads only the arguments
 * bundle. The listener is a plain field, so it is not carried in the arguments.
 */
package com.zenrarex.xkmonitor.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import com.zenrarex.xkmonitor.DlgFrag
import com.zenrarex.xkmonitor.databinding.LayoutDialogPermissionDetailBinding

class PermissionDetailDialog : DlgFrag() {
    companion object {
        /**
         * The text is stored in the arguments bundle rather than in fields, so the framework
         * restores it when the fragment is recreated.
         */
        fun newInstance(title: String, content: String): PermissionDetailDialog {
            val fragment = PermissionDetailDialog()
            val args = Bundle()
            args.putString("EXTRA_TITLE", title)
            args.putString("EXTRA_CONTENTS", content)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: LayoutDialogPermissionDetailBinding

    /**
     * Observable fields let the bound layout update when onViewCreated sets them.
     */
    val obsTitle = ObservableField<String>()
    val obsContents = ObservableField<String>()

    var onPermissionDetailAllowListener: OnPermissionDetailAllowListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutDialogPermissionDetailBinding.inflate(inflater, container, false)
        binding.frag = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments both fields stay unset, and the dialog shows no text.
        arguments?.let {
            obsTitle.set(it.getString("EXTRA_TITLE"))
            obsContents.set(it.getString("EXTRA_CONTENTS"))
        }
    }

    fun onClickConfirm() {
        // The state-loss variant dismisses even after the host has saved its state; with no
        // listener, the dialog only closes.
        dismissAllowingStateLoss()
        onPermissionDetailAllowListener?.onPermission(true)
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
        onPermissionDetailAllowListener?.onPermission(false)
    }

    /**
     * Receives true from the confirm button and false from the cancel button, after the dialog has
     * been dismissed.
     */
    interface OnPermissionDetailAllowListener {
        fun onPermission(isAllowed: Boolean)
    }
}
