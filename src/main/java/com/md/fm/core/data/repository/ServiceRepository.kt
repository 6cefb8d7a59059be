package com.md.fm.core.data.repository

import api.AlbumApi

/**
 * 服务Repository
 */
class ServiceRepository(
    val service: AlbumApi
) {
}
