package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class TitledEntity(val type: String, val status: Int, val title: String, val subtitle: String?, val animate: Boolean, var extra: String?, var selected: Boolean?) : MultiItemEntity {

    override val itemType: Int
        get() = if (status == 0) -99 else -100
}
