package app.model

import adapter.AdapterItem

class TextItemEntity(val title: String? = null, val subtitle: String? = null, val label: String? = null, val description: String? = null) : AdapterItem {
    override val statusCode: Int
        get() = if (description.isNullOrEmpty()) -100 else -99

}
