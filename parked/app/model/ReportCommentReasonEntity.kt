package app.model

import adapter.AdapterItem

data class ReportCommentReasonEntity(val groupName: String? = null, val type: Int = 0, val des: String? = null) : AdapterItem {
    override val statusCode: Int
        get() = if (groupName != null) -99 else -100
}
