package com.zenrarex.xkmonitor.ui.main.newsfeed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkmonitor.App
import java.io.IOException
import java.util.Calendar

/**
 * Pages back through time: key n is the n-th window of WINDOW_DAYS days before the coming midnight
 * (the policy's time zone, server time), asked from the server as start and end. The first empty
 * window ends the feed with EmptyNewsfeedException.
 */
class NewsfeedPagingSource(private val app: App) : PagingSource<Int, NewsfeedItem>() {
    companion object {
        const val WINDOW_DAYS = 30
    }

    class EmptyNewsfeedException : Exception()

    /**
     * Fixed when the source is made, so every page of one load counts from the same end; a refresh
     * makes a new source.
     */
    private val latestEnd = app.timeManager.getCalendar(app.timeManager.getMidnightTimeStamp())
        .apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    /**
     * With a null refresh key, a refresh always starts again at window 0.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsfeedItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsfeedItem> {
        val window = params.key ?: 0
        // For example, window 2 ends 60 days before latestEnd and starts 30 days before that.
        val end = app.timeManager.getCalendar(latestEnd).apply { add(Calendar.DAY_OF_MONTH, -WINDOW_DAYS * window) }
        val start = app.timeManager.getCalendar(end.timeInMillis).apply { add(Calendar.DAY_OF_MONTH, -WINDOW_DAYS) }

        return try {
            // A null body or null data counts as empty.
            val items = ApiInstance.fetchNewsfeed(app, start.time, end.time).body()?.data
                ?.mapNotNull { newsfeed ->
                    newsfeed.createdAt?.let { createdAt ->
                        NewsfeedItem(newsfeed.type ?: "", newsfeed.content ?: "", createdAt).apply { initWith(newsfeed) }
                    }
                }
                ?.sortedByDescending { it.createdAt }

            if (items.isNullOrEmpty())
                // An empty window ends appending, so any older windows after it are never loaded.
                LoadResult.Error(EmptyNewsfeedException())
            else
                LoadResult.Page(items, null, window + 1)
        } catch (e: IOException) {
            // Only I/O failures become an error result; any other exception propagates.
            LoadResult.Error(e)
        }
    }
}
