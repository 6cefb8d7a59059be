package com.md.fm.core.data.model.bean

import android.util.Base64
import com.google.gson.Gson
import com.md.fm.core.common.ext.log
import com.google.gson.reflect.TypeToken

data class GooglePayParams(
    val publicKey: String?=null,
    val commodityId: String?=null,
    val subject: String?=null,
    val notifyUri: String?=null,
    var obfuscated_accountid: String?=null,
    var obfuscated_profileid: String?=null,
) {
    // Base64-encoded JSON; fills the obfuscated account and profile ids when it parses
    var extra: String? = null
        set(value) {
            // If decoding throws, the setter exits before the field is stored.
            val decodeCustom = Base64.decode(value, Base64.DEFAULT)
            val customString = String(decodeCustom, charset("utf-8"))
            val gson = Gson()
            var m: HashMap<String, String>? = null
            // A parse failure is only logged, so m stays null and both ids keep their earlier
            // values.
            kotlin.runCatching {
                @Suppress("UNCHECKED_CAST")
                m = gson.fromJson(
                    customString.reader(),
                    TypeToken.get(HashMap::class.java)
                ) as HashMap<String, String>?
            }.onFailure {
                it.message?.log()
            }
            if (null != m) {
                // A key missing from the JSON sets that id to null.
                obfuscated_accountid = m!!["obfuscated_accountid"]
                obfuscated_profileid = m!!["obfuscated_profileid"]
            }
            // The raw string is stored last, even when parsing failed.
            field = value
        }
}
