/*
 * Holds one subscribed album entry with its last-listened and latest program details. Every field
 * has a default, so an instance can be built with no arguments.
 */
package com.md.fm.core.data.model.bean

/**
 * Only isTop and selectType are var, so pinning and selection can change on an existing instance.
 */
data class MySubscribeAlbum(
    val albumId: Int = 0,
    val albumName: String? = null,
    val albumImg: String? = null,
    val albumIsOver: Int = 0,
    val albumSignType: Int = 0,
    val albumIsUpdate: Int = 0,// 是否已更新至最新一集
    val lastListenProgram: LastListenProgram? = null,
    val lastProgramName: String? = null,
    val lastProgramId: Int = 0,
    val lastProgramTimestamp: Long = 0L,
    val albumStatus: Int = 0,
    val albumStatusDes: String? = null,// 状态描述
    val albumSubscribeTimestamp: Long = 0L,// 订阅时间
    var isTop: Int = 0,// 是否被置顶
    var selectType: Int = 0,// 是否为选中状态(SELECT / UNSELECT)
) {
    /**
     * selectType takes these values.
     */
    companion object {
        const val SELECT = 1
        const val UNSELECT = 0
    }
}
