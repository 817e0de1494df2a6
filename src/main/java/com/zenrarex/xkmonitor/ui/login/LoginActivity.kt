/*
 * Runs the login screen, which checks that the ID and password are filled in, clears the stored
 * access token and sends a login request. On success the token and login ID are saved, and a
 * profile request follows. When the profile arrives, the user ID is stored and the product
 * selection screen opens with the credentials. A failure in either request hides the loading
 * indicator and shows the server's error message. When launched with the delete extra, the screen
 * also asks the system to uninstall this app.
 */
package com.zenrarex.xkmonitor.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.databinding.ActivityLoginBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback

import retrofit2.Call

class LoginActivity : Act() {
    companion object {
        /**
         * 삭제 요청
         */
        const val EXTRA_IS_DELETE = "EXTRA_IS_DELETE"
    }

    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and bound in one step, and assigning act lets the layout's
        // binding expressions call this activity's methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.act = this

        // 패키지 삭제 요청
        intent?.let {
            // The default is false, so a normal launch without the extra never opens the uninstall
            // prompt.
            val isDelete = it.getBooleanExtra(EXTRA_IS_DELETE, false)
            if (isDelete) {
                // ACTION_DELETE with a "package:" URI for this app's own package opens the system
                // uninstall prompt, and the login screen stays underneath it.
                val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
                startActivity(intent)
            }
        }
    }

    /**
     * 로그인하기
     */
    fun onClickLogin() {
        try {
            val id = binding.etID.text.toString()
            val password = binding.etPW.text.toString()
            // Both checks throw into the catch below, so no loading indicator is shown and no
            // request is sent; when both fields are empty, only the ID message appears.
            if (id.isEmpty()) throw Exception(getString(R.string.Login_Error_Empty_ID))
            if (password.isEmpty()) throw Exception(getString(R.string.Login_Error_Empty_PW))

            showLoading()

            (applicationContext as App).licenseManager.clearAccessToken()
            ApiInstance.login(this, id, password, "ahnlab").enqueue(LoginCallback(id, password))
        } catch (e: Exception) {
            // An exception without a message shows an empty alert.
            showAlert(e.message ?: "")
        }
    }

    /**
     * 상품 선택 화면으로 이동
     */
    fun startSelectProduct(id: String, password: String, site: String) {
        val intent = Intent(this, SelectProductActivity::class.java)
        intent.putExtra("EXTRA_ID", id)
        intent.putExtra("EXTRA_PASSWORD", password)
        intent.putExtra("EXTRA_SITE", site)
        startActivity(intent)
    }

    /**
     * 로그인 콜백
     */
    inner class LoginCallback(val id: String, val password: String) : XKChildApiCallback<LoginResponse>(this@LoginActivity) {
        /**
         * The loading indicator stays visible here because the profile request is chained next,
         * and a null token simply skips the store.
         */
        override fun onSuccessful(call: Call<LoginResponse>, body: LoginResponse) {
            val app = applicationContext as App

            body.accessToken?.let {
                app.licenseManager.setAccessToken(it)
            }

            Preference.setLoginId(this@LoginActivity, id)
            ApiInstance.profile(this@LoginActivity).enqueue(ProfileCallback(id, password))
        }

        override fun onFailure(call: Call<LoginResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
        }

    }

    /**
     * 프로필 콜백
     */
    inner class ProfileCallback(val id: String, val password: String) : XKChildApiCallback<ProfileResponse>(this@LoginActivity) {
        override fun onSuccessful(call: Call<ProfileResponse>, body: ProfileResponse) {
            val app = applicationContext as App

            val licenseManager = app.licenseManager
            // A response without a user value stores -1.
            licenseManager.setUserId(body.user ?: -1)

            // This activity is not finished, so going back from product selection returns to the
            // login form.
            dismissLoading()

            // FIXME: 사이트 하드코딩
            startSelectProduct(id, password, "ahnlab")
        }

        override fun onFailure(call: Call<ProfileResponse>, t: ApiException) {
            dismissLoading()
            showAlert(t.errorMessage ?: "")
        }

    }
}
