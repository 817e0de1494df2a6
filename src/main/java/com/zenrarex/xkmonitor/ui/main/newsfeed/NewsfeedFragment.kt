/*
 * Shows a paged news feed in a RecyclerView that joins a NewsfeedPagingAdapter with a
 * NewsfeedProgressAdapter footer, filled by NewsfeedViewModel through bindNewsfeedFlow. A
 * load-state listener on the paging adapter drives the swipe-refresh spinner and sends load errors
 * to throwHandle, which checks the license for any error except an empty feed. Pull-to-refresh, an
 * OK result from NewsfeedSendActivity and the footer's retry all reach the paging adapter through
 * getPagingDataAdapter, so they depend on onViewCreated having set the adapter.
 */
package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.LayoutNewsBinding
import com.zenrarex.xkmonitor.ui.main.MainActivity

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Suppress("PropertyName")
class NewsfeedFragment : Frag(), SwipeRefreshLayout.OnRefreshListener,
    NewsfeedProgressAdapter.OnRetryConfirmListener {

    companion object {
        private const val REQUEST_CODE_NEWSFEED_SEND = 10
    }

    /**
     * Assigned in onCreateView; every other method here reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: LayoutNewsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutNewsBinding.inflate(inflater, container, false).apply {
        binding = this
        // Lets the layout's data bindings follow this fragment's lifecycle; the next line hands
        // the fragment to the layout's binding variable.
        lifecycleOwner = this@NewsfeedFragment
        frag = this@NewsfeedFragment
    }.root.apply {
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            obsCurrentTab.set(MainActivity.MainTab.News)
            obsTitle.set(getString(R.string.News))
        }

        val application = activity?.application!!
        val factory = AndroidViewModelFactory(application)
        val viewModel =
            ViewModelProvider(this, factory).get(NewsfeedViewModel::class.java)

        val pagingDataAdapter = NewsfeedPagingAdapter().apply {
            // Runs on every combined load-state change; both checks read only the source states,
            // not the mediator ones.
            addLoadStateListener {
                checkAppendState(it)
                checkRefreshState(it)
            }
        }

        // Scroll back to the top whenever a refresh has finished
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy keeps one emission per change of the refresh state, so the
            // filter passes only the step into NotLoading: Loading to NotLoading scrolls once, and
            // later append updates with refresh still NotLoading don't scroll again.
            pagingDataAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.recyclerView.scrollToPosition(0) }
        }
        // withLoadStateFooter returns a ConcatAdapter with the footer after the paging adapter,
        // which the cast in getPagingDataAdapter relies on.
        binding.recyclerView.adapter =
            pagingDataAdapter.withLoadStateFooter(NewsfeedProgressAdapter(this))

        viewModel.bindNewsfeedFlow(viewLifecycleOwner, pagingDataAdapter)
    }

    fun checkAppendState(states: CombinedLoadStates) {
        // A Loading append is skipped; of the other states only Error leads to handling.
        if (states.source.append !is LoadState.Loading) {
            when (states.source.append) {
                is LoadState.NotLoading -> {
                }
                is LoadState.Error -> {
                    throwHandle((states.source.append as LoadState.Error).error)
                }
                else -> {}
            }
        }
    }

    fun throwHandle(e: Throwable) {
        // An empty feed is reported as this exception and is not treated as a failure; any other
        // error makes the app check its license and call onExpiredLicense when it is no longer
        // active.
        if (e !is NewsfeedPagingSource.EmptyNewsfeedException) {
            (context?.applicationContext as? App)?.let {
                if (!it.licenseManager.isActiveLicense())
                    it.onExpiredLicense()
            }
        }
    }

    fun checkRefreshState(states: CombinedLoadStates) {
        if (states.source.refresh == LoadState.Loading) {
            // Each spinner change is posted to the layout's message queue, so it runs after the
            // current listener call returns.
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = true
            }
        } else if (states.source.refresh is LoadState.NotLoading) {
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else if (states.source.refresh is LoadState.Error) {
            binding.swipeRefreshLayout.post {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // An Error hides the spinner and then takes the same path as an append error.
            throwHandle((states.source.refresh as LoadState.Error).error)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    override fun onBackPressed() {
        // Pops every back-stack entry, the bottom one included, rather than only the top.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onRefresh() {
        getPagingDataAdapter().refresh()
    }

    /**
     * Walks the ConcatAdapter's children from last to first and returns the first
     * NewsfeedPagingAdapter; with the footer last, that is the second child checked.
     */
    fun getPagingDataAdapter(): NewsfeedPagingAdapter {
        val adapter = binding.recyclerView.adapter as ConcatAdapter
        adapter.adapters.listIterator(adapter.adapters.size).apply {
            while (this.hasPrevious()) {
                this.previous().let {
                    if (it is NewsfeedPagingAdapter)
                        return it
                }
            }
        }
        return null as NewsfeedPagingAdapter
    }

    fun onClickSend() {
        startActivityForResult(
            Intent(requireContext(), NewsfeedSendActivity::class.java),
            REQUEST_CODE_NEWSFEED_SEND
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the send screen reloads the feed from the start; other request codes
        // go to the superclass.
        if (requestCode == REQUEST_CODE_NEWSFEED_SEND) {
            if (resultCode == Activity.RESULT_OK)
                onRefresh()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called by the footer's retry confirmation; retry repeats only the failed load, unlike the
     * full reload in onRefresh.
     */
    override fun onRetryConfirm() {
        getPagingDataAdapter().retry()
    }
}
