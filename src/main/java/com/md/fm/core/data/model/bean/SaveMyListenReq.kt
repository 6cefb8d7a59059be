/*
 * Wraps a nullable list of per-program listen entries, with companion constants SAVE and DELETE.
 */
package com.md.fm.core.data.model.bean

data class SaveMyListenReq(val list: List<MyListenReq>? = null) {
    /**
     * A default entry has updateType 0, equal to SAVE, and a null programPlayDuration.
     */
    data class MyListenReq(
        val updateType: Int = 0,
        val updateTimestamp: Long = 0,
        val programId: Int = 0,
        val albumId: Int = 0,
        val programPlayDuration:Float? = null
    )
    companion object {
        const val SAVE = 0
        const val DELETE = 1
    }
}
