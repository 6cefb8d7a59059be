/*
 * Holds three string lists, for purchase items, data and signatures, each starting empty.
 */
package com.md.fm.core.data.model.bean

import java.util.ArrayList

data class NotifyServerReq(
    var purchaseItems: ArrayList<String> = arrayListOf(),
    var purchaseDatas: ArrayList<String> = arrayListOf(),
    var purchaseSignatures: ArrayList<String> = arrayListOf()
)
