/*
 * Feeds paged newsfeed items into NewsfeedItemViewHolder rows and provides the shared services
 * those rows call back into: date formatting and the hosting MainActivity. NewsfeedDiffCallback
 * compares the items. Positions whose item is not loaded yet are left unbound, and a recycled row
 * has its pending icon request disposed.
 */
package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xkmonitor.databinding.ItemNewsfeedBinding
import com.zenrarex.xkmonitor.ui.main.MainActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsfeedPagingAdapter : PagingDataAdapter<NewsfeedItem, NewsfeedItemViewHolder>(NewsfeedDiffCallback())  {

    /**
     * One formatter is shared by every row, using the device's default locale and time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    lateinit var mainActivity : MainActivity

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context
        // Set only when the RecyclerView's context is a MainActivity; otherwise the lateinit field
        // stays unset.
        if (context is MainActivity) {
            mainActivity = context
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsfeedItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemNewsfeedBinding.inflate(layoutInflater, parent,false)
        return NewsfeedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsfeedItemViewHolder, position: Int) {
        // A null item marks a placeholder that has not loaded yet, and the holder is left as it
        // is.
        getItem(position)?.apply {
            holder.onBind(this)
        }
    }

    override fun onViewRecycled(holder: NewsfeedItemViewHolder) {
        super.onViewRecycled(holder)
        // Cancels an icon load still in flight, so it cannot draw into the view after the view is
        // reused for another item.
        holder.iconRequestDisposable?.dispose()
        holder.iconRequestDisposable = null
    }

    fun getFormDate(date: Date): String {
        return dateFormat.format(date)
    }
}
