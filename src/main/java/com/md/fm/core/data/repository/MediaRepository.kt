package com.md.fm.core.data.repository

import api.AlbumApi

/**
 * 有声数据仓库类，持有 mediaService
 */
class MediaRepository constructor(val mediaService: AlbumApi) {


}
