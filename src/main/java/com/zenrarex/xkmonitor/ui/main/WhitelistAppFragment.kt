/*
 * Shows the installed apps whose policy action is "none" in a three-column grid, and launches one
 * when it is tapped. onViewCreated turns app.policy.appPolicy into PackageInfo entries, puts them
 * in items and sets the count text. The inner Adapter reads items by position, and each Holder
 * binds an icon and label and sends clicks to onItemClick.
 */
package com.zenrarex.xkmonitor.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.ItemWhitelistappBinding
import com.zenrarex.xkmonitor.databinding.LayoutWhitelistappBinding

import android.content.pm.PackageInfo

class WhitelistAppFragment: Frag()
{
    lateinit var binding: LayoutWhitelistappBinding

    /**
     * Backing list for Adapter; refilled each time the view is created.
     */
    val items = ArrayList<PackageInfo>()
    val obsTotalCount = ObservableField<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = LayoutWhitelistappBinding.inflate(inflater, container, false)
            .also { it.frag = this }

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.obsCurrentTab.set(MainActivity.MainTab.WhitelistApp)
            it.obsTitle.set(getString(R.string.UnlockAppsTitle))
        }

        val packages = mutableListOf<PackageInfo>()

        val context = requireContext()

        val app = context.applicationContext as App

        app.policy.appPolicy?.let {
            for(policy in it)
            {
                // Keeps only policies whose action is "none"; entries with a null packageName are
                // skipped.
                if(policy.action == "none")
                    policy.packageName?.let {
                        try
                        {
                            packages.add(
                                requireContext().packageManager.getPackageInfo(it, PackageManager.GET_META_DATA)
                            )
                        }
                        catch(e: Exception) { }
                    }
            }
        }

        // Clearing first stops a recreated view from listing the same apps twice.
        items.clear()
        items.addAll(packages)

        // The count is of packages actually found, not of the matching policies.
        obsTotalCount.set(getString(R.string.PermitAppCount, packages.size))

        (binding.recyclerView.layoutManager as? GridLayoutManager)
            ?.spanCount = 3

        binding.recyclerView.adapter = Adapter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    override fun onBackPressed()
    {
        // Pops the whole parent back stack, as in SettingsFragment.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun onItemClick(packageInfo: PackageInfo)
    {
        // Null when the fragment is detached or the package has no launch activity, and either
        // case shows the NoLaunchApp alert.
        val launchIntent = activity?.let {
            it.packageManager.getLaunchIntentForPackage(packageInfo.packageName)
        }

        launchIntent?.let {
            // Replaces any flags the launch intent already had.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(it)
        } ?: run {
            showAlert(R.string.NoLaunchApp)
        }
    }

    inner class Adapter: RecyclerView.Adapter<Adapter.Holder>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder
        {
            return Holder(
                ItemWhitelistappBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, i: Int)
        {
            holder.bind(items[i])
        }

        override fun getItemCount(): Int
        {
            return items.size
        }

        inner class Holder(val binding: ItemWhitelistappBinding): RecyclerView.ViewHolder(binding.root)
        {
            fun bind(item: PackageInfo)
            {
                val packageManager = binding.root.context.packageManager

                // A null applicationInfo leaves both the icon and the label null.
                binding.icon = item.applicationInfo?.loadIcon(packageManager)
                binding.label = item.applicationInfo?.loadLabel(packageManager)?.toString()

                // The listener is reset on every bind, so a recycled holder launches the app it
                // now shows.
                binding.root.setOnClickListener { this@WhitelistAppFragment.onItemClick(item) }
            }
        }
    }
}
