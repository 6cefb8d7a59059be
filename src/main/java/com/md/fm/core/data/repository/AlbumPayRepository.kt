/*
 * Sends one purchase request for chosen programs of an album, passing album id, program ids and
 * pay type.
 */
package com.md.fm.core.data.repository

import api.AlbumApi

/**
 * 专辑支付仓库
 */
class AlbumPayRepository(
  val service: AlbumApi,
) {

  suspend fun buyPrograms(albumId: Int, programIds: List<Int>, payType: Int) = service.purchaseProgram(
    hashMapOf("albumId" to albumId, "programIds" to programIds, "payType" to payType)
  )

}
