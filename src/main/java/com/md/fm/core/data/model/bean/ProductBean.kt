/*
 * Product entry where price is an Int but originPrice and vipPrice are strings.
 */
package com.md.fm.core.data.model.bean

data class ProductBean(

    var id: Int = 0,
    var title: String? = null,
    var price: Int = 0,
    var originPrice: String? = null,
    var vipPrice: String? = null,
    var promotion: String? = null,
    var type: Int = 0

) {

    /**
     * Values for type; the default 0 matches TYPE_PRODUCT.
     */
    companion object {

        const val TYPE_PRODUCT = 0

        const val TYPE_OPEN_VIP = 1

        const val TYPE_SELF_SELECT = 2

    }

}
