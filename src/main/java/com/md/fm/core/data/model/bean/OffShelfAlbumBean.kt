package com.md.fm.core.data.model.bean

/**
 * 下架专辑
 */
data class OffShelfAlbumBean(
    //专辑id
    val id: Int = 0,
    //专辑名称
    val name: String? = null,
    //专辑封面
    val img: String? = null,
    //专辑是否已完结
    val isOver: Int = 0,
    //专辑内节目列表
    val programs: List<AlbumProgramBean>? = null,
    val copyrightDes: String? = null
)
