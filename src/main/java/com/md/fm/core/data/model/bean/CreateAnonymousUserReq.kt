/*
 * Groups device identifiers and phone details; every field is nullable and defaults to null, so
 * any may be omitted.
 */
package com.md.fm.core.data.model.bean

data class CreateAnonymousUserReq(
    val deviceInfo: DeviceInfo? = null,
    val imei: String? = null,
    val mac: String? = null,
    val androidId: String? = null,
    val randomKey: String? = null,
    val appleId: String? = null,
    val phoneModel: String? = null,
    val phoneProducer: String? = null,
)
