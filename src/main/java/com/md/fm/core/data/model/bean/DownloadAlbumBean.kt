/*
 * Every field defaults to zero or null, so an album record still builds from partial data.
 */
package com.md.fm.core.data.model.bean

/**
 * 下载页面专辑Bean
 */
data class DownloadAlbumBean(
    val id: Int = 0,
    val name: String? = null,
    val img: String? = null,
    val isOver: Int = 0,
    val signType: Int = 0,
    val status: Int = 0,

    val programCount: Int = 0,
    val statusDes: String? = null,
    val lastProgramName: String? = null,
    val lastProgramId: Int = 0,
    val lastProgramTimestamp: Long = 0L,
){
    /**
     * Only a status of 0 counts as normal, and any nonzero value returns false.
     */
    fun isNormal() = status == 0
}
