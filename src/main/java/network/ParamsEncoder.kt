package network

import java.net.URLEncoder

object ParamsEncoder {
    /** Appends the URL-encoded (UTF-8) value of [key] in [params] to [out]. */
    fun appendEncoded(params: Map<String, String?>, out: StringBuilder, key: String) {
        // URLEncoder turns spaces into "+", not "%20".
        out.append(URLEncoder.encode(params[key] ?: "", "UTF-8"))
    }
}
