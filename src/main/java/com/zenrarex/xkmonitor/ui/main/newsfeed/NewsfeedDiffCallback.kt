package com.zenrarex.xkmonitor.ui.main.newsfeed

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same entry when type, content and time match (NewsfeedItem.equals); its contents
 * also take the request state and id, so an answered request is drawn again.
 */
class NewsfeedDiffCallback : DiffUtil.ItemCallback<NewsfeedItem>() {
    /**
     * Identity comes from type, content and time only, so a change of id alone is not a different
     * row.
     */
    override fun areItemsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: NewsfeedItem, newItem: NewsfeedItem): Boolean =
        oldItem == newItem && oldItem.primaryKey == newItem.primaryKey &&
            oldItem.isRequest == newItem.isRequest && oldItem.isAccept == newItem.isAccept &&
            oldItem.isRefuse == newItem.isRefuse
}
