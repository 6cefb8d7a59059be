/*
 * Describes a channel by id, name and type; toString yields the name, or an empty string when the
 * name is null.
 */
package com.md.fm.core.data.model.bean

data class HomeChannelBean(
    val id: Int = 0,
    val name: String? = null,
    var type: Int = 0
) {
    companion object {
        const val RECOMMEND = 1
    }

    override fun toString(): String {
        return name ?: ""
    }
}
