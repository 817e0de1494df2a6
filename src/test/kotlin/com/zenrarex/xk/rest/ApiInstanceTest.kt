package com.zenrarex.xk.rest

import android.content.Context
import com.google.gson.Gson
import java.net.InetAddress
import java.util.Base64
import java.util.Date
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.zenrarex.xkmonitor.waitFor
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call

/** ApiInstance's requests through an ApiRequestAdapter with an ApiInterceptor, as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class ApiInstanceTest {
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var adapter: ApiRequestAdapter

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port. The loopback address keeps the server local.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = server.url("/").toString()
        adapter = object : ApiRequestAdapter(context) {
            // Every ApiInstance call in these tests goes to the mock server's base URL.
            override fun getHost() = host
            override fun getInterceptor(): Interceptor = ApiInterceptor(this)
        }.apply { userId = 7; accessToken = "old" }
        // ApiInstance keeps its adapter statically, so each test sets it again for that test's new
        // server.
        ApiInstance.setApiRequestAdapter(adapter)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Which ApiCallback handler a call reached, and with what. */
    class Outcome<T> : ApiCallback<T>() {
        // Handlers run on another thread. The count reaching 0 shows that one handler ran.
        val done = CountDownLatch(1)
        var handler = ""
        var body: T? = null
        var error: ApiException? = null

        private fun reach(name: String, body: T?, error: ApiException?) {
            handler = name; this.body = body; this.error = error; done.countDown()
        }

        override fun onSuccessful(call: Call<T>, body: T) = reach("successful", body, null)
        override fun onFailure(call: Call<T>, exception: ApiException) = reach("failure", null, exception)
        override fun onLicenseExpired(call: Call<T>, exception: ApiException.LicenseExpiredException) = reach("licenseExpired", null, exception)
        override fun onTokenExpired(call: Call<T>, exception: ApiException.TokenExpiredException) = reach("tokenExpired", null, exception)
        override fun onUnknownHost(call: Call<T>, exception: ApiException) = reach("unknownHost", null, exception)
    }

    private fun <T> enqueue(call: Call<T>): Outcome<T> = Outcome<T>().also {
        call.enqueue(it)
        // waitFor pumps the main looper while it waits, since the callback may be posted there.
        waitFor("no callback") { it.done.count == 0L }
    }

    /**
     * exp is in epoch seconds. The third part is a fixed string.
     */
    private fun jwt(exp: Long): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"HS256"}""", """{"sub":"7","exp":$exp}""", "sig").joinToString(".") { enc.encodeToString(it.toByteArray()) }
    }

    @Test
    fun replyReachesOnSuccessfulAndTheServerDateIsKept() {
        server.enqueue(MockResponse().setHeader("Date", "Wed, 01 Jan 2031 00:00:00 GMT")
            .setBody("""{"data":[{"carrier":"skt","name":"SKT"}]}"""))

        val outcome = enqueue(ApiInstance.carrier(context))

        assertEquals("successful", outcome.handler)
        assertEquals("SKT", outcome.body!!.data!![0].name)
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        // 1924992000000 ms is the Date header's instant. The 5000 ms delta gives the comparison
        // slack.
        assertEquals(1924992000000.0, ApiInstance.getServerDate(context)!!.time.toDouble(), 5000.0)
    }

    @Test
    fun gzipReplyIsReadAndTheBodyCarriesTheArguments() {
        // use() closes the GzipSink, which writes the gzip trailer before the body is served.
        val gzipped = Buffer().also { GzipSink(it).buffer().use { sink -> sink.writeUtf8("""{"access_token":"new"}""") } }
        server.enqueue(MockResponse().setHeader("Content-Encoding", "gzip").setBody(gzipped))

        val outcome = enqueue(ApiInstance.login(context, "kid", "pw", "site"))

        assertEquals("new", outcome.body!!.accessToken)
        val request = server.takeRequest()
        assertEquals("/v4/auth/login", request.path)
        // All three arguments are strings, so Gson's Map of the body compares equal to this one.
        assertEquals(mapOf("id" to "kid", "password" to "pw", "site" to "site"), Gson().fromJson(request.body.readUtf8(), Map::class.java))
    }

    @Test
    fun errorRepliesReachTheirHandlersWithTheMessageApiExceptionReads() {
        // 402 reaches onLicenseExpired, with the reply's "message" as errorMessage.
        server.enqueue(MockResponse().setResponseCode(402).setBody("""{"message":"구매가 필요합니다."}"""))
        // A 422 with field-to-list errors: the list's entry becomes the message.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"password":["too short"]}"""))
        // A non-JSON body and an empty one (the next reply) both fall back to errServerResponse.
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>"))
        server.enqueue(MockResponse().setResponseCode(422))

        val refused = enqueue(ApiInstance.mobileToken(adapter, "SERIAL", 3))
        assertEquals("licenseExpired" to "구매가 필요합니다.", refused.handler to refused.error!!.errorMessage)
        // The path is built from the adapter's userId 7 and the product 3 passed in.
        assertEquals("/v4/users/7/mobile/3/token", server.takeRequest().path)

        val invalid = enqueue(ApiInstance.verifyPassword(context, "pw"))
        assertEquals("failure" to "too short", invalid.handler to invalid.error!!.errorMessage)

        val broken = enqueue(ApiInstance.deleteMobileProduct(context, 3))
        assertEquals("failure" to ApiInstance.errServerResponse, broken.handler to broken.error!!.errorMessage)

        val empty = enqueue(ApiInstance.verifyPassword(context, "pw"))
        assertEquals("failure" to ApiInstance.errServerResponse, empty.handler to empty.error!!.errorMessage)
    }

    @Test
    fun checkValidTokenComparesExpWithTheServerTime() {
        // The server is far ahead of the device: a token that the device clock would accept has
        // expired by the server's.
        val serverSeconds = 4_000_000_000L
        ApiInstance.setServerDate(context, Date(serverSeconds * 1000))

        // The token expired 60 s before the server's time, which is far ahead of the device clock,
        // so it is rejected.
        assertFalse(ApiInstance.checkValidToken(context, jwt(serverSeconds - 60)))
        assertTrue(ApiInstance.checkValidToken(context, jwt(serverSeconds + 3600)))
    }
}
