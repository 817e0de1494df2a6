/*
 * Shows the apps the user picked as a read-only list and hands that list back when the user
 * confirms. newInstance puts the items in the fragment arguments, and onViewCreated reads them
 * back and submits them to ItemListAdapter. Each ItemViewHolder binds one row and loads its icon
 * through Coil. Confirm dismisses the dialog and passes the adapter's current list to
 * onResultListener, while Cancel only dismisses.
 */
package com.zenrarex.xkmonitor.ui.main.dialog

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.zenrarex.xkmonitor.DlgFrag
import com.zenrarex.xkmonitor.databinding.ItemListAppSelectBinding
import com.zenrarex.xkmonitor.databinding.LayoutSelectAppResultBinding
import com.zenrarex.xkmonitor.ui.main.RequestAppItem

class SelectAppResultDialog : DlgFrag() {
    companion object {
        fun newInstance(selectedItems: ArrayList<RequestAppItem>) = SelectAppResultDialog().apply {
            arguments = Bundle().apply {
                // The list is kept in the arguments Bundle so onViewCreated can read it back under
                // the same key, and the two key strings must match.
                putParcelableArrayList("EXTRA_REQUEST_APP_ITEMS", selectedItems)
            }
        }
    }

    interface OnResultListener {
        fun onConfirmSelectAppResult(items: List<RequestAppItem>?)
    }

    lateinit var binding: LayoutSelectAppResultBinding
    /**
     * This listener is consulted only in onClickConfirm; when it is null, confirming just
     * dismisses the dialog.
     */
    var onResultListener: OnResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSelectAppResultBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setFrag(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ItemListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // If the arguments or the list are missing, submitList gets null and the list shows no
        // rows.
        adapter.submitList(
            arguments?.getParcelableArrayList(
                "EXTRA_REQUEST_APP_ITEMS"
            )
        )
    }

    fun onClickCancel() {
        dismissAllowingStateLoss()
    }

    fun onClickConfirm() {
        dismissAllowingStateLoss()
        // This passes the adapter's currentList, which holds the same items that were submitted.
        // It is null only if the adapter is not an ItemListAdapter, and it is an empty list if
        // nothing was submitted.
        onResultListener?.onConfirmSelectAppResult(
            (binding.recyclerView.adapter as? ItemListAdapter)?.currentList
        )
    }

    class ItemListAdapter : ListAdapter<RequestAppItem, ItemViewHolder>(ItemDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                ItemListAppSelectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }

        override fun onViewRecycled(holder: ItemViewHolder) {
            super.onViewRecycled(holder)
            // Disposing the pending icon load stops it from landing on the view after the holder
            // is reused for another row.
            holder.disposableIconLoad?.dispose()
        }
    }

    class ItemViewHolder(val binding: ItemListAppSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var disposableIconLoad: Disposable? = null

        fun onBind(item: RequestAppItem) {
            binding.run {
                val context = root.context
                // The row is bound as not checkable, so this list only displays the selection.
                setCheckable(false)
                setItem(item)
                // This is cleared first so a disposable left over from the holder's previous item
                // cannot suppress the fallback below.
                disposableIconLoad = null

                item.item.packageName?.let { packageName ->
                    disposableIconLoad =
                        kotlin.runCatching {
                            // runCatching turns a failure here, such as a package that is not
                            // installed, into null, which leaves disposableIconLoad null.
                            context.packageManager.getApplicationInfo(
                                packageName,
                                PackageManager.GET_META_DATA
                            )
                                .loadIcon(context.packageManager)
                        }.getOrNull()?.let { icon ->
                            Coil.imageLoader(ivIcon.context).enqueue(
                                ImageRequest.Builder(ivIcon.context).data(icon).target(ivIcon)
                                    .build()
                            )
                        }
                }

                // Fall back to the remote icon when the installed app's icon is unavailable; with no
                // package there is none, and the request clears the icon a recycled row still shows.
                if (disposableIconLoad == null) {
                    disposableIconLoad =
                        Coil.imageLoader(ivIcon.context).enqueue(
                            ImageRequest.Builder(ivIcon.context).data(item.iconUrl).target(ivIcon)
                                .build()
                        )
                }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<RequestAppItem>() {
        /**
         * Items count as the same when their hash codes match, so two distinct items with equal
         * hashes are treated as one entry.
         */
        override fun areItemsTheSame(oldItem: RequestAppItem, newItem: RequestAppItem): Boolean =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: RequestAppItem, newItem: RequestAppItem): Boolean =
            oldItem == newItem
    }
}
