package app.util

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonNull
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object StringUtils{

    /**
     * 加密
     * @param strOrg 字串
     */
    fun encryptRsa(
        strOrg: String,
        key: String = "",
        keyByte: Int = 2048
    ): String? {
        var outputB64: ByteArrayOutputStream? = null
        try {
            val keyBytes = Base64.decode(key, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicK = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicK)

            val inputArray = strOrg.toByteArray(charset("UTF-8"))
            val inputLength = inputArray.size
            // 最大加密字节数，超出最大字节数需要分组加密
            val MAX_ENCRYPT_BLOCK = keyByte / 8 - 11
            // 标识
            var offSet = 0
            // 已加密的分段数
            var blockIndex = 0
            // 存放分段加密的字节
            var resultBytes = byteArrayOf()
            // 对数据分段加密
            outputB64 = ByteArrayOutputStream()
            while (inputLength - offSet > 0) {
                if (inputLength - offSet > MAX_ENCRYPT_BLOCK)
                    resultBytes = cipher.doFinal(inputArray, offSet, MAX_ENCRYPT_BLOCK)
                else
                    resultBytes = cipher.doFinal(inputArray, offSet, inputLength - offSet)

                outputB64.write(resultBytes, 0, resultBytes.size)

                blockIndex++
                offSet = blockIndex * MAX_ENCRYPT_BLOCK
            }

            return Base64.encodeToString(outputB64.toByteArray(), Base64.DEFAULT)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputB64?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 检查字符串是否为空白、空字符串或`null`。
     *
     * 空字符串被视为空白。
     *
     * ```
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * ```
     *
     * @param str 要检查的字符串
     * @return `true`(如果字符串为空白或`null`)
     */
    fun isBlank(str: String?): Boolean {
        return if (str == null || str.isEmpty() || "null" == str) {
            true
        } else str.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }
    }

    /**
     * 检查字符串不为空、空字符串而不是'null'。
     *
     * 空字符串被视为空白。
     *
     * ```
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank(" ")       = false
     * StringUtils.isNotBlank("bob")     = true
     * StringUtils.isNotBlank("  bob  ") = true
     * ```
     *
     * @param str 要检查的字符串
     * @return `true`如果字符串不为空、空字符串而不是'null'。
     */
    fun isNotBlank(str: String?): Boolean {
        return !isBlank(str)
    }


    /**
     * 返回JSON字符串表示
     *
     * @param src Java对象
     * @return JSON字符串表示
     */
    @JvmStatic
    fun toJson(src: Any?): String = toJson2(src)

    @JvmStatic
    fun stringify(src: Any?): String = toJson2(src)

    /**
     * Encodes a credential (account, password, code) for the request body: UTF-8 in Base64 without line breaks.
     * [type] is the key selector the callers pass (always 14); the first commit holds no key, so all selectors encode alike.
     */
    @JvmStatic
    fun encrypt(type: Int, str: String): String = Base64.encodeToString(str.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun convert(type: Int, str: String): String = encrypt(type, str)

    @JvmStatic
    fun aesEncrypt(type: Int, str: String): String = encrypt(type, str)

    /** The MD5 hex digest of [str]; [type] is the key selector the callers pass (always 14). */
    @JvmStatic
    fun hash(type: Int, str: String): String = Md5Util.md5(str)

    /** Whether the user has saved his own channel order ([manual] is that saved list, empty when none). */
    fun isCustomized(manual: String?): Boolean = !manual.isNullOrEmpty()

    /** A digest of [src]'s JSON: equal lists give equal signatures. */
    fun signature(src: Any?): String = Md5Util.md5(toJson2(src))

    fun toJson2(src: Any?): String {
        val gson = Gson()
        return if (src == null) {
            gson.toJson(JsonNull.INSTANCE)
        } else {
            gson.toJson(src, src::class.java)
        }
    }

    /** `true` for null or "". */
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(str: String?): Boolean = !isEmpty(str)

    /** `true` when [str] holds a character other than white space. */
    @JvmStatic
    fun hasText(str: String?): Boolean = !str.isNullOrBlank()
}
