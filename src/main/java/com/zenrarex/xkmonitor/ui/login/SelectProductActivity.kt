/*
 * Shows the products fetched from the server, lets the user pick one, and then runs a chain of
 * network calls that installs that product on the device before opening the splash screen.
 * Products load first and carriers after them, under one loading indicator. Tapping a product that
 * is still valid opens ProductInfoDlg, and its onResult starts PermissionActivity. An OK result
 * leads through an optional login, the install, the product token, an optional incapacitation call
 * and initPolicy. selectedProduct, selectedCarrier and activeIncapacitateAppDisabled are set
 * before the chain starts and read by its callbacks, and every failing step dismisses the loading
 * indicator and shows an alert.
 */
package com.zenrarex.xkmonitor.ui.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.Carrier
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.response.CarrierResponse
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xk.rest.response.MobileProductsResponse
import com.zenrarex.xk.rest.response.ProductInstallResponse
import com.zenrarex.xk.rest.response.TokenResponse
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.databinding.ActivitySelectProductBinding
import com.zenrarex.xkmonitor.databinding.ItemSelectProductBinding
import com.zenrarex.xkmonitor.databinding.ItemSelectProductPurchaseBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.purchase.PurchaseActivity
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements ProductInfoDlg.OnResultListener because the activity passes itself to
 * ProductInfoDlg.newInstance, so the dialog's choice comes back through onResult.
 */
class SelectProductActivity : Act(), ProductInfoDlg.OnResultListener {
    companion object {
        /**
         * Request code for PermissionActivity, matched again in onActivityResult so that only that
         * result continues the install chain.
         */
        private const val REQ_PERMISSION = 10
    }

    lateinit var binding: ActivitySelectProductBinding
    /**
     * Backing list for the adapter, where row positions index straight into it; the purchase row,
     * when present, sits just past its end.
     */
    val products = ObservableArrayList<MobileProduct>()
    /**
     * Filled by CarrierCallback and handed to ProductInfoDlg; nothing in this class ever clears
     * it.
     */
    val carriers = ArrayList<Carrier>()
    /**
     * Credentials and site from the launching intent, read only by requestLoginToken, where a null
     * becomes an empty string.
     */
    var loginId: String? = null
    var loginPassword: String? = null
    var loginSite: String? = null

    /**
     * Set in onResult and read by the install, token and incapacitation callbacks; a missing id is
     * mapped to -1, which those callbacks treat as no product.
     */
    var selectedProduct: MobileProduct? = null
    var selectedCarrier: String? = null

    /**
     * Comes from PermissionActivity's EXTRA_INCAPACITATE and decides whether TokenCallback calls
     * mobileIncapacitation before initPolicy.
     */
    var activeIncapacitateAppDisabled: Boolean = false

    /**
     * Kept in a field so onDestroy can unregister a receiver that never got its broadcast.
     */
    private var policyInitReceiver: PolicyInitReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_product)
        binding.act = this
        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        loginId = intent?.getStringExtra("EXTRA_ID")
        loginPassword = intent?.getStringExtra("EXTRA_PASSWORD")
        loginSite = intent?.getStringExtra("EXTRA_SITE")

        // Applies the same canProductPurchase check that the adapter uses to add its purchase row,
        // here for the standalone button.
        if ((applicationContext as App).canProductPurchase())
            binding.btnPurchase.visibility = View.VISIBLE
        else
            binding.btnPurchase.visibility = View.GONE

        // The loading indicator shown here stays up until the carrier request finishes or the
        // product request fails.
        requestProducts()
    }

    /**
     * The receiver unregisters itself when its broadcast arrives but stays in the field, so a
     * second unregister can throw IllegalArgumentException, which is ignored here.
     */
    override fun onDestroy() {
        // A receiver still waiting for the policy goes with the screen.
        policyInitReceiver?.let { try { unregisterReceiver(it) } catch (e: IllegalArgumentException) {} }
        super.onDestroy()
    }

    /**
     * When a parent activity is declared, Back rebuilds the parent's task stack and starts it
     * instead of just finishing this screen.
     */
    override fun onBackPressed() {
        val upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent == null)
            super.onBackPressed()
        else {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities();
        }
    }

    fun requestProducts() {
        showLoading()
        ApiInstance.mobileProducts(this, false).enqueue(ProductsCallback())
    }

    inner class ProductsCallback : XKChildApiCallback<MobileProductsResponse>(this) {
        override fun onSuccessful(call: Call<MobileProductsResponse>, body: MobileProductsResponse) {
            // Clearing first lets a repeated request replace the rows instead of appending to
            // them; a null data list leaves the list empty.
            products.clear()
            body.data?.let(products::addAll)
            binding.recyclerView.adapter?.notifyDataSetChanged()

            // Carriers are requested only after products arrive, so a failed product request never
            // fetches carriers.
            requestCarrier()
        }

        override fun onFailure(call: Call<MobileProductsResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
        }
    }

    fun requestCarrier() {
        ApiInstance.carrier(this).enqueue(CarrierCallback())
    }

    inner class CarrierCallback : XKChildApiCallback<CarrierResponse>(this) {
        override fun onSuccessful(call: Call<CarrierResponse>, body: CarrierResponse) {
            // Unlike the other callbacks, a carrier failure only hides the loading indicator, so
            // the dialog then gets whatever carriers are already in the list.
            body.data?.let(carriers::addAll)
            dismissLoading()
        }

        override fun onFailure(call: Call<CarrierResponse>, t: ApiException) {
            dismissLoading()
        }
    }

    fun onClickPurchase() {
        startActivity(Intent(this, PurchaseActivity::class.java))
    }

    /**
     * i is an adapter position. A remaining-day count of 0 or more opens the detail dialog; a
     * negative count shows the expiry notice, with a buy option only when purchasing is allowed,
     * and only a true answer from the confirm dialog starts PurchaseActivity.
     */
    fun onClickItem(i: Int) {
        if (products[i].getRemainDay() >= 0) {
            ProductInfoDlg.newInstance(products[i], carriers, this)
            .also {
                // commitAllowingStateLoss keeps the commit from throwing if the click is handled
                // after the activity's state has been saved.
                supportFragmentManager.beginTransaction()
                    .add(it, "productInfo")
                    .commitAllowingStateLoss()
            }
        } else {
            if ((applicationContext as App).canProductPurchase()) {
                showConfirm(R.string.ProductExpireDialogDesc, R.string.ProductExpireDialogBuyNow, R.string.ProductExpireDialogRetry) {
                    if (it)
                        onClickPurchase()
                }
            } else {
                showAlert(R.string.ProductExpireDialogDesc)
            }
        }
    }

    /**
     * The choice is stored before the permission screen opens, because the rest of the chain reads
     * these fields only after that screen returns.
     */
    override fun onResult(product: MobileProduct, selectedCarrier: String?) {
        selectedProduct = product
        this.selectedCarrier = selectedCarrier

        startActivityForResult(Intent(this, PermissionActivity::class.java), REQ_PERMISSION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_PERMISSION && resultCode == Activity.RESULT_OK) {
            // A missing data intent or a missing extra both count as false.
            activeIncapacitateAppDisabled = data?.getBooleanExtra("EXTRA_INCAPACITATE", false) ?: false

            showLoading()

            val accessToken = ((applicationContext as App).licenseManager.getAccessToken());
            // A stored token skips login only when it is non-null, non-empty and accepted by
            // checkValidToken; any other case goes through a fresh login first.
            if (accessToken != null && accessToken.isNotEmpty() && ApiInstance.checkValidToken(this, accessToken)) {
                requestProductInstall();
            }
            else
                requestLoginToken();
        }
    }

    /**
     * Clears the stored access token before logging in, so if the login fails no token is left
     * stored.
     */
    fun requestLoginToken() {
        (applicationContext as App).licenseManager.clearAccessToken()
        ApiInstance.login(this, loginId ?: "", loginPassword ?: "", loginSite ?: "").enqueue(LoginCallback())
    }

    inner class LoginCallback : XKChildApiCallback<LoginResponse>(this) {
        override fun onSuccessful(call: Call<LoginResponse>, body: LoginResponse) {
            super.onSuccessful(call, body)

            (applicationContext as App).apply {
                // A null token from the login response is not stored, but the install request is
                // sent anyway.
                body.accessToken?.let(licenseManager::setAccessToken)
            }

            requestProductInstall()
        }

        override fun onFailure(call: Call<LoginResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
        }
    }

    fun requestProductInstall() {
        (applicationContext as App).apply {
            // Missing product fields become -1 or an empty string. The birth day is reduced to its
            // year, so a date in 2012 is sent as "2012".
            ApiInstance.mobileProductInstall(
                this@SelectProductActivity,
                selectedProduct?.id ?: -1,
                selectedProduct?.label ?: "",
                selectedProduct?.gender ?: "",
                selectedProduct?.birthDay?.let { SimpleDateFormat("yyyy", Locale.getDefault()).format(it) } ?: "",
                selectedProduct?.mobileNumber ?: "",
                deviceId(),
                Build.MODEL,
                "",
                timeManager.getTimeZone()).enqueue(InstallCallback())
        }
    }

    inner class InstallCallback : XKChildApiCallback<ProductInstallResponse>(this) {
        override fun onSuccessful(call: Call<ProductInstallResponse>, body: ProductInstallResponse) {
            val serial = body.serial
            val productId = selectedProduct?.id ?: -1
            // Needs both a real product id and a serial. setProduct stores them, and only then is
            // the token requested through the license manager's request adapter.
            if (productId > -1 && serial != null) {
                // The selected carrier is saved only after the install has succeeded.
                Preference.setCarrier(this@SelectProductActivity, selectedCarrier)

                (applicationContext as App).apply {
                    licenseManager.setProduct(productId, serial)

                    ApiInstance.mobileToken(licenseManager.getApiRequestAdapter(), serial, productId).enqueue(TokenCallback())
                }
            } else {
                dismissLoading()
                showAlert(getString(R.string.ErrorUnknown, "제품정보가 존재하지 않습니다.(1)"))
            }
        }

        override fun onFailure(call: Call<ProductInstallResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
        }
    }

    inner class TokenCallback : XKChildApiCallback<TokenResponse>(this) {
        override fun onSuccessful(call: Call<TokenResponse>, body: TokenResponse) {
            super.onSuccessful(call, body)

            try {
                // A missing token throws into the catch below, which shows the message inside the
                // ErrorUnknown text, as does the missing-product case.
                val accessToken = body.accessToken
                    ?: throw Exception("제품의 토큰을 알수 없습니다.")
                ((applicationContext ?: throw NullPointerException("null cannot be cast to non-null type com.zenrarex.xkmonitor.App")) as App)
                    .licenseManager.setAccessToken(accessToken)

                val productId = selectedProduct?.id ?: -1
                if (productId > -1) {
                    // With the incapacitation option on, initPolicy runs only after
                    // IncapacitateCallback succeeds; otherwise it runs at once.
                    if (activeIncapacitateAppDisabled)
                        ApiInstance.mobileIncapacitation(this@SelectProductActivity, productId).enqueue(IncapacitateCallback())
                    else
                        initPolicy()
                } else {
                    throw Exception("제품정보가 존재하지 않습니다.(2)")
                }
            } catch (e: Exception) {
                dismissLoading()
                showAlert(getString(R.string.ErrorUnknown, e.message))
            }
        }

        override fun onFailure(call: Call<TokenResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
        }
    }

    inner class IncapacitateCallback : XKChildApiCallback<ResponseBody>(this) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            // Saves the flag only once the server has accepted the incapacitation request.
            Preference.setActiveDisableIncapacitateApp(this@SelectProductActivity, activeIncapacitateAppDisabled)

            initPolicy()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
            // On failure the stored serial is cleared through Preference and the chain stops here.
            Preference.setSerial(this@SelectProductActivity, null)
        }
    }

    fun initPolicy() {
        // The receiver is registered before the jobs are scheduled, so a broadcast with this
        // action that arrives as soon as scheduling starts is not missed.
        registerReceiver(PolicyInitReceiver().also { policyInitReceiver = it }, IntentFilter().apply {
            addAction("ACTION_REQUEST_POLICY")
        })

        (applicationContext as App).apply {
            schedulingJobRequestPolicy(false, true)
            schedulingJobSendInstalledApplicationInfo()
        }
    }

    fun startMain() {
        // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already in the task and removes the
        // activities above it, and NO_HISTORY keeps the splash screen out of the back stack.
        startActivity(Intent(this, SplashActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
    }

    inner class PolicyInitReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "ACTION_REQUEST_POLICY" -> {
                    // Unregisters itself so that only the first policy broadcast opens the main
                    // flow, and ends the loading indicator started in onActivityResult.
                    unregisterReceiver(this)
                    dismissLoading()
                    startMain()
                }
            }
        }
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val inflater = LayoutInflater.from(parent.context);
            return if (viewType == 1) {
                PurchaseHolder(ItemSelectProductPurchaseBinding.inflate(inflater, parent, false))
            } else {
                Holder(ItemSelectProductBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is Holder) {
                holder.bind(products[position])
            } else if (holder is PurchaseHolder) {
                holder.bind()
            }
        }

        override fun getItemCount(): Int {
            // With purchasing allowed and 3 products this returns 4, and position 3 becomes the
            // purchase row through getItemViewType.
            return if ((applicationContext as App).canProductPurchase()) products.size + 1
            else products.size
        }

        // When purchasing is available, the extra last row is the purchase button (view type 1)
        override fun getItemViewType(position: Int): Int {
            return if ((applicationContext as App).canProductPurchase() && position == products.size) 1 else 0
        }

        inner class PurchaseHolder(val binding: ItemSelectProductPurchaseBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind() {
                binding.btn.setOnClickListener {
                    onClickPurchase()
                }
            }
        }

        inner class Holder(val binding: ItemSelectProductBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(product: MobileProduct) {
                binding.setName(product.label)

                // Valid products get the theme's selectable background and expired ones a fixed
                // color. Both stay clickable, and onClickItem decides what happens.
                if (product.getRemainDay() >= 0) {
                    val typedValue = TypedValue()
                    theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                    binding.layoutBackground.setBackgroundResource(typedValue.resourceId)

                    binding.root.setOnClickListener {
                        // adapterPosition is read when the click happens, so it matches the row's
                        // current position rather than the one at bind time.
                        onClickItem(adapterPosition)
                    }
                } else {
                    binding.layoutBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            this@SelectProductActivity,
                            R.color.ProductExpireBGColor
                        )
                    )

                    binding.root.setOnClickListener {
                        onClickItem(adapterPosition)
                    }
                }

                // A null gender shows the neutral icon, and an expired product shows the faded
                // version of the male or female icon; any other gender value sets no icon.
                when(product.gender) {
                    null -> {
                        binding.setIcon(R.mipmap.list_img_none)
                    }
                    "male" -> {
                        if (product.getRemainDay() >= 0)
                            binding.setIcon(R.mipmap.list_img_m)
                        else
                            binding.setIcon(R.mipmap.list_img_m_none)
                    }
                    "female" -> {
                        if (product.getRemainDay() >= 0)
                            binding.setIcon(R.mipmap.list_img_f)
                        else
                            binding.setIcon(R.mipmap.list_img_f_none)
                    }
                }

                binding.setName(product.label ?: getString(R.string.ProductEmpty))
                binding.setProductId(getString(R.string.ProductNumFormat, product.id))
                // A product with no expiry date still shows the ProductExpire text, filled with an
                // empty string.
                binding.setExpireDate(product.getExpireAt()?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it) }
                    .let {
                        getString(R.string.ProductExpire, it ?: "")
                    })
            }
        }
    }
}
