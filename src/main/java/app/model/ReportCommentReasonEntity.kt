/*
 * Report-reason row: a non-null groupName makes it a header with item type -99; otherwise -100.
 */
package app.model

import com.chad.library.adapter.base.entity.SectionEntity

data class ReportCommentReasonEntity(val groupName: String? = null, val type: Int = 0, val des: String? = null) : SectionEntity {
    override val isHeader: Boolean
        get() = groupName != null
    override val itemType: Int
        get() = if (groupName != null) -99 else -100
}
