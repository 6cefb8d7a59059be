/*
 * Holds one required integer status for a program purchase.
 */
package com.md.fm.core.data.model.bean

data class PurchaseProgramBean(
    val status :Int,
)
