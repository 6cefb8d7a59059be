package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class TextItemEntity(val title: String? = null, val subtitle: String? = null, val label: String? = null, val description: String? = null) : MultiItemEntity {
    override val itemType: Int
        get() = if (description.isNullOrEmpty()) -100 else -99

}
