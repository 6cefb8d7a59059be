/*
 * Immutable record of one listened program, with zero or null defaults.
 */
package com.md.fm.core.data.model.bean

data class LastListenProgram(
    val id: Int = 0,
    val listenTimestamp: Long = 0, // 监听时间,-----时间戳
    val name: String? = null,
    val playDuration: Float = 0f // 听了多久
)
