/*
 * Renders one newsfeed entry into an inflated item row, chosen by the entry's type string. onBind
 * first hides the optional views and sets the date through the owning NewsfeedPagingAdapter. It
 * then calls one per-type method that sets the arrow image, the text color and the message text.
 * For app-permit entries the icon comes from Coil's memory cache, the installed app's own icon or
 * a remote image. The pending request is kept in iconRequestDisposable so the adapter can dispose
 * of it when the row is recycled.
 */
package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.imageLoader
import coil.load
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.databinding.ItemNewsfeedBinding

import java.util.Date

class NewsfeedItemViewHolder(val binding: ItemNewsfeedBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Handle for the icon load started by onBindPermitApp. The adapter's onViewRecycled disposes
     * of it and sets it back to null; the other bind paths do not touch it.
     */
    var iconRequestDisposable : Disposable? = null

    fun onBind(newsfeedItem: NewsfeedItem) {

        //아이콘은 우선 닫는다.
        binding.ivIcon.visibility = View.GONE
        // Holders are reused for different items, so every optional part is reset here, and each
        // type branch below shows only what it needs.
        binding.btnExtra.visibility = View.GONE
        binding.layoutRequest.visibility = View.GONE
        binding.btnUpdate.visibility = View.GONE

        binding.date = getFormDate(newsfeedItem.createdAt)


        // A type not listed here matches no branch, so only the date is updated for it.
        when(newsfeedItem.type) {
            "mobile app update" -> {
                onBindChildAppUpdate(newsfeedItem)
            }
            "request location" -> {
                onBindLocation(newsfeedItem)
            }
            "message" -> {
                onBindMessage(newsfeedItem)
            }
            "temp permit app" -> {
                onBindPermitApp(newsfeedItem)
            }
            "temp permit time" -> {
                onBindPermitTime(newsfeedItem)
            }
        }
    }

    private fun getFormDate(date: Date): String? {
        // Returns null when the holder is not bound to a NewsfeedPagingAdapter, and the date
        // binding then receives null.
        return (bindingAdapter as? NewsfeedPagingAdapter)?.getFormDate(date)
    }

    private fun onBindChildAppUpdate(item: NewsfeedItem) {
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)

        val strBuffer = StringBuffer()

        // The string template turns a null content into the text "null".
        strBuffer.append("${item.content}")
        binding.tvMessage.text = strBuffer.toString()
    }

    private fun onBindMessage(item: NewsfeedItem) {
        val newsFeed = item.newsfeed

        // Only an exact "manager" sender gets the parent style. A null newsfeed or any other
        // sender is shown as a child message.
        if("manager" == newsFeed?.from) {
            onBindMessageFromManager(item)
        } else {
            onBindMessageFromChild(item)
        }
    }

    private fun onBindMessageFromManager(item: NewsfeedItem) {
        val strBuffer = StringBuffer()

        strBuffer.append("[부모님]\n")
        strBuffer.append("${item.content}")

        binding.color = getColor(R.color.News_Txt_Navi)
        binding.arrow = R.mipmap.timeline_icon_navy_parent

        binding.ivIcon.load(R.mipmap.timeline_img_mother)
        binding.ivIcon.isVisible = true

        binding.tvMessage.text = strBuffer.toString()
    }

    private fun onBindMessageFromChild(item: NewsfeedItem) {
        val strBuffer = StringBuffer()

        // Puts a header such as "[label(device)]" on its own line, with the content below it.
        strBuffer.append("[${item.label}(${item.device})]").appendLine()
        strBuffer.append("${item.content}")

        binding.color = getColor(R.color.News_Txt_Orange)
        binding.arrow = R.mipmap.timeline_icon_orange
        // A gender other than Male or Female leaves the icon hidden, as onBind set it.
        when(item.gender) {
            NewsfeedItem.Gender.Male -> {
                binding.ivIcon.load(R.mipmap.timeline_img_son)
                binding.ivIcon.isVisible = true
            }
            NewsfeedItem.Gender.Female -> {
                binding.ivIcon.load(R.mipmap.timeline_img_daughter)
                binding.ivIcon.isVisible = true
            }
            else -> {}
        }

        binding.tvMessage.text = strBuffer.toString()
    }

    private fun onBindPermitApp(item: NewsfeedItem) {
        val context = binding.root.context

        var appName = ""
        // With a null value no icon is shown and appName stays empty, so the format string
        // receives an empty name.
        item.value?.let { packageName ->
            val packageManager = context.packageManager
            // A package that is not installed on this device has no label, so the name falls back
            // to empty.
            appName = loadLabel(packageManager, packageName) ?: ""
            binding.ivIcon.isVisible = true

            // A bitmap stored under the package name by an earlier load is shown directly, without
            // a new request. Both loadIcon variants use the package name as the memoryCacheKey.
            val bitmap = getCachedApplicationIcon(packageName)
            if (bitmap != null) {
                binding.ivIcon.setImageBitmap(bitmap)
            } else {
                // Installed apps use the local icon, others fall back to the remote icon
                iconRequestDisposable = loadIcon(packageManager, packageName)?.let {
                    binding.ivIcon.loadIcon(it, packageName)
                } ?: binding.ivIcon.loadIcon(packageName)
            }
        }

        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)

        val strBuffer = StringBuffer()
        strBuffer.append(
            when {
                item.isAccept -> {
                    context.getString(R.string.NewsPermitAppResponseFormat, appName)
                }
                item.isRefuse -> {
                    context.getString(R.string.NewsPermitAppRefuseFormat, appName)
                }
                else -> {
                    context.getString(R.string.NewsPermitAppRequestFormat, appName)
                }
            }
        )

        binding.tvMessage.text = strBuffer.toString()
    }

    private fun onBindPermitTime(item: NewsfeedItem) {
        // The value holds minutes, and a missing or non-numeric value counts as 0. For example,
        // "135" gives hour 2 and remainMinute 15.
        val minute = item.value?.toIntOrNull() ?: 0
        val hour = minute / 60
        val remainMinute = minute % 60

        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)

        val strBuffer = StringBuffer()
        val context = binding.root.context

        when {
            item.isAccept -> {
                strBuffer.append(context.getString(R.string.NewsPermitTimeResponseFormat, hour, remainMinute))
            }
            item.isRefuse -> {
                strBuffer.append(context.getString(R.string.NewsPermitTimeRefuseFormat, hour, remainMinute))
            }
            else -> {
                strBuffer.append(context.getString(R.string.NewsPermitTimeRequestFormat, hour, remainMinute))
            }
        }
        binding.tvMessage.text = strBuffer.toString()
    }

    private fun onBindLocation(item: NewsfeedItem) {
        binding.arrow = R.mipmap.timeline_icon_navy_parent
        binding.color = getColor(R.color.News_Txt_Navi)

        val strBuffer = StringBuffer()
        strBuffer.append("${item.content}")

        val primaryKey = item.primaryKey
        // The location button appears only for requests that carry a primary key. The click
        // listener captures that key.
        if (item.isRequest && primaryKey != null) {
            binding.btnExtra.visibility = View.VISIBLE
            binding.btnExtra.setText(R.string.News_Location)
            binding.btnExtra.setOnClickListener { startSendLocationView(primaryKey) }
        }

        binding.tvMessage.text = strBuffer.toString()
    }

    private fun startSendLocationView(primary: Int) {
        // Does nothing if the holder has no NewsfeedPagingAdapter. Otherwise it passes the key to
        // the activity the adapter stored when it was attached.
        val mainActivity = (bindingAdapter as? NewsfeedPagingAdapter)?.mainActivity
        mainActivity?.onClickLocation(primary)
    }

    /**
     * Returns null when the package is not installed, which sends onBindPermitApp to the remote
     * icon.
     */
    private fun loadIcon(packageManager: PackageManager, packageName: String): Drawable? {
        return try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun getCachedApplicationIcon(packageName: String): Bitmap? {
        val context = binding.root.context
        val imageLoader = context.imageLoader
        return imageLoader.memoryCache[MemoryCache.Key(packageName)]
    }

    /**
     * Loads an already resolved drawable, cropped to a circle, with a crossfade. When a key is
     * given, the result is cached in memory under that key, and getCachedApplicationIcon reads it
     * on later binds.
     */
    private fun ImageView.loadIcon(drawable: Drawable,
                                   key: String? = null,
                                   imageLoader: ImageLoader = context.imageLoader
    ): Disposable {
        val request = ImageRequest.Builder(context).apply {
            this.target(this@loadIcon)
            crossfade(true)
            transformations(CircleCropTransformation())
            key?.run {
                memoryCacheKey(this)
            }
        }.data(drawable).build()
        return imageLoader.enqueue(request)
    }

    /**
     * Builds the remote URL from ApiInstance.md5 of the package name. The cache key stays the
     * plain package name, so cached lookups find icons from either variant.
     */
    private fun ImageView.loadIcon(packageName: String,
                                   imageLoader: ImageLoader = context.imageLoader
    ): Disposable {
        val request = ImageRequest.Builder(context).apply {
            this.target(this@loadIcon)
            crossfade(true)
            transformations(CircleCropTransformation())
            memoryCacheKey(packageName)
        }.data(String.format("https://cdn.example/MobileApp/%s.png", ApiInstance.md5(packageName))).build()
        return imageLoader.enqueue(request)
    }

    /**
     * Returns null when the package is not installed.
     */
    private fun loadLabel(packageManager: PackageManager, packageName: String): String? {
        return try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .loadLabel(packageManager)
                .toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun getColor(@ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(binding.root.context, colorResId)
    }
}
