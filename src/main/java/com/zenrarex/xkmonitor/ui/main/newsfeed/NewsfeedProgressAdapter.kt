package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.databinding.ItemNewsfeedProgressBinding

/**
 * Footer of the newsfeed: a spinner while a page loads, or the error and a retry button when one
 * fails. The end of the feed (EmptyNewsfeedException) shows no footer.
 */
class NewsfeedProgressAdapter(private val listener: OnRetryConfirmListener) :
    LoadStateAdapter<NewsfeedProgressAdapter.Holder>() {

    interface OnRetryConfirmListener {
        fun onRetryConfirm()
    }

    class Holder(val binding: ItemNewsfeedProgressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder =
        Holder(ItemNewsfeedProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            /**
             * Set once per holder. The retry call does not depend on the load state, so binding
             * never has to touch it.
             */
            binding.btnConfirm.setOnClickListener { listener.onRetryConfirm() }
        }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // This is null for Loading and NotLoading. The message below is then null and the text
        // view stays empty.
        val error = (loadState as? LoadState.Error)?.error
        holder.binding.setIsLoading(loadState is LoadState.Loading)
        // The UnknownHostException branch has to stay above the general ApiException one, because
        // `when` takes the first branch that matches.
        holder.binding.tvMessage.text = when (error) {
            is ApiException.UnknownHostException -> holder.itemView.context.getString(R.string.ErrorMessage_NetworkConnect)
            is ApiException -> error.errorMessage
            else -> error?.message
        }
        // Applies isLoading at once, so a reused footer does not show the previous state's spinner
        // or button.
        holder.binding.executePendingBindings()
    }

    /**
     * NotLoading never shows a footer. The end-of-feed error shows none either, so the list just
     * stops.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading ||
            (loadState is LoadState.Error && loadState.error !is NewsfeedPagingSource.EmptyNewsfeedException)
}
