/*
 * Mutable record of a user's id, head, name and creation time.
 */
package com.md.fm.core.data.model.bean

data class BlockUserBean(
    var userId: Int = 0,
    var userHead: String? = null,
    var userName: String? = null,
    var createTime: String? = null,
)
