/*
 * Lets the user type a message and post it to the newsfeed API, closing with RESULT_OK once the
 * server accepts it. The layout binding receives this activity and a title. onClickConfirm checks
 * the text, shows a loading indicator and enqueues the request with NewsfeedCallback. The callback
 * dismisses the indicator on both outcomes, and failures of either kind end in a snackbar on
 * layoutSnack.
 */
package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.databinding.ActivityNewsSendBinding
import com.zenrarex.xkmonitor.rest.XKChildApiCallback
import okhttp3.ResponseBody
import retrofit2.Call

class NewsfeedSendActivity : Act() {

    //region 필드
    lateinit var binding: ActivityNewsSendBinding
    //endregion

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_send)
        // Gives the layout binding a reference to this activity.
        binding.act = this
        binding.title = getString(R.string.News)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    //endregion

    //region onOptionsItemSelected
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region onClick
    fun onClickCancel() {
        finish()
    }

    fun onClickConfirm() {
        try {
            val message = binding.editMessage.text.toString()

            // An empty message throws an exception that the catch below turns into a snackbar, so
            // no request is sent and no loading indicator appears.
            if (message.isEmpty())
                throw Exception(getString(R.string.MessageEmpty))

            // The indicator is shown before enqueueing because both callback branches dismiss it.
            showLoading()
            ApiInstance.newsfeed(this, message).enqueue(NewsfeedCallback())
        } catch (th: Exception) {
            showSnackbar(binding.layoutSnack, th.message.toString(), Snackbar.LENGTH_SHORT)
        }
    }
    //endregion

    //region NewsfeedCallback
    inner class NewsfeedCallback : XKChildApiCallback<ResponseBody>(this@NewsfeedSendActivity) {
        override fun onSuccessful(call: Call<ResponseBody>, body: ResponseBody) {
            dismissLoading()
            // Tells the activity that launched this screen that the post succeeded before this
            // screen closes.
            setResult(RESULT_OK)
            finish()
        }

        override fun onFailure(call: Call<ResponseBody>, t: ApiException) {
            dismissLoading()
            // Server or network errors arrive as ApiException, and its errorMessage is shown
            // instead of the exception text.
            showSnackbar(binding.layoutSnack, t.errorMessage.toString(), Snackbar.LENGTH_SHORT)
        }
    }
    //endregion
}
