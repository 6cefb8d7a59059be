/*
 * Signs each outgoing network request: it sets auth headers and appends common query parameters,
 * including a server-adjusted timestamp. It then builds a canonical string from the sorted query
 * parameters, plus the body for non-GET methods, signs that string with SignUtils and appends the
 * signature. It passes a response header value to SyncTimeUtil, whose serverTimeOffset feeds later
 * timestamps, and resets the response's request URL to the caller's.
 */
package network

import com.blankj.utilcode.util.TimeUtils
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.util.SyncTimeUtil
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections

/**
 * 自定义拦截器,把公共参数添加到头部和请求链接,并添加签名
 */
class SignatureInterceptor : Interceptor {
    /**
     * Builds the Authorization and x-fm-Device values, preferring the current user and falling
     * back to the anonymous user for each value independently.
     */
    object AuthHeaders {
        @JvmStatic
        fun buildAuthHeaders(): LinkedHashMap<String, String> {
            val headers = LinkedHashMap<String, String>()
            var token = UserManager.formatToken(UserManager.currentUser?.tokenResult)
            if (token.isEmpty()) {
                token = UserManager.formatToken(UserManager.anonymousUser?.tokenResult)
            }
            headers["Authorization"] = token
            // takeIf treats a null or empty device token as missing; if both users lack one, the
            // header is an empty string.
            headers["x-fm-Device"] =
                UserManager.currentUser?.deviceTokenResult.takeIf { !it.isNullOrEmpty() }
                    ?: UserManager.anonymousUser?.deviceTokenResult ?: ""
            return headers
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = AuthHeaders.buildAuthHeaders()

        val normalParams = mutableMapOf<String, String>().apply {
            put("", "")
            put("", "json")
            // The timestamp drops milliseconds before adding the server offset: 1,700,123 ms /
            // 1000 * 1000 = 1,700,000, then serverTimeOffset is added and the result is formatted
            // as yyyy-MM-dd HH:mm:ss.
            put(
                "",
                TimeUtils.millis2String(
                    System.currentTimeMillis() / 1000 * 1000 + SyncTimeUtil.serverTimeOffset,
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
            put("", "android_fm")
        }


        //获取请求对象
        val realChain = chain
        var original = realChain.request()
        val oldUrl = original.url
        // 重新构建Builder
        val requestBuilder = original.newBuilder()
        // 添加公共请求参数到Header
        val builderHeaders = original.headers.newBuilder()
        // set replaces any header of the same name the caller already sent, rather than adding a
        // second one.
        if (headers.isNotEmpty()) {
            headers.forEach { (key, value) ->
                builderHeaders.set(key, value)
            }
            requestBuilder.headers(builderHeaders.build())
        }
        //请求参数
        if (normalParams.isNotEmpty()) {
            val builderHttpUrl = original.url.newBuilder()
            normalParams.entries.forEach { (key, value) ->
                builderHttpUrl.addQueryParameter(key, value)
            }
            requestBuilder.url(builderHttpUrl.build())
            // original is rebuilt so the signing code below reads the URL with the common
            // parameters already added.
            original = requestBuilder.build()
        }

        //以下为签名代码
        //请求链接
        val builderUrl = original.url.newBuilder().build()

        // Flattens the query into alternating name and value entries; a parameter without a value
        // puts null in its value slot.
        val queryNamesAndValues = if (builderUrl.querySize == 0) null else
            (0 until builderUrl.querySize).flatMap { listOf(builderUrl.queryParameterName(it), builderUrl.queryParameterValue(it)) }
        val queryNames: Set<String> = if (queryNamesAndValues == null) {
            emptySet()
        } else {
            // 偶数位置为参数名称
            val names = LinkedHashSet<String>(queryNamesAndValues.size / 2, 1.0f)
            for (i in 0 until queryNamesAndValues.size step 2) {
                names.add(queryNamesAndValues[i]!!)
            }
            Collections.unmodifiableSet(names)
        }
        val queryParameters = LinkedHashMap<String, String?>()
        for (queryName in queryNames) {
            // Names were collected once each in first-seen order, and queryParameter returns a
            // name's first value, so for a=1&a=2 only a=1 is signed.
            val queryValue = builderUrl.queryParameter(queryName)
            queryParameters[queryName] = queryValue
        }

        //签名
        val orginSignature: String
        val method = original.method
        if ("GET" == method) {
            val keySet = queryParameters.keys
            val params = queryParameters
            val sortedKeys = keySet.toTypedArray()
            // Keys sort by natural String order, which is case-sensitive: Z sorts before a, and ab
            // sorts before b.
            Arrays.sort(sortedKeys)

            val canonicalizedQueryString = StringBuilder()
            canonicalizedQueryString.append("")
            for (k in sortedKeys) {
                // 参数值进行字符编码
                canonicalizedQueryString.append(k)
                try {
                    ParamsEncoder.appendEncoded(params, canonicalizedQueryString, k)
                } catch (e: UnsupportedEncodingException) {
                }
            }
            canonicalizedQueryString.append("")
            orginSignature = SignUtils.sign(canonicalizedQueryString.toString())
        } else {
            // Non-GET requests also sign the body under the key body, sorted together with the
            // query keys; a multipart or absent body is signed as an empty string.
            val requestBody = original.body
            var postBody: String?
            try {
                if (requestBody is MultipartBody) {
                    postBody = null
                } else {
                    val buffer = Buffer()
                    if (requestBody != null) {
                        requestBody.writeTo(buffer)
                        postBody = buffer.readUtf8()
                    } else {
                        postBody = ""
                    }
                }
            } catch (e: IOException) {
                throw IOException()
            }
            if (null == postBody) {
                queryParameters.put("body", "")
            } else {
                queryParameters.put("body", postBody)
            }
            val keySet = queryParameters.keys
            val params = queryParameters
            val sortedKeys = keySet.toTypedArray()
            Arrays.sort(sortedKeys)
            val canonicalizedQueryString = StringBuilder()
            canonicalizedQueryString.append("")
            for (k in sortedKeys) {
                // 参数值进行字符编码
                canonicalizedQueryString.append(k)
                try {
                    ParamsEncoder.appendEncoded(params, canonicalizedQueryString, k)
                } catch (e: UnsupportedEncodingException) {
                    throw UnsupportedEncodingException()
                }
            }
            canonicalizedQueryString.append("")
            // The body entry is removed once signed, so only the query parameters remain in the
            // map.
            queryParameters.remove("body")
            orginSignature = SignUtils.sign(canonicalizedQueryString.toString())
        }

        //添加签名
        val newHttpUrlBuilder1 = builderUrl.newBuilder()
        newHttpUrlBuilder1.addQueryParameter("", orginSignature)
        // 设置新的请求链接
        requestBuilder.url(newHttpUrlBuilder1.build())
        //发起请求
        val response = realChain.proceed(requestBuilder.build())

        // Takes the first response header whose name matches case-insensitively; when no header
        // matches, null is passed on as is.
        val dateStr =
            response.headers.firstOrNull { it.first.uppercase() == "".uppercase() }?.second

        SyncTimeUtil.setServerTime(dateStr)

        // 响应中的请求恢复为原始链接
        val declaredField = Request::class.java.getDeclaredField("url")
        declaredField.setAccessible(true)
        declaredField.set(response.request, oldUrl)
        return response
    }

}
