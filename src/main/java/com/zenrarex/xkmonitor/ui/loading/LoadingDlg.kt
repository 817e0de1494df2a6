package com.zenrarex.xkmonitor.ui.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarex.xkmonitor.DlgFrag
import com.zenrarex.xkmonitor.databinding.LayoutLoadingBinding

/**
 * Loading overlay that Act adds under the tag "loading"; back cannot close it, only
 * Act.dismissLoading does.
 */
class LoadingDlg : DlgFrag() {
    companion object {
        fun newInstance() = LoadingDlg()
    }

    lateinit var binding: LayoutLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutLoadingBinding.inflate(inflater, container, false)
        // The transparent window background means only the layout's own content shows over the
        // screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and taps outside are ignored, so the overlay stays until code dismisses it.
        isCancelable = false
        return binding.root
    }
}
