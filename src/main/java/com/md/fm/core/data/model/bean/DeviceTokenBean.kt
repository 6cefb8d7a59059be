/*
 * Wraps one nullable device token string, which defaults to null when absent.
 */
package com.md.fm.core.data.model.bean

data class DeviceTokenBean(
    //Android离线推送id
    val deviceToken: String? = null
)
