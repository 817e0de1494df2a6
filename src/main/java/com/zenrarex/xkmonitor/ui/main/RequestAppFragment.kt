package com.zenrarex.xkmonitor.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.ItemListAppSelectBinding
import com.zenrarex.xkmonitor.databinding.LayoutRequestAppBinding
import com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog

/**
 * Lists the phone's apps as the server knows them, filtered by the typed label; the ticked ones are
 * shown in SelectAppResultDialog and, once confirmed, requested from the parent.
 */
class RequestAppFragment : Frag(), SelectAppResultDialog.OnResultListener {
    lateinit var binding: LayoutRequestAppBinding
    lateinit var vm: RequestAppVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutRequestAppBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to this fragment, so the list and ticks survive a rotation but
        // not leaving the screen.
        vm = ViewModelProvider(this, AndroidViewModelFactory(requireActivity().application)).get(RequestAppVM::class.java)
        binding.setVm(vm)
        binding.setFrag(this)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.obsCurrentTab.set(MainActivity.MainTab.RequestApp)
            it.obsTitle.set(getString(R.string.TabRequestApp))
        }

        // The filter text and each row's tick are LiveData, which a binding follows only with an
        // owner.
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = ItemListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // submitList diffs against the previous list using ItemDiffCallback.
        vm.filteredAppItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A null value counts as not running and hides the loading overlay.
        vm.isRunning.observe(viewLifecycleOwner) { if (it == true) showLoading() else dismissLoading() }
        vm.message.observe(viewLifecycleOwner) { message ->
            message?.let { showSnackbar(binding.layoutSnack, it, Snackbar.LENGTH_SHORT) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    override fun onBackPressed() {
        // Back pops the whole back stack, not just this entry.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun onClickRequest() {
        val items = vm.selectedAppItems
        // Both null and empty stop here, so nothing is sent.
        if (items.isNullOrEmpty()) {
            showSnackbar(binding.layoutSnack, "요청할 앱을 선택해 주세요.", Snackbar.LENGTH_SHORT)
            return
        }

        SelectAppResultDialog.newInstance(ArrayList(items)).also {
            it.onResultListener = this
            // The child fragment manager ties the dialog to this fragment.
            childFragmentManager.beginTransaction()
                .add(it, "selectAppResult")
                .commitAllowingStateLoss()
        }
    }

    override fun onConfirmSelectAppResult(items: List<RequestAppItem>?) {
        vm.requestPermitApp(items)
    }

    /**
     * Rows are drawn by the result dialog's holder, here with the tick shown; tapping a row that is
     * not disabled toggles it.
     */
    inner class ItemListAdapter :
        ListAdapter<RequestAppItem, SelectAppResultDialog.ItemViewHolder>(SelectAppResultDialog.ItemDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectAppResultDialog.ItemViewHolder(
            ItemListAppSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.lifecycleOwner = viewLifecycleOwner }
        )

        override fun onBindViewHolder(holder: SelectAppResultDialog.ItemViewHolder, position: Int) {
            val item = getItem(position)
            holder.onBind(item)
            holder.binding.setCheckable(true)
            // The listener is set again on every bind, so it toggles the item this holder now
            // shows.
            holder.binding.root.setOnClickListener {
                if (!item.isDisabled) item.isSelected.value = item.isSelected.value != true
            }
        }

        override fun onViewRecycled(holder: SelectAppResultDialog.ItemViewHolder) {
            super.onViewRecycled(holder)
            // Disposing the icon load keeps a late icon from an earlier item off a recycled row.
            holder.disposableIconLoad?.dispose()
        }
    }
}
