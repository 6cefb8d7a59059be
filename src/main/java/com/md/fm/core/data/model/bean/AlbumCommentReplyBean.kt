/*
 * Mutable holder for one reply, with its id, author id and name, and text.
 */
package com.md.fm.core.data.model.bean

data class AlbumCommentReplyBean(
    var id: Int = 0,
    var userId: Int = 0,
    var userName: String? = null,
    var comment: String? = null,
)
