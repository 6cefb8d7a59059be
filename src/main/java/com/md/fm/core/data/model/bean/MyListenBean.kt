/*
 * Groups the listening page's topics, recommended albums, listened albums and subscribed albums,
 * each of them nullable.
 */
package com.md.fm.core.data.model.bean

data class MyListenBean(
    val topics: List<TopicBanner>? = null, // 顶部专题
    val albums: List<RecAlbum>? = null, // 推荐专辑
    val myListens: List<MyListenAlbum>? = null, // 听过专辑
    val mySubscribes: List<MySubscribeAlbum>? = null // 订阅专辑
)
