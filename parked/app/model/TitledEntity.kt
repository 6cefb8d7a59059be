package app.model

import adapter.AdapterItem

class TitledEntity(val type: String, val status: Int, val title: String, val subtitle: String?, val animate: Boolean, var extra: String?, var selected: Boolean?) : AdapterItem {

    override val statusCode: Int
        get() = if (status == 0) -99 else -100
}
