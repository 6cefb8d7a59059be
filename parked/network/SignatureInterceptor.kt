package network

import bytes.DataBuffer
import client.NetInterceptor
import com.blankj.utilcode.util.TimeUtils
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.util.SyncTimeUtil
import interception.RealChain
import net.ParamsEncoder
import okhttp3.k_2
import okhttp3.l
import okhttp3.p_2
import security.SignUtils
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.Collections

/**
 * 自定义拦截器,把公共参数添加到头部和请求链接,并添加签名
 */
class SignatureInterceptor : NetInterceptor {
    object AuthHeaders {
        @JvmStatic
        fun buildAuthHeaders(): LinkedHashMap<String, String> {
            val headers = LinkedHashMap<String, String>()
            var token = UserManager.formatToken(UserManager.currentUser?.tokenResult)
            if (token.isEmpty()) {
                token = UserManager.formatToken(UserManager.anonymousUser?.tokenResult)
            }
            headers["Authorization"] = token
            headers["x-fm-Device"] =
                UserManager.currentUser?.deviceTokenResult.takeIf { !it.isNullOrEmpty() }
                    ?: UserManager.anonymousUser?.deviceTokenResult ?: ""
            return headers
        }
    }

    override fun intercept(chain: NetInterceptor.Chain): p_2 {
        val headers = AuthHeaders.buildAuthHeaders()

        val normalParams = mutableMapOf<String, String>().apply {
            put("", "")
            put("", "json")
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
        val realChain = chain as RealChain
        var original = realChain.request
        val oldUrl = original.a
        // 重新构建Builder
        val requestBuilder = original.b()
        // 添加公共请求参数到Header
        val builderHeaders = original.c.h()
        if (headers.isNotEmpty()) {
            headers.forEach { (key, value) ->
                builderHeaders.h(key, value)
            }
            requestBuilder.c = builderHeaders.e().h()
        }
        //请求参数
        if (normalParams.isNotEmpty()) {
            val builderHttpUrl = original.a.g()
            normalParams.entries.forEach { (key, value) ->
                builderHttpUrl.b(key, value)
            }
            requestBuilder.a = builderHttpUrl.c()
            original = l(requestBuilder)
        }

        //以下为签名代码
        //请求链接
        val builderUrl = original.a.g().c()

        val queryNamesAndValues = builderUrl.g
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
            val queryValue = builderUrl.i(queryName)
            queryParameters[queryName] = queryValue
        }

        //签名
        val orginSignature: String
        val method = original.b
        if ("GET" == method) {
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
                }
            }
            canonicalizedQueryString.append("")
            orginSignature = SignUtils.sign(canonicalizedQueryString.toString())
        } else {
            val requestBody = original.d
            var postBody: String?
            try {
                if (requestBody is k_2) {
                    postBody = null
                } else {
                    val buffer = DataBuffer()
                    if (requestBody != null) {
                        requestBody.d(buffer)
                        postBody = buffer.readString()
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
            queryParameters.remove("body")
            orginSignature = SignUtils.sign(canonicalizedQueryString.toString())
        }

        //添加签名
        val newHttpUrlBuilder1 = builderUrl.g()
        newHttpUrlBuilder1.b("", orginSignature)
        // 设置新的请求链接
        requestBuilder.a = newHttpUrlBuilder1.c()
        //发起请求
        val response = realChain.proceed(l(requestBuilder))

        val dateStr =
            response.f.firstOrNull { it.first.uppercase() == "".uppercase() }?.second

        SyncTimeUtil.setServerTime(dateStr)

        // 响应中的请求恢复为原始链接
        val declaredField = l::class.java.getDeclaredField("")
        declaredField.setAccessible(true)
        declaredField.set(response.a, oldUrl)
        return response
    }

}
