/*
 * Lists ReportItemBean entries under a group name; both default to null.
 */
package com.md.fm.core.data.model.bean

data class ReportGroupBean(
    var groupName: String? = null,
    var reportReasons: List<ReportItemBean>? = null
)
