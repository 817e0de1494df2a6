/*
 * Inflates a detached layout with a progress bar and an image, then slides the image along the bar
 * as the percentage changes. setAnimationBackground must run first, because startAnimation returns
 * early while the frame animation is null. setProgressChange animates the bar and then calls
 * startAnimation, which moves the image and stores its end offset in w. setImageLastPosition
 * reapplies that offset instantly. Callers display the root from getView, not this View.
 */
package com.zenrarex.xkmonitor.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar

import com.zenrarex.xkeeper.mobile.ahn.R

class RunningProgress(context: Context) : View(context) {
    lateinit var root: View
    var ivAnimation: ImageView? = null
    var progress: ProgressBar? = null
    var animation: AnimationDrawable? = null

    init {
        init(context)
    }

    fun init(context: Context) {
        // Inflated without a parent, so the root has no layout params until getView sets them.
        root = LayoutInflater.from(context).inflate(R.layout.layout_running_progress, null)
        ivAnimation = root.findViewById(R.id.ivAnimation)
        progress = root.findViewById(R.id.progress)
    }

    fun setAnimationBackground(resId: Int) {
        ivAnimation?.setImageResource(resId)
        // This is null when the resource is not a frame animation, which turns startAnimation into
        // a no-op.
        animation = ivAnimation?.drawable as? AnimationDrawable
        animation?.stop()
    }

    fun setImageLastPosition() {
        val animation: Animation = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            this.w,
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            0.0f
        )
        animation.duration = 0
        animation.interpolator = DecelerateInterpolator()
        animation.fillAfter = true
        ivAnimation?.startAnimation(animation)
    }

    var w = 0f
    fun startAnimation(percent: Int, width: Int) {
        if (animation == null) return
        animation!!.start()
        // At 0 percent the image counts as zero wide, so it sits flush left. Otherwise its
        // measured width is used, which is 0 before layout.
        val wImage = if (percent == 0) 0 else ivAnimation?.width ?: 0
        var realProgress = 0f
        realProgress = if (percent > 100) {
            100f
        } else {
            percent.toFloat()
        }
        // The image is centred on the progress point and then kept inside the bar. With width 400
        // and a 40 px image at 50 percent, the offset is 400*0.5-20 = 180. At 100 percent the
        // offset 380 would overflow, so it becomes 400-40 = 360.
        var w_add_progress_width = width * (realProgress / 100f) - (wImage / 2f)
        if (w_add_progress_width < 0) {
            w_add_progress_width = 0f
        } else if (w_add_progress_width + wImage > width) {
            w_add_progress_width = (width - wImage).toFloat()
        }
        val animation: Animation = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            w_add_progress_width,
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            0.0f
        )
        // Longer moves run longer, from 1000 ms at 0 percent up to 4000 ms at 100 or above.
        animation.duration = 1000 + realProgress.toLong() * 30L
        animation.interpolator = DecelerateInterpolator()
        animation.fillAfter = true
        this.w = w_add_progress_width
        ivAnimation?.startAnimation(animation)
    }

    fun setProgressChange(percent: Int, width: Int) {
        val animator = ObjectAnimator.ofInt(progress, "progress", percent)
        // Matches the duration formula in startAnimation so the bar and the image move together.
        animator.duration = 1000 + minOf(percent, 100) * 30L
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        startAnimation(percent, width)
    }

    fun getView(): View {
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return root
    }
}
