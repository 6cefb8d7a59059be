/*
 * Pairs a status integer with its description; both are required non-null constructor arguments.
 */
package com.md.fm.core.data.model.bean

data class RevokeAccountState(
    var status: Int,
    var statusDes: String
)
