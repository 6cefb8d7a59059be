package com.md.fm.core.data.model.bean

data class LeaderboardMenuBean(
    var title: String? = null,//标题
    var type: Int = 0,
)
