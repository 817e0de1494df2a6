package com.zenrarex.xkmonitor.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.databinding.ItemSelectProductBinding
import com.zenrarex.xkmonitor.idleFor
import com.zenrarex.xkmonitor.shownDialogMessage
import com.zenrarex.xkmonitor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Choosing the product after a login (parent01, user 1001), through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelectProductActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(StubServer.DEFAULT_PORT)
        // The user id 1001 from the class comment is set before any activity opens, so it is
        // already in place when open() loads the list.
        app.licenseManager.setUserId(1001)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): SelectProductActivity {
        val intent = Intent(app, SelectProductActivity::class.java)
            .putExtra("EXTRA_ID", "parent01").putExtra("EXTRA_PASSWORD", "pass1234").putExtra("EXTRA_SITE", "test-site")
        return Robolectric.buildActivity(SelectProductActivity::class.java, intent).setup().get().also {
            // open() returns only once the lists hold 3 products and 4 carriers and loading has
            // ended. The short idle that follows lets the RecyclerView bind its rows, because
            // row() reads view holders and fails on one that is not yet laid out.
            waitFor("products and carriers") { it.products.size == 3 && it.carriers.size == 4 && !it.isLoading() }
            idleFor(100)
        }
    }

    private fun row(a: SelectProductActivity, id: Int): ItemSelectProductBinding {
        // An id that is not listed gives index -1 and a null holder, so the cast throws. row()
        // only works for listed, laid-out products.
        val holder = a.binding.recyclerView.findViewHolderForAdapterPosition(a.products.indexOfFirst { it.id == id })
        return (holder as SelectProductActivity.Adapter.Holder).binding
    }

    @Test
    fun listsTheStandInsProductsAndAlertsOnAnExpiredOne() {
        val a = open()
        // Expiry dates are read back from the server state, so the expected text follows whatever
        // dates it holds.
        val expireAt = server.state().getAsJsonArray("products").associate {
            it.asJsonObject["id"].asInt to it.asJsonObject["expire_at"].asString
        }
        val valid = row(a, 501)
        assertEquals("민준", valid.mName)
        assertEquals(a.getString(R.string.ProductNumFormat, 501), valid.mProductId)
        assertEquals(a.getString(R.string.ProductExpire, expireAt[501]), valid.mExpireDate)
        assertEquals(R.mipmap.list_img_m, valid.mIcon)
        assertEquals(R.mipmap.list_img_f, row(a, 502).mIcon)
        val expired = row(a, 503)
        assertEquals(R.mipmap.list_img_m_none, expired.mIcon)
        assertEquals(ContextCompat.getColor(a, R.color.ProductExpireBGColor), (expired.layoutBackground.background as ColorDrawable).color)
        assertFalse(valid.layoutBackground.background is ColorDrawable)
        assertEquals(View.GONE, a.binding.btnPurchase.visibility)
        assertEquals(3, a.binding.recyclerView.adapter!!.itemCount)

        expired.root.performClick()
        waitFor("expired alert") { shownDialogMessage() == a.getString(R.string.ProductExpireDialogDesc) }
        // An expired product shows only the alert and never opens the productInfo dialog.
        assertNull(a.supportFragmentManager.findFragmentByTag("productInfo"))
        ShadowDialog.getLatestDialog().dismiss()

        // After the alert is dismissed, a valid row still opens the product info.
        valid.root.performClick()
        waitFor("product info") { a.supportFragmentManager.findFragmentByTag("productInfo") != null }
    }

    @Test
    fun theRefusedInstallShowsTheServersMessageAndStoresNoLicence() {
        val a = open()
        row(a, 502).root.performClick()
        waitFor("product info") { a.supportFragmentManager.findFragmentByTag("productInfo") != null }
        (a.supportFragmentManager.findFragmentByTag("productInfo") as ProductInfoDlg).onClickConfirm()
        // Confirming starts PermissionActivity for a result. receiveResult then answers it with
        // RESULT_OK to drive the rest of the chain.
        val permission = shadowOf(a).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, permission.intent.component!!.className)

        // No token kept: the chain logs in again with the intent's account, then asks to install.
        shadowOf(a).receiveResult(permission.intent, Activity.RESULT_OK, Intent().putExtra(PermissionActivity.EXTRA_INCAPACITATE, true))
        // This wait gets a larger bound than the default, because the refusal comes after a fresh
        // login and then the install request.
        waitFor("refusal shown", 20) { shownDialogMessage() != null && !a.isLoading() }
        assertEquals("이 서버에서는 제품 설치와 인증 토큰 발급을 하지 않습니다.", shownDialogMessage())
        // A token from the new login is held, but no licence, serial or product is saved. A
        // product id below zero counts as none chosen.
        assertNotNull(app.licenseManager.getAccessToken())
        assertFalse(app.licenseManager.isActiveLicense())
        assertNull(Preference.getSerial(app))
        assertTrue(Preference.getProductId(app) < 0)

        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the refusal leaves no productInfo fragment behind, and the list still
        // responds to taps.
        assertNull(a.supportFragmentManager.findFragmentByTag("productInfo"))
        row(a, 501).root.performClick()
        waitFor("still usable") { a.supportFragmentManager.findFragmentByTag("productInfo") != null }
    }
}
