/*
 * Copies a comment's id, author name and text into the given Intent as extras under fixed string
 * keys. Whatever reads the Intent must use those same keys.
 */
package com.md.fm.feature.album.util

import android.content.Intent

import com.md.fm.core.data.model.bean.AlbumCommentBean

internal class ReportPopupUtilShowReportWindowClosure1x1(private val data: AlbumCommentBean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val data = this.data
        intent.apply {
            putExtra("key_id", data.id)
            putExtra("key_username", data.userName)
            putExtra("key_comment", data.comment)
        }
    }
}
