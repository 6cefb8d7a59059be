/*
 * Holds global app settings as an immutable, Serializable tree: a top-level bean with two nullable
 * sections, each field defaulting to null or 0 when not supplied.
 */
package com.md.fm.core.data.model.bean

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class GlobalConfigBean(
    val globalConfig: GlobalConfig? = null,
    val payConfig: PayConfig? = null
):Serializable {

    /**
     * The flags here are Ints rather than Booleans and start at 0.
     */
    data class GlobalConfig(
        val userAgreementUrl: String? = null,
        val privacyAgreementUrl: String? = null,
        val cancelUserAgreementUrl: String? = null,
        val rechargeAgreementUrl: String? = null,
        val aboutUrl: String? = null,
        val vipAgreementUrl: String? = null,
        val vipAutoPayAgreementUrl: String? = null,
        val opinionUrl: String? = null,
        val isClosePrivacyDialog: Int = 0,
        val isCloseOpinion: Int = 0,
    ) :Serializable

    /**
     * Nested classes must also implement Serializable so that serializing the outer bean works.
     */
    data class PayConfig(
        val enableAnonymousPay: Int = 0,
    ) :Serializable
}
