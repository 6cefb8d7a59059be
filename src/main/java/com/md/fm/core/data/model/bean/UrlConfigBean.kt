/*
 * Immutable group of four nullable base URL strings, each null when absent.
 */
package com.md.fm.core.data.model.bean

data class UrlConfigBean(
    val baseurl: String? = null,
    val mediaBaseurl: String? = null,
    val walletBaseUrl: String? = null,
    val paymentBaseUrl: String? = null
)
