/*
 * Shows the home screen: today's used and allowed time, a running-progress gauge, a day or night
 * image, the next lock or unlock time, and a list of today's most-used app groups. setUI is the
 * single refresh path, run from onViewCreated, onResume and swipe-to-refresh. It rebuilds
 * lockTimeTable from the policy before reading it, then calls requestReport. requestReport fetches
 * one day's report, and Top5Callback turns the reply into top5List, the list Top5Adapter draws
 * from.
 */
package com.zenrarex.xkmonitor.ui.main

import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.ItemTop5Binding
import com.zenrarex.xkmonitor.databinding.LayoutHomeBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback
import com.zenrarex.xkmonitor.ui.RunningProgress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call

class HomeFragment : Frag(), SwipeRefreshLayout.OnRefreshListener {

    val top5List : ArrayList<Top5> = ArrayList()

    /**
     * One list row; usedSeconds and cnt are mutable so the ETC row can accumulate totals after it
     * is created.
     */
    inner class Top5(val pkgName:String, val icon: Drawable?, val label:String, var usedSeconds:Long = 0, var cnt:Int = 0){
        fun setNoIcon(isNoIcon:Boolean){
        }
    }

    inner class Top5Adapter : RecyclerView.Adapter<Top5Adapter.Holder>() {
        
        inner class Holder(val binding: ItemTop5Binding): RecyclerView.ViewHolder(binding.root){
            /**
             * Uses the installed app's icon when there is one, otherwise an image URL built from
             * the MD5 of the package name. Time is shown as h:mm:ss with hours unbounded, e.g.
             * 3725 seconds gives 1:02:05.
             */
            fun bind(app:Top5){
                if(app.icon != null){
                    binding.icon = app.icon
                    binding.iconUrl = null
                }else{
                    binding.icon = null
                    val md5 = ApiInstance.md5(app.pkgName)
                    val url =
                        String.format("https://cdn.example/MobileApp/%s.png", md5)
                    binding.iconUrl = url
                }

                val usedSeconds = app.usedSeconds
                val seconds = (usedSeconds % 60).toInt()
                val minute = (usedSeconds / 60 % 60).toInt()
                val hour = (usedSeconds / 3600).toInt()
                val format = String.format(Locale.getDefault(),"%d:%02d:%02d", hour, minute,seconds)

                binding.label = app.label
                binding.time = format
                binding.count = app.cnt.toString()
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemTop5Binding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(top5List[position])
        }

        override fun getItemCount(): Int {
            return top5List.size
        }

    }

    /**
     * Day key ("mon".."sun") to 144 ten-minute slots covering 24 hours; true means locked. It is
     * rebuilt on every setUI and handed to MainActivity by onClickBlockTimeTable.
     */
    val lockTimeTable : HashMap<String, BooleanArray> = HashMap()
    
    lateinit var binding: LayoutHomeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting frag exposes this fragment to the layout's binding expressions, so the layout
        // can call the onClick handlers below; setHasOptionsMenu is required for
        // onCreateOptionsMenu to be called.
        binding = LayoutHomeBinding.inflate(inflater,container,false)
        binding.frag = this
        setHasOptionsMenu(true)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? MainActivity
        if (activity != null) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false )

            activity.obsCurrentTab.set(MainActivity.MainTab.Home)

            // The title uses the server's date when ApiInstance has one, falling back to the
            // device clock.
            val serverDate = ApiInstance.getServerDate(activity)
            val date = serverDate ?: Date()
            val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            activity.obsTitle.set(format.format(date))
        }

        // The adapter is attached before setUI so that requestReport's notifyDataSetChanged has an
        // adapter to refresh.
        binding.recyclerView.adapter = Top5Adapter()

        setUI()
    }

    override fun onResume(){
        super.onResume()
        // On first display setUI therefore runs from both onViewCreated and here, and each run
        // sends its own report request.
        setUI()
    }
    override fun onCreateOptionsMenu(menu: Menu,inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu,inflater)
        inflater.inflate(R.menu.main,menu)

    }

    override fun onRefresh() {
        setUI()
    }
    
    fun setUI(){
        // Minutes are truncated from milliseconds, e.g. 150000 ms gives 2.
        val app = requireContext().applicationContext as App
        // used Time
        val usedMinute = app.usedTimeMillis.div(60000).toInt()
        // Reserved time
        val reservedTime = app.usableTime

        setUIUsableTime(reservedTime)
        setUIUsedTime(usedMinute)

        setUIAnimation(usedMinute, reservedTime)
        setUISunMoon()
        // Must run before the lock-time lookup below, which reads lockTimeTable.
        initLockTimeTable()


        // A null policy flag counts as not managed.
        val isManageTime = app.policy.isManageTime == true

        if(isManageTime) {
            setUIEnableManageTime(true)
            // 임시해제중인지 체크해서 보여줌
            val tempPermitTime = app.permitTimeUntil()
            // The network timestamp is preferred over the device time for all comparisons below.
            val now = app.networkTimeStamp ?: app.defaultTimeStamp
            // An active temporary permission takes priority over the weekly timetable.
            if (tempPermitTime > now) {
                var format = SimpleDateFormat(getString(R.string.TempPermitTimeFormat), Locale.getDefault())
                binding.tvPermitTime.text = format.format(tempPermitTime)
            } else {
                val currentMinute = app.timeManager.getCurrentTimeMinute(now)
                val dayOfWeek = app.timeManager.getDayOfWeek(now)

                // The lock time method is the method that shows the lock time.
                // All other time methods are unblock time methods.
                var isLock: Boolean
                // Scans forward from the current slot for the first slot with a different state.
                // Example: at 10:05 (minute 605) the scan starts at slot 60; if slots 60..65 are
                // locked and 66 is not, changeIndex is 66, shown as 11:00 with the lock format. If
                // nothing changes before midnight, 00:00 is shown.
                var index:Int = currentMinute / 10
                val timeTable = lockTimeTable[dayOfWeek]
                isLock = timeTable?.get(index) == true
                // First 10-minute slot where the lock state changes; 0 when it never changes today
                var changeIndex = 0
                while (index < 144) {
                    if(lockTimeTable[dayOfWeek]?.get(index) != isLock) {
                        changeIndex = index
                        break
                    }
                    index += 1
                }

                val hour = (changeIndex * 10) / 60
                val min = (changeIndex * 10) % 60

                val cal = app.timeManager.getCalendar(now)

                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, min)

                if(isLock) {
                    val format = SimpleDateFormat(getString(R.string.LockTimeFormat), Locale.getDefault())
                    binding.tvPermitTime.text = format.format(cal.time)
                } else {
                    val format = SimpleDateFormat(getString(R.string.UnlockTimeFormat), Locale.getDefault())
                    binding.tvPermitTime.text = format.format(cal.time)
                }
            }
        } else {
            setUIEnableManageTime(false)
            binding.tvPermitTime.text = getString(R.string.AppTotalTimeDisable)
        }
        requestReport()
    }

    /**
     * Clears the old rows and shows the spinner before the license check; with an inactive
     * license, the app's expired-license handling runs and no request is sent.
     */
    fun requestReport(){
        val app = context?.applicationContext as? App ?: return

        top5List.clear()
        binding.swipeRefreshLayout.isRefreshing = true
        binding.recyclerView.adapter?.notifyDataSetChanged()
        if (!app.licenseManager.isActiveLicense()) {
            app.onExpiredLicense()
            return
        }

        val productId = app.licenseManager.getProductId()
        // The query window is [today's midnight, next midnight), one calendar day.
        val current = app.timeManager.getMidnightTimeStamp()
        val calendar = app.timeManager.getCalendar(current)
        val startTime = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val endTime = calendar.time

        val call = ApiInstance.mobileAppMonitorReport(requireContext(),productId, startTime, endTime)
        call.enqueue(Top5Callback())
    }

    /**
     * Runs on the main thread after the fragment may have been removed, so success returns early
     * unless isAdded. This keeps binding and getString from being used on a detached fragment.
     */
    inner class Top5Callback : XKChildApiCallback<MonitorReport.App>(requireContext()) {
        override fun onSuccessful(call: Call<MonitorReport.App>, body: MonitorReport.App) {
            if(!isAdded) return
            binding.swipeRefreshLayout.isRefreshing = false
            top5List.clear()


            val list : MutableList<MonitorReport.App.GroupItem> = ArrayList()
            // Group keys live only in the map, so each key is copied onto its item before the map
            // values are flattened into a list.
            body.group?.keys?.forEach{
                val groupItem = body.group?.get(it)
                groupItem?.key = it
                if(groupItem != null) list.add(groupItem)
            }


            // Ranking uses each group's runningSeconds, while a row's shown time is the sum of its
            // items' runningSeconds. The first five groups get their own rows; every later group's
            // item count and seconds are folded into the single ETC row.
            list.sortByDescending { it.runningSeconds  }
            if(list.isNotEmpty()){
                val etc = Top5("", null, getString(R.string.ETC))
                etc.setNoIcon(true)
                var etcSeconds : Double = 0.0
                list.forEach {
                    if(top5List.size < 5){
                        val _key = it.key ?: ""
                        val _label = it.labelName ?: ""
                        var _usedSeconds : Double = 0.0
                        var _cnt = 0
                        it.items?.forEach{
                            _cnt++
                            _usedSeconds += it.runningSeconds ?: 0.0
                        }
                        var _icon : Drawable? = null
                        // A package not installed on this device throws here; the null icon then
                        // makes bind fall back to the image URL.
                        try {
                            _icon = context!!.packageManager.getPackageInfo(_key,PackageManager.GET_META_DATA).applicationInfo?.loadIcon(activity!!.packageManager)
                        }catch (ex:Exception){
                            _icon = null
                        }
                        val top5 = Top5(_key, _icon, _label , _usedSeconds.toLong(), _cnt)
                        top5List.add(top5)

                    }else{
                        it.items?.forEach{
                            etc.cnt++
                            etcSeconds += it.runningSeconds ?: 0.0
                        }
                    }

                }
                // ETC is appended only when the groups beyond the fifth add up to more than zero
                // seconds, e.g. seven groups give five rows plus ETC.
                if(etcSeconds > 0){
                    etc.usedSeconds = etcSeconds.toLong()
                    top5List.add(etc)
                }

            }

            binding.recyclerView.adapter?.notifyDataSetChanged()

        }

        override fun onFailure(call: Call<MonitorReport.App>, t: ApiException) {
            binding.swipeRefreshLayout.isRefreshing = false
            // A missing error message yields an empty snackbar text.
            showSnackbar(binding.layoutSnack, t.errorMessage ?: "", Snackbar.LENGTH_SHORT)
        }
    }

    fun onClickWhitelistApp() {
        (activity as? MainActivity)?.onClickWhitelistApp()
    }

    fun onClickBlockTimeTable() {
        (activity as? MainActivity)?.onClickLockTime(lockTimeTable)
    }

    fun setUIUsableTime(usableTime:Int){
        val format = getString(R.string.UsableTimeFormat, usableTime)
        val mSpannableStringBuilder = SpannableStringBuilder(format)
        val fontSize = RelativeSizeSpan(1.5f)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.PromiseTimeColor))
        // Enlarges and colors the characters from index 5 up to three before the end of the
        // formatted string, so the UsableTimeFormat resource must keep that layout and be at least
        // eight characters long. Example: a 12-character result styles indexes 5..8.
        mSpannableStringBuilder.setSpan(fontSize, 5, format.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpannableStringBuilder.setSpan(foregroundColorSpan, 5, format.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvReservedTime.text = mSpannableStringBuilder
    }
    fun setUIUsedTime(usedMinute:Int){
        val minute : Int
        val hour : Int
        minute = usedMinute % 60
        // Splits total minutes into hours and minutes, e.g. 135 gives 2 and 15.
        hour = usedMinute / 60

        val string = getString(R.string.UsedTimeFormat, hour, minute)
        binding.tvUsedTime.text = string
    }

    fun setUIAnimation(usedMinute:Int,usableTime:Int){
        // 게이지는 사용시간으로 체크
        val rate = usedMinute.toDouble() / usableTime.toDouble()

        val runningProgress = RunningProgress(requireContext())
        runningProgress.setAnimationBackground(R.drawable.running_animation)
        // Old gauges are removed first so repeated setUI calls do not stack views.
        binding.layoutAnimation.removeAllViews()
        binding.layoutAnimation.addView(runningProgress.getView())


        // The progress needs the container's measured width, which is only known after layout; the
        // listener removes itself so it runs once per setUI.
        binding.layoutAnimation.viewTreeObserver.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.layoutAnimation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = binding.layoutAnimation.measuredWidth
                runningProgress.setProgressChange((rate * 100).toInt(),width)
            }
        })
        runningProgress.setImageLastPosition()
    }

    fun setUISunMoon(){
        val app = requireContext().applicationContext as App
        val cal = app.timeManager.getCalendar()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        // Hours 7 through 18 show the sun; 19:00 to 06:59 shows the moon.
        if(hour < 19 && hour >= 7){
            binding.ivDay.setImageResource(R.mipmap.home_img_sun)
        }else{
            binding.ivDay.setImageResource(R.mipmap.home_img_moon)
        }
    }

    fun initLockTimeTable() {
        val app = requireContext().applicationContext as App
        lockTimeTable["mon"] = BooleanArray(144)
        lockTimeTable["tue"] = BooleanArray(144)
        lockTimeTable["wed"] = BooleanArray(144)
        lockTimeTable["thu"] = BooleanArray(144)
        lockTimeTable["fri"] = BooleanArray(144)
        lockTimeTable["sat"] = BooleanArray(144)
        lockTimeTable["sun"] = BooleanArray(144)

        // Policy times are minutes of the day divided into ten-minute slots, end exclusive.
        // Example: start 540 and end 600 mark slots 54..59, 09:00 to 09:59. A null start or end is
        // taken as 0, and week keys outside the seven days are ignored.
        app.policy.timePolicy?.forEach { item ->
            item.week?.forEach { week ->
                val start = (item.start ?: 0) / 10
                val end = (item.end ?: 0) / 10
                for (i in start until end) {
                    if (lockTimeTable[week] != null) {
                        lockTimeTable[week]!![i] = true
                    }
                }
            }
        }
    }

    fun setUIEnableManageTime(isEnable:Boolean){
        if(isEnable){
            // Clears only the strike-through bit with and/inv and sets it with or, keeping the
            // other paint flags.
            binding.tvUsedTime.paintFlags = binding.tvUsedTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvPermitTime.paintFlags = binding.tvPermitTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvUsedTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.UseTimeColor))
            binding.tvPermitTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.Font_Color_Default))
        }else{
            binding.tvUsedTime.paintFlags = binding.tvUsedTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPermitTime.paintFlags = binding.tvPermitTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvUsedTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.HomeTimeDisableColor))
            binding.tvPermitTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.HomeTimeDisableColor))
        }
    }
}
