/*
 * Selectable titled row; status 0 gives item type -99, others -100, with header status checked
 * against SectionEntity.HEADER_TYPE.
 */
package app.model

import com.chad.library.adapter.base.entity.SectionEntity

class TitledEntity(val type: String, val status: Int, val title: String, val subtitle: String?, val animate: Boolean, var extra: String?, var selected: Boolean?) : SectionEntity {
    override val isHeader: Boolean
        get() = itemType == SectionEntity.HEADER_TYPE


    override val itemType: Int
        get() = if (status == 0) -99 else -100
}
