/*
 * Tests the app's OkHttp interceptors under Robolectric by running each one through a client whose
 * last interceptor records what it receives and returns a fixed 200 answer. Each test first sets
 * the state the interceptor reads, either the current user in UserManager or the emulated network
 * capabilities, then makes one call. It then checks the rewritten request (headers, signed query,
 * cache directives) or, for CacheControlInterceptor, the response.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.Md5Util
import com.md.fm.core.data.DataTestApp
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.UserTokenBean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLEncoder

/** The network config's interceptors rewrite the request as their rules say; the chain ends here, no socket is opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class)
class InterceptorsTest {
    /**
     * The request as the interceptor under test passed it on; it stays null until call has run, so
     * the tests read it with !!.
     */
    private var sent: Request? = null
    // SignatureInterceptor puts the original URL back on the response's request, so the sent one is kept apart
    private var sentUrl: okhttp3.HttpUrl? = null

    private fun call(interceptor: Interceptor, request: Request): Response {
        // Added after the interceptor under test, so this one is last in the chain; it answers
        // instead of proceeding, and its Response carries the request it saw.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            sent = chain.request()
            sentUrl = chain.request().url
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // execute is synchronous, so sent and sentUrl are already set when it returns.
        return client.newCall(request).execute()
    }

    /**
     * Gives the active network of Robolectric's shadow ConnectivityManager capabilities with or
     * without NET_CAPABILITY_INTERNET, which OfflineCacheInterceptor is expected to read.
     */
    private fun setNetwork(internet: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    @Test
    fun signatureInterceptorAddsTheUserHeadersAndSignsTheSortedQuery() {
        // The Authorization header is expected to be the token type and the token joined by a
        // space ("Bearer" + "tok"), and x-fm-Device the device token.
        UserManager.currentUser = UserEntity(userId = 1, tokenResult = UserTokenBean("Bearer", "tok"), deviceTokenResult = "dev")
        val url = "http://127.0.0.1/v1/album?b=2&a=1"
        val response = call(SignatureInterceptor(), Request.Builder().url(url).build())
        val request = sent!!
        assertEquals("Bearer tok", request.header("Authorization"))
        assertEquals("dev", request.header("x-fm-Device"))
        // the common parameters, then the signature: MD5 of the sorted names, each followed by its encoded value
        val expected = Md5Util.md5("android_fm" + "a1" + "b2")
        assertEquals(listOf("android_fm", expected), sentUrl!!.queryParameterValues(""))
        // The caller sees the URL it asked for, without the parameters added for signing.
        assertEquals(url.toHttpUrl(), response.request.url)
    }

    @Test
    fun signatureInterceptorSignsAPostBody() {
        // Without a user, only the signature is checked, not the headers.
        UserManager.currentUser = null
        val body = """{"name":"x"}"""
        call(SignatureInterceptor(), Request.Builder().url("http://127.0.0.1/v1/user")
            .post(body.toRequestBody("application/json".toMediaType())).build())
        // A POST is signed with the name "body" followed by the URL-encoded JSON text, after the
        // common value.
        val expected = Md5Util.md5("android_fm" + "body" + URLEncoder.encode(body, "UTF-8"))
        assertEquals(expected, sentUrl!!.queryParameterValues("").last())
        // Signing must leave the body readable and unchanged for the next interceptor.
        assertEquals(body, okio.Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8())
    }

    @Test
    fun offlineCacheInterceptorForcesTheNetworkWhenOnline() {
        setNetwork(internet = true)
        call(OfflineCacheInterceptor(), Request.Builder().url("http://127.0.0.1/v1/home").build())
        assertTrue(sent!!.cacheControl.noCache)
    }

    @Test
    fun offlineCacheInterceptorForcesTheCacheWhenOffline() {
        setNetwork(internet = false)
        call(OfflineCacheInterceptor(), Request.Builder().url("http://127.0.0.1/v1/home").build())
        assertTrue(sent!!.cacheControl.onlyIfCached)
    }

    @Test
    fun maxAgeInterceptorUsesTheHeaderAgeAndDropsTheMarker() {
        call(MaxAgeInterceptor(), Request.Builder().url("http://127.0.0.1/v1/home?accessOKCache=true&p=1")
            .header("OKMaxAge", "60").build())
        // The OKMaxAge header's 60 becomes the request's max-age in seconds.
        assertEquals(60, sent!!.cacheControl.maxAgeSeconds)
        // The accessOKCache marker is removed before sending, while other parameters such as p are
        // kept.
        assertNull(sent!!.url.queryParameter("accessOKCache"))
        assertEquals("1", sent!!.url.queryParameter("p"))
    }

    @Test
    fun maxAgeInterceptorDefaultsToOneWeek() {
        call(MaxAgeInterceptor(), Request.Builder().url("http://127.0.0.1/v1/home?accessOKCache=true").build())
        // With no OKMaxAge header, the age is 7 × 24 × 3600 = 604800 seconds.
        assertEquals(604800, sent!!.cacheControl.maxAgeSeconds)
    }

    @Test
    fun maxAgeInterceptorLeavesOtherRequestsUncached() {
        call(MaxAgeInterceptor(), Request.Builder().url("http://127.0.0.1/v1/home?accessOKCache=false").build())
        // OkHttp reports -1 when there is no max-age directive; the marker is still stripped when
        // its value is false.
        assertEquals(-1, sent!!.cacheControl.maxAgeSeconds)
        assertNull(sent!!.url.queryParameter("accessOKCache"))
    }

    @Test
    fun cacheControlInterceptorMakesGetResponsesCacheableForAWeek() {
        val response = call(CacheControlInterceptor(), Request.Builder().url("http://127.0.0.1/v1/home").build())
        // This header is checked on the response, which is where CacheControlInterceptor writes
        // it.
        assertEquals("public, max-age=604800", response.header("Cache-Control"))
    }
}
