package com.md.fm.core.data.repository

import api.AlbumApi
import api.UserApi

/**
 * 媒体用户仓库类。
 *
 * @property mediaService 媒体服务接口。
 * @property userService 用户服务接口。
 */
class MediaUserRepository(
  val mediaService: AlbumApi,
  val userService: UserApi
) {


}
