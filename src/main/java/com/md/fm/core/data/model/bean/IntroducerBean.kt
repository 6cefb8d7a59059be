/*
 * Holds three optional text values, each null unless supplied.
 */
package com.md.fm.core.data.model.bean

data class IntroducerBean(
    val developerPayload: String? = null,
    val payPluginPacketName: String? = null,
    val tradeCode: String? = null
)
