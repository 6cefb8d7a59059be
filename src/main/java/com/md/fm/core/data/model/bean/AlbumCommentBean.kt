/*
 * Mutable holder for one comment, with author fields, text, flags and a nullable list of reply
 * beans.
 */
package com.md.fm.core.data.model.bean

/**
 * All properties have defaults, so it can be built with no arguments.
 */
data class AlbumCommentBean(
    var id: Int = 0,
    var userId: Int = 0,
    var userImageUrl: String? = null,
    var userName: String? = null,
    var date: String? = null,
    var like: Boolean = false,
    var zanCount: Int = 0,
    var comment: String? = null,
    var replyList: List<AlbumCommentReplyBean>? = null,
    var hasMoreReply: Boolean = false,
)
