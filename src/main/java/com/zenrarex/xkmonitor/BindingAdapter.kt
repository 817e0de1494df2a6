/*
 * Data-binding adapters that turn layout attributes into view calls. The three "src" adapters are
 * chosen by argument type: resource id, Drawable or URL string. "imageAvailable" switches a
 * grayscale filter, "selected" and "enabled" set view state, and "bind_latestFragment" colors a
 * SwipeRefreshLayout and connects it to a fragment.
 */
package com.zenrarex.xkmonitor

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import com.zenrarex.xkeeper.mobile.ahn.R

object BindingAdapter {
    @BindingAdapter("src")
    @JvmStatic
    fun src(imageView: ImageView, resId: Int?) {
        // A null id leaves the current image untouched.
        resId?.let { imageView.setImageResource(it) }
    }

    @BindingAdapter("src")
    @JvmStatic
    fun src(imageView: ImageView, drawable: Drawable?) {
        drawable?.let { imageView.setImageDrawable(it) }
    }

    @BindingAdapter("src")
    @JvmStatic
    fun src(imageView: ImageView, url: String?) {
        // A null URL keeps whatever image the view already shows.
        if (url == null)
            return
        // If the view's context is a finishing Activity, the load is skipped and nothing is
        // requested from Glide.
        when (val context = imageView.context) {
            is Activity -> context.isFinishing
            is Fragment -> context.isRemoving
            else -> false
        }.let { if (it) return }

        // The image is loaded circle-cropped. On failure, the drawable that was in the view before
        // the call is shown as the error image.
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .error(imageView.drawable)
            .into(imageView)
    }

    @BindingAdapter("imageAvailable")
    @JvmStatic
    fun src(imageView: ImageView, imageAvailable: Boolean) {
        // True applies a zero-saturation color matrix, which turns the image gray. False removes
        // any filter.
        if (imageAvailable) {
            // 흑백 처리
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
        } else {
            // 원상 복구
            imageView.colorFilter = null
        }
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun selected(layout: LinearLayout, selected: Boolean)= layout.run { isSelected = selected }

    @BindingAdapter("enabled")
    @JvmStatic
    fun enabled(btn: MaterialButton, enabled: Boolean)= btn.run { isEnabled = enabled }

    @BindingAdapter("enabled")
    @JvmStatic
    fun enabled(linearLayout: LinearLayout, enabled: Boolean)= linearLayout.run { isEnabled = enabled }

    @BindingAdapter("bind_latestFragment")
    @JvmStatic
    fun initWith(swipeRefreshLayout: SwipeRefreshLayout, fragment: Fragment) {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(swipeRefreshLayout.context, R.color.xkOrange),
            ContextCompat.getColor(swipeRefreshLayout.context, R.color.xkOrangeDark)
        )
        (fragment as? SwipeRefreshLayout.OnRefreshListener)?.let {
            swipeRefreshLayout.setOnRefreshListener(it::onRefresh)
        }
    }
}
