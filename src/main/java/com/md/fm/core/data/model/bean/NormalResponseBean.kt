/*
 * Base response with a status flag and message, set only inside this class.
 */
package com.md.fm.core.data.model.bean

open class NormalResponseBean {
    var isSuccess: Int = 0
        private set
    var message: String? = null
        private set
}
