package com.zenrarex.xkmonitor.ui.login

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import com.hs.monitor.MonitorAdminReceiver
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.ActivityPermissionBinding
import com.zenrarex.xkmonitor.databinding.ItemPermissionBinding

/**
 * Setup step between choosing a product and installing it: one row per permission the monitoring
 * needs, each explained by PermissionDetailDialog before its settings screen opens. Next returns
 * RESULT_OK with EXTRA_INCAPACITATE (the guard option) once every permission is granted.
 */
class PermissionActivity : Act(), PermissionDetailDialog.OnPermissionDetailAllowListener {
    companion object {
        const val EXTRA_INCAPACITATE = "EXTRA_INCAPACITATE"
        /**
         * The rows pick up the outcome of this request in onResume.
         */
        private const val REQ_LOCATION = 20
    }

    /**
     * isGranted is checked on every resume and on Next; request opens the screen or dialog that
     * grants the permission.
     */
    class Permission(
        val icon: Int,
        val name: String,
        val descriptionTitle: String,
        val description: String,
        val isGranted: () -> Boolean,
        val request: () -> Unit
    )

    lateinit var binding: ActivityPermissionBinding
    val permissions = ArrayList<Permission>()
    /**
     * rows[i] belongs to permissions[i]; both are filled in the same loop, so their order must
     * stay paired.
     */
    val rows = ArrayList<ItemPermissionBinding>()

    /**
     * The row whose detail dialog is open; its request runs when the dialog is confirmed.
     */
    var requestedPermission: Permission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        binding.act = this

        permissions.add(Permission(android.R.drawable.ic_menu_view, "다른 앱 위에 표시",
            "잠금 화면 표시", "사용이 제한된 앱이나 시간에 다른 앱 위로 잠금 화면을 띄웁니다.",
            { Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this) },
            { startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))) }))
        permissions.add(Permission(android.R.drawable.ic_menu_manage, "접근성",
            "앱과 사이트 확인", "지금 사용 중인 앱과 브라우저의 주소를 확인하여 차단합니다.",
            { (applicationContext as App).isAccessibilityServiceEnabled() },
            { startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) }))
        permissions.add(Permission(android.R.drawable.ic_menu_recent_history, "사용 정보 접근",
            "사용 시간 확인", "앱별 사용 시간을 확인하여 부모님께 알려 드립니다.",
            { isUsageStatsAllowed() },
            { startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) }))
        permissions.add(Permission(android.R.drawable.ic_lock_lock, "기기 관리자",
            "앱 보호", "허락 없이 앱이 삭제되지 않도록 보호합니다.",
            { (getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).isAdminActive(adminComponent()) },
            { startActivity(Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent())) }))
        permissions.add(Permission(android.R.drawable.ic_menu_mylocation, "위치",
            "현재 위치 확인", "부모님이 요청하면 현재 위치를 보내 드립니다.",
            { isLocationGranted() },
            { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // Below M nothing is requested, because isLocationGranted already returns true
                // there.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQ_LOCATION) }))

        permissions.forEach { permission ->
            ItemPermissionBinding.inflate(layoutInflater, binding.layoutPermissions, true).also { row ->
                row.setIcon(permission.icon)
                row.setDescriptionTitle(permission.descriptionTitle)
                row.setDescription(permission.description)
                row.tvName.text = permission.name
                row.btn.setOnClickListener { onClickPermission(permission) }
                rows.add(row)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings screens and the runtime permission dialog return here, so the rows are
        // refreshed on every resume.
        updateRows()
    }

    fun updateRows() {
        permissions.forEachIndexed { i, permission ->
            val granted = permission.isGranted()
            // A granted row is disabled and faded so it cannot be requested again.
            rows[i].btn.isEnabled = !granted
            rows[i].btn.alpha = if (granted) 0.5f else 1f
            rows[i].btn.text = if (granted) "허용됨" else "허용"
        }
    }

    fun onClickPermission(permission: Permission) {
        // This is set before the dialog opens, because onPermission reads it when the dialog
        // answers.
        requestedPermission = permission
        PermissionDetailDialog.newInstance(permission.name, permission.description).also {
            it.onPermissionDetailAllowListener = this
            supportFragmentManager.beginTransaction()
                .add(it, "permissionDetail")
                .commitAllowingStateLoss()
        }
    }

    override fun onPermission(isAllowed: Boolean) {
        if (isAllowed)
            requestedPermission?.request?.invoke()
        // It is cleared on a refusal too, so a later confirm never runs a stale request.
        requestedPermission = null
    }

    fun onClickNext() {
        // The alert names the first denied permission in list order.
        val denied = permissions.firstOrNull { !it.isGranted() }
        if (denied != null) {
            showAlert("'${denied.name}' 권한을 허용해 주세요.")
            return
        }

        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_INCAPACITATE, binding.cbIncapacitate.isChecked))
        finish()
    }

    fun adminComponent() = ComponentName(this, MonitorAdminReceiver::class.java)

    fun isUsageStatsAllowed(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts, so MODE_DEFAULT and every other mode read as not allowed.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED
    }

    fun isLocationGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both the fine and the coarse location permission must be granted.
            checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else true
    }
}
