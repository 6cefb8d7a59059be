/*
 * Text row; a null or empty description gives item type -100, any other -99, and header status
 * compares that with HEADER_TYPE.
 */
package app.model

import com.chad.library.adapter.base.entity.SectionEntity

class TextItemEntity(val title: String? = null, val subtitle: String? = null, val label: String? = null, val description: String? = null) : SectionEntity {
    override val isHeader: Boolean
        get() = itemType == SectionEntity.HEADER_TYPE

    override val itemType: Int
        get() = if (description.isNullOrEmpty()) -100 else -99

}
