package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportCommentReasonEntity(val groupName: String? = null, val type: Int = 0, val des: String? = null) : MultiItemEntity {
    override val itemType: Int
        get() = if (groupName != null) -99 else -100
}
