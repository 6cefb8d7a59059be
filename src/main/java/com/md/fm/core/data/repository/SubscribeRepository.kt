/*
 * Sends the given subscribed albums to the backend in one save request.
 */
package com.md.fm.core.data.repository

import api.UserApi
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.SaveMySubscribeReq

class SubscribeRepository(
    val userService: UserApi
) {
    /**
     * 保存订阅的专辑
     */
    suspend fun saveSubscriptions(subList: List<MySubscribeAlbum>) = userService.saveMySubscribe(
        map = SaveMySubscribeReq(
            list = subList.map {
                // Each album becomes one entry with 1, the current time and its albumId. The time
                // is read per element, so entries can differ by milliseconds. An empty list sends
                // an empty list.
                SaveMySubscribeReq.MySubscribeReq(1, System.currentTimeMillis(), it.albumId)
            }
        )
    )
}
