package com.md.fm.core.data.model.bean

/**
 * playCount is held as text, not a number, and every field stays mutable.
 */
data class LeaderboardItemBean(
    var title: String? = null,//标题
    var imageUrl: String? = null,//图片
    var content: String? = null,//节目简介
    var playCount: String? = null,//播放次数
    var id: Int = 0,//节目ID
)
