package com.md.fm.core.data.repository

import api.AlbumApi

class ServiceRepository3(
    private val service: AlbumApi
) {



}
