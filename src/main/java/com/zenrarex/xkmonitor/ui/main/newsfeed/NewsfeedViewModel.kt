/*
 * Provides a paged stream of newsfeed items loaded by NewsfeedPagingSource and pushes it into a
 * PagingDataAdapter. Each Pager generation gets a fresh paging source. cachedIn keeps loaded pages
 * alive in viewModelScope, so an adapter bound again after a configuration change reuses them
 * instead of reloading.
 */
package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import com.zenrarex.xkmonitor.ui.VM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewsfeedViewModel(application: Application) : VM(application) {
    /**
     * PagingConfig(1) sets a page size of one item, so the default initial load asks for three
     * items.
     */
    val newsfeedFlow: Flow<PagingData<NewsfeedItem>> = Pager(
        PagingConfig(1)
    ) {
        NewsfeedPagingSource(getApplication())
    }.flow.cachedIn(viewModelScope)

    fun bindNewsfeedFlow(
        lifecycleOwner: LifecycleOwner,
        pagingDataAdapter: PagingDataAdapter<NewsfeedItem, *>
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer PagingData arrives, and
            // lifecycleScope ends collection when the owner is destroyed.
            newsfeedFlow.collectLatest { pagingData ->
                pagingDataAdapter.submitData(pagingData)
            }
        }
    }
}
