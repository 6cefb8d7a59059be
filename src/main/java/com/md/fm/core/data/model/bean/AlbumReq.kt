/*
 * Top-level pay type constants, 0 and 1, that can be used without any enclosing class.
 */
package com.md.fm.core.data.model.bean

const val PAY_TYPE_PROGRAM = 0//按单集付费

const val PAY_TYPE_WHOLE = 1//整张下载
