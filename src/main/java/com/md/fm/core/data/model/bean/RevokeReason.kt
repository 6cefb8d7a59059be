package com.md.fm.core.data.model.bean

/**
 * 注销原因
 */
data class RevokeReason(
    var category: Int,
    var des: String
)
