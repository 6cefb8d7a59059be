package com.md.fm.core.data.repository

import api.PublicApi

/**
 * 公开信息的数据仓库类
 */
class ServiceRepository2(
    val service: PublicApi
) {
}
