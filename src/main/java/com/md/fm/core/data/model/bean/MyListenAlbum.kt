package com.md.fm.core.data.model.bean

/**
 * @Description 听过专辑
 */
data class MyListenAlbum(
    val albumId: Int = 0, // 专辑id
    val albumName: String? = null, // 专辑名称
    val albumImg: String? = null, // 专辑封面
    val albumIsOver: Int = 0, // 专辑是否完结
    val albumSignType: Int = 0, // 专辑标签
    val lastListenProgramName: String? = null, // 上次收听声音名称
    val lastListenProgramId: Int? = null, // 上次收听声音id
    val listenDes: String? = null
)
