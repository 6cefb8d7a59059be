/*
 * Pairs an integer type code, defaulting to zero, with optional description text.
 */
package com.md.fm.core.data.model.bean

data class ReportItemBean(
    var type: Int = 0,
    var des: String? = null
)
