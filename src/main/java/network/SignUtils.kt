package network

import app.util.Md5Util

object SignUtils {
    /** The request signature: the MD5 hex digest of the canonical query string. */
    fun sign(canonicalized: String): String = Md5Util.md5(canonicalized)
}
