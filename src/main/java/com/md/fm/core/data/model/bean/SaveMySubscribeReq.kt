/*
 * Wraps a nullable list of per-album subscription entries, with four companion update constants.
 */
package com.md.fm.core.data.model.bean

data class SaveMySubscribeReq(
    val list: List<MySubscribeReq>? = null
) {
    /**
     * A default entry has updateType 0, equal to SAVE, and albumId 0.
     */
    data class MySubscribeReq(
        val updateType: Int = 0,
        val updateTimestamp: Long = 0,
        val albumId: Int = 0
    )

    companion object {
        const val SAVE = 0
        const val DELETE = 1
        const val TOP = 2
        const val CANCEL_TOP = 3
    }
}
