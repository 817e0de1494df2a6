/*
 * Prompts for the login password and delivers the typed text to a listener. The listener is given
 * to newInstance and is held only on this instance. The layout gets this fragment through setFrag,
 * and confirming dismisses the dialog before passing on the input.
 */
package com.zenrarex.xkmonitor.ui.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.DlgFrag
import com.zenrarex.xkmonitor.databinding.LayoutVerifyPasswordBinding

class VerifyPasswordDialog : DlgFrag() {
    companion object {
        fun newInstance(listener: OnConfirmListener?) =
            VerifyPasswordDialog().apply { onConfirmListener = listener }
    }

    interface OnConfirmListener {
        fun onConfirmPassword(password: String)
    }

    lateinit var binding: LayoutVerifyPasswordBinding
    var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutVerifyPasswordBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setFrag(this)
        binding.setTitle(getString(R.string.PleaseEnterLoginPassword))

        return binding.root
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    fun onClickConfirm() {
        dismissAllowingStateLoss()
        // The text goes out exactly as typed, with no check, so an empty field yields an empty
        // string.
        onConfirmListener?.onConfirmPassword(binding.editPassword.text.toString())
    }
}
