/*
 * Shows a weekly lock schedule as a grid, with hour rows and day columns, and below it a list of
 * time-policy entries that can be filtered by day. The grid reads a map of day keys to boolean
 * arrays, passed in through newInstance's arguments. The list comes from the app's stored time
 * policy when the host is MainActivity. onViewCreated copies both sources into fields, wires the
 * two adapters, then calls onClickHeaderTotal so the unfiltered list and the "all" header show
 * first. Each header click handler pairs selectDay with a filter step and refreshes the list
 * adapter.
 */
package com.zenrarex.xkmonitor.ui.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.ItemLockTimeBinding
import com.zenrarex.xkmonitor.databinding.ItemTimeScheduleBinding
import com.zenrarex.xkmonitor.databinding.LayoutLockTimeTableBinding
import com.zenrarex.xkmonitor.db.PolicyTimeRealm

class LockTimeTableFragment : Frag() {

    companion object {
        private const val EXTRA_LOCK_TIME_TABLE = "EXTRA_LOCK_TIME_TABLE"

        /**
         * The map travels as a Serializable argument under EXTRA_LOCK_TIME_TABLE and is copied
         * into lockTimeTable in onViewCreated. The grid looks up only the keys "mon" through
         * "sun".
         */
        fun newInstance(lockTimeTable: HashMap<String, BooleanArray>): LockTimeTableFragment {
            return LockTimeTableFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_LOCK_TIME_TABLE, lockTimeTable)
                }
            }
        }
    }

    lateinit var binding: LayoutLockTimeTableBinding

    /**
     * Header frames in the order all, mon, tue, wed, thu, fri, sat, sun, so index 0 is the "all"
     * header and indexes 1 to 7 are the days. selectDay and the click handlers depend on this
     * order.
     */
    lateinit var dayView : Array<FrameLayout>

    /**
     * True while the unfiltered list is shown. onClickHeaderTotal sets it and filterItems clears
     * it.
     */
    val obsSelectedTotal = ObservableField<Boolean>(true)
    /**
     * Full item list, filled once in onViewCreated. obsFilteredItems is what ItemsAdapter actually
     * shows, and it is rebuilt from this list on every header click.
     */
    val obsItems = ObservableArrayList<PolicyTimeRealm>()
    val obsFilteredItems = ObservableArrayList<PolicyTimeRealm>()

    val lockTimeTable = HashMap<String, BooleanArray>()

    inner class TableAdapter : RecyclerView.Adapter<TableAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemLockTimeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class Holder(val binding: ItemLockTimeBinding) : RecyclerView.ViewHolder(binding.root) {

        }

        override fun onBindViewHolder(holder: Holder, position: Int) {

            // The 7-span GridLayoutManager lays positions out in rows of seven, so the column is
            // the day and the row is the block. For example, position 15 gives day 1 (tue) and
            // block 2.
            val day = position % 7 // 7일
            val block = position / 7

            // A key missing from the map leaves table null, and every slot in that cell then binds
            // false.
            val table = when (day) {
                0 -> lockTimeTable["mon"]
                1 -> lockTimeTable["tue"]
                2 -> lockTimeTable["wed"]
                3 -> lockTimeTable["thu"]
                4 -> lockTimeTable["fri"]
                5 -> lockTimeTable["sat"]
                6 -> lockTimeTable["sun"]
                else -> lockTimeTable["mon"]
            }

            holder.binding.run {
                // Each cell binds six consecutive entries, so block 2 reads indices 12 to 17.
                // Together the 24 blocks read indices 0 to 143 of a day's array.
                time10 = table?.get(block * 6 + 0) ?: false
                time20 = table?.get(block * 6 + 1) ?: false
                time30 = table?.get(block * 6 + 2) ?: false
                time40 = table?.get(block * 6 + 3) ?: false
                time50 = table?.get(block * 6 + 4) ?: false
                time60 = table?.get(block * 6 + 5) ?: false
            }
        }

        override fun getItemCount(): Int {
            // 24 rows of 7 days gives 168 cells. This count is fixed and does not depend on the
            // map's contents.
            return 24 * 7
        }
    }

    inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Holder>() {

        /**
         * Colours the single character at index: orange when the item's week contains the day key,
         * the label colour otherwise. It takes its context from the fragment's binding, so it can
         * only run after onCreateView.
         */
        fun checkDay(
            spannableStringBuilder: SpannableStringBuilder,
            item: PolicyTimeRealm,
            index: Int,
            day: String
        ) {

            val ctx = binding.root.context

            // week is matched as a substring, and a null week falls to the else branch.
            if (item.week?.contains(day) == true) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            ctx,
                            R.color.xkOrange
                        )
                    ),
                    index,
                    index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            ctx,
                            R.color.Setting_Time_Txt_Label
                        )
                    ),
                    index,
                    index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                ItemTimeScheduleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(obsFilteredItems[position])
        }

        inner class Holder(val binding: ItemTimeScheduleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: PolicyTimeRealm
            ) {

                binding.title = item.label

                // Seven characters, one per day in the order given by the index comment below, so
                // checkDay with index i colours day i.
                val spannableStringBuilder = SpannableStringBuilder("월화수목금토일")

                // mon: 0 , tue: 1 , wed: 2, thu: 3, fri: 4, sat: 5, sun: 6

                //월화수목금토일
                checkDay(spannableStringBuilder, item, 0, "mon")
                checkDay(spannableStringBuilder, item, 1, "tue")
                checkDay(spannableStringBuilder, item, 2, "wed")
                checkDay(spannableStringBuilder, item, 3, "thu")
                checkDay(spannableStringBuilder, item, 4, "fri")
                checkDay(spannableStringBuilder, item, 5, "sat")
                checkDay(spannableStringBuilder, item, 6, "sun")

                binding.tvDayOfWeek.text = spannableStringBuilder

                // start and end are treated as minute counts, and null becomes 0. For start 570,
                // startHour is 9 and startMin is 30, giving "09:30"; a null end shows "00:00".
                val start = item.start ?: 0
                val end = item.end ?: 0

                val startHour = start / 60
                val startMin = start % 60

                val endHour = end / 60
                val endMin = end % 60

                binding.time = String.format("%02d:%02d ~ %02d:%02d", startHour, startMin, endHour, endMin)
            }
        }

        override fun getItemCount(): Int {
            return obsFilteredItems.size
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LayoutLockTimeTableBinding.inflate(inflater, container,false)
        binding.frag = this

        // Without this, onCreateOptionsMenu is not called and the main menu does not appear.
        setHasOptionsMenu(true)

        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.obsCurrentTab.set(MainActivity.MainTab.LockTime)
            it.obsTitle.set(getString(R.string.DayOfLockTimeZone))

            (it.applicationContext as App).policy.timePolicy?.let { items ->
                obsItems.clear()
                // The list is cleared first, so a recreated view replaces the items rather than
                // appending duplicates.
                obsItems.addAll(items)
            }
        }

        (arguments?.getSerializable(EXTRA_LOCK_TIME_TABLE) as? HashMap<String, BooleanArray?>)?.forEach { table ->
            lockTimeTable[table.key] = table.value as BooleanArray
        }

        dayView = arrayOf(
            binding.frameTimeTableAll,
            binding.frameTimeTableMon,
            binding.frameTimeTableTue,
            binding.frameTimeTableWed,
            binding.frameTimeTableThu,
            binding.frameTimeTableFri,
            binding.frameTimeTableSat,
            binding.frameTimeTableSun
        )

        binding.recyclerViewItems.adapter = ItemsAdapter()
        binding.recyclerViewTable.adapter = TableAdapter()
        // Seven columns make each grid row one block across the seven days, which matches the
        // position arithmetic in TableAdapter.
        binding.recyclerViewTable.layoutManager = GridLayoutManager(context, 7)

        // Must run after dayView and both adapters are assigned, because it selects header 0 and
        // notifies the list adapter.
        onClickHeaderTotal()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.main, menu)
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the parent manager's back
     * stack, not only this fragment.
     */
    override fun onBackPressed() {
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Copies all of obsItems without filtering, and sets obsSelectedTotal back to true.
     */
    fun onClickHeaderTotal() {
        selectDay(0)
        obsSelectedTotal.set(true)
        with(obsFilteredItems) { clear();addAll(obsItems) }
        (binding.recyclerViewItems.adapter)?.notifyDataSetChanged()
    }

    fun onClickHeaderMon() {
        selectDay(1)
        filterItems("mon")
    }

    fun onClickHeaderTue() {
        selectDay(2)
        filterItems("tue")
    }

    fun onClickHeaderWed() {
        selectDay(3)
        filterItems("wed")
    }

    fun onClickHeaderThu() {
        selectDay(4)
        filterItems("thu")
    }

    fun onClickHeaderFri() {
        selectDay(5)
        filterItems("fri")
    }

    fun onClickHeaderSat() {
        selectDay(6)
        filterItems("sat")
    }

    fun onClickHeaderSun() {
        selectDay(7)
        filterItems("sun")
    }

    /**
     * Sets isSelected only on the frame whose position equals index and clears it on the rest, so
     * at most one header is highlighted. An index outside 0 to 7 deselects them all.
     */
    fun selectDay(index: Int) {
        dayView.forEachIndexed { i, frameLayout ->
            frameLayout.isSelected = i == index
        }
    }

    /**
     * Keeps items whose week contains the day key as a substring; items with a null week are
     * dropped. The whole list is replaced, so the full data-set refresh follows.
     */
    fun filterItems(day: String) {
        obsFilteredItems.clear()
        obsItems.filterTo(obsFilteredItems) {
            it.week?.contains(day) == true
        }
        obsSelectedTotal.set(false)
        binding.recyclerViewItems.adapter?.notifyDataSetChanged()
    }

}
