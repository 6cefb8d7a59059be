/*
 * Adds a nullable codeImage string to the fields inherited from NormalResponseBean.
 */
package com.md.fm.core.data.model.bean

class ImageCodeResponseBean(
    val codeImage: String? = null
) : NormalResponseBean()
