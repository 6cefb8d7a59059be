/*
 * Computes lowercase hexadecimal MD5 digests of strings through one shared MessageDigest, which is
 * why md5 is synchronized and resets the digest before each use.
 */
package app.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    private val digest: MessageDigest? = try {
        MessageDigest.getInstance("MD5")
    } catch (nsae: NoSuchAlgorithmException) {
        nsae.printStackTrace()
        null
    }

    private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    @Synchronized
    fun md5(data: String): String {
        if (digest != null) {
            digest.reset()
            digest.update(data.toByteArray())
        }
        val m = digest!!.digest()
        val output = StringBuffer(m.size * 2)
        for (aM in m) {
            // Each byte gives two hex characters, high nibble first, so byte -1 (0xff) gives "ff"
            // and the 16 digest bytes give 32 characters.
            val byte0 = HEX_DIGITS[(aM.toInt() and 0xf0) shr 4]
            val byte1 = HEX_DIGITS[aM.toInt() and 0x0f]
            output.append(byte0)
            output.append(byte1)
        }
        return output.toString()
    }

}
