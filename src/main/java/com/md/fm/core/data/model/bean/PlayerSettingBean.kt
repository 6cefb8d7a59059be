/*
 * Common shape for player options: an id, an optional title and an untyped value.
 */
package com.md.fm.core.data.model.bean

interface PlayerSettingBean {

    var id: Int
    var title: String?
    var value: Any

}
