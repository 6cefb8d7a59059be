/*
 * Carries an introducer and a signature, both nullable and null by default.
 */
package com.md.fm.core.data.model.bean

data class OwnTradeBean(
    val introducer: String? = null,
    //签名
    val sign: String? = null
)
