/*
 * Request carrying one nullable, mutable password, null until set.
 */
package com.md.fm.core.data.model.bean

class SetPwdReq (
    var password: String? = null
)
