package com.md.fm.core.data.model.bean

// 付款类型

// 单集购买
const val PRICE_TYPE_SINGLE = 0

// 批量购买
const val PRICE_TYPE_BATCH = 1

// VIP免费
const val PRICE_TYPE_VIP_FREE = 2

/**
 * Each type group counts from 0, so equal values mean different things across price, sign and
 * status.
 */
const val PRICE_TYPE_MANUAL = 3

// 整本购买
const val PRICE_TYPE_WHOLE = 4

const val SIGN_TYPE_DEFAULT = 0

// 免费

const val SIGN_TYPE_FREE = 1

// 折扣

const val SIGN_TYPE_DISCOUNT = 2

// VIP

const val SIGN_TYPE_VIP = 3

// 状态类型
// 正常状态
const val STATUS_TYPE_NORMAL = 0

// 关闭
const val STATUS_TYPE_CLOSE = 1

const val STATUS_TYPE_OFF = 2
