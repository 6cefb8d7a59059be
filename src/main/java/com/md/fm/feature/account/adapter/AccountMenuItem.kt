package com.md.fm.feature.account.adapter

/** One row of the account-info menu: [key] picks the action, [avatar] (when set) shows the user's picture. */
data class AccountMenuItem(
    val key: Int,
    val title: String,
    val name: String?,
    val avatar: String? = null,
    val showArrow: Boolean = true,
)
