/*
 * Mutable upload result: message, user id and user head, with userId starting at 0.
 */
package com.md.fm.core.data.model.bean

class UploadAvatarResultBean {
    var message: String? = null
    var userId = 0
    var userHead: String? = null
}
