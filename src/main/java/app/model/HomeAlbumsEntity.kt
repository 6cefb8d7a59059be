package app.model

import com.md.fm.core.data.model.bean.MyListenAlbum
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.RecAlbum
import com.md.fm.core.data.model.bean.TopicBanner

/** 首页-专辑列表 */
class HomeAlbumsEntity(
    val itemType: Int = 0,
    val titleRes: Int = 0,
    val myListenAlbums: List<MyListenAlbum>? = null,
    val mySubscribeAlbums: List<MySubscribeAlbum>? = null,
    val topicBanners: List<TopicBanner>? = null,
    val recAlbums: List<RecAlbum>? = null
)
