/*
 * Wraps one mutable integer isSuccess value that defaults to 0.
 */
package com.md.fm.core.data.model.bean

data class BlockUserResultBean(
    var isSuccess: Int = 0,
)
